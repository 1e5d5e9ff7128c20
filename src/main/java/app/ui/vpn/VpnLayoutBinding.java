/*
 * Binds a VPN home screen layout to five view models. It wires click and text callbacks to the
 * views and redraws them from LiveData values. Each change source, whether a setter replacing a
 * view model or a watched LiveData reporting a change, ORs a bit into dirtyFlags under the object
 * lock and then relies on a rebind. executeBindings takes and clears those bits, recomputes only
 * the expressions whose masks meet them, adds derived bits that pick which labels and lookups are
 * needed, and pushes the results into the views. User actions go the other way: views call
 * executeCallback or executeTextCallback with a small id, which forwards to the matching view
 * model if it is set and otherwise does nothing.
 */
package app.ui.vpn;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.f0_2;

import app.adapters.ViewBindingAdapter;
import app.binding.BindingCallbackOwner;
import app.binding.BindingUtils;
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

import com.grupofzmultmarcas.quatanix.R;

/**
 * Bit layout of dirtyFlags: 0x1 config LiveData, 0x2 username, 0x4 connected, 0x8 app config
 * fields, 0x10 status, 0x20 uuid, 0x40 labels, 0x80 password. 0x100, 0x200, 0x400, 0x800 and
 * 0x1000 mark that configViewModel, homeViewModel, textViewModel, credentialsViewModel or
 * appConfigViewModel was replaced, and 0x2000 is the first full bind. Bits above 0x2000 are only
 * ever ORed into the local copy inside executeBindings.
 */
public final class VpnLayoutBinding extends BaseBinding implements BindingCallbackOwner, StateCallbackOwner {

    /**
     * The constructor overwrites this with 0x2000 before the first rebind. Every later read and
     * write in this class holds the lock on this.
     */
    public long dirtyFlags = -1L;


    /**
     * Text callback id 4, attached to uuidInput. executeTextCallback sends its text to
     * CredentialsViewModel.setUuid.
     */
    public final FocusCallback uuidFocusListener;

    /**
     * Click callback id 9, attached to menuButton. It hands a new OneShotEvent to
     * homeViewModel.menuEvent.
     */
    public final ClickCallback menuClickListener;


    /**
     * Text callback id 2, attached to usernameInput. Its text goes to
     * CredentialsViewModel.setUsername.
     */
    public final FocusCallback formClickListener;

    /**
     * Click callback id 8, attached to pageButton. It hands a new OneShotEvent to
     * homeViewModel.pageEvent.
     */
    public final ClickCallback inputClickListener;


    /**
     * Click callback id 7, attached to loggerButton. It hands a new OneShotEvent to
     * homeViewModel.loggerEvent.
     */
    public final ClickCallback scrollClickListener;

    /**
     * Click callback id 6, attached to updateButton. It hands a new OneShotEvent to
     * homeViewModel.updateEvent.
     */
    public final ClickCallback configClickListener;


    /**
     * Click callback id 5, attached to startButton. It calls homeViewModel.publishConnectedState.
     */
    public final ClickCallback startStopClickListener;

    /**
     * Click callback id 1, attached to configChooser. It is the only click routed to
     * configViewModel rather than homeViewModel.
     */
    public final ClickCallback vpnClickListener;


    /**
     * Text callback id 3, attached to passwordInput. Its text goes to
     * CredentialsViewModel.setPassword.
     */
    public final FocusCallback passwordFocusListener;

    public VpnLayoutBinding(View root) {
        // mapBindings fills 26 view slots from the layout. Slot 0 is the root ScrollView, which
        // gets no field, and slots 1 to 25 are handed to the base class.
        this(root, BindingUtils.mapBindings(root, 26, null));
    }

    /**
     * The index and cast order must match the base constructor's parameter order. A wrong index
     * either throws ClassCastException or silently binds the wrong view of the same type.
     */
    private VpnLayoutBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[21], (LinearLayout) bindings[20], (ImageView) bindings[25], (LinearLayout) bindings[24],
                (ImageView) bindings[23], (LinearLayout) bindings[22], (LinearLayout) bindings[18], (ImageView) bindings[19],
                (AppCompatButton) bindings[17], (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3], (EditText) bindings[11], (EditText) bindings[15], (EditText) bindings[8], (LinearLayout) bindings[9],
                (ImageView) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[13],
                (ImageView) bindings[14], (ImageView) bindings[16]);

        this.loggerIcon.setTag(null);

        this.loggerButton.setTag(null);

        this.menuIcon.setTag(null);

        this.menuButton.setTag(null);

        this.pageIcon.setTag(null);

        this.pageButton.setTag(null);

        this.updateButton.setTag(null);

        this.updateIcon.setTag(null);

        this.startButton.setTag(null);

        this.configChooser.setTag(null);

        this.configIcon.setTag(null);

        this.configArrow.setTag(null);

        this.connectionModeText.setTag(null);

        this.configNameText.setTag(null);

        this.passwordInput.setTag(null);

        this.uuidInput.setTag(null);

        this.usernameInput.setTag(null);

        ((ScrollView) bindings[0]).setTag(null);

        this.passwordLayout.setTag(null);

        this.passwordIcon.setTag(null);

        this.passwordEndIcon.setTag(null);

        this.usernameLayout.setTag(null);

        this.usernameIcon.setTag(null);

        this.uuidLayout.setTag(null);

        this.uuidIcon.setTag(null);

        this.uuidEndIcon.setTag(null);

        // Keeps this binding attached to the root view under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // The numbers given here are the ids that executeCallback and executeTextCallback switch
        // on. Click ids 1, 5 to 9 and text ids 2 to 4 must stay distinct and match the cases
        // there.
        this.vpnClickListener = new ClickCallback(this, 1);
        this.formClickListener = new FocusCallback(2, this);
        this.menuClickListener = new ClickCallback(this, 9);
        this.startStopClickListener = new ClickCallback(this, 5);
        this.passwordFocusListener = new FocusCallback(3, this);
        this.scrollClickListener = new ClickCallback(this, 7);
        this.configClickListener = new ClickCallback(this, 6);
        this.inputClickListener = new ClickCallback(this, 8);
        this.uuidFocusListener = new FocusCallback(4, this);
        // 0x2000 is part of every mask in executeBindings, so the first pass computes and applies
        // every expression. It is also the only bit that attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        // The listeners are created above, before this first rebind, because that pass reads them
        // when it attaches them to the views.
        requestRebind();
    }

    /**
     * Reached from onFieldChange for watch id 2, homeViewModel.connected. It sets 0x4, which
     * recomputes the start/stop text and the enabled state of the three inputs. Any field id other
     * than 0 returns false and marks nothing.
     */
    public final boolean onStatusFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached for watch id 4, configViewModel.status. It sets 0x10, which recomputes configChooser
     * visibility.
     */
    public final boolean onUuidFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached for watch id 7, credentialsViewModel.password. It sets 0x80 so passwordInput text is
     * refreshed.
     */
    public final boolean onInputFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Reached for watch id 1, credentialsViewModel.username. It sets 0x2 so usernameInput text is
     * refreshed.
     */
    public final boolean onConnectionFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached for watch id 3, appConfigViewModel.appConfigLiveData. It sets 0x8, which re-runs the
     * whole style pass and the show-mode check.
     */
    public final boolean onPasswordFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached for watch id 6, textViewModel.textLiveData. It sets 0x40, which recomputes the input
     * hints, the start/stop text and the choose-config text.
     */
    public final boolean onButtonFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Reached for watch id 5, credentialsViewModel.uuid. It sets 0x20 so uuidInput text is
     * refreshed.
     */
    public final boolean onUsernameFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Click dispatch: id 1 goes to configViewModel and ids 5 to 9 go to homeViewModel. Unknown
     * ids, or a tap before the matching model is set, do nothing. Example: a tap on menuButton
     * arrives as 9 and hands OneShotEvent(null) to menuEvent.
     */
    @Override // app.binding.BindingCallbackOwner
    public final void executeCallback(int i) {
        HomeViewModel homeViewModel;
        if (i != 1) {
            switch (i) {
                case 5:
                    homeViewModel = this.homeViewModel;
                    if (homeViewModel != null) {
                        homeViewModel.publishConnectedState();
                        return;
                    }
                    return;
                case 6:
                    homeViewModel = this.homeViewModel;
                    if (homeViewModel != null) {
                        homeViewModel.updateEvent.i(new OneShotEvent(null));
                        return;
                    }
                    return;
                case 7:
                    homeViewModel = this.homeViewModel;
                    if (homeViewModel != null) {
                        homeViewModel.loggerEvent.i(new OneShotEvent(null));
                        return;
                    }
                    return;
                case 8:
                    homeViewModel = this.homeViewModel;
                    if (homeViewModel != null) {
                        homeViewModel.pageEvent.i(new OneShotEvent(null));
                        return;
                    }
                    return;
                case 9:
                    homeViewModel = this.homeViewModel;
                    if (homeViewModel != null) {
                        homeViewModel.menuEvent.i(new OneShotEvent(null));
                        return;
                    }
                    return;
                default:
                    return;
            }
        } else {
            ConfigViewModel configViewModel = this.configViewModel;
            if (configViewModel != null) {
                configViewModel.chooseConfigEvent.g(new OneShotEvent(null));
            }
        }
    }

    /**
     * Text dispatch by callback id: 2 is username, 3 is password and 4 is uuid. Any other id, or a
     * null credentialsViewModel, drops the text.
     */
    @Override
    public final void executeTextCallback(int i, String str) {
        CredentialsViewModel credentialsViewModel;
        if (i != 2) {
            if (i != 3) {
                if (i == 4 && (credentialsViewModel = this.credentialsViewModel) != null) {
                    credentialsViewModel.setUuid(str);
                    return;
                }
                return;
            }
            credentialsViewModel = this.credentialsViewModel;
            if (credentialsViewModel != null) {
                credentialsViewModel.setPassword(str);
                return;
            }
            return;
        }
        credentialsViewModel = this.credentialsViewModel;
        if (credentialsViewModel != null) {
            credentialsViewModel.setUsername(str);
        }
    }

    // Each bit of dirtyFlags marks a binding expression that has to be evaluated again.
    @Override // app.ui.vpn.BaseBinding
    public final void executeBindings() {
        long dirty;
        // Snapshotting and clearing under the lock means a change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The models are copied into locals once, so the whole pass works with the same instances
        // even if a setter swaps one meanwhile.
        ConfigViewModel configViewModel = this.configViewModel;
        HomeViewModel homeViewModel = this.homeViewModel;
        TextViewModel textViewModel = this.textViewModel;
        CredentialsViewModel credentialsViewModel = this.credentialsViewModel;
        AppConfigViewModel appConfigViewModel = this.appConfigViewModel;
        // 0x40000 is requested when the config has no name. It makes the label block compute the
        // choose-config text used as the chooser's fallback.
        long chooseConfigFlag = 262144L;
        String blankMode = null;
        int hasConfigName;
        ConnectionProfile config;
        String configName;
        int uuidVisibility;
        int chooserVisibility;
        int noConfig;
        f0_2 configLiveData;
        // 0x2551 joins the config-name, field-visibility and status masks. The config is only read
        // when one of those can have changed.
        if ((0x2551L & dirty) != 0L) {
            // Labels (0x40) and textViewModel (0x400) are part of this mask because the chooser
            // text falls back to a label when the config has no name.
            long configDirty = dirty & 0x2541L;
            if (configDirty != 0L) {
                if (configViewModel != null) {
                    configLiveData = configViewModel.config;
                } else {
                    configLiveData = null;
                }
                // The config is watched under id 0, so a change comes back through onFieldChange
                // case 0 as bit 0x1.
                updateLiveDataRegistration(0, configLiveData);
                if (configLiveData != null) {
                    config = (ConnectionProfile) configLiveData.d();
                } else {
                    config = null;
                }
                if (config != null) {
                    configName = config.name;
                } else {
                    configName = null;
                }
                if (configName != null) {
                    hasConfigName = 1;
                } else {
                    hasConfigName = 0;
                }
                if (configDirty != 0L) {
                    // Example: a config named "Office" adds 0x80000. A null config or a null name
                    // adds 0x40000, so the later label block builds chooseConfigLabel.
                    dirty |= hasConfigName != 0 ? 524288L : chooseConfigFlag;
                }
                // 0x2101 covers only the config, configViewModel and first bind, because the
                // username, password and uuid field visibility depends on nothing else.
                long fieldsDirty = dirty & 0x2101L;
                if (fieldsDirty != 0L) {
                    boolean uuidEnabled;
                    if (config != null) {
                        uuidEnabled = config.requiresUserId();
                    } else {
                        uuidEnabled = false;
                    }
                    if (fieldsDirty != 0L) {
                        // UUID visibility depends only on requiresUserId(). A missing config counts
                        // as disabled and hides the field.
                        dirty |= uuidEnabled ? 2097152L : 1048576L;
                    }
                    if (config == null) {
                        noConfig = 1;
                    } else {
                        noConfig = 0;
                    }
                    if ((dirty & 0x2101L) != 0L) {
                        // With no config, the password and username requests (0x80000000,
                        // 0x800000000) skip the per-config lookups. With a config, 0x40000000 and
                        // 0x400000000 ask the later block to call requiresPassword() and
                        // requiresUsername().
                        if (noConfig != 0) {
                            dirty = dirty | 0x80000000L | 0x800000000L;
                        } else {
                            dirty = dirty | 0x40000000L | 0x400000000L;
                        }
                    }
                    // 8 and 0 are the Android View.GONE and View.VISIBLE constants. The uuid field
                    // is removed from the layout, not just hidden, when the config does not need
                    // it.
                    if (!uuidEnabled) {
                        uuidVisibility = 8;
                    } else {
                        uuidVisibility = 0;
                    }
                } else {
                    noConfig = 0;
                    uuidVisibility = 0;
                }
            } else {
                noConfig = 0;
                hasConfigName = 0;
                configLiveData = null;
                config = null;
                configName = null;
                uuidVisibility = 0;
            }
            // Chooser visibility depends only on the status LiveData, configViewModel and first
            // bind.
            long statusDirty = dirty & 0x2110L;
            if (statusDirty != 0L) {
                f0_2 statusLiveData;
                if (configViewModel != null) {
                    statusLiveData = configViewModel.status;
                } else {
                    statusLiveData = null;
                }
                // Status is watched under id 4, so its changes return as bit 0x10.
                updateLiveDataRegistration(4, statusLiveData);
                int busy;
                // Only a status equal to 1 counts as busy. Example: status 1 gives
                // chooserVisibility 8 (GONE), and any other value gives 0.
                if (BindingUtils.unboxInt(statusLiveData != null ? (Integer) statusLiveData.d() : null) == 1) {
                    busy = 1;
                } else {
                    busy = 0;
                }
                if (statusDirty != 0L) {
                    dirty |= busy != 0 ? 549755813888L : 274877906944L;
                }
                if (busy != 0) {
                    chooserVisibility = 8;
                } else {
                    chooserVisibility = 0;
                }
            } else {
                chooserVisibility = 0;
            }
        } else {
            chooserVisibility = 0;
            uuidVisibility = 0;
            noConfig = 0;
            hasConfigName = 0;
            configLiveData = null;
            config = null;
            configName = null;
        }
        // 0x2644 brings in labels and textViewModel alongside the connected state and
        // homeViewModel, because the start/stop text depends on both the state and the label list.
        long connectedDirty = dirty & 0x2644L;
        boolean notConnected;
        boolean inputsEnabled;
        if (connectedDirty != 0L) {
            f0_2 connectedLiveData;
            if (homeViewModel != null) {
                connectedLiveData = homeViewModel.connected;
            } else {
                connectedLiveData = null;
            }
            // The connected flag is watched under id 2 and returns as bit 0x4.
            updateLiveDataRegistration(2, connectedLiveData);
            notConnected = !BindingUtils.unboxBoolean(connectedLiveData != null ? (Boolean) connectedLiveData.d() : null);
            if (connectedDirty != 0L) {
                if (notConnected) {
                    // Example: connected false sets 0x8000000, asking the label block for
                    // LBL_BTN_START. Connected true sets 0x4000000, asking for LBL_BTN_STOP.
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x4000000L;
                }
            }
            // Inputs are editable only while not connected. The narrower mask 0x2204 leaves out
            // the label bits, since enabling does not depend on text.
            if ((dirty & 0x2204L) != 0L) {
                inputsEnabled = BindingUtils.unboxBoolean(notConnected);
            } else {
                inputsEnabled = false;
            }
        } else {
            notConnected = false;
            inputsEnabled = false;
        }
        Spanned usernameHint;
        Spanned uuidHint;
        Spanned passwordHint;
        f0_2 labelsLiveData;
        LabeledValueList labels;
        // Hints are recomputed only for the labels LiveData, textViewModel or first bind.
        if ((dirty & 0x2440L) != 0L) {
            if (textViewModel != null) {
                labelsLiveData = textViewModel.textLiveData;
            } else {
                labelsLiveData = null;
            }
            updateLiveDataRegistration(6, labelsLiveData);
            if (labelsLiveData != null) {
                labels = (LabeledValueList) labelsLiveData.d();
            } else {
                labels = null;
            }
            LabeledValue uuidLabel;
            LabeledValue usernameLabel;
            LabeledValue passwordLabel;
            if (labels != null) {
                // Each key is looked up with a string resource, read from the input's own
                // Resources, passed as the default. A null label list leaves all three hints null,
                // which clears them when applied.
                usernameLabel = labels.getOrDefault("LBL_USERNAME",
                        usernameInput.getResources().getString(R.string.auth_username));
                passwordLabel = labels.getOrDefault("LBL_PASSWORD",
                        passwordInput.getResources().getString(R.string.auth_password));
                uuidLabel = labels.getOrDefault("LBL_UUID", uuidInput.getResources().getString(R.string.auth_uuid));
            } else {
                usernameLabel = null;
                passwordLabel = null;
                uuidLabel = null;
            }
            if (usernameLabel != null) {
                String value = usernameLabel.value;
                // The label value is parsed into a Spanned, so label text may carry markup.
                usernameHint = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
            } else {
                usernameHint = null;
            }
            if (passwordLabel != null) {
                String value = passwordLabel.value;
                passwordHint = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
            } else {
                passwordHint = null;
            }
            if (uuidLabel != null) {
                String value = uuidLabel.value;
                uuidHint = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
            } else {
                uuidHint = null;
            }
        } else {
            labels = null;
            usernameHint = null;
            passwordHint = null;
            uuidHint = null;
            labelsLiveData = null;
        }
        String username;
        String uuid;
        String password;
        // 0x28a2 is any credential bit. Each of the three fields then checks its own LiveData bit
        // together with credentialsViewModel and first bind, so a password change does not re-read
        // the username.
        if ((dirty & 0x28a2L) != 0L) {
            if ((dirty & 0x2802L) != 0L) {
                f0_2 usernameLiveData;
                if (credentialsViewModel != null) {
                    usernameLiveData = credentialsViewModel.username;
                } else {
                    usernameLiveData = null;
                }
                // Watch ids 1, 5 and 7 for username, uuid and password are the ids onFieldChange
                // maps back to bits 0x2, 0x20 and 0x80.
                updateLiveDataRegistration(1, usernameLiveData);
                if (usernameLiveData != null) {
                    username = (String) usernameLiveData.d();
                } else {
                    username = null;
                }
            } else {
                username = null;
            }
            if ((dirty & 0x2820L) != 0L) {
                f0_2 uuidLiveData;
                if (credentialsViewModel != null) {
                    uuidLiveData = credentialsViewModel.uuid;
                } else {
                    uuidLiveData = null;
                }
                updateLiveDataRegistration(5, uuidLiveData);
                if (uuidLiveData != null) {
                    uuid = (String) uuidLiveData.d();
                } else {
                    uuid = null;
                }
            } else {
                uuid = null;
            }
            if ((dirty & 0x2880L) != 0L) {
                f0_2 passwordLiveData;
                if (credentialsViewModel != null) {
                    passwordLiveData = credentialsViewModel.password;
                } else {
                    passwordLiveData = null;
                }
                updateLiveDataRegistration(7, passwordLiveData);
                if (passwordLiveData != null) {
                    password = (String) passwordLiveData.d();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
        } else {
            password = null;
            uuid = null;
            username = null;
        }
        int buttonRadius;
        int buttonColor;
        int inputColor;
        int textColor;
        int menuVisibility;
        int pageVisibility;
        int loggerVisibility;
        int updateVisibility;
        boolean showMode;
        int inputRadius;
        int borderColor;
        int iconColor;
        // 0x3109 is the union of the style mask 0x3008 and the config bits 0x1 and 0x100. The
        // config bits can only affect the show-mode outcome, not the style.
        if ((dirty & 0x3109L) != 0L) {
            f0_2 appConfigLiveData;
            if (appConfigViewModel != null) {
                appConfigLiveData = appConfigViewModel.appConfigLiveData;
            } else {
                appConfigLiveData = null;
            }
            // The app config fields are watched under id 3 and return as bit 0x8.
            updateLiveDataRegistration(3, appConfigLiveData);
            FieldList fields;
            if (appConfigLiveData != null) {
                fields = (FieldList) appConfigLiveData.d();
            } else {
                fields = null;
            }
            long styleDirty = dirty & 0x3008L;
            if (styleDirty != 0L) {
                ParamField textColorField;
                ParamField iconColorField;
                ParamField buttonRadiusField;
                ParamField buttonColorField;
                ParamField menuEnabledField;
                ParamField pageEnabledField;
                ParamField inputColorField;
                ParamField inputRadiusField;
                ParamField loggerEnabledField;
                ParamField borderColorField;
                ParamField updateEnabledField;
                // Colors, radii and button flags are read under fixed keys. A null field list
                // leaves every field null, and those nulls flow into the defaults below.
                if (fields != null) {
                    iconColorField = fields.getOrEmpty("APP_ICON_COLOR");
                    buttonRadiusField = fields.find("APP_BUTTON_RADIUS");
                    buttonColorField = fields.getOrEmpty("APP_BUTTON_COLOR");
                    menuEnabledField = fields.getOrFalse("APP_BTN_MENU_ENABLED");
                    pageEnabledField = fields.getOrFalse("APP_BTN_PAGE_ENABLED");
                    inputColorField = fields.getOrEmpty("APP_INPUT_COLOR");
                    inputRadiusField = fields.find("APP_INPUT_RADIUS");
                    loggerEnabledField = fields.getOrFalse("APP_BTN_LOGGER_ENABLED");
                    borderColorField = fields.getOrEmpty("APP_BORDER_COLOR");
                    updateEnabledField = fields.getOrFalse("APP_BTN_UPDATE_ENABLED");
                    textColorField = fields.getOrEmpty("APP_TEXT_COLOR");
                } else {
                    textColorField = null;
                    inputRadiusField = null;
                    inputColorField = null;
                    borderColorField = null;
                    updateEnabledField = null;
                    buttonRadiusField = null;
                    iconColorField = null;
                    buttonColorField = null;
                    pageEnabledField = null;
                    loggerEnabledField = null;
                    menuEnabledField = null;
                }
                String iconColorValue = iconColorField != null ? (String) iconColorField.value : null;
                Integer buttonRadiusValue = buttonRadiusField != null ? (Integer) buttonRadiusField.value : null;
                String buttonColorValue = buttonColorField != null ? (String) buttonColorField.value : null;
                Boolean menuEnabledValue = menuEnabledField != null ? (Boolean) menuEnabledField.value : null;
                Boolean pageEnabledValue = pageEnabledField != null ? (Boolean) pageEnabledField.value : null;
                String inputColorValue = inputColorField != null ? (String) inputColorField.value : null;
                Integer inputRadiusValue = inputRadiusField != null ? (Integer) inputRadiusField.value : null;
                Boolean loggerEnabledValue = loggerEnabledField != null ? (Boolean) loggerEnabledField.value : null;
                String borderColorValue = borderColorField != null ? (String) borderColorField.value : null;
                Boolean updateEnabledValue = updateEnabledField != null ? (Boolean) updateEnabledField.value : null;
                String textColorValue;
                if (textColorField != null) {
                    textColorValue = (String) textColorField.value;
                } else {
                    textColorValue = null;
                }
                // Example: with no APP_ICON_COLOR value, iconColorValue is null and
                // parseColorWithDefault receives the "#FFFFFF" default string. Border color is
                // parsed without a default argument.
                iconColor = ColorParser.parseColorWithDefault(iconColorValue, "#FFFFFF");
                buttonRadius = BindingUtils.unboxInt(buttonRadiusValue);
                buttonColor = ColorParser.parseColorWithDefault(buttonColorValue, "#1d242e73");
                boolean menuEnabled = BindingUtils.unboxBoolean(menuEnabledValue);
                boolean pageEnabled = BindingUtils.unboxBoolean(pageEnabledValue);
                inputColor = ColorParser.parseColorWithDefault(inputColorValue, "#1d242e73");
                inputRadius = BindingUtils.unboxInt(inputRadiusValue);
                boolean loggerEnabled = BindingUtils.unboxBoolean(loggerEnabledValue);
                borderColor = ColorParser.parseColor(borderColorValue);
                boolean updateEnabled = BindingUtils.unboxBoolean(updateEnabledValue);
                textColor = ColorParser.parseColorWithDefault(textColorValue, "#FFFFFF");
                if (styleDirty != 0L) {
                    dirty |= menuEnabled ? 131072L : 65536L;
                }
                if ((dirty & 0x3008L) != 0L) {
                    dirty |= pageEnabled ? 8388608L : 4194304L;
                }
                if ((dirty & 0x3008L) != 0L) {
                    dirty |= loggerEnabled ? 33554432L : 16777216L;
                }
                if ((dirty & 0x3008L) != 0L) {
                    dirty |= updateEnabled ? 137438953472L : 68719476736L;
                }
                // Each optional button shows only when its flag is true. Example:
                // APP_BTN_MENU_ENABLED false gives menuVisibility 8, so menuButton is GONE.
                menuVisibility = menuEnabled ? 0 : 8;
                pageVisibility = pageEnabled ? 0 : 8;
                loggerVisibility = loggerEnabled ? 0 : 8;
                updateVisibility = updateEnabled ? 0 : 8;
            } else {
                textColor = 0;
                borderColor = 0;
                inputRadius = 0;
                buttonRadius = 0;
                updateVisibility = 0;
                iconColor = 0;
                buttonColor = 0;
                menuVisibility = 0;
                inputColor = 0;
                pageVisibility = 0;
                loggerVisibility = 0;
            }
            ParamField showModeField;
            if (fields != null) {
                // Show mode is read even when only the config bits are dirty, because the mode
                // text also depends on the config's subtitle.
                showModeField = fields.getOrFalse("APP_SHOW_CONNECTION_MODE");
            } else {
                showModeField = null;
            }
            showMode = BindingUtils.unboxBoolean(showModeField != null ? (Boolean) showModeField.value : null);
            if ((dirty & 0x3109L) != 0L) {
                // 0x200000000 is set only when showMode is true, and only then is
                // config.getSubtitle() called below.
                dirty |= showMode ? 8589934592L : 4294967296L;
            }
        } else {
            textColor = 0;
            borderColor = 0;
            inputRadius = 0;
            buttonRadius = 0;
            updateVisibility = 0;
            iconColor = 0;
            buttonColor = 0;
            menuVisibility = 0;
            inputColor = 0;
            pageVisibility = 0;
            loggerVisibility = 0;
            showMode = false;
        }
        boolean passwordEnabled;
        boolean usernameEnabled;
        String modeText;
        // 0x640000000 groups the three lookups requested earlier: username need (0x400000000),
        // password need (0x40000000) and subtitle (0x200000000). The config is re-fetched here
        // because the first block may not have run in this pass.
        if ((dirty & 0x640000000L) != 0L) {
            if (configViewModel != null) {
                configLiveData = configViewModel.config;
            }
            // This registers the same watch id 0 as the first block, keeping one observer slot for
            // the config.
            updateLiveDataRegistration(0, configLiveData);
            if (configLiveData != null) {
                config = (ConnectionProfile) configLiveData.d();
            }
            // Each lookup needs its request bit and a non-null config. With no config, the
            // requests were never set and the later visibility block forces both fields on
            // instead.
            if ((dirty & 0x400000000L) != 0L && config != null) {
                usernameEnabled = config.requiresUsername();
            } else {
                usernameEnabled = false;
            }
            if ((0x40000000L & dirty) != 0L && config != null) {
                passwordEnabled = config.requiresPassword();
            } else {
                passwordEnabled = false;
            }
            if ((dirty & 0x200000000L) != 0L && config != null) {
                modeText = config.getSubtitle();
            } else {
                modeText = null;
            }
        } else {
            passwordEnabled = false;
            usernameEnabled = false;
            modeText = null;
        }
        Spanned stopLabel;
        Spanned chooseConfigLabel;
        Spanned startStopLabel;
        // 0xc040000 is the set of label requests: start text, stop text and choose-config text.
        // Only labels actually requested are parsed.
        if ((dirty & 0xc040000L) != 0L) {
            if (textViewModel != null) {
                labelsLiveData = textViewModel.textLiveData;
            }
            updateLiveDataRegistration(6, labelsLiveData);
            if (labelsLiveData != null) {
                labels = (LabeledValueList) labelsLiveData.d();
            }
            if ((dirty & 0x8000000L) != 0L) {
                LabeledValue startValue;
                if (labels != null) {
                    startValue = labels.getOrDefault("LBL_BTN_START",
                            this.startButton.getResources().getString(R.string.btn_start_vpn));
                } else {
                    startValue = null;
                }
                if (startValue != null) {
                    String value = startValue.value;
                    startStopLabel = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
                } else {
                    startStopLabel = null;
                }
            } else {
                startStopLabel = null;
            }
            if ((dirty & 0x4000000L) != 0L) {
                LabeledValue stopValue;
                if (labels != null) {
                    stopValue = labels.getOrDefault("LBL_BTN_STOP",
                            this.startButton.getResources().getString(R.string.btn_stop_vpn));
                } else {
                    stopValue = null;
                }
                if (stopValue != null) {
                    String value = stopValue.value;
                    stopLabel = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
                } else {
                    stopLabel = null;
                }
            } else {
                stopLabel = null;
            }
            if ((dirty & 0x40000L) != 0L) {
                LabeledValue chooseConfigValue;
                if (labels != null) {
                    chooseConfigValue = labels.getOrDefault("LBL_CHOOSE_CONFIG",
                            configNameText.getResources().getString(R.string.choose_config));
                } else {
                    chooseConfigValue = null;
                }
                if (chooseConfigValue != null) {
                    String value = chooseConfigValue.value;
                    chooseConfigLabel = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
                } else {
                    chooseConfigLabel = null;
                }
            } else {
                chooseConfigLabel = null;
            }
        } else {
            startStopLabel = null;
            chooseConfigLabel = null;
            stopLabel = null;
        }
        // Example: a config named "Office" shows "Office". A null config shows chooseConfigLabel,
        // either the LBL_CHOOSE_CONFIG value or the R.string.choose_config fallback.
        CharSequence configText = (dirty & 0x2541L) != 0L ? hasConfigName != 0 ? configName : chooseConfigLabel : null;
        // startStopLabel already holds the start text. When connected, it is replaced by the stop
        // text, so the button shows one or the other.
        if ((dirty & 0x2644L) != 0L) {
            if (!notConnected) {
                startStopLabel = stopLabel;
            }
        } else {
            startStopLabel = null;
        }
        long visibilityDirty = dirty & 0x2101L;
        int passwordVisibility;
        int usernameVisibility;
        if (visibilityDirty != 0L) {
            // With no config, the username and password fields are forced visible while uuid stays
            // GONE, because uuidEnabled was false. With a config, each follows requiresUsername
            // and requiresPassword.
            if (noConfig != 0) {
                passwordEnabled = true;
            }
            if (noConfig != 0) {
                usernameEnabled = true;
            }
            if (visibilityDirty != 0L) {
                dirty |= passwordEnabled ? 32768L : 16384L;
            }
            if ((dirty & 0x2101L) != 0L) {
                dirty |= usernameEnabled ? 536870912L : 268435456L;
            }
            passwordVisibility = passwordEnabled ? 0 : 8;
            if (usernameEnabled) {
                usernameVisibility = 0;
            } else {
                usernameVisibility = 8;
            }
        } else {
            usernameVisibility = 0;
            passwordVisibility = 0;
        }
        long modeDirty = dirty & 0x3109L;
        // When show mode is off, the mode text becomes an empty string, so connectionModeText is
        // blanked rather than keeping a stale subtitle. When it is on, the subtitle is used, and
        // that is null when there is no config.
        if (modeDirty != 0L) {
            if (!showMode) {
                blankMode = "";
                modeText = blankMode;
            }
        } else {
            modeText = blankMode;
        }
        // Style pass: the four optional buttons and startButton take buttonColor and buttonRadius.
        // The chooser and the three input layouts take inputColor, borderColor and inputRadius.
        // Texts and hints take textColor, button icons are tinted with textColor, and chooser and
        // input icons with iconColor.
        if ((dirty & 0x3008L) != 0L) {
            ViewBindingAdapter.setIconTint(loggerIcon, textColor);
            loggerButton.setVisibility(loggerVisibility);
            ViewBindingAdapter.setBackgroundColor(loggerButton, buttonColor);
            LinearLayout loggerLayout = loggerButton;
            // Radii come from the config as whole numbers and are widened to float for the corner
            // adapter.
            float buttonCornerRadius = buttonRadius;
            ViewBindingAdapter.setCornerRadius(loggerLayout, buttonCornerRadius);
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
            this.startButton.setTextColor(textColor);
            ViewBindingAdapter.setBackgroundColor(this.startButton, buttonColor);
            ViewBindingAdapter.setCornerRadius(this.startButton, buttonCornerRadius);
            ViewBindingAdapter.setBackgroundColor(configChooser, inputColor);
            ViewBindingAdapter.setBorderColor(configChooser, borderColor);
            LinearLayout chooserLayout = configChooser;
            float inputCornerRadius = inputRadius;
            ViewBindingAdapter.setCornerRadius(chooserLayout, inputCornerRadius);
            ViewBindingAdapter.setIconTint(configIcon, iconColor);
            ViewBindingAdapter.setIconTint(configArrow, iconColor);
            connectionModeText.setTextColor(textColor);
            configNameText.setTextColor(textColor);
            passwordInput.setTextColor(textColor);
            passwordInput.setHintTextColor(textColor);
            uuidInput.setTextColor(textColor);
            uuidInput.setHintTextColor(textColor);
            usernameInput.setTextColor(textColor);
            usernameInput.setHintTextColor(textColor);
            ViewBindingAdapter.setBackgroundColor(passwordLayout, inputColor);
            ViewBindingAdapter.setBorderColor(passwordLayout, borderColor);
            ViewBindingAdapter.setCornerRadius(passwordLayout, inputCornerRadius);
            ViewBindingAdapter.setIconTint(passwordIcon, iconColor);
            ViewBindingAdapter.setIconTint(passwordEndIcon, iconColor);
            ViewBindingAdapter.setBackgroundColor(usernameLayout, inputColor);
            ViewBindingAdapter.setBorderColor(usernameLayout, borderColor);
            ViewBindingAdapter.setCornerRadius(usernameLayout, inputCornerRadius);
            ViewBindingAdapter.setIconTint(usernameIcon, iconColor);
            ViewBindingAdapter.setBackgroundColor(uuidLayout, inputColor);
            ViewBindingAdapter.setBorderColor(uuidLayout, borderColor);
            ViewBindingAdapter.setCornerRadius(uuidLayout, inputCornerRadius);
            ViewBindingAdapter.setIconTint(uuidIcon, iconColor);
            ViewBindingAdapter.setIconTint(uuidEndIcon, iconColor);
        }
        // Only the first bind sets 0x2000, and only the constructor sets it, so listeners and view
        // styles are attached once per binding.
        if ((0x2000L & dirty) != 0L) {
            ViewBindingAdapter.setOnClick(loggerButton, scrollClickListener);
            ViewBindingAdapter.applyViewStyle(loggerButton);
            ViewBindingAdapter.setOnClick(menuButton, menuClickListener);
            ViewBindingAdapter.applyViewStyle(menuButton);
            ViewBindingAdapter.setOnClick(pageButton, inputClickListener);
            ViewBindingAdapter.applyViewStyle(pageButton);
            ViewBindingAdapter.setOnClick(updateButton, configClickListener);
            ViewBindingAdapter.applyViewStyle(updateButton);
            ViewBindingAdapter.setOnClick(this.startButton, startStopClickListener);
            ViewBindingAdapter.applyViewStyle(this.startButton);
            // configChooser gets vpnClickListener directly as a click listener, while the other
            // buttons go through ViewBindingAdapter.setOnClick.
            configChooser.setOnClickListener(vpnClickListener);
            ViewBindingAdapter.applyViewStyle(configChooser);
            ViewBindingAdapter.setOnTextChanged(passwordInput, passwordFocusListener);
            ViewBindingAdapter.applyViewStyle(passwordInput);
            ViewBindingAdapter.setOnTextChanged(uuidInput, uuidFocusListener);
            ViewBindingAdapter.applyViewStyle(uuidInput);
            ViewBindingAdapter.setOnTextChanged(usernameInput, formClickListener);
            ViewBindingAdapter.applyViewStyle(usernameInput);
        }
        if ((dirty & 0x2644L) != 0L) {
            // The start/stop text is applied whenever the connected state, the labels or their
            // models change.
            NotificationHelper.setTextIfChanged(this.startButton, startStopLabel);
        }
        if ((dirty & 0x2110L) != 0L) {
            // The chooser is hidden while status equals 1 and shown otherwise.
            configChooser.setVisibility(chooserVisibility);
        }
        if (modeDirty != 0L) {
            NotificationHelper.setTextIfChanged(connectionModeText, modeText);
        }
        if ((dirty & 0x2541L) != 0L) {
            NotificationHelper.setTextIfChanged(configNameText, configText);
        }
        if ((dirty & 0x2204L) != 0L) {
            // All three inputs share one enabled state, derived from not being connected.
            passwordInput.setEnabled(inputsEnabled);
            uuidInput.setEnabled(inputsEnabled);
            usernameInput.setEnabled(inputsEnabled);
        }
        if ((dirty & 0x2440L) != 0L) {
            passwordInput.setHint(passwordHint);
            uuidInput.setHint(uuidHint);
            usernameInput.setHint(usernameHint);
        }
        if ((dirty & 0x2880L) != 0L) {
            // The credential texts are pushed back into the inputs. This is the reverse of the
            // text callbacks, which feed typed text into the same view model.
            NotificationHelper.setTextIfChanged(passwordInput, password);
        }
        if ((dirty & 0x2820L) != 0L) {
            NotificationHelper.setTextIfChanged(uuidInput, uuid);
        }
        if ((dirty & 0x2802L) != 0L) {
            NotificationHelper.setTextIfChanged(usernameInput, username);
        }
        // All three field visibilities are applied together, because they share the same mask and
        // all depend on the same config.
        if ((dirty & 0x2101L) != 0L) {
            passwordLayout.setVisibility(passwordVisibility);
            usernameLayout.setVisibility(usernameVisibility);
            uuidLayout.setVisibility(uuidVisibility);
        }
    }

    /**
     * Returns true while any dirty bit, including one set during a running pass, is still waiting
     * for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * i is the watch id passed to updateLiveDataRegistration, and each case sets bit 1 << i.
     * Example: watch 3, the app config, goes to onPasswordFlagChanged, which sets 0x8 and restyles
     * the screen. Only field id 0 marks anything, and unknown watch ids return false.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                boolean changed = false;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onConnectionFlagChanged(i2);
            case 2:
                return onStatusFlagChanged(i2);
            case 3:
                return onPasswordFlagChanged(i2);
            case 4:
                return onUuidFlagChanged(i2);
            case 5:
                return onUsernameFlagChanged(i2);
            case 6:
                return onButtonFlagChanged(i2);
            case 7:
                return onInputFlagChanged(i2);
            default:
                return false;
        }
    }

    /**
     * Each setter stores its model, sets that model's bit, notifies its property id and requests a
     * rebind. A null model is allowed: executeBindings treats its LiveData as null and the
     * callbacks ignore actions meant for it. This one sets 0x1000, which restyles the screen and
     * re-checks show mode.
     */
    @Override
    public final void setUiState(AppConfigViewModel appConfigViewModel) {
        this.appConfigViewModel = appConfigViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Bit 0x100 re-reads the config and status. That refreshes the chooser text, field visibility,
     * chooser visibility and mode text, and it also changes where chooser clicks go.
     */
    @Override
    public final void setVpnState(ConfigViewModel configViewModel) {
        this.configViewModel = configViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Bit 0x200 re-reads the connected flag, updating the start/stop text and input enabling. The
     * start button and the four optional buttons send their clicks to this model.
     */
    @Override
    public final void setConfigState(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Bit 0x400 re-reads the label list, which feeds the hints, the start/stop text and the
     * chooser's fallback text.
     */
    @Override
    public final void setLoginState(TextViewModel textViewModel) {
        this.textViewModel = textViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Bit 0x800 re-reads all three credential LiveData values. The three inputs send their typed
     * text to this model.
     */
    @Override
    public final void setTextState(CredentialsViewModel credentialsViewModel) {
        this.credentialsViewModel = credentialsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
