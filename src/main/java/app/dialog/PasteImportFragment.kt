package app.dialog

import androidx.fragment.app.Fragment
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.handlers.ViewModelInitializer
import com.grupofzmultmarcas.quatanix.R
import kotlinx.coroutines.launch
import app.config3.AppConfigViewModel
import app.config3.ConfigViewModel
import app.config3.TextViewModel
import app.ui.vpn.DialogBinding
import app.ui.ActionClickListener

class PasteImportFragment : Fragment() {


    var progressDialog: MessageDialog? = null

    // Returns the dialog layout as this fragment's view
    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflate your custom layout
        binding = DialogBinding.inflate(inflater);
        return binding!!.root
    }

    private val handler = Handler(Looper.getMainLooper())
    var binding: DialogBinding?=null

    /**
     * Set in G; readVpnLink throws UninitializedPropertyAccessException if it runs before that.
     */
    lateinit var clipboardManager: ClipboardManager
    override fun C() {
        super.C()
        // The read is posted instead of run inline, so it happens on a later pass of the main
        // looper.
        handler.post {
            val link = readVpnLink()
            if (link != null) {
                progressDialog?.show()
            }
        }
    }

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
    private val parseModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer<TextViewModel>(
            this,
            R.id.sessionFragment
        )
    }
    override fun G(view: View) {
        clipboardManager = K().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding?.apply {
            bindViewModel(connectionModel.value)
            n(p())
        }
        progressDialog = MessageDialog(
            L(),
         binding!!
        ).apply {
            this.showTextOnly()
            // Confirming imports the link (ActionClickListener kind 2); a bad link keeps the
            // dialog open and reports the error.
            setTitle(L().getString(R.string.import_config_title))
            setContentText(L().getString(R.string.import_config_message))
            setSuccessListener(ActionClickListener(this@PasteImportFragment, 2, this))
        }
    }

    // Takes a vpn:// link from the clipboard, otherwise builds one from the launch intent's data
    fun readVpnLink(): String? {

        val primaryClip = clipboardManager.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            primaryClip.getItemAt(0).text
                ?.toString()
                ?.let {
                    if (it.startsWith("vpn://")) {
                        return it
                    }
                }
        }
        K().intent.data?.let {
            // FLAG_ACTIVITY_CLEAR_TOP is set on the stored intent whenever it carries data, even
            // if no link comes out of it.
            K().intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A path too short to hold a link gives none.
            val link = it.path?.takeIf { path -> path.length >= 8 }?.substring(8) ?: return null
            return "vpn://$link"
        }
        return null
    }

    override fun y() {
        super.y()
        // progressDialog is null if G never ran, and cancel is called whether or not the dialog
        // was shown.
        progressDialog?.cancel()
    }


    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
