/*
 * Binds the logger header card: colors from the app config, the logger title from the label list,
 * the connection list into the RecyclerView, and a tap on actionIcon that asks the server model to
 * reload device info. Setters and change handlers OR bits into dirtyFlags under the lock.
 * executeBindings snapshots and clears them, re-registers slots 0 to 2 for the holders it reads
 * and updates only the views whose inputs changed. The first pass (0x40) computes everything and
 * wires the click callback.
 */
package app.ui.vpn;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.grupofzmultmarcas.quatanix.R;

import java.util.List;

import app.adapters.ViewBindingAdapter;
import app.binding.BindingUtils;
import app.binding.BindingCallbackOwner;
import app.binding.ClickCallback;
import app.config2.FieldList;
import app.config2.LabeledValue;
import app.config2.LabeledValueList;
import app.config2.ParamField;
import app.config3.AppConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import app.notification.NotificationHelper;
import app.text.HtmlTextParser;
import app.ui.ColorParser;
import app.util.DurationUtils;

public final class HeaderCardBinding extends LoggerBinding implements BindingCallbackOwner {

    public static final SparseIntArray id = new SparseIntArray();
    /**
     * Bits 0x1, 0x2 and 0x4 mark reports from slots 0, 1 and 2 (connections, config, labels). 0x8,
     * 0x10 and 0x20 mark setAppModel, setNetworkModel and setServerModel. 0x40 is the first pass,
     * which the constructor stores in place of -1.
     */
    public long dirtyFlags = -1L;
    public final ClickCallback clickCallback;

    static {
        id.put(R.id.header, 6);
    }

    public HeaderCardBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 7, id));
    }

    private HeaderCardBinding(View root, Object[] bindings) {
        super(
            root,
            (ImageView) bindings[2],
            (ImageView) bindings[4],
            (RecyclerView) bindings[5],
            (CardView) bindings[1],
            (TextView) bindings[3]
        );
        actionIcon.setTag(null);
        secondaryIcon.setTag(null);
        loggerList.setTag(null);
        loggerCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loggerTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the class's only callback, created with id 1, so executeCallback does not need
        // to inspect which.
        clickCallback = new ClickCallback(this, 1);
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void executeCallback(int which) {
        // serverModel is read at call time, so the current model is used. With no model set the
        // call does nothing.
        HomeViewModel serverModel = this.serverModel;
        if (serverModel != null) {
            serverModel.reloadDeviceInfo();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppConfigViewModel appModel = this.appModel;
        TextViewModel networkModel = this.networkModel;
        HomeViewModel serverModel = this.serverModel;
        int iconTint;
        int backTint;
        int textColor;

        // 0x4a is contained in 0x6b, so the test reduces to 0x4a: the first pass, a new appModel
        // or a config change.
        if ((dirtyFlags & 0x6bL) != 0L && (dirtyFlags & 0x4aL) != 0L) {
            f0_2 configLiveData;
            if (appModel != null) {
                configLiveData = appModel.appConfigLiveData;
            } else {
                configLiveData = null;
            }
            // Slot 1 follows appModel's config holder; its reports set 0x2 through
            // onChangeAppConfig.
            updateLiveDataRegistration(1, configLiveData);

            FieldList fields;
            if (configLiveData != null) {
                fields = (FieldList) configLiveData.d();
            } else {
                fields = null;
            }

            ParamField iconColorField;
            ParamField loggerColorField;
            ParamField textColorField;
            if (fields != null) {
                iconColorField = fields.getOrEmpty("APP_ICON_COLOR");
                loggerColorField = fields.getOrEmpty("APP_DIALOG_LOGGER_COLOR");
                textColorField = fields.getOrEmpty("APP_TEXT_COLOR");
            } else {
                textColorField = null;
                iconColorField = null;
                loggerColorField = null;
            }

            String iconColor = iconColorField != null ? (String) iconColorField.value : null;
            String loggerColor = loggerColorField != null ? (String) loggerColorField.value : null;
            String textColorValue = textColorField != null ? (String) textColorField.value : null;

            // Icon and text colors get #FFFFFF as the fallback passed to the parser. The logger
            // card color is parsed with no fallback.
            iconTint = ColorParser.parseColorWithDefault(iconColor, "#FFFFFF");
            backTint = ColorParser.parseColor(loggerColor);
            textColor = ColorParser.parseColorWithDefault(textColorValue, "#FFFFFF");
        } else {
            textColor = 0;
            iconTint = 0;
            backTint = 0;
        }

        // 0x54 covers the first pass, a new networkModel and a labels change.
        long labelFlags = 0x54L & dirtyFlags;
        Spanned loggerText;
        if (labelFlags != 0L) {
            f0_2 labelsLiveData;
            if (networkModel != null) {
                labelsLiveData = networkModel.textLiveData;
            } else {
                labelsLiveData = null;
            }
            updateLiveDataRegistration(2, labelsLiveData);

            LabeledValueList labels;
            if (labelsLiveData != null) {
                labels = (LabeledValueList) labelsLiveData.d();
            } else {
                labels = null;
            }

            LabeledValue loggerValue;
            if (labels != null) {
                // The fallback here is the logger_title string resource, read through
                // loggerTitle's resources, rather than a fixed literal.
                loggerValue = labels.getOrDefault("LBL_RECORD", loggerTitle.getResources().getString(R.string.logger_title));
            } else {
                loggerValue = null;
            }

            if (loggerValue != null) {
                String value = loggerValue.value;
                loggerText = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
            } else {
                loggerText = null;
            }
        } else {
            loggerText = null;
        }

        // 0x69 includes the appModel bit because setItems receives appModel as well as the list.
        long listFlags = 0x69L & dirtyFlags;
        List connections;
        if (listFlags != 0L) {
            f0_2 connectionsLiveData;
            if (serverModel != null) {
                connectionsLiveData = serverModel.connectionsList;
            } else {
                connectionsLiveData = null;
            }
            // Slot 0 follows serverModel's connectionsList; its reports set 0x1 through
            // onChangeConnections.
            updateLiveDataRegistration(0, connectionsLiveData);

            if (connectionsLiveData != null) {
                connections = (List) connectionsLiveData.d();
            } else {
                connections = null;
            }
        } else {
            connections = null;
        }

        // One-time setup on the first binding pass
        if ((0x40L & dirtyFlags) != 0L) {
            // The click callback and the transparent logger title background are applied only
            // once; later passes never touch them.
            ViewBindingAdapter.setOnClick(actionIcon, clickCallback);
            ViewBindingAdapter.initIcon(actionIcon);
            ViewBindingAdapter.initIcon(secondaryIcon);
            loggerTitle.setBackground(new ColorDrawable(0));
        }

        // Applied under the same mask that computed the colors, so the placeholder zeros never
        // reach these views.
        if ((dirtyFlags & 0x4aL) != 0L) {
            ViewBindingAdapter.setIconTint(actionIcon, iconTint);
            ViewBindingAdapter.setIconTint(secondaryIcon, iconTint);
            loggerCard.setCardBackgroundColor(backTint);
            loggerTitle.setTextColor(textColor);
        }

        if (listFlags != 0L) {
            // The list and appModel are passed together on every pass whose 0x69 bits are set,
            // even when the list is null.
            DurationUtils.setItems(loggerList, appModel, connections);
        }

        if (labelFlags != 0L) {
            NotificationHelper.setTextIfChanged(loggerTitle, loggerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Cases must match the slot numbers used with updateLiveDataRegistration: 0 connections, 1
        // config, 2 labels.
        switch (localFieldId) {
            case 0:
                return onChangeConnections(fieldId);
            case 1:
                return onChangeAppConfig(fieldId);
            case 2:
                return onChangeLabels(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeConnections(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setAppModel(AppConfigViewModel model) {
        this.appModel = model;
        synchronized (this) {
            // 0x8 reaches both the color block and the list block, because both read appModel.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setServerModel(HomeViewModel model) {
        this.serverModel = model;
        synchronized (this) {
            // 0x20 re-registers slot 0 against the new model's list. executeCallback reads
            // serverModel directly, so no rebind is needed for clicks.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setNetworkModel(TextViewModel model) {
        this.networkModel = model;
        synchronized (this) {
            // 0x10 affects only the logger title text.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    public final boolean onChangeAppConfig(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLabels(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
