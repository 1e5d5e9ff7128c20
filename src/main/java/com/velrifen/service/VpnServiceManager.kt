/*
 * Keeps process-wide VPN state in one singleton and drives the service through it. startSsh parses
 * a JSON profile into one of four tunnel configs, stores it in config and starts DtVpnService.
 * connect registers a state receiver once, marks the state CONNECTING, refreshes the foreground
 * notification, then builds or reuses a VpnSessionController for the current config and launches
 * its start task and a fresh VpnConnectRoutine on the IO dispatcher. updateNotification renders
 * the ongoing notification from state and config, and both it and connect do nothing until a
 * service has been stored in serviceRef.
 */
package com.velrifen.service

import a0.j_2
import a0.p_2

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import app.channels.ChannelSupport
import app.compat.AndroidCompat
import app.session.SessionHolder
import app.tunnel.TunnelCallbacks
import app.vpn.ConnectionState
import app.vpn.SessionStartTask
import app.vpn.VpnSessionController
import app.vpn.network.SshDirectConfig
import app.vpn.network.SshProxyConfig
import app.vpn.network.SslDirectConfig
import app.vpn.network.SslProxyConfig
import app.vpn.network.TunnelConfig
import app.vpn.network.VpnNetworkCheck
import app.vpn.StatusMessages
import app.vpn.VpnConnectRoutine
import app.vpn.VpnServiceHandle
import app.vpn.VpnStateReceiver

import com.grupofzmultmarcas.quatanix.R

import java.lang.ref.SoftReference


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import n8.n_2
import n8.s_2

import ssh.runSessionStop

object VpnServiceManager {
    /**
     * Held softly so the manager does not keep the service alive; connect and updateNotification
     * return early when it is unset or has been cleared.
     */
    @JvmField var serviceRef: SoftReference<VpnServiceHandle>? = null
    /**
     * Written by startSsh; connect builds its controller from it and returns before that while it
     * is null.
     */
    var config: TunnelConfig? = null
    var sshTunnel: VpnSessionController? = null
    var notificationBuilder: p_2? = null
    var stateReceiver: VpnStateReceiver? = null
    /**
     * Job of the latest VpnConnectRoutine; connect cancels it before launching a new one.
     */
    var connectionJob : Job? = null
    val sessionHolder = SessionHolder()

    
    val tunnelCallbacks = TunnelCallbacks()
    
    /**
     * Plain string read by updateNotification: it is the key looked up in StatusMessages, and only
     * the exact value "CONNECTED" selects the on icon.
     */
    @JvmField var state = "DISCONNECTED"
    var reconnectEnabled = true


    @JvmStatic
    fun updateNotification() {
        // The cast assumes the handle is a DtVpnService; an unset or cleared reference ends the
        // update with no notification.
        val service = (serviceRef?.get() ?: return) as DtVpnService
        // On API 26 and later a channel is created and registered before its id is used; below
        // that an empty id is passed, since channels do not exist there.
        val CHANNEL_ID =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSupport.prepare()
                val channel = AndroidCompat.createNotificationChannel()

                ChannelSupport.applyDefaults(channel)
                ChannelSupport.applySettings(channel)

                ((serviceRef?.get() as DtVpnService?)?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)

                "QUATANIX_ID"
            }
            else ""

        // The builder is created once and kept, so the reconnect action is added only on the first
        // call; later calls only refresh the fields set below this block.
        if (notificationBuilder == null) {
            notificationBuilder = p_2(service, CHANNEL_ID).apply {
                d(config?.name)
                e(Notification.FLAG_ONLY_ALERT_ONCE, true)
            }

            // The reconnect PendingIntent starts DtVpnService with a plain intent;
            // FLAG_CANCEL_CURRENT replaces any earlier one with request code 0, and FLAG_IMMUTABLE
            // is added from API 23, where it exists.
            val context = serviceRef?.get() as DtVpnService?
            val intentReconnect =
                PendingIntent.getService(
                    context, 0,
                    Intent(context, DtVpnService::class.java)
                    , if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    }
                )

            val actionReconnect = j_2(
                IconCompat.b(R.drawable.ic_autorenew),
                p_2.c(context?.getString(R.string.reconnect)),
                intentReconnect,
                Bundle(), null, null, true, 0, true, false, false
            )

            notificationBuilder?.b?.add(actionReconnect)

            notificationBuilder?.j = 1

        }

        // The activity is named by class string and opened with NEW_TASK and CLEAR_TASK, since it
        // is launched from a service context rather than an activity.
        val intent = Intent()
        intent.setClassName(service, "com.quatanix.presenter.MainActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Below API 23 FLAG_CANCEL_CURRENT stands in for FLAG_IMMUTABLE; this intent is rebuilt
        // and reassigned on every call.
        val mutability = if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  ){
            PendingIntent.FLAG_IMMUTABLE
        }
        else PendingIntent.FLAG_CANCEL_CURRENT

        notificationBuilder?.g = PendingIntent.getActivity(service, 0, intent, mutability)

        // Example: state "CONNECTING" gives false and the off icon; only "CONNECTED" gives true.
        val isConnected = state == "CONNECTED"

        notificationBuilder?.f = p_2.c(StatusMessages().get(state) as String?)
        notificationBuilder?.u?.icon = if (isConnected) R.drawable.ic_rocket_on
        else R.drawable.ic_rocket_off
        notificationBuilder?.l = isConnected

        notificationBuilder?.e(Notification.FLAG_ONGOING_EVENT, true)

        notificationBuilder?.u?.`when` = System.currentTimeMillis()

        // The built notification is posted under the same id twice: startForeground keeps the
        // service in the foreground, then a freshly built copy is passed to
        // NotificationManager.notify.
        notificationBuilder?.b()?.let {notification->

            val pm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            service.startForeground(1663, notification)
            notificationBuilder?.b()?.let {
                pm.notify(1663, it)
            }

        }
    }

    @JvmStatic
    fun connect() {
        // Returns at once, without touching state, while no service is stored.
        val service = serviceRef?.get() ?: return

        // The receiver is registered only while stateReceiver is null; from API 34 a
        // context-registered receiver must declare whether it is exported, so it is registered as
        // not exported, while older versions use the plain call.
        if (stateReceiver == null) {
            stateReceiver = VpnStateReceiver()
            val filter = IntentFilter("DT_ACTION_SERVICE")

            if (Build.VERSION.SDK_INT >= 34) {
                ContextCompat.registerReceiver(
                    service as DtVpnService,
                    stateReceiver,
                    filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            } else {
                (service as DtVpnService).registerReceiver(stateReceiver, filter)
            }

        }

        // State and notification change before config is checked, so a call with no config still
        // shows the connecting status.
        state = "CONNECTING"
        updateNotification()

        // A controller built for another config (a server chosen while one exists) is stopped and
        // its session closed as stopVpn does, so the one built below connects with the new
        // config's session.
        sshTunnel?.takeIf { config != null && it.config !== config }?.also { tunnel ->
            tunnel.state = ConnectionState.STOPPED
            // The old session is stopped on the IO dispatcher and not joined; connect carries on
            // at once.
            CoroutineScope(Dispatchers.IO).launch {
                runSessionStop(tunnel = tunnel)
            }
            sshTunnel = null
        }

        // The controller is built once per config. If no config is set yet, the method returns
        // here, leaving the state as CONNECTING.
        if (sshTunnel == null) {
            // The two lambdas wrap VpnNetworkCheck with arguments 2 and 3; each yields true only
            // when the check returns exactly true, so null reads as false.
            sshTunnel =
                VpnSessionController(service, tunnelCallbacks, config ?: return).apply {
                    networkProbe =
                        { VpnNetworkCheck(2)() == true }
                    networkAvailable =
                        { VpnNetworkCheck(3)() == true }
                }
        }

        (serviceRef?.get() as DtVpnService?)?.stopTunnels()

        // stopTunnels has already run on the calling thread; the controller is then set to STOPPED
        // before SessionStartTask is launched for it on the IO dispatcher.
        sshTunnel?.apply {
            state = ConnectionState.STOPPED
            CoroutineScope(Dispatchers.IO).launch(block = SessionStartTask(this))
        }

        

        // The config is reassigned on every call; a controller built for another one was replaced
        // above.
        sshTunnel?.apply {
            this.config = VpnServiceManager.config ?: return
        }

        // The earlier connect routine and the session holder's job are both cancelled and the
        // holder cleared before the new routine starts, so a repeated connect leaves none of them
        // uncancelled.
        connectionJob?.cancel(null)
        sessionHolder.job?.cancel(null)
        sessionHolder.job = null

        // The Job is kept so the next connect call can cancel this routine.
        connectionJob = CoroutineScope(Dispatchers.IO).launch(block = VpnConnectRoutine(service))
    }

    @JvmStatic
    fun startSsh(context: Context, config: String, isHttpMalform: Boolean) {
        // The auth, dns_server and server objects are read once and shared by every branch; mode
        // picks the config class, and any other mode throws IllegalArgumentException before the
        // service is started.
        val json =
            n_2().b(s_2::class.java, config) as s_2

        val auth = json.q("auth").g()
        val dns = json.q("dns_server").g()
        val server = json.q("server").g()
        val mode = json.q("mode").h()


            // All four configs take name, server host and port, credentials, both DNS entries,
            // cdns and udp_ports, with isHttpMalform going into selectedCd. The proxy modes add
            // proxy host and port, the SSL modes add sni and tls_version, and SSL_DIRECT is the
            // only one built without payload.
            VpnServiceManager.config = when (mode) {
                "SSH_DIRECT" -> SshDirectConfig(

                    name = json.q("name").h(),
                    host = server.q("host").h(),
                    selectedPort = server.q("port").c(),
                    username = auth.q("username").h(),
                    password = auth.q("password").h(),
                    dns1 = dns.q("dns1").h(),
                    dns2 = dns.q("dns2").h(),
                    selectedCd = isHttpMalform,
                    cDns = com.bumptech.glide.e_2.g(
                        json.q("cdns").d()
                    ),

                    udpPorts = com.bumptech.glide.e_2.f(json.q("udp_ports").d()),
                    payload = json.q("payload").h()

                )


                "SSH_PROXY" -> {

                    // The proxy object is read only in the proxy modes, so direct profiles are
                    // never asked for one.
                    val proxy = json.q("proxy").g()

                    SshProxyConfig(
                        name = json.q("name").h(),
                        host = server.q("host").h(),
                        selectedPort = server.q("port").c(),
                        username = auth.q("username").h(),
                        password = auth.q("password").h(),
                        dns1 = dns.q("dns1").h(),
                        dns2 = dns.q("dns2").h(),
                        selectedCd = isHttpMalform,
                        cDns = com.bumptech.glide.e_2.g(
                            json.q("cdns").d()
                        ),
                        udpPorts = com.bumptech.glide.e_2.f(json.q("udp_ports").d()),
                        payload = json.q("payload").h(),
                        proxyHost = proxy.q("host").h(),
                        proxyPort = proxy.q("port").c()
                    )

                }

                "SSL_DIRECT" -> SslDirectConfig(
                    name = json.q("name").h(),
                    host = server.q("host").h(),
                    selectedPort = server.q("port").c(),
                    username = auth.q("username").h(),
                    password = auth.q("password").h(),
                    dns1 = dns.q("dns1").h(),
                    dns2 = dns.q("dns2").h(),
                    selectedCd = isHttpMalform,
                    cDns = com.bumptech.glide.e_2.g(
                        json.q("cdns").d()
                    ),
                    udpPorts = com.bumptech.glide.e_2.f(json.q("udp_ports").d()),
                    sni = json.q("sni").h(),
                    tlsVersion = json.q("tls_version").h()
                )

                "SSL_PROXY" -> {

                    val proxy = json.q("proxy").g()

                    SslProxyConfig(
                        name = json.q("name").h(),
                        host = server.q("host").h(),
                        selectedPort = server.q("port").c(),
                        username = auth.q("username").h(),
                        password = auth.q("password").h(),
                        dns1 = dns.q("dns1").h(),
                        dns2 = dns.q("dns2").h(),
                        selectedCd = isHttpMalform,
                        cDns = com.bumptech.glide.e_2.g(
                            json.q("cdns").d()
                        ),
                        udpPorts = com.bumptech.glide.e_2.f(json.q("udp_ports").d()),
                        sni = json.q("sni").h(),
                        tlsVersion = json.q("tls_version").h(),

                        proxyHost = proxy.q("host").h(),
                        proxyPort = proxy.q("port").c(),

                        payload = json.q("payload").h()
                    )
                }

                else ->  throw IllegalArgumentException("Invalid mode: $mode")

            }

            // The config is not put in the intent; it is left in VpnServiceManager.config.
            val pt = Intent(context, DtVpnService::class.java)

            // From API 26 the compat helper starts it as a foreground service, which the service
            // must follow with startForeground, as updateNotification does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                AndroidCompat.startForegroundServiceCompat(context, pt)
            else
                context.startService(pt)
    }
}
