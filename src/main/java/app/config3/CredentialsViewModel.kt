/*
 * Holds the user's stored username, password and uuid as LiveData for the UI. Each setter removes
 * every space, saves the changed user through the repository, and only then updates the matching
 * LiveData.
 */
package app.config3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.user.UserRepository

class CredentialsViewModel(@JvmField val userRepository: UserRepository) : ViewModel() {
    private val usernameLiveData by lazy { MutableLiveData(userRepository.get().username) }
    private val passwordLiveData by lazy { MutableLiveData(userRepository.get().password) }
    private val uuidLiveData by lazy { MutableLiveData(userRepository.get().uuid) }

    /**
     * The casts read the lazy delegates, so all three are created during construction. Each one
     * calls userRepository.get().
     */
    val usernameData: LiveData<String> = usernameLiveData as LiveData<String>
    val passwordData: LiveData<String> = passwordLiveData as LiveData<String>
    val uuidData: LiveData<String> = uuidLiveData as LiveData<String>

    /**
     * For example, " ab c " becomes "abc". If get or save throws, the error is printed and
     * swallowed, and the LiveData keeps its previous value.
     */
    fun setPassword(password: String) {
        try {
            val user = userRepository.get()
            user.password = password.replace(" ", "")
            userRepository.save(user)
            passwordLiveData.value = user.password
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUsername(username: String) {
        try {
            val user = userRepository.get()
            user.username = username.replace(" ", "")
            userRepository.save(user)
            usernameLiveData.value = user.username
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUuid(uuid: String) {
        try {
            val user = userRepository.get()
            user.uuid = uuid.replace(" ", "")
            userRepository.save(user)
            uuidLiveData.value = user.uuid
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Members added for the home screen: the login form's bindings read the credentials as these
    // fields (the MutableLiveData behind usernameData, passwordData and uuidData).
    @JvmField val username: MutableLiveData<String> = usernameLiveData
    /**
     * A value written straight into these fields updates the UI but is not saved to the
     * repository; only the set methods save.
     */
    @JvmField val password: MutableLiveData<String> = passwordLiveData
    @JvmField val uuid: MutableLiveData<String> = uuidLiveData
}
