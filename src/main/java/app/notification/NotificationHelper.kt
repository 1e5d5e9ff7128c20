/*
 * Gathers process-wide helpers in one object. The object holds volatile InstanceHolder slots, a
 * feature flag, marker symbols and a shared Monitor. It also builds and posts notifications,
 * searches views, rebases themes and updates TextView text. showNotification prepares the channel,
 * then uses buildNotification, which targets MainActivity through one shared PendingIntent and may
 * block while Glide loads an image. The Kotlin extension helpers keep their receivers unchanged
 * apart from the setText and rebase calls.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.quatanix.presenter.MainActivity
import com.grupofzmultmarcas.quatanix.R
import common.InstanceHolder
import jobstate.BooleanResult
import jobstate.StateWrapper
import markers.Symbol
import platform.ChannelFactory
import platform.FeatureFlag
import resources.ResourcesCompatCache
import sync.Monitor
import java.lang.reflect.InvocationTargetException

object NotificationHelper {
    @Volatile
    @JvmField
    var scopeMain : InstanceHolder? = null

    @Volatile
    @JvmField
    var scopeIo:InstanceHolder? = null

    @Volatile
    @JvmField
    var scopeDefault:InstanceHolder?= null

    @Volatile
    @JvmField
    var scopeUnconfined:InstanceHolder? = null

    @Volatile
    @JvmField
    var scopeCustom:InstanceHolder? = null

    @JvmField
    val clientTelemetryFeature = FeatureFlag(1L, "CLIENT_TELEMETRY")
    @JvmField
    val features: Array<FeatureFlag> = arrayOf(clientTelemetryFeature)
    @JvmField
    val COMPLETING_ALREADY: Symbol = Symbol("COMPLETING_ALREADY", 9, 0)
    @JvmField
    val COMPLETING_WAITING_CHILDREN: Symbol = Symbol("COMPLETING_WAITING_CHILDREN", 9, 0)
    @JvmField
    val COMPLETING_RETRY: Symbol = Symbol("COMPLETING_RETRY", 9, 0)
    @JvmField
    val TOO_LATE_TO_CANCEL: Symbol = Symbol("TOO_LATE_TO_CANCEL", 9, 0)
    @JvmField
    val SEALED: Symbol = Symbol("SEALED", 9, 0)
    @JvmField
    val FALSE : BooleanResult = BooleanResult(false)
    @JvmField
    val TRUE : BooleanResult = BooleanResult(true)
    @JvmField
    val NONE: Symbol = Symbol("NONE", 9, 0)
    @JvmField
    val PENDING : Symbol = Symbol("PENDING", 9, 0)
    @JvmField
    val lock: Monitor = Monitor()



    /**
     * Notification channels exist only from API 26, so on older versions this does nothing and the
     * builder's channel id is ignored.
     */
    @JvmStatic
    fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelFactory.prepare()
            val channel = ChannelFactory.create()
            ChannelFactory.configure(channel)
            val manager = context.getSystemService(NotificationManager::class.java) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * The caller's Intent, when given, is changed in place. Its component is replaced with
     * MainActivity and its flags are overwritten, so any component or flags it carried are lost.
     */
    @JvmStatic
    fun buildNotification(
        context: Context,
        text: String?,
        title: String?,
        imageUrl: String?,
        customIntent: Intent?
    ): NotificationCompat.Builder {
        ensureChannel(context)
        val intent = customIntent ?: Intent()
        intent.component = ComponentName(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val flag = when {
            // FLAG_UPDATE_CURRENT gives the intent's extras to the one pending intent with request
            // code 0. Below API 23 FLAG_IMMUTABLE is unavailable.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)
        // The builder's channel and setChannelId below use the same id, so both point to one
        // channel.
        val builder = NotificationCompat.Builder(context, "QuataNix")
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setContentIntent(pendingIntent)
        // An Android vibration pattern starts with a delay: wait 1000 ms, vibrate 1000 ms, then
        // pause 1000 ms.
        builder.setVibrate(longArrayOf(1000L, 1000L, 1000L))
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setChannelId("QuataNix")
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.drawable.ic_notification)
        // An empty URL is treated like null, so no image load is attempted.
        val url = imageUrl?.takeIf { it.isNotEmpty() }
        // loads the image synchronously: Glide's get() blocks until loading ends, throws if loading
        // fails, and rejects being called on the main thread; then the notification is built
        // without the image.
        val bitmap = url?.let { runCatching { Glide.with(context).asBitmap().load(it).submit().get() }.getOrNull() }
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
            val style = NotificationCompat.BigPictureStyle()
            style.bigPicture(bitmap)
            // Clearing the large icon in the expanded style keeps the bitmap from showing twice
            // when the notification is opened.
            style.bigLargeIcon(null as Bitmap?)
            builder.setStyle(style)
        }
        return builder
    }
    /**
     * Searches each direct child's subtree in order and returns the first match. The view itself
     * is never matched, and a null or non-ViewGroup view gives null.
     */
    @JvmStatic
    fun findViewByIdInChildren(view: View?, id: Int): View? {
        if (view is ViewGroup) {
            for (count in 0 until view.childCount) {
                val found = view.getChildAt(count).findViewById<View>(id)
                if (found != null) return found
            }
        }
        return null
    }
    /**
     * API 29+ calls the public rebase(), and API 23–28 reach it by reflection; below 23 nothing
     * happens. The lookup runs once under the shared lock, and checked is set even when it fails,
     * so it is never retried. After a failed invoke the cached method is cleared, so later calls
     * skip it.
     */
    @JvmStatic
    fun Resources.Theme.rebaseTheme() {
        when {
            Build.VERSION.SDK_INT >= 29 -> {
                rebase()
            }
            Build.VERSION.SDK_INT >= 23 -> {
                synchronized(ResourcesCompatCache.lock) {
                    if (!ResourcesCompatCache.checked) {
                        try {
                            ResourcesCompatCache.method = Resources.Theme::class.java.getDeclaredMethod("rebase")
                            checkNotNull(ResourcesCompatCache.method).isAccessible = true
                        } catch (e: NoSuchMethodException) {
                            Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e)
                        }
                        ResourcesCompatCache.checked = true
                    }
                    val method = ResourcesCompatCache.method
                    if (method != null) {
                        try {
                            method.invoke(this)
                        } catch (e: IllegalAccessException) {
                            Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e)
                            ResourcesCompatCache.method = null
                        } catch (e: InvocationTargetException) {
                            Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e)
                            ResourcesCompatCache.method = null
                        }
                    }
                }
            }
        }
    }
    /**
     * Calls setText only when the content really differs, which avoids needless layout work. A
     * null value and empty current text count as equal. Spanned values use equals, so spans take
     * part in the comparison.
     */
    @JvmStatic
    fun TextView.setTextIfChanged(value: CharSequence?) {
        val current = text
        if (value !== current) {
            if (value == null && current.length == 0) return
            if (value is Spanned) {
                if (value == current) return
            } else {
                // plain text is compared character by character
                var changed = true
                // Example: the value "abc" as a String against current "abc" has equal lengths and
                // all characters match, so changed becomes false and setText is skipped.
                if ((value == null) == (current == null)) {
                    if (value != null) {
                        if (value.length == current.length) {
                            changed = false
                            for (index in 0 until value.length) {
                                if (value[index] != current[index]) {
                                    changed = true
                                    break
                                }
                            }
                        }
                    } else {
                        changed = false
                    }
                }
                if (!changed) return
            }
            setText(value)
        }
    }
    /**
     * The notification id is the title's hash, and a null title gives 0. A second notification
     * with the same title therefore replaces the first.
     */
    @JvmStatic
    fun Context.showNotification(text: String?, title: String?, imageUrl: String?) {
        ensureChannel(this)
        val builder = buildNotification(this, text, title, imageUrl, null)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(title.hashCode(), builder.build())
    }
    /**
     * Returns the wrapper's state when the receiver is a StateWrapper with non-null state,
     * otherwise the receiver itself.
     */
    @JvmStatic
    fun Any?.unwrapState(): Any? {
        val wrapper = this as? StateWrapper ?: return this
        return wrapper.state ?: this
    }
    /**
     * Treats keys and nameOverlapsArray as parallel arrays and returns the value at the first
     * index whose key equals date. Only the shorter length is scanned: with keys ["a","b"] and
     * values ["x"], "b" is never checked and the result is null. A null date matches a null key.
     */
    @JvmStatic
    inline fun mapValue(date: String?, keys: Array<String?>, nameOverlapsArray: Array<String?>): String? {
        val arraySize = minOf(keys.size, nameOverlapsArray.size)
        for (i in 0 until arraySize) {
            val key = keys[i]
            if(date == key){
                return nameOverlapsArray[i]
            }
        }
        return null
    }
}
