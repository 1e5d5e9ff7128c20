/*
 * Binds the main VPN screen's views to five view models through one 64-bit dirty mask, in which
 * each observed value and each model setter owns one bit. Setters and onFieldChanged OR their bits
 * into dirtyFlags under the object lock. executeBindings then takes and clears the mask, reads
 * only the values whose bits are set, derives text, colors and visibilities from them, and writes
 * just the views those bits affect. Clicks and text edits flow the other way, through numbered
 * callbacks that executeCallback and executeTextCallback route to whichever view models are
 * current. Listeners are attached only in a pass carrying the constructor's 0x2000 bit.
 */
package app.ui.vpn;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.f0_2;

import com.grupofzmultmarcas.quatanix.R;

import app.adapters.ViewBindingAdapter;
import app.binding.BindingCallbackOwner;
import app.binding.ClickCallback;
import app.binding.StateCallbackOwner;
import app.common.FocusCallback;
import app.config2.FieldList;
import app.config2.LabeledValue;
import app.config2.LabeledValueList;
import app.config2.ParamField;
import app.config2.ConnectionProfile;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import app.notification.NotificationHelper;
import app.text.HtmlTextParser;
import app.ui.ColorParser;
import app.ui.OneShotEvent;
import app.util.BindingUtils;

/**
 * The views and the five model fields used here are inherited from BaseBinding and filled from the
 * constructor's bindings array; this class adds the callbacks, the dirty mask and the logic that
 * maps model values onto those views.
 */
public final class MainScreenBinding extends BaseBinding implements StateCallbackOwner, BindingCallbackOwner {

    /**
     * Each click callback carries the id that executeCallback switches on. ClickCallback takes
     * (owner, id) while FocusCallback takes (id, owner), so the argument order differs between the
     * two types.
     */
    public final ClickCallback mPageClickListener;
    public final ClickCallback mLoggerClickListener;
    public final ClickCallback mMenuClickListener;
    public final ClickCallback mUpdateClickListener;
    public final ClickCallback mConnectClickListener;
    public final ClickCallback mStartStopClickListener;
    /**
     * Despite the type name, both FocusCallback fields are attached with setOnTextChanged and
     * report edited text to executeTextCallback. The G and F suffixes carry no meaning: G feeds
     * the uuid field and F the password field.
     */
    public final FocusCallback mFocusListenerG;
    public final FocusCallback mFocusListenerF;
    /**
     * Attached to usernameField as a text-change listener with id 2, not to any host view or
     * click.
     */
    public final FocusCallback mHostClickHandler;

    /**
     * Bits 0x1 to 0x80 mark observed values at observe indices 0 to 7 (bit 1 << index). 0x100,
     * 0x200, 0x400, 0x800 and 0x1000 mark the vpn, account, logger, credentials and page model
     * setters, and 0x2000 marks a full bind. Bits from 0x4000 up are set only on the local
     * snapshot inside executeBindings. Every read and write of this field goes through the object
     * lock.
     */
    public long dirtyFlags = -1L;

    /**
     * The 26 slots match indices 0 to 25, all of which the private constructor reads from the
     * array.
     */
    public MainScreenBinding(View view) {
        this(view, BindingUtils.mapBindings(view, 26, null));
    }

    /**
     * Each slot is cast to the view type BaseBinding expects at that position, so a layout whose
     * slot holds a different view type fails here with ClassCastException. Slot 0, the root
     * LinearLayout, is used only to clear its tag.
     */
    private MainScreenBinding(View view, Object[] bindings) {
        super(view,
                (ImageView) bindings[21],
                (LinearLayout) bindings[20],
                (ImageView) bindings[25],
                (LinearLayout) bindings[24],
                (ImageView) bindings[23],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[18],
                (ImageView) bindings[19],
                (AppCompatButton) bindings[17],
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (EditText) bindings[11],
                (EditText) bindings[15],
                (EditText) bindings[8],
                (LinearLayout) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[12],
                (LinearLayout) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[16]);

        // Clears the tags on the bound views and on the root slot. The view passed in then stores
        // this binding under R.id.dataBinding.
        loggerIcon.setTag(null);
        loggerButton.setTag(null);
        menuIcon.setTag(null);
        menuButton.setTag(null);
        pageIcon.setTag(null);
        pageButton.setTag(null);
        updateButton.setTag(null);
        updateIcon.setTag(null);
        startStopButton.setTag(null);
        connectRow.setTag(null);
        connectIcon.setTag(null);
        hostIcon.setTag(null);
        statusText.setTag(null);
        chooseConfigText.setTag(null);
        passwordField.setTag(null);
        uuidField.setTag(null);
        usernameField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        passwordRow.setTag(null);
        passwordIcon.setTag(null);
        passwordActionIcon.setTag(null);
        usernameRow.setTag(null);
        usernameIcon.setTag(null);
        uuidRow.setTag(null);
        uuidIcon.setTag(null);
        uuidActionIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // These ids must match the branches of executeCallback (1 and 5 to 9) and
        // executeTextCallback (2 username, 3 password, 4 uuid).
        mHostClickHandler = new FocusCallback(2, this);
        mMenuClickListener = new ClickCallback(this, 9);
        mConnectClickListener = new ClickCallback(this, 1);
        mPageClickListener = new ClickCallback(this, 8);
        mLoggerClickListener = new ClickCallback(this, 7);
        mUpdateClickListener = new ClickCallback(this, 6);
        mStartStopClickListener = new ClickCallback(this, 5);
        mFocusListenerG = new FocusCallback(4, this);
        mFocusListenerF = new FocusCallback(3, this);
        // The -1 from the field initializer is replaced here, so the first pass starts with only
        // the full-bind bit. The bit is set and requestRebind is called only after every callback
        // field is assigned, so the pass that attaches listeners finds them non-null.
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending. Once executeBindings clears the field, it stays false
     * until a setter or onFieldChanged adds a bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Runs in stages: compute blocks read model values under wide masks and may add derived bits;
     * later blocks read more values by those derived bits; apply blocks then write views. Each
     * apply mask is a subset of the mask of the block that computed its values. For example,
     * 0x3008 lies inside 0x3109 and 0x2101 inside 0x2541, so the defaults of skipped branches
     * never reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        // Snapshot and clear happen in one locked step. A change that arrives while views are
        // being written sets a bit in the now-empty field and is handled by the next pass, not
        // erased. Derived bits added below stay in the snapshot and are never written back.
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Each model is read once into a local, so a setter that runs during the pass can't mix
        // old and new models within it. The later re-reads of selectedConfig and the labels also
        // use these locals.
        final ConfigViewModel configVM = vpnModel;
        final HomeViewModel accountVM = accountModel;
        final TextViewModel loggerVM = loggerModel;
        final CredentialsViewModel credentialsVM = configModel;
        final AppConfigViewModel pageVM = pageModel;

        ConnectionProfile vpnState;
        boolean hasVpnState;
        String configName;
        boolean isNull;
        int uuidRowVisibility;
        int connectRowVisibility;

        f0_2 observeLiveData;
        // 0x2551 joins every input of the profile and count sections: selectedConfig (0x1),
        // configCount (0x10), the vpnModel setter (0x100), the labels (0x40 and 0x400, needed for
        // the choose-config text) and full bind (0x2000).
        if ((dirtyFlagsSnapshot & 0x2551L) != 0L) {
            // 0x2541 is the same set without configCount. If only the count changed, the snapshot
            // is 0x10: 0x2551 passes but 0x2541 fails, so the else branch nulls the profile values
            // and only the count block runs.
            if ((dirtyFlagsSnapshot & 0x2541L) != 0L) {
                if (configVM != null) {
                    observeLiveData = configVM.selectedConfig;
                } else {
                    observeLiveData = null;
                }
                // Index 0 here matches case 0 in onFieldChanged, which sets 0x1. A null vpnModel
                // passes a null holder and leaves the profile null.
                observe(0, observeLiveData);
                if (observeLiveData != null) {
                    // Whatever d() returns must be a ConnectionProfile or null, or this cast
                    // throws.
                    vpnState = (ConnectionProfile) observeLiveData.d();
                } else {
                    vpnState = null;
                }
                if (vpnState != null) {
                    configName = vpnState.name;
                } else {
                    configName = null;
                }
                // Presence is decided by the name, not by the state. A selected ConnectionProfile with a
                // null name still shows the choose-config label.
                hasVpnState = (configName != null);
                // Records which text the choose-config view will need: 0x80000 when a name exists,
                // 0x40000 when it doesn't. Of the two, only 0x40000 is tested later, in the label
                // section, to build the choose-config label.
                if ((dirtyFlagsSnapshot & 0x2541L) != 0L) {
                    if (hasVpnState) {
                        dirtyFlagsSnapshot |= 0x80000L;
                    } else {
                        dirtyFlagsSnapshot |= 0x40000L;
                    }
                }
                if ((dirtyFlagsSnapshot & 0x2101L) != 0L) {
                    // The uuid row needs a selected profile whose requiresUserId() returns true.
                    final boolean uuidVisible = vpnState != null && vpnState.requiresUserId();
                    if ((dirtyFlagsSnapshot & 0x2101L) != 0L) {
                        if (uuidVisible) {
                            dirtyFlagsSnapshot |= 0x200000L;
                        } else {
                            dirtyFlagsSnapshot |= 0x100000L;
                        }
                    }
                    // isNull selects one of two bit pairs: 0x80000000 and 0x800000000 when there
                    // is no profile, 0x40000000 and 0x400000000 when there is one. The second pair
                    // is what later lets the code call requiresPassword and requiresUsername.
                    isNull = (vpnState == null);
                    if ((dirtyFlagsSnapshot & 0x2101L) != 0L) {
                        if (isNull) {
                            dirtyFlagsSnapshot |= 0x80000000L | 0x800000000L;
                        } else {
                            dirtyFlagsSnapshot |= 0x40000000L | 0x400000000L;
                        }
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. With no profile the uuid row is GONE,
                    // even though the username and password rows are forced visible further down.
                    uuidRowVisibility = uuidVisible ? 0 : 8;
                } else {
                    // Reached when 0x2541 is dirty but 0x2101 isn't, for example a labels-only
                    // change. Row visibility is applied only under 0x2101, so these placeholder
                    // values are not written.
                    isNull = false;
                    uuidRowVisibility = 0;
                }
            } else {
                isNull = false;
                hasVpnState = false;
                observeLiveData = null;
                vpnState = null;
                configName = null;
                uuidRowVisibility = 0;
            }

            // The count is read only when configCount (0x10), vpnModel (0x100) or full bind is
            // dirty. Index 4 matches case 4 in onFieldChanged.
            if ((dirtyFlagsSnapshot & 0x2110L) != 0L) {
                final f0_2 countLiveData;
                if (configVM != null) {
                    countLiveData = configVM.configCount;
                } else {
                    countLiveData = null;
                }
                observe(4, countLiveData);
                // The holder's value must be an Integer or null, or the cast throws. toInt turns
                // it into a primitive.
                final int countInt = BindingUtils.toInt(countLiveData != null ? (Integer) countLiveData.d() : null);

                if ((dirtyFlagsSnapshot & 0x2110L) != 0L) {
                    // Worked example: a count of 1 gives 8, so the connect row is GONE. A count of
                    // 0, 2 or any other value toInt returns gives 0, so the row is VISIBLE.
                    if (countInt == 1) {
                        dirtyFlagsSnapshot |= 0x8000000000L;
                    } else {
                        dirtyFlagsSnapshot |= 0x4000000000L;
                    }
                }
                // A single available config hides the chooser row
                connectRowVisibility = countInt == 1 ? 8 : 0;
            } else {
                connectRowVisibility = 0;
            }
        } else {
            connectRowVisibility = 0;
            uuidRowVisibility = 0;
            isNull = false;
            hasVpnState = false;
            observeLiveData = null;
            vpnState = null;
            configName = null;
        }

        boolean inverted;
        boolean boolBoxedValue;
        // 0x2644 covers connected (0x4), accountModel (0x200), the labels (0x40 and 0x400) and
        // full bind. The labels belong here because the start/stop button text depends on both the
        // connection state and the label strings.
        if ((dirtyFlagsSnapshot & 0x2644L) != 0L) {
            final f0_2 connectedLiveData;
            if (accountVM != null) {
                connectedLiveData = accountVM.connected;
            } else {
                connectedLiveData = null;
            }
            observe(2, connectedLiveData);
            // inverted is true while not connected. It chooses between the start label bit
            // (0x8000000) and the stop label bit (0x4000000), and it also drives whether the
            // credential fields are enabled.
            inverted = !BindingUtils.toBoolean(connectedLiveData != null ? (Boolean) connectedLiveData.d() : null);
            if ((dirtyFlagsSnapshot & 0x2644L) != 0L) {
                if (inverted) {
                    dirtyFlagsSnapshot |= 0x8000000L;
                } else {
                    dirtyFlagsSnapshot |= 0x4000000L;
                }
            }
            // Only 0x2204 (connected, accountModel, full bind) feeds setEnabled, so a labels-only
            // change doesn't recompute the enabled state. Worked example: connected true gives
            // inverted false, so the fields are disabled and the button shows the stop label.
            if ((dirtyFlagsSnapshot & 0x2204L) != 0L) {
                boolBoxedValue = BindingUtils.toBoolean(inverted);
            } else {
                boolBoxedValue = false;
            }
        } else {
            inverted = false;
            boolBoxedValue = false;
        }

        Spanned usernameHint;
        Spanned passwordHint;
        Spanned uuidHint;
        f0_2 labelsLiveData;
        LabeledValueList labelsList;
        // Hints are rebuilt when the labels (0x40), loggerModel (0x400) or full bind is dirty.
        // Index 6 matches case 6 in onFieldChanged.
        if ((dirtyFlagsSnapshot & 0x2440L) != 0L) {
            labelsLiveData = loggerVM != null ? loggerVM.textLiveData : null;
            observe(6, labelsLiveData);
            labelsList = labelsLiveData != null ? (LabeledValueList) labelsLiveData.d() : null;

            LabeledValue usernameLabel;
            LabeledValue passwordLabel;
            LabeledValue uuidLabel;
            // getOrDefault takes the label key plus a fallback from string resources. With no
            // label list at all, each hint stays null, and setHint later clears the fields' hints.
            if (labelsList != null) {
                usernameLabel = labelsList.getOrDefault("LBL_USERNAME", usernameField.getResources().getString(R.string.auth_username));
                passwordLabel = labelsList.getOrDefault("LBL_PASSWORD", passwordField.getResources().getString(R.string.auth_password));
                uuidLabel = labelsList.getOrDefault("LBL_UUID", uuidField.getResources().getString(R.string.auth_uuid));
            } else {
                usernameLabel = null;
                passwordLabel = null;
                uuidLabel = null;
            }
            if (usernameLabel != null) {
                // The label's value is passed twice to HtmlTextParser.parse, which returns the
                // Spanned used as the hint. The same pattern builds the password and uuid hints
                // below.
                usernameHint = HtmlTextParser.parse("value", usernameLabel.value, usernameLabel.value, "fromHtml(...)");
            } else {
                usernameHint = null;
            }
            if (passwordLabel != null) {
                passwordHint = HtmlTextParser.parse("value", passwordLabel.value, passwordLabel.value, "fromHtml(...)");
            } else {
                passwordHint = null;
            }
            if (uuidLabel != null) {
                uuidHint = HtmlTextParser.parse("value", uuidLabel.value, uuidLabel.value, "fromHtml(...)");
            } else {
                uuidHint = null;
            }
        } else {
            labelsList = null;
            usernameHint = null;
            passwordHint = null;
            uuidHint = null;
            labelsLiveData = null;
        }

        String usernameText = null;
        String uuidText = null;
        String passwordText = null;
        // 0x28a2 covers username (0x2), uuid (0x20), password (0x80), configModel (0x800) and full
        // bind, and each inner mask reads just one holder. Worked example: a password change alone
        // sets 0x80, so only the password holder is read and later only the password field is
        // rewritten.
        if ((dirtyFlagsSnapshot & 0x28a2L) != 0L) {
            if ((dirtyFlagsSnapshot & 0x2802L) != 0L) {
                final f0_2 usernameLiveData;
                if (credentialsVM != null) {
                    usernameLiveData = credentialsVM.username;
                } else {
                    usernameLiveData = null;
                }
                observe(1, usernameLiveData);
                // Each credential holder's value must be a String or null, or the cast throws. A
                // null credentials model leaves all three texts null.
                usernameText = usernameLiveData != null ? (String) usernameLiveData.d() : null;
            }
            if ((dirtyFlagsSnapshot & 0x2820L) != 0L) {
                final f0_2 uuidLiveData;
                uuidLiveData = credentialsVM != null ? credentialsVM.uuid : null;
                observe(5, uuidLiveData);
                uuidText = uuidLiveData != null ? (String) uuidLiveData.d() : null;
            }
            if ((dirtyFlagsSnapshot & 0x2880L) != 0L) {
                final f0_2 passwordLiveData;
                passwordLiveData = credentialsVM != null ? credentialsVM.password : null;
                observe(7, passwordLiveData);
                passwordText = passwordLiveData != null ? (String) passwordLiveData.d() : null;
            }
        }

        int iconColor = 0;
        int menuVisibility = 0;
        int pageVisibility = 0;
        int loggerVisibility = 0;
        int updateVisibility = 0;
        int buttonColor = 0;
        int buttonCornerRadius = 0;
        int textColor = 0;
        int inputColor = 0;
        int inputCornerRadius = 0;
        int borderColor = 0;
        boolean showConnectionMode = false;
        // 0x3109 covers the app config list (0x8), pageModel (0x1000) and full bind, plus
        // selectedConfig (0x1) and vpnModel (0x100), because the status text also depends on the
        // profile.
        if ((dirtyFlagsSnapshot & 0x3109L) != 0L) {
            final f0_2 appConfigData = pageVM != null ? pageVM.appConfigLiveData : null;
            observe(3, appConfigData);
            FieldList fields = appConfigData != null ? (FieldList) appConfigData.d() : null;

            // 0x3008 narrows this to styling. A selectedConfig change alone (0x1) passes 0x3109
            // but fails 0x3008, so colors, radii and button visibility keep their views untouched
            // while the status text is recomputed.
            if ((dirtyFlagsSnapshot & 0x3008L) != 0L) {
                ParamField iconColorField = fields != null ? fields.getOrEmpty("APP_ICON_COLOR") : null;
                ParamField buttonRadiusField = fields != null ? fields.find("APP_BUTTON_RADIUS") : null;
                ParamField buttonColorField = fields != null ? fields.getOrEmpty("APP_BUTTON_COLOR") : null;
                ParamField menuEnabledField = fields != null ? fields.getOrFalse("APP_BTN_MENU_ENABLED") : null;
                ParamField pageEnabledField = fields != null ? fields.getOrFalse("APP_BTN_PAGE_ENABLED") : null;
                ParamField inputColorField = fields != null ? fields.getOrEmpty("APP_INPUT_COLOR") : null;
                ParamField inputRadiusField = fields != null ? fields.find("APP_INPUT_RADIUS") : null;
                ParamField loggerEnabledField = fields != null ? fields.getOrFalse("APP_BTN_LOGGER_ENABLED") : null;
                ParamField borderColorField = fields != null ? fields.getOrEmpty("APP_BORDER_COLOR") : null;
                ParamField updateEnabledField = fields != null ? fields.getOrFalse("APP_BTN_UPDATE_ENABLED") : null;
                ParamField textColorField = fields != null ? fields.getOrEmpty("APP_TEXT_COLOR") : null;

                // These casts fix each field's value type: colors are String, radii Integer and
                // switches Boolean. A field that holds any other type throws ClassCastException
                // here.
                String iconColorStr = iconColorField != null ? (String) iconColorField.value : null;
                Integer buttonRadiusInt = buttonRadiusField != null ? (Integer) buttonRadiusField.value : null;
                String buttonColorStr = buttonColorField != null ? (String) buttonColorField.value : null;
                Boolean menuEnabledBool = menuEnabledField != null ? (Boolean) menuEnabledField.value : null;
                Boolean pageEnabledBool = pageEnabledField != null ? (Boolean) pageEnabledField.value : null;
                String inputColorStr = inputColorField != null ? (String) inputColorField.value : null;
                Integer inputRadiusInt = inputRadiusField != null ? (Integer) inputRadiusField.value : null;
                Boolean loggerEnabledBool = loggerEnabledField != null ? (Boolean) loggerEnabledField.value : null;
                String borderColorStr = borderColorField != null ? (String) borderColorField.value : null;
                Boolean updateEnabledBool = updateEnabledField != null ? (Boolean) updateEnabledField.value : null;
                String textColorStr = textColorField != null ? (String) textColorField.value : null;

                // Missing colors fall back to the defaults given in each call, but borderColor
                // uses parseColor with no default. Radii go through toInt and switches through
                // toBoolean.
                iconColor = ColorParser.parseColorWithDefault(iconColorStr, "#FFFFFF");
                buttonCornerRadius = BindingUtils.toInt(buttonRadiusInt);
                buttonColor = ColorParser.parseColorWithDefault(buttonColorStr, "#1d242e73");
                boolean menuEnabled = BindingUtils.toBoolean(menuEnabledBool);
                boolean pageEnabled = BindingUtils.toBoolean(pageEnabledBool);
                inputColor = ColorParser.parseColorWithDefault(inputColorStr, "#1d242e73");
                inputCornerRadius = BindingUtils.toInt(inputRadiusInt);
                boolean loggerEnabled = BindingUtils.toBoolean(loggerEnabledBool);
                borderColor = ColorParser.parseColor(borderColorStr);
                boolean updateEnabled = BindingUtils.toBoolean(updateEnabledBool);
                textColor = ColorParser.parseColorWithDefault(textColorStr, "#FFFFFF");

                if ((dirtyFlagsSnapshot & 0x3008L) != 0L) {
                    // The pairs 0x10000/0x20000, 0x400000/0x800000, 0x1000000/0x2000000 and
                    // 0x1000000000/0x2000000000 record each switch's outcome in the snapshot. The
                    // visibilities below are taken directly from the booleans.
                    if (menuEnabled) dirtyFlagsSnapshot |= 0x20000L;
                    else dirtyFlagsSnapshot |= 0x10000L;
                }
                if ((dirtyFlagsSnapshot & 0x3008L) != 0L) {
                    if (pageEnabled) dirtyFlagsSnapshot |= 0x800000L;
                    else dirtyFlagsSnapshot |= 0x400000L;
                }
                if ((dirtyFlagsSnapshot & 0x3008L) != 0L) {
                    if (loggerEnabled) dirtyFlagsSnapshot |= 0x2000000L;
                    else dirtyFlagsSnapshot |= 0x1000000L;
                }
                if ((dirtyFlagsSnapshot & 0x3008L) != 0L) {
                    if (updateEnabled) dirtyFlagsSnapshot |= 0x2000000000L;
                    else dirtyFlagsSnapshot |= 0x1000000000L;
                }

                // A switch that is off hides its button with GONE. For example,
                // APP_BTN_MENU_ENABLED false gives menuVisibility 8.
                menuVisibility = menuEnabled ? 0 : 8;
                pageVisibility = pageEnabled ? 0 : 8;
                loggerVisibility = loggerEnabled ? 0 : 8;
                updateVisibility = updateEnabled ? 0 : 8;
            }

            // Read under the wider 0x3109 mask, so the mode switch is also re-evaluated on profile
            // changes. True sets 0x200000000, which tells the next section to fetch the profile's
            // subtitle.
            final ParamField showModeField = fields != null ? fields.getOrFalse("APP_SHOW_CONNECTION_MODE") : null;
            showConnectionMode = BindingUtils.toBoolean(showModeField != null ? (Boolean) showModeField.value : null);
            if ((dirtyFlagsSnapshot & 0x3109L) != 0L) {
                if (showConnectionMode) dirtyFlagsSnapshot |= 0x200000000L;
                else dirtyFlagsSnapshot |= 0x100000000L;
            }
        }

        String connectionModeText = null;
        boolean passwordRowVisible = false;
        boolean usernameRowVisible = false;
        // 0x640000000 is the union of the profile-present bits (0x40000000 and 0x400000000) and
        // the show-mode bit (0x200000000). The profile is read again because the first section may
        // have skipped it. Worked example: if only the app config changed (0x8) with show-mode on,
        // vpnState is still null here, yet 0x200000000 is set, so selectedConfig is read to get
        // the subtitle.
        if ((dirtyFlagsSnapshot & 0x640000000L) != 0L) {
            if (configVM != null) {
                observeLiveData = configVM.selectedConfig;
            }
            observe(0, observeLiveData);
            if (observeLiveData != null) {
                vpnState = (ConnectionProfile) observeLiveData.d();
            }

            // Each row flag needs its derived bit and a profile. Worked example: a profile where
            // only requiresPassword() returns true gives usernameRowVisible false and
            // passwordRowVisible true.
            usernameRowVisible = (dirtyFlagsSnapshot & 0x400000000L) != 0L && vpnState != null && vpnState.requiresUsername();
            passwordRowVisible = (dirtyFlagsSnapshot & 0x40000000L) != 0L && vpnState != null && vpnState.requiresPassword();
            // The subtitle is taken only when show-mode is on. Otherwise connectionModeText stays
            // null here and is blanked to "" further down.
            if ((dirtyFlagsSnapshot & 0x200000000L) != 0L && vpnState != null) {
                connectionModeText = vpnState.getSubtitle();
            }
        }

        Spanned connectLabel = null;
        Spanned disconnectLabel = null;
        Spanned chooseConfig = null;
        // 0xc040000 joins the start-label (0x8000000), stop-label (0x4000000) and choose-config
        // (0x40000) bits. The labels are re-read for the same reason as the profile. Worked
        // example: if only connected changed (0x4), the hint section was skipped and labelsList is
        // null, but one button-label bit is set and that label must still be built.
        if ((dirtyFlagsSnapshot & 0xc040000L) != 0L) {
            if (loggerVM != null) {
                labelsLiveData = loggerVM.textLiveData;
            }
            observe(6, labelsLiveData);
            if (labelsLiveData != null) {
                labelsList = (LabeledValueList) labelsLiveData.d();
            }

            // Only the label that will be shown is parsed: the start text when not connected, the
            // stop text when connected.
            if ((dirtyFlagsSnapshot & 0x8000000L) != 0L) {
                LabeledValue connectLabeledValue = null;
                if (labelsList != null) {
                    connectLabeledValue = labelsList.getOrDefault("LBL_BTN_START", startStopButton.getResources().getString(R.string.btn_start_vpn));
                }
                if (connectLabeledValue != null) {
                    connectLabel = HtmlTextParser.parse("value", connectLabeledValue.value, connectLabeledValue.value, "fromHtml(...)");
                }
            }

            if ((dirtyFlagsSnapshot & 0x4000000L) != 0L) {
                LabeledValue disconnectLabeledValue = null;
                if (labelsList != null) {
                    disconnectLabeledValue = labelsList.getOrDefault("LBL_BTN_STOP", startStopButton.getResources().getString(R.string.btn_stop_vpn));
                }
                if (disconnectLabeledValue != null) {
                    disconnectLabel = HtmlTextParser.parse("value", disconnectLabeledValue.value, disconnectLabeledValue.value, "fromHtml(...)");
                }
            }

            // Built only when the profile has no name, with R.string.choose_config as the fallback
            // text.
            if ((dirtyFlagsSnapshot & 0x40000L) != 0L) {
                LabeledValue chooseConfigLabeledValue = null;
                if (labelsList != null) {
                    chooseConfigLabeledValue = labelsList.getOrDefault("LBL_CHOOSE_CONFIG", chooseConfigText.getResources().getString(R.string.choose_config));
                }
                if (chooseConfigLabeledValue != null) {
                    chooseConfig = HtmlTextParser.parse("value", chooseConfigLabeledValue.value, chooseConfigLabeledValue.value, "fromHtml(...)");
                }
            }
        }

        CharSequence connectedTextValue = null;
        // Worked example: a profile named "A" shows "A"; no profile, or a profile with a null
        // name, shows the choose-config label.
        if ((dirtyFlagsSnapshot & 0x2541L) != 0L) {
            connectedTextValue = hasVpnState ? configName : chooseConfig;
        }

        CharSequence buttonText = null;
        if ((dirtyFlagsSnapshot & 0x2644L) != 0L) {
            // While not connected the button shows the start label; while connected it shows the
            // stop label.
            buttonText = inverted ? connectLabel : disconnectLabel;
        }

        int passwordRowVisibility = 0;
        int usernameRowVisibility = 0;
        // Row visibility is applied only under 0x2101 (selectedConfig, vpnModel, full bind), the
        // same mask under which isNull was computed.
        if ((dirtyFlagsSnapshot & 0x2101L) != 0L) {
            // Without a selected config every credential row is shown
            if (isNull) {
                passwordRowVisible = true;
            }
            if (isNull) {
                usernameRowVisible = true;
            }
            if ((dirtyFlagsSnapshot & 0x2101L) != 0L) {
                // The bits 0x4000/0x8000 and 0x10000000/0x20000000 store the outcomes in the
                // snapshot only; the visibility ints come from the booleans.
                if (passwordRowVisible) dirtyFlagsSnapshot |= 0x8000L;
                else dirtyFlagsSnapshot |= 0x4000L;
            }
            if ((dirtyFlagsSnapshot & 0x2101L) != 0L) {
                if (usernameRowVisible) dirtyFlagsSnapshot |= 0x20000000L;
                else dirtyFlagsSnapshot |= 0x10000000L;
            }
            // Worked example: no profile makes username and password VISIBLE and uuid GONE; a
            // profile requiring username and user id makes those two VISIBLE and password GONE.
            passwordRowVisibility = passwordRowVisible ? 0 : 8;
            usernameRowVisibility = usernameRowVisible ? 0 : 8;
        }

        if ((dirtyFlagsSnapshot & 0x3109L) != 0L) {
            // A hidden mode blanks the status text with "". When the mode is shown, the text is
            // getSubtitle(), or null if no state is selected.
            if (!showConnectionMode) connectionModeText = "";
        } else {
            // Outside 0x3109 the status view isn't written, so this null never reaches the screen.
            connectionModeText = null;
        }

        // Text color tints the logger, menu, page and update icons and colors every label and
        // field, including hint text. iconColor tints the icons in the input rows.
        if ((dirtyFlagsSnapshot & 0x3008L) != 0L) {
            ViewBindingAdapter.setIconTint(loggerIcon, textColor);
            loggerButton.setVisibility(loggerVisibility);
            ViewBindingAdapter.setBackgroundColor(loggerButton, buttonColor);
            ViewBindingAdapter.setCornerRadius(loggerButton, buttonCornerRadius);

            ViewBindingAdapter.setIconTint(menuIcon, textColor);
            menuButton.setVisibility(menuVisibility);
            ViewBindingAdapter.setBackgroundColor(menuButton, buttonColor);
            ViewBindingAdapter.setCornerRadius(menuButton, buttonCornerRadius);

            ViewBindingAdapter.setIconTint(pageIcon, textColor);
            pageButton.setVisibility(pageVisibility);
            ViewBindingAdapter.setBackgroundColor(pageButton, buttonColor);
            ViewBindingAdapter.setCornerRadius(pageButton, buttonCornerRadius);

            updateButton.setVisibility(updateVisibility);
            ViewBindingAdapter.setBackgroundColor(updateButton, buttonColor);
            ViewBindingAdapter.setCornerRadius(updateButton, buttonCornerRadius);

            ViewBindingAdapter.setIconTint(updateIcon, textColor);
            // The start/stop button shares color and radius with the top buttons but uses the text
            // color for its label.
            startStopButton.setTextColor(textColor);
            ViewBindingAdapter.setBackgroundColor(startStopButton, buttonColor);
            ViewBindingAdapter.setCornerRadius(startStopButton, buttonCornerRadius);

            // The connect, password, username and uuid rows all take inputColor, borderColor and
            // the input radius.
            ViewBindingAdapter.setBackgroundColor(connectRow, inputColor);
            ViewBindingAdapter.setBorderColor(connectRow, borderColor);
            ViewBindingAdapter.setCornerRadius(connectRow, inputCornerRadius);

            ViewBindingAdapter.setIconTint(connectIcon, iconColor);
            ViewBindingAdapter.setIconTint(hostIcon, iconColor);

            statusText.setTextColor(textColor);
            chooseConfigText.setTextColor(textColor);
            passwordField.setTextColor(textColor);
            passwordField.setHintTextColor(textColor);
            uuidField.setTextColor(textColor);
            uuidField.setHintTextColor(textColor);
            usernameField.setTextColor(textColor);
            usernameField.setHintTextColor(textColor);

            ViewBindingAdapter.setBackgroundColor(passwordRow, inputColor);
            ViewBindingAdapter.setBorderColor(passwordRow, borderColor);
            ViewBindingAdapter.setCornerRadius(passwordRow, inputCornerRadius);

            ViewBindingAdapter.setIconTint(passwordIcon, iconColor);
            ViewBindingAdapter.setIconTint(passwordActionIcon, iconColor);

            ViewBindingAdapter.setBackgroundColor(usernameRow, inputColor);
            ViewBindingAdapter.setBorderColor(usernameRow, borderColor);
            ViewBindingAdapter.setCornerRadius(usernameRow, inputCornerRadius);

            ViewBindingAdapter.setIconTint(usernameIcon, iconColor);

            ViewBindingAdapter.setBackgroundColor(uuidRow, inputColor);
            ViewBindingAdapter.setBorderColor(uuidRow, borderColor);
            ViewBindingAdapter.setCornerRadius(uuidRow, inputCornerRadius);

            ViewBindingAdapter.setIconTint(uuidIcon, iconColor);
            ViewBindingAdapter.setIconTint(uuidActionIcon, iconColor);
        }

        // In this class only the constructor sets 0x2000, so the listeners are attached on the
        // first pass and later passes leave them in place.
        if ((dirtyFlagsSnapshot & 0x2000L) != 0L) {
            ViewBindingAdapter.setOnClick(loggerButton, mLoggerClickListener);
            ViewBindingAdapter.setOnClick(menuButton, mMenuClickListener);
            ViewBindingAdapter.setOnClick(pageButton, mPageClickListener);
            ViewBindingAdapter.setOnClick(updateButton, mUpdateClickListener);
            ViewBindingAdapter.setOnClick(startStopButton, mStartStopClickListener);

            // The connect row takes mConnectClickListener through setOnClickListener directly, so
            // ClickCallback must be usable as a View.OnClickListener.
            connectRow.setOnClickListener(mConnectClickListener);

            // Each field reports edits through its callback id: password 3, uuid 4 and username 2,
            // which executeTextCallback maps to the matching setter.
            ViewBindingAdapter.setOnTextChanged(passwordField, mFocusListenerF);
            ViewBindingAdapter.setOnTextChanged(uuidField, mFocusListenerG);
            ViewBindingAdapter.setOnTextChanged(usernameField, mHostClickHandler);
        }
        if ((dirtyFlagsSnapshot & 0x2644L) != 0L) {
            NotificationHelper.setTextIfChanged(startStopButton, buttonText);
        }
        if ((dirtyFlagsSnapshot & 0x2110L) != 0L) {
            connectRow.setVisibility(connectRowVisibility);
        }
        if ((dirtyFlagsSnapshot & 0x3109L) != 0L) {
            // With show-mode off this writes "", so the status view stays in the layout with empty
            // text instead of being hidden.
            NotificationHelper.setTextIfChanged(statusText, connectionModeText);
        }
        if ((dirtyFlagsSnapshot & 0x2541L) != 0L) {
            NotificationHelper.setTextIfChanged(chooseConfigText, connectedTextValue);
        }
        if ((dirtyFlagsSnapshot & 0x2204L) != 0L) {
            // The credential fields are editable only while not connected.
            passwordField.setEnabled(boolBoxedValue);
            uuidField.setEnabled(boolBoxedValue);
            usernameField.setEnabled(boolBoxedValue);
        }
        if ((dirtyFlagsSnapshot & 0x2440L) != 0L) {
            passwordField.setHint(passwordHint);
            uuidField.setHint(uuidHint);
            usernameField.setHint(usernameHint);
        }
        if ((dirtyFlagsSnapshot & 0x2880L) != 0L) {
            // Each credential field is rewritten under its own mask, so a change to one value
            // leaves the other two fields untouched.
            NotificationHelper.setTextIfChanged(passwordField, passwordText);
        }
        if ((dirtyFlagsSnapshot & 0x2820L) != 0L) {
            NotificationHelper.setTextIfChanged(uuidField, uuidText);
        }
        if ((dirtyFlagsSnapshot & 0x2802L) != 0L) {
            NotificationHelper.setTextIfChanged(usernameField, usernameText);
        }
        if ((dirtyFlagsSnapshot & 0x2101L) != 0L) {
            passwordRow.setVisibility(passwordRowVisibility);
            usernameRow.setVisibility(usernameRowVisibility);
            uuidRow.setVisibility(uuidRowVisibility);
        }
    }

    /**
     * localFieldId is the index given to observe, and only component index 0 counts. Worked
     * example: field 6 with component 0 goes to onChangeIndex6, which sets 0x40 and returns true;
     * component 1 marks nothing and returns false, as do unknown field ids. The method only marks
     * bits and doesn't call requestRebind itself.
     */
    @Override
    public final boolean onFieldChanged(int localFieldId, int bindingComponentIndex, Object observedValue) {
        boolean dirtyFlagSet = false;

        switch (localFieldId) {
            case 0:
                if (bindingComponentIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        dirtyFlagSet = true;
                    }
                }
                break;
            case 1:
                dirtyFlagSet = onChangeIndex1(bindingComponentIndex);
                break;
            case 2:
                dirtyFlagSet = onChangeIndex2(bindingComponentIndex);
                break;
            case 3:
                dirtyFlagSet = onChangeIndex3(bindingComponentIndex);
                break;
            case 4:
                dirtyFlagSet = onChangeIndex4(bindingComponentIndex);
                break;
            case 5:
                dirtyFlagSet = onChangeIndex5(bindingComponentIndex);
                break;
            case 6:
                dirtyFlagSet = onChangeIndex6(bindingComponentIndex);
                break;
            case 7:
                dirtyFlagSet = onChangeIndex7(bindingComponentIndex);
                break;
            default:
                return false;
        }
        return dirtyFlagSet;
    }

    /**
     * Setter names don't follow the model types: setUiState takes the page model, setVpnState the
     * config model, setConfigState the account model, setLoginState the logger model and
     * setTextState the credentials model. Each stores the model, sets its bit, calls notifyChange
     * with its own id and requests a rebind.
     */
    @Override
    public final void setUiState(AppConfigViewModel newPageModel) {
        // The field is assigned before the bit is set, so the pass started by requestRebind reads
        // the new model. The assignment itself takes no lock.
        this.pageModel = newPageModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyChange(1);
        requestRebind();
    }

    /**
     * 0x100 reruns the profile, count, row-visibility and status sections against the new config
     * model.
     */
    @Override
    public final void setVpnState(ConfigViewModel newVpnModel) {
        this.vpnModel = newVpnModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyChange(3);
        requestRebind();
    }

    /**
     * 0x200 reruns the connection state, which drives the button text and the fields' enabled
     * state.
     */
    @Override
    public final void setConfigState(HomeViewModel newAccountModel) {
        this.accountModel = newAccountModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyChange(7);
        requestRebind();
    }

    /**
     * 0x400 reruns every label-based text: hints, button labels and the choose-config label.
     */
    @Override
    public final void setLoginState(TextViewModel newLoggerModel) {
        this.loggerModel = newLoggerModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyChange(8);
        requestRebind();
    }

    /**
     * 0x800 rereads all three credential values from the new model.
     */
    @Override
    public final void setTextState(CredentialsViewModel newConfigModel) {
        this.configModel = newConfigModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyChange(9);
        requestRebind();
    }

    /**
     * onChangeIndex1 to onChangeIndex7 share one rule: component 0 sets bit 1 << N and returns
     * true, and any other component returns false. Worked example: onChangeIndex5 sets 0x20, so
     * the next pass rewrites only the uuid field.
     */
    public final boolean onChangeIndex1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIndex2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIndex3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIndex4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIndex5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIndex6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIndex7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * configModel is read at call time, so edits go to whichever credentials model was last set. A
     * null model drops the text, and ids other than 2, 3 and 4 are ignored.
     */
    @Override
    public final void executeTextCallback(int sourceId, String text) {
        CredentialsViewModel vm3 = configModel;
        if (sourceId == 2) {
            if (vm3 != null) {
                vm3.setUsername(text);
            }
        } else if (sourceId == 3) {
            if (vm3 != null) {
                vm3.setPassword(text);
            }
        } else if (sourceId == 4) {
            if (vm3 != null) {
                vm3.setUuid(text);
            }
        }
    }

    /**
     * Id 1 posts a new OneShotEvent with null content on the config model's chooseConfigEvent. Ids
     * 6 to 9 send one on the account model's update, logger, page and menu events, and id 5 calls
     * toggleConnection. A null model does nothing, and ids 2 to 4 and any others are ignored here.
     */
    @Override
    public final void executeCallback(int sourceId) {
        if (sourceId == 1) {
            ConfigViewModel vm = vpnModel;
            if (vm != null) {
                vm.chooseConfigEvent.post(new OneShotEvent(null));
            }
        } else if (sourceId == 5) {
            HomeViewModel vm2 = accountModel;
            if (vm2 != null) {
                vm2.toggleConnection();
            }
        } else if (sourceId == 6) {
            HomeViewModel vm2 = accountModel;
            if (vm2 != null) {
                vm2.openUpdateEvent.send(new OneShotEvent(null));
            }
        } else if (sourceId == 7) {
            HomeViewModel vm2 = accountModel;
            if (vm2 != null) {
                vm2.openLoggerEvent.send(new OneShotEvent(null));
            }
        } else if (sourceId == 8) {
            HomeViewModel vm2 = accountModel;
            if (vm2 != null) {
                vm2.openPageEvent.send(new OneShotEvent(null));
            }
        } else if (sourceId == 9) {
            HomeViewModel vm2 = accountModel;
            if (vm2 != null) {
                vm2.openMenuEvent.send(new OneShotEvent(null));
            }
        }
    }
}
