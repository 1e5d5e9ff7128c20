/*
 * Stores one login of username, password and UUID in the private shared preferences file "user",
 * and reads it back as Credentials.
 */
package app.user

import android.content.Context
import model.Credentials

/** The stored login (shared preferences "user"). */
class UserRepository(context: Context) {
    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)

    /**
     * A key never saved reads as an empty string, so get() returns empty fields before the first
     * save.
     */
    fun get() = Credentials(
        prefs.getString("username", "")!!, prefs.getString("password", "")!!, prefs.getString("uuid", "")!!
    )

    fun getUser() = get()

    fun getCredentials() = get()

    fun save(user: Credentials) {
        prefs.edit().putString("username", user.username).putString("password", user.password)
            .putString("uuid", user.uuid).apply()
    }
}
