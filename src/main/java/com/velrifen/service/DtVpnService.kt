/*
 * Builds an Android VPN TUN interface, computes which IPv4 ranges to route into it, and hands it
 * to a Tunnel, with DNS forwarding when needed. startVpn stores the config and calls establishVpn.
 * That call fills routeTable and dnsServers, merges the ranges, configures the builder and starts
 * the Tunnel and DnsForwarder. startVpn then clears both collections whether or not it succeeded.
 * onStartCommand registers a network callback and asks VpnServiceManager to connect. stopVpn,
 * reached by a stop intent or revocation, tears down the tunnels and VpnServiceManager's shared
 * state before stopping the service.
 */
package com.velrifen.service

import app.platform.ServiceCompat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.StrictMode

import app.vpn.ConnectionState
import ssh.runSessionStop
import app.vpn.network.TunnelConfig
import app.vpn.VpnServiceHandle
import app.vpn.VpnNetworkCallback
import app.vpn.VpnDisconnectRoutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tun.DnsForwarder
import tun.Route
import tun.RouteRange
import tun.RouteTable
import tun.Tunnel

import app.vpn.VpnState
import logging.Logger

import java.io.IOException
import java.lang.ref.SoftReference
import java.net.Inet6Address
import java.net.InetAddress
import java.util.PriorityQueue
import java.util.TreeSet
import java.util.Vector

/**QUATANIX VPN*/
class DtVpnService : VpnService(), VpnServiceHandle {
    /**
     * lateinit, so stopTunnels checks isInitialized before closing it.
     */
    lateinit var iFace:ParcelFileDescriptor
    private lateinit var wakeLock:PowerManager.WakeLock
    var tunnel:Tunnel? = null
    private var dnsForwarder:DnsForwarder? = null
    private var config:TunnelConfig? = null
    /**
     * IPv4 DNS addresses handed to the DnsForwarder; startVpn clears them after every attempt.
     */
    private val dnsServers = Vector<String>()
    /**
     * Routes with their include flag gathered during establishVpn; startVpn clears them in its
     * finally block.
     */
    val routeTable = RouteTable()
    private val logger = Logger()
    val connectivityManager by lazy { getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    private val networkRequest by lazy { NetworkRequest.Builder().build() }
    private val networkCallback by lazy { VpnNetworkCallback(this) }

    /**
     * Stops the Tunnel and DnsForwarder, then closes the TUN interface. A second call finds both
     * fields null and only closes iFace again, with any exception printed.
     */
    fun stopTunnels(){
        if(tunnel!=null){
            tunnel!!.running = false
            tunnel!!.process?.destroy()
            tunnel!!.descriptor?.close()
            tunnel!!.descriptor = null
        }
        tunnel = null
        if(dnsForwarder!=null){
            dnsForwarder!!.running = false
        }
        dnsForwarder = null
        try {
            if (::iFace.isInitialized) {
                iFace.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun establishVpn(){
        val builder = Builder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceCompat.setUnmetered(builder)
        }
        builder.addAddress("172.16.0.1", 12)
        val vpnServer = config!!.server().host()
        // The default route is included, then private ranges and the VPN server's own address are
        // excluded, so packets to the server are not routed back into the tunnel.
        routeTable.add(Route("0.0.0.0",0), true)
        routeTable.add(Route("10.0.0.0",8), false)
        routeTable.add(Route("192.168.0.1",16), false)
        routeTable.add(Route("172.16.0.0",12), false)
        val vpnServerAddress = InetAddress.getByName(vpnServer)
        // An IPv6 server address goes straight in as a RouteRange instead of a /32 Route.
        if(vpnServerAddress is Inet6Address){
            routeTable.routes.add(RouteRange(vpnServerAddress))
        }else{
            routeTable.add(Route(vpnServer,32), false)
        }
        val excluded = TreeSet<RouteRange>()
        val multicast = RouteRange(Route("224.0.0.0",3), true)
        val remainingIps = PriorityQueue(routeTable.routes)
        var current = remainingIps.poll()
        while(current!=null){
            val next = remainingIps.poll()
            if(next==null){
                excluded.add(current)
            }else if(current.end()!! >= next.start()!!){
                val case1 = current.start()==next.start()
                val case2 = current.include
                val netMask = next.prefix
                if(case1 && current.prefix>=netMask){
                    if(case2!=next.include){
                        val split = next.split()
                        if(!remainingIps.contains(split[1])){
                            remainingIps.add(split[1])
                        }
                        if(split[0].end()!=current.end()&&!remainingIps.contains(split[0])){
                            remainingIps.add(split[0])
                        }
                        continue
                    }
                }else{
                    if(case2!=next.include){
                        val split=current.split()
                        if(split[1].prefix!=netMask){
                            remainingIps.add(split[1])
                        }
                        remainingIps.add(next)
                        current = split[0]
                    }
                    continue
                }
            }else{
                excluded.add(current)
            }
            current = next
        }
        // Only ranges still marked include become VPN routes; the others only removed address
        // space from them.
        val routes = Vector<RouteRange>()
        for(range in excluded){
            if(range.include){
                routes.add(range)
            }
        }
        for(route in routes){
            try{
                if(!(multicast.start()!! <= route.start()!! && multicast.end()!! >= route.end()!!)){
                    builder.addRoute(route.address(), route.prefix)
                }
            }catch(e:IllegalArgumentException){
                logger.log("LBL_ROUTES_INFO_EXCL", route.address())
            }
        }
        var useDnsForwarder = false
        var dnsServer = config?.primaryDns
        if(dnsServer=="0.0.0.0"){
            dnsServer = null
        }
        if(dnsServer!=null){
            builder.addDnsServer(dnsServer)
            if(InetAddress.getByName(dnsServer) !is Inet6Address){
                dnsServers.add(dnsServer)
                useDnsForwarder = true
                // The merge has already run, so this entry only shows up in the included-routes
                // log line.
                routeTable.add(Route(dnsServer,32), true)
                // The routes above are already given: the DNS server's own route goes in here,
                // so a server inside an excluded range still goes through the tunnel.
                builder.addRoute(dnsServer, 32)
            }
        }
        dnsServer=config?.secondaryDns
        if(dnsServer=="0.0.0.0"){
            dnsServer=null
        }
        if(dnsServer!=null){
            builder.addDnsServer(dnsServer)
            if(InetAddress.getByName(dnsServer) !is Inet6Address){
                dnsServers.add(dnsServer)
                useDnsForwarder = true
                routeTable.add(Route(dnsServer,32), true)
                builder.addRoute(dnsServer, 32)
            }
        }
        logger.log(if(useDnsForwarder) "LBL_DNS_FORWARDING_ENABLED" else "LBL_DNS_FORWARDING_DISABLED")
        logger.log("LBL_LOCAL_IP_INFO", "172.16.0.1", 12, 1500)
        if(dnsServers.isNotEmpty()){
            logger.log("LBL_DNS_SERVER_INFO", dnsServers.joinToString(", "))
        }
        logger.log("LBL_ROUTES_INFO_INCL", routeTable.list(true).joinToString(", "))
        // The server host is masked as *** in the logged excluded list.
        logger.log("LBL_ROUTES_INFO_EXCL", routeTable.list(false).joinToString(", ").replace(vpnServer, "***", false))
        builder.setMtu(1500)
        builder.setSession(config?.sessionName!!)

        // establish() returns null when the app is not prepared for VPN or permission was revoked;
        // the exception reaches startVpn, which logs and rethrows it.
        val descriptor = builder.establish()
        if (descriptor == null) {
            throw IllegalStateException("Failed to establish VPN connection")
        }
        iFace = descriptor

        if(config==null) {
            stopTunnels()
        }else {
            var dnsForward: String? = null
            // The tunnel uses the configured local port, and its DNS target takes a random entry
            // from config.ports on each call.
            val address = "127.0.0.1:${config!!.localPort.value}"
            val dnsServer = "127.0.0.1:${config!!.ports.random().toInt()}"
            if(useDnsForwarder) {
                // The forwarder address is passed to the Tunnel only when at least one IPv4 DNS
                // server exists.
                dnsForward="172.16.0.1:5502"
                dnsForwarder= DnsForwarder(this,dnsServers.toTypedArray())
                dnsForwarder!!.start()
            }
            tunnel = Tunnel(this, descriptor,address, dnsServer, dnsForward, useDnsForwarder)
            tunnel!!.start()
        }
    }

    @Throws(IOException::class)
    fun startVpn(config:TunnelConfig) {
        this.config = config
        logger.log("LBL_OPENING_INTERFACE_TUN")
        try {
            establishVpn()
        } catch (e: Exception) {
            logger.log("LBL_ERROR_INTERFACE_TUN")
            logger.log("LBL_ERROR", e.message?:"Failed to create TUN interface")
            throw e
        }finally {
            // Without this, a second start would add the same routes and servers again on top of
            // the old ones.
            routeTable.routes.clear()
            dnsServers.clear()
        }
    }

    fun stopVpn() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            try{
                // Fails if the callback was never registered; that is printed and ignored.
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }catch(e:Exception){
                e.printStackTrace()
            }
        }
        config=null
        stopTunnels()
        // If the soft reference was cleared, the shared cleanup is skipped and only stopSelf runs.
        VpnServiceManager.serviceRef?.get()?.also { handle ->
            val service = handle as DtVpnService
            VpnServiceManager.let {
                it.tunnelCallbacks.log("LBL_STATE_STOPPING")
                VpnState.broadcast(VpnState.STOPPING,service)
                if(it.config?.pingEnabled == true){
                    it.tunnelCallbacks.log("LBL_PING_STOPPED")
                    val holder = it.sessionHolder
                    holder.job?.cancel(null)
                    holder.job = null
                }
                it.config = null
                // The state becomes STOPPED at once, but the session stop runs on an IO coroutine,
                // so stopVpn returns before it finishes.
                it.sshTunnel?.also { tunnel ->
                    tunnel.networkProbe = null
                    tunnel.networkAvailable = null
                    tunnel.state = ConnectionState.STOPPED
                    CoroutineScope(Dispatchers.IO).launch {
                        runSessionStop(tunnel = tunnel)
                    }
                }
                it.sshTunnel = null
                it.connectionJob?.cancel(null)
                CoroutineScope(Dispatchers.IO).launch {
                    VpnDisconnectRoutine(service).run()
                }
                // Nulling the receiver after unregistering keeps a later stop from unregistering
                // it twice.
                it.stateReceiver?.also { receiver ->
                    service.unregisterReceiver(receiver)
                    it.stateReceiver=null
                }
            }
        }
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        VpnServiceManager.serviceRef =  SoftReference(this)
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        )
        val powerManager = getSystemService(Context.POWER_SERVICE) as (PowerManager)
        // Acquired without a timeout, so it is held until onDestroy releases it.
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "QuataNixVPN:tag"
        ).apply {
            acquire()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the notification posted under id 1663.
        manager.cancel(1663)
        stopForeground(true)
        VpnServiceManager.notificationBuilder = null
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY keeps the system from recreating the service after a requested stop.
        if(intent?.action=="STOP_VPN_SERVICE"){
            stopVpn()
            return START_NOT_STICKY
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            try {
                connectivityManager.requestNetwork(networkRequest, networkCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        VpnServiceManager.connect()
        // A sticky restart arrives with a null intent, which is not the stop action, so it
        // registers the callback and connects again.
        return START_STICKY
    }

    /**
     * Called when the user or another VPN app takes the VPN away; it gets the same teardown as an
     * explicit stop.
     */
    override fun onRevoke() {
        stopVpn()
    }
}
