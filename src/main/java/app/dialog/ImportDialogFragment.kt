/*
 * Checks an imported account against a server and shows the result in a MessageDialog built on the
 * fragment's DialogBinding. G registers CheckUserAction observers on three shared view models,
 * binds the layout and creates the dialog. checkUser shows a progress state, then checkUserMessage
 * calls AccountChecker on the IO dispatcher, posts the status to HomeViewModel and fills a label
 * template; a failure becomes an error line instead. The binding from x must exist before G runs,
 * and z clears it and cancels the dialog.
 */
package app.dialog

import androidx.fragment.app.Fragment
import app.compat.toStyledText
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.handlers.ViewModelInitializer
import com.grupofzmultmarcas.quatanix.R
import app.ui.OneShotEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.view.isVisible
import app.config2.LabeledValueList
import device.DeviceIds
import app.account.AccountChecker
import app.config3.HomeViewModel
import app.config3.AppConfigViewModel
import app.config3.ConfigViewModel
import app.config3.CredentialsViewModel
import app.config3.TextViewModel
import app.http.RetryClient
import app.ui.vpn.DialogBinding
import app.handlers.FunctionObserver

class ImportDialogFragment : Fragment() {
    var binding: DialogBinding? = null

    @JvmField var firstLaunch = true

    /**
     * Created once per fragment instance; checkAccount is only called on it from inside
     * withContext(Dispatchers.IO).
     */
    @JvmField val serverRepository = AccountChecker(RetryClient())

    @JvmField var dialog: MessageDialog? = null

    /**
     * Every view-model lazy here uses LazyThreadSafetyMode.NONE, so it is built without locking
     * and must be first read on one thread; each one passes this fragment and R.id.sessionFragment
     * to ViewModelInitializer.
     */
    @JvmField val sharedModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer<ConfigViewModel>(
            this,
            R.id.sessionFragment
        )
    }
    private val connectionModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer<AppConfigViewModel>(
            this,
            R.id.sessionFragment
        )
    }
    @JvmField val loginModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer<TextViewModel>(
            this,
            R.id.sessionFragment
        )
    }
    @JvmField val parseModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer<CredentialsViewModel>(
            this,
            R.id.sessionFragment
        )
    }
    private val checkModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer<HomeViewModel>(
            this,
            R.id.sessionFragment
        )
    }

    override fun G(view: View) {
        // The three observers differ only in the number 0, 1 or 2 handed to CheckUserAction;
        // FunctionObserver gets 5 in each case.
        connectionModel.value.appConfigLiveData.e(p(), FunctionObserver(5, CheckUserAction(this, 0)))
        loginModel.value.textLiveData.e(p(), FunctionObserver(5, CheckUserAction(this, 1)))
        checkModel.value.connectedEvent.e(p(), FunctionObserver(5, CheckUserAction(this, 2)))
        // binding!! throws if x has not inflated the layout before this runs.
        binding!!.apply {
            bindViewModel(connectionModel.value)
            n(p())
        }

        dialog = MessageDialog(
            L(),
            binding!!
        ).apply {
            // The footer starts hidden and is made visible again only by the dismiss branch below.
            this.binding.footer.visibility = View.GONE
            this.setOnDismissListener {
                // Closing the dialog cancels the account check in flight.
                DismissListener(0, this@ImportDialogFragment).onDismiss(it)
                lifecycleScope.launch {
                    // The match is against a literal English phrase, so the swap to
                    // R.string.account_imported happens only when the content holds exactly that
                    // substring.
                    if (this@apply.binding.contentText.text.toString()
                            .contains("Account loaded successfully")
                    ) {
                        binding.contentText.text =
                            (L().getString(R.string.account_imported))
                        binding.footer.visibility = View.VISIBLE
                        this@apply.showTextOnly()
                    }
                }
            }
        }
    }

    /**
     * The coroutine runs on lifecycleScope, so it is cancelled with the fragment's lifecycle; text
     * and footer are hidden and progress is shown before the suspending check starts.
     */
    private fun checkUser(appConfigData: LabeledValueList, login: String, checkUrl: String) {
        lifecycleScope.launch {
            dialog?.binding?.apply {
                contentText.isVisible = false
                footer.isVisible = false
                progress.visibility = View.VISIBLE
            }

            // Every dialog access uses ?., so if no dialog exists the message is built but shown
            // nowhere.
            val message = checkUserMessage(appConfigData, login, checkUrl)
            dialog?.setContentText(message)
            dialog?.showTextOnly()
        }

    }

    // Runs the account check off the main thread and builds the text shown in the dialog
    private suspend fun checkUserMessage(
        appConfigData: LabeledValueList,
        login: String,
        checkUrl: String
    ): CharSequence {
        // Any Exception from the network call, the event post or the formatting becomes "label -
        // message", for example "Error - timeout" when LBL_CHECKING_USER_FAILED is absent and the
        // exception message is timeout.
        return try {
            val status = withContext(Dispatchers.IO) {
                serverRepository.checkAccount(checkUrl, login, DeviceIds.deviceId(L()))
            }
            // The status is posted before the message is formatted, so observers of
            // checkUserModelEvent receive it even if formatting then throws.
            checkModel.value.checkUserModelEvent.i(OneShotEvent(status))
            // The template comes from the LBL_CHECK_USER_MESSAGE label and falls back to
            // R.string.check_user_message when that label is missing.
            val message =
                status.fillTemplate(
                    appConfigData.getOrDefault(
                        "LBL_CHECK_USER_MESSAGE",
                        L().resources.getString(R.string.check_user_message)
                    ).value
                )
            message.toStyledText()
        } catch (e: Exception) {
            "${
                appConfigData.getOrDefault(
                    "LBL_CHECKING_USER_FAILED",
                    "Error"
                ).value
            } - ${e.message}"
        }
    }


    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToParent is false, so the root is returned unattached as this fragment's view.
        binding = DialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    // Cancels the pending account check and closes the dialog
    override fun z() {
        super.z()
        // After this, binding!! in G would throw unless x inflated a new layout first.
        binding = null
        DismissListener(0, this).onDismiss(null)
        dialog?.cancel()
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * The check CheckUserAction starts once the VPN is connected (ShowResultCoroutine): the
         * account at the profile's check URL, shown in the dialog; an empty URL turns it off.
         */
        @JvmStatic
        suspend fun checkUser(fragment: ImportDialogFragment, labels: LabeledValueList, account: String, url: String) {
            // An empty url returns at once and leaves the dialog unchanged; otherwise the instance
            // checkUser launches its coroutine and this returns without waiting for it.
            if (url.isNotEmpty()) {
                fragment.checkUser(labels, account, url)
            }
        }
    }
}
