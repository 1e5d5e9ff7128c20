package app.settings

import android.content.Context
import app.user.UserRepository

/**
 * The stored login as the limiter reads it (AppBroadcastReceiver.resolveUserId's fallback when the
 * profile carries no user): the user repository's record.
 */
class SettingsStore(context: Context) {
    private val users = UserRepository(context)

    fun getUser() = users.getUser()
}
