package app.ui.vpn;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config2.FieldList;
import app.config3.AppConfigViewModel;
import app.config3.TextViewModel;

/**
 * Binding of the menu dialog (layout/dialog_menu): the close icon and six entries, in
 * MenuClickListener's order. The app config view model colours the entries (APP_TEXT_COLOR) and
 * the close icon (APP_ICON_COLOR), following its LiveData while a lifecycle owner is set.
 */
public class MenuBinding extends RebindAllBinding {

    public final ImageView closeButton;
    public final TextView hotspotButton;
    public final TextView refreshButton;
    public final TextView configTextButton;
    public final TextView userIdButton;
    public final TextView configVersionButton;
    public final TextView localConfigButton;

    public AppConfigViewModel appConfigViewModel;
    public TextViewModel textViewModel;

    public MenuBinding(View root) {
        this(root, mapBindings(root, 8, null));
    }

    private MenuBinding(View root, Object[] bindings) {
        // One LiveData is watched: the app config.
        super(root, 1);
        closeButton = (ImageView) bindings[1];
        hotspotButton = (TextView) bindings[2];
        refreshButton = (TextView) bindings[3];
        configTextButton = (TextView) bindings[4];
        userIdButton = (TextView) bindings[5];
        configVersionButton = (TextView) bindings[6];
        localConfigButton = (TextView) bindings[7];
    }

    public void setAppConfigViewModel(AppConfigViewModel model) {
        this.appConfigViewModel = model;
        invalidate();
    }

    public void setTextViewModel(TextViewModel model) {
        this.textViewModel = model;
    }

    @Override
    protected void bind() {
        FieldList fields = appConfig(appConfigViewModel);
        int textColor = color(fields, "APP_TEXT_COLOR");
        for (TextView entry : new TextView[]{hotspotButton, refreshButton, configTextButton, userIdButton,
                configVersionButton, localConfigButton}) {
            entry.setTextColor(textColor);
        }
        closeButton.setImageTintList(ColorStateList.valueOf(color(fields, "APP_ICON_COLOR")));
    }
}
