package app.vpn

import android.content.Context
import android.content.Intent

/**
 * The VPN's states and the commands about them, carried as the ordinal in the "key" extra of the
 * app's two broadcasts: "DT_ACTION_ACTIVITY" tells the screen, the tile and the limiter what
 * happened (send, broadcast), "DT_ACTION_SERVICE" tells the services what to do (run). The
 * receivers switch on the ordinals (VpnStateReceiver 0/4/10/13/14, AppBroadcastReceiver
 * 0/1/2/5/9/10-13, TunnelStateReceiver 2-22), so the order is fixed.
 */
enum class VpnState {
    STATUS_REQUEST,      // 0: the service answers with its state
    ASSISTANT_STATUS,    // 1: the assistant service answers STATUS_REPLY
    CONNECTED,           // 2
    STOPPED,             // 3
    CONNECTING,          // 4
    AUTHENTICATED,       // 5
    RECONNECTING,        // 6
    AUTHENTICATING,      // 7
    UNKNOWN,             // 8: a code no state has
    AUTH_ERROR,          // 9
    STOP,                // 10: stop the VPN
    STOPPING,            // 11
    DISCONNECTED,        // 12
    START,               // 13: connect again
    NO_NETWORK,          // 14
    MESSAGE,             // 15: "content" is a message
    AIRPLANE_MODE,       // 16
    STATUS_REPLY,        // 17: "content" is "1" or "0"
    TEXT_UPDATED,        // 18
    CONFIG_UPDATED,      // 19
    LIMIT_EXCEEDED;      // 20

    /** Tells the screen side, with an optional "content" extra. */
    fun send(context: Context, content: String?) {
        context.sendBroadcast(
            Intent("DT_ACTION_ACTIVITY").setPackage(context.packageName)
                .putExtra("key", ordinal).putExtra("content", content)
        )
    }

    /** Tells the service side. */
    fun run(context: Context) {
        context.sendBroadcast(Intent("DT_ACTION_SERVICE").setPackage(context.packageName).putExtra("key", ordinal))
    }

    companion object {
        @JvmStatic
        fun broadcast(state: VpnState, context: Context) = state.send(context, null)
    }
}
