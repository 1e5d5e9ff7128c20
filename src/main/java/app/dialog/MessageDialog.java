/*
 * A full-width dialog built around a DialogBinding whose views it fills: title, content and
 * success-button text are parsed as HTML when passed as plain strings, and an optional image is
 * loaded from a URL and drawn with rounded corners by RoundedBitmapTarget. The success and cancel
 * buttons start hidden; setting a success listener reveals the success button, and the close
 * icon's visibility follows setCancelable.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewKt;

import app.compat.CompatHtml;
import app.sync.Executors;
import app.ui.vpn.DialogBinding;

import com.bumptech.glide.b_2;
import com.bumptech.glide.o_2;
import com.bumptech.glide.q_2;

import intrinsics.Intrinsics;


public final class MessageDialog extends FullWidthDialog {
    public final DialogBinding binding;

    public MessageDialog(Context context, DialogBinding dialogBinding) {
        super(context);
        // Assigned first because the overridden setCancelable, called below, reads it.
        this.binding = dialogBinding;
        // The close icon dismisses the dialog through type 0 of DismissClickListener.
        dialogBinding.closeButton.setOnClickListener(new DismissClickListener(this, 0));
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        View root = dialogBinding.root;
        Intrinsics.checkExpression("getRoot(...)", root);
        setContentView(root);
        // This goes through the override below, so the close icon is also made visible here.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        AppCompatButton appCompatButton = dialogBinding.btnSuccess;
        Intrinsics.checkExpression("btnSuccess", appCompatButton);
        ViewKt.setVisible(appCompatButton, false);
        AppCompatButton appCompatButton2 = dialogBinding.btnCancel;
        Intrinsics.checkExpression("btnCancel", appCompatButton2);
        ViewKt.setVisible(appCompatButton2, false);
    }

    public final void setContentText(CharSequence charSequence) {
        // Only String values are parsed as HTML; other CharSequences, such as already-styled
        // Spanned text, are set unchanged.
        if (charSequence instanceof String) {
            charSequence = CompatHtml.fromHtml((String) charSequence);
        }
        this.binding.contentText.setText(charSequence);
    }

    @Override // android.app.Dialog
    public final void setCancelable(boolean cancelable) {
        ImageView imageView = this.binding.closeButton;
        Intrinsics.checkExpression("headerBtnClose", imageView);
        // The close icon is shown only while the dialog is cancelable, matching the back-press and
        // outside-touch behavior set on the dialog.
        ViewKt.setVisible(imageView, cancelable);
        super.setCancelable(cancelable);
    }

    public final void setImage(String str) {
        ImageView imageView = this.binding.image;
        Intrinsics.checkExpression("contentImage", imageView);
        // empty is 1 for a null or zero-length URL and 0 otherwise; for example "" hides the image
        // view and starts no load.
        int empty = 1;
        ViewKt.setVisible(imageView, !(str == null || str.length() == 0));
        if (str != null && str.length() != 0) {
            empty = 0;
        }
        if (empty == 0) {
            q_2 requestManager = b_2.e(getContext());
            requestManager.getClass();
            o_2 requestBuilder = new o_2(requestManager.u, requestManager, Bitmap.class, requestManager.v).r(q_2.E).w(str);
            // The loaded bitmap goes to RoundedBitmapTarget on Executors.MAIN, which draws it into
            // the image view.
            requestBuilder.v(new RoundedBitmapTarget(this), null, requestBuilder, Executors.MAIN);
        }
    }

    public final void setSuccessListener(View.OnClickListener onClickListener) {
        DialogBinding dialogBinding = this.binding;
        AppCompatButton appCompatButton = dialogBinding.btnSuccess;
        Intrinsics.checkExpression("btnSuccess", appCompatButton);
        // Within this class, this is the only place the success button becomes visible again after
        // the constructor hid it.
        ViewKt.setVisible(appCompatButton, true);
        dialogBinding.btnSuccess.setOnClickListener(onClickListener);
    }

    public final void setSuccessText(CharSequence charSequence) {
        if (charSequence instanceof String) {
            charSequence = CompatHtml.fromHtml((String) charSequence);
        }
        this.binding.btnSuccess.setText(charSequence);
    }

    @Override // android.app.Dialog
    public final void setTitle(CharSequence charSequence) {
        if (charSequence instanceof String) {
            charSequence = CompatHtml.fromHtml((String) charSequence);
        }
        this.binding.title.setText(charSequence);
    }

    public final void showTextOnly() {
        DialogBinding dialogBinding = this.binding;
        TextView textView = dialogBinding.contentText;
        Intrinsics.checkExpression("contentText", textView);
        ViewKt.setVisible(textView, true);
        // 8 is View.GONE, so the image area takes no space.
        dialogBinding.imageContainer.setVisibility(8);
    }
}
