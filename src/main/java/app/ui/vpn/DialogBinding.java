/*
 * Binds the message dialog: it maps eleven views and colours them from one app-config LiveData.
 * The inflate helpers go through DataBindingUtil, and the three setters all store the single view
 * model and invalidate. Each bind() then reads the app config once for every colour.
 */
package app.ui.vpn;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.grupofzmultmarcas.quatanix.R;

import app.config2.FieldList;
import app.config3.AppConfigViewModel;

/**
 * Binding of the message dialog layout (layout/dialog) that MessageDialog and the dialog
 * fragments show. Its one variable, the app config view model, colours the texts (APP_TEXT_COLOR),
 * the close icon (APP_ICON_COLOR) and the buttons (APP_BUTTON_COLOR), and follows the app config
 * LiveData while a lifecycle owner is set.
 */
public class DialogBinding extends RebindAllBinding {

    public final View header;
    public final TextView title;
    public final ImageView closeButton;
    public final View imageContainer;
    public final ImageView image;
    public final TextView contentText;
    public final View loadingView;
    public final View progress;
    public final View footer;
    public final AppCompatButton btnSuccess;
    public final AppCompatButton btnCancel;

    public AppConfigViewModel viewModel;

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching the view to one.
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast assumes the binding DataBindingUtil creates for R.layout.dialog is a
        // DialogBinding. If it is not, this throws ClassCastException.
        return (DialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog, parent, attachToParent);
    }

    public DialogBinding(View root) {
        // Twelve slots are mapped. Slots 1 to 11 become fields, and slot 0 is not kept.
        this(root, mapBindings(root, 12, null));
    }

    private DialogBinding(View root, Object[] bindings) {
        // One LiveData is watched: the app config.
        super(root, 1);
        header = (View) bindings[1];
        title = (TextView) bindings[2];
        closeButton = (ImageView) bindings[3];
        imageContainer = (View) bindings[4];
        image = (ImageView) bindings[5];
        contentText = (TextView) bindings[6];
        loadingView = (View) bindings[7];
        progress = (View) bindings[8];
        footer = (View) bindings[9];
        btnSuccess = (AppCompatButton) bindings[10];
        btnCancel = (AppCompatButton) bindings[11];
    }

    public void setViewModel(AppConfigViewModel model) {
        this.viewModel = model;
        invalidate();
    }

    /**
     * Alias of setViewModel, as is bindViewModel below, for callers that use these names.
     */
    public final void setAppConfigViewModel(AppConfigViewModel model) {
        setViewModel(model);
    }

    public final void bindViewModel(AppConfigViewModel model) {
        setViewModel(model);
    }

    @Override
    protected void bind() {
        // This call also registers the app config under local field 0, so a later config change
        // rebinds the dialog.
        FieldList fields = appConfig(viewModel);
        // One colour serves the title, the content text and both button labels. It is white when
        // APP_TEXT_COLOR is absent or does not parse.
        int textColor = color(fields, "APP_TEXT_COLOR");
        title.setTextColor(textColor);
        contentText.setTextColor(textColor);
        btnSuccess.setTextColor(textColor);
        btnCancel.setTextColor(textColor);
        closeButton.setImageTintList(ColorStateList.valueOf(color(fields, "APP_ICON_COLOR")));
        // The key is checked first because color() would return white for a missing key. Without
        // the check, a config lacking APP_BUTTON_COLOR would turn the button white instead of
        // leaving the layout's background. Once a colour has been applied, a later config without
        // the key leaves that colour in place.
        if (fields != null && fields.find("APP_BUTTON_COLOR") != null) {
            btnSuccess.setBackgroundColor(color(fields, "APP_BUTTON_COLOR"));
        }
    }
}
