/*
 * A fragment that hosts a MessageDialog and shows configured or externally queued messages in it.
 * onViewCreated builds the dialog from the inflated binding, opens the "message" preferences and
 * subscribes two MessageCallback observers, one to app configuration updates and one to events
 * from the home view model. showDialog fills and opens the dialog, showPendingMessage pulls a
 * queued title, message and image from preferences, and onPause cancels a dialog that is still
 * open. onCreateView must run before onViewCreated, and onViewCreated before anything that reads
 * dialog or sharedPreferences, or the uninitialized checks throw.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config3.AppConfigViewModel;
import app.config3.HomeViewModel;
import app.handlers.FunctionObserver;
import app.ui.vpn.DialogBinding;

import androidx.fragment.app.Fragment;

import intrinsics.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public final class MessageFragment extends Fragment {
    public static final int VERSION;
    public MessageDialog dialog;
    public DialogBinding binding;
    public SharedPreferences sharedPreferences;
    /**
     * Each view model is resolved on first use with no locking, so access must stay on one thread;
     * ViewModelProvider type 0 yields a TextViewModel and type 1 a HomeViewModel.
     */
    public final Lazy remoteConfigViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, 0));
    public final Lazy alertViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, 1));
    /**
     * Its value is used as an AppConfigViewModel, both as the binding's view model and as the
     * source of configuration updates.
     */
    public final Lazy messageViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 29));

    static {
        VERSION = 0;
    }

    /**
     * The title and message pass through the dialog's HTML-aware setters, and a null or empty
     * image URL hides the image; each access checks again that onViewCreated created the dialog.
     */
    public final void showDialog(String str, String str2, String str3) {
        MessageDialog messageDialog = this.dialog;
        if (messageDialog == null) {
            Intrinsics.throwUninitialized("dialog");
            throw null;
        }
        messageDialog.setTitle(str);
        MessageDialog messageDialog2 = this.dialog;
        if (messageDialog2 == null) {
            Intrinsics.throwUninitialized("dialog");
            throw null;
        }
        messageDialog2.setContentText(str2);
        MessageDialog messageDialog3 = this.dialog;
        if (messageDialog3 == null) {
            Intrinsics.throwUninitialized("dialog");
            throw null;
        }
        messageDialog3.setImage(str3);
        MessageDialog messageDialog4 = this.dialog;
        if (messageDialog4 != null) {
            messageDialog4.show();
        } else {
            Intrinsics.throwUninitialized("dialog");
            throw null;
        }
    }

    @Override // basefragment.AppFragment
    public final void onStart() {
        // Sets the flag Fragment checks to confirm the lifecycle super call ran, since
        // super.onStart is not called.
        this.mCalled = true;
        // Checking on every start lets a message queued while the fragment was stopped appear when
        // it comes back.
        showPendingMessage();
    }

    public final void showPendingMessage() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitialized("sharedPreferences");
            throw null;
        }
        // The three keys form one queued message: the image may be missing, but the title and
        // message are both required.
        String string = sharedPreferences.getString("EXTERNAL_TITLE_KEY", null);
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitialized("sharedPreferences");
            throw null;
        }
        String string2 = sharedPreferences2.getString("EXTERNAL_MESSAGE_KEY", null);
        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitialized("sharedPreferences");
            throw null;
        }
        String string3 = sharedPreferences3.getString("EXTERNAL_IMAGE_KEY", null);
        // For example, a stored title and message with no image show a text-only dialog, while a
        // title with no message shows nothing and leaves every key in place.
        if (string == null || string2 == null) {
            return;
        }
        // The keys are removed only after the dialog opens, so each queued message is shown once.
        showDialog(string, string2, string3);
        SharedPreferences sharedPreferences4 = this.sharedPreferences;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitialized("sharedPreferences");
            throw null;
        }
        sharedPreferences4.edit().remove("EXTERNAL_TITLE_KEY").apply();
        SharedPreferences sharedPreferences5 = this.sharedPreferences;
        if (sharedPreferences5 == null) {
            Intrinsics.throwUninitialized("sharedPreferences");
            throw null;
        }
        sharedPreferences5.edit().remove("EXTERNAL_MESSAGE_KEY").apply();
        SharedPreferences sharedPreferences6 = this.sharedPreferences;
        if (sharedPreferences6 != null) {
            sharedPreferences6.edit().remove("EXTERNAL_IMAGE_KEY").apply();
        } else {
            Intrinsics.throwUninitialized("sharedPreferences");
            throw null;
        }
    }

    @Override // basefragment.AppFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParam("inflater", layoutInflater);
        DialogBinding inflate = DialogBinding.inflate(layoutInflater);
        this.binding = inflate;
        if (inflate != null) {
            View root = inflate.root;
            Intrinsics.checkExpression("getRoot(...)", root);
            return root;
        }
        Intrinsics.throwUninitialized("binding");
        throw null;
    }

    @Override // basefragment.AppFragment
    public final void onPause() {
        this.mCalled = true;
        // This guards against a pause that comes before onViewCreated, when no dialog exists yet.
        if (this.dialog != null) {
            MessageDialog messageDialog = this.dialog;
            if (messageDialog == null) {
                Intrinsics.throwUninitialized("dialog");
                throw null;
            }
            // An open dialog is cancelled so it does not outlive the paused screen; a closed one
            // is left alone.
            if (messageDialog.isShowing()) {
                MessageDialog messageDialog2 = this.dialog;
                if (messageDialog2 != null) {
                    messageDialog2.cancel();
                } else {
                    Intrinsics.throwUninitialized("dialog");
                    throw null;
                }
            }
        }
    }

    @Override // basefragment.AppFragment
    public final void onViewCreated(View view) {
        Intrinsics.checkParam("view", view);
        Context context = requireContext();
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // The fragment's inflated binding becomes the dialog's content, so the fragment and the
        // dialog share one DialogBinding.
        MessageDialog messageDialog = new MessageDialog(context, dialogBinding);
        this.dialog = messageDialog;
        messageDialog.showTextOnly();
        MessageDialog messageDialog2 = this.dialog;
        if (messageDialog2 == null) {
            Intrinsics.throwUninitialized("dialog");
            throw null;
        }
        // 8 is View.GONE, so the header takes no space in this fragment's dialog.
        messageDialog2.binding.header.setVisibility(8);
        DialogBinding dialogBinding2 = this.binding;
        if (dialogBinding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        Lazy lazy = this.messageViewModel$delegate;
        dialogBinding2.setViewModel((AppConfigViewModel) lazy.getValue());
        // Data-bound expressions observe LiveData only while the view lifecycle is active.
        dialogBinding2.setLifecycleOwner(getViewLifecycleOwner());
        // The preferences are assigned before the two observers subscribe because both callbacks
        // read them; mode 0 is MODE_PRIVATE.
        this.sharedPreferences = requireContext().getSharedPreferences("message", 0);
        ((AppConfigViewModel) lazy.getValue()).appConfigLiveData.e(getViewLifecycleOwner(), new FunctionObserver(10, new MessageCallback(this, 0)));
        ((HomeViewModel) this.alertViewModel$delegate.getValue()).events.e(getViewLifecycleOwner(), new FunctionObserver(10, new MessageCallback(this, 1)));
    }
}
