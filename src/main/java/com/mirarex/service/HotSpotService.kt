/*
 * Runs a foreground service that hosts a proxy ServerThread on the port given by the start intent,
 * defaulting to 8578. The start action creates the notification channel on API 26+ and builds an
 * ongoing notification. That notification lists this device's IPv4 addresses with the port and
 * carries a stop button. The service then enters the foreground and replaces any earlier thread.
 * The stop action leaves the foreground and interrupts the thread, and onDestroy interrupts it
 * too. The companion flag running is true from a start until the service is destroyed.
 */
package com.mirarex.service

import a0.n_2
import a0.p_2

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import app.platform.ServiceCompat
import app.proxy.ServerThread

import com.grupofzmultmarcas.quatanix.R

import java.net.Inet4Address
import java.net.NetworkInterface

import notification.ChannelHelper

class HotSpotService : Service() {
    /**
     * The one server thread this instance owns: replaced on each start, only interrupted on stop,
     * never set back to null.
     */
    var worker : ServerThread? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when(intent?.action){
            "HOTSPOT_START_SERVICE"->{
                // Only a non-null intent can have this action, so the !! cannot throw here.
                val port = intent!!.getIntExtra("PROXY_SERVER_PORT_KEY", 8578)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelHelper.initialize()
                    val channel = ChannelHelper.prepare()
                    ChannelHelper.configure(channel)
                    ChannelHelper.register(channel)
                    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.createNotificationChannel(channel)
                }
                val builder = p_2(this, "QUATANIX HOTSPOT CHANNEL")
                builder.d("HOTSPOT")
                builder.g(n_2().also {
                    it.b = p_2.c(NetworkInterface.getNetworkInterfaces()?.toList()?.map {
                        it.inetAddresses.toList()
                            .find { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress.orEmpty()
                    }.orEmpty().filter { it.isNotEmpty() }.joinToString("\n") { "$it:$port" })
                })
                builder.e(8, true)
                builder.e(2, true)
                builder.j = 1
                builder.l = true
                // FLAG_CANCEL_CURRENT replaces any earlier stop intent with request code 1, and
                // API 23+ also marks it immutable.
                val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
                // The button sends HOTSPOT_STOP_SERVICE back to this same service, which reaches
                // the second branch below.
                builder.a(R.drawable.ic_stop, "PARAR", PendingIntent.getService(
                    this, 1,
                    Intent(this, HotSpotService::class.java).setAction("HOTSPOT_STOP_SERVICE"),
                    flag
                ))
                val flag_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
                builder.u.icon = R.drawable.ic_hotspot
                // Tapping the notification opens the main activity by class name in a new task,
                // clearing the existing one.
                builder.g = PendingIntent.getActivity(this, 0, Intent().also {
                    it.setClassName(this, "com.quatanix.presenter.MainActivity")
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }, flag_2)
                val notification =  builder.b()
                // API 34+ goes through the ServiceCompat helper; both paths use hashCode() as the
                // notification id.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    ServiceCompat.startHotSpotForeground(
                        this, hashCode(), notification
                    )
                }else{
                    startForeground(hashCode(), notification)
                }
                // The server starts only after the service is in the foreground. running is set
                // only after start() has been called. A server started before is stopped first, so
                // the new one can bind the port.
                worker?.interrupt()
                worker?.join()
                worker = ServerThread(port).also {
                    it.start()
                }
                running = true
            }
            "HOTSPOT_STOP_SERVICE"->{
                stopSelf()
                stopForeground(true)
                // Unlike the start path, the thread is not joined here.
                if(worker?.isInterrupted != true){
                    worker?.interrupt()
                }
            }
        }
        // A sticky restart delivers a null intent, which matches neither branch, so no server is
        // started until a new start action arrives.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        TODO()
    }

    override fun onDestroy() {
        super.onDestroy()
        // running is reset here, not in the stop branch, so it stays true until the system
        // actually destroys the service.
        worker?.interrupt()
        running = false
    }

    companion object{
        @JvmField var running = false
    }
}
