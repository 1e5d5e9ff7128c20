/*
 * Binds the native home card: config colors, radii, visibility and images; formatted local IP,
 * ping and connection status texts; and a WebView that receives all five models. Setters and
 * change handlers OR bits into dirtyFlags under the lock. executeBindings snapshots and clears
 * those bits, re-registers the observable holders it reads in slots 0 to 5, and recomputes and
 * applies only the values whose input bits are set. onFieldChange routes each slot's report to a
 * handler that sets the matching bit, so the next pass refreshes just the affected views.
 */
package app.ui.vpn;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.f0_2;

import com.grupofzmultmarcas.quatanix.R;

import app.adapters.ViewBindingAdapter;
import app.binding.BindingUtils;
import app.config2.FieldList;
import app.config2.LabeledValue;
import app.config2.LabeledValueList;
import app.config2.ParamField;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import app.notification.NotificationHelper;
import app.spans.SpannedText;
import app.text.HtmlTextParser;
import app.ui.ColorParser;
import app.web.WebViewStateUpdater;

public final class ConnectionCardBinding extends
        BaseWebCardBinding {

    /**
     * Maps the cardArea and container ids to slots in the array that mapBindings fills.
     */
    public static final SparseIntArray id = new SparseIntArray();

    static {
        id.put(R.id.cardArea, 12);
        id.put(R.id.container, 13);
    }

    /**
     * Bits 0x1 to 0x20 mark changes reported by slots 0 to 5 (config, labels, local IP, ping,
     * network name, connection status). Bits 0x40, 0x80, 0x100, 0x200 and 0x400 mark calls to
     * setDataModel, setServerModel, setNetworkModel, setStateData and setAppModel. 0x800 marks the
     * first pass. Higher bits are only ORed into executeBindings' local copy as branch markers.
     * The -1 start value is replaced in the constructor.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout container;
    public final FrameLayout cardArea;

    public ConnectionCardBinding(View root) {
        // mapBindings fills a 14-slot array from the root. The private constructor casts those
        // slots to the view types the superclass expects.
        this(root, BindingUtils.mapBindings(root, 14, id));
    }

    private ConnectionCardBinding(View root, Object[] bindings) {
        super(
                root,
                (WebView) bindings[3],
                (ImageView) bindings[2],
                (CardView) bindings[9],
                (CardView) bindings[5],
                (CardView) bindings[7],
                (CardView) bindings[10],
                (TextView) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[11]
        );

        webView.setTag(null);
        icon.setTag(null);
        card.setTag(null);
        cardBackground.setTag(null);
        cardStatus.setTag(null);
        cardSupport.setTag(null);
        title.setTag(null);
        logo.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        cardArea = (FrameLayout) bindings[1];
        cardArea.setTag(null);
        status.setTag(null);
        message.setTag(null);

        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        // Every view-update mask in executeBindings includes 0x800, so the first pass computes and
        // applies all values, even before any model is set.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshot and cleared under the lock. A bit ORed by a setter or handler
        // while this pass runs is kept for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Models are copied to locals once, so the whole pass works on the references read here.
        ConfigViewModel dataModel = this.dataModel;
        HomeViewModel serverModel = this.serverModel;
        TextViewModel networkModel = this.networkModel;
        CredentialsViewModel stateData = this.stateData;
        AppConfigViewModel appModel = this.appModel;

        int localIpVisibility;
        int cardStatusColor;
        String supportButton;
        int cardColor;
        String backgroundImage;
        String logoPath;
        int pingVisibility;
        int backgroundImageVisibility;
        int statusRadius;
        int cardRadius;
        int textColor;
        int backgroundColor;

        // App config values
        if ((dirtyFlags & 0xfc1L) != 0L) {
            f0_2 configLiveData;
            if (appModel != null) {
                configLiveData = appModel.appConfigLiveData;
            } else {
                configLiveData = null;
            }
            // Slot 0 is pointed at the current appModel's config holder, or given null when
            // appModel is null. onFieldChange case 0 turns its reports into bit 0x1.
            updateLiveDataRegistration(0, configLiveData);

            FieldList fields;
            if (configLiveData != null) {
                fields = (FieldList) configLiveData.d();
            } else {
                fields = null;
            }

            // Config-derived view values are recomputed only on the first pass, a new appModel or
            // a config change (0xc01). A dataModel, serverModel, networkModel or stateData change
            // reaches the outer block only to refresh the WebView.
            long configFlags = dirtyFlags & 0xc01L;
            if (configFlags != 0L) {
                ParamField localIpField;
                ParamField cardRadiusField;
                ParamField backgroundColorField;
                ParamField statusColorField;
                ParamField backgroundImageField;
                ParamField cardColorField;
                ParamField backgroundTypeField;
                ParamField statusRadiusField;
                ParamField pingField;
                ParamField textColorField;
                ParamField logoField;
                if (fields != null) {
                    localIpField = fields.getOrFalse("APP_LOCAL_IP_ENABLED");
                    cardRadiusField = fields.find("APP_CARD_RADIUS");
                    backgroundColorField = fields.getOrEmpty("APP_BACKGROUND_COLOR");
                    statusColorField = fields.getOrEmpty("APP_CARD_STATUS_COLOR");
                    backgroundImageField = fields.getOrEmpty("APP_BACKGROUND_IMAGE");
                    cardColorField = fields.getOrEmpty("APP_CARD_COLOR");
                    backgroundTypeField = fields.getOrEmpty("APP_BACKGROUND_TYPE");
                    statusRadiusField = fields.find("APP_CARD_STATUS_RADIUS");
                    pingField = fields.getOrFalse("APP_PING_SERVICE_ENABLED");
                    textColorField = fields.getOrEmpty("APP_TEXT_COLOR");
                    logoField = fields.getOrEmpty("APP_LOGO");
                } else {
                    localIpField = null;
                    backgroundTypeField = null;
                    statusRadiusField = null;
                    pingField = null;
                    cardColorField = null;
                    statusColorField = null;
                    backgroundColorField = null;
                    backgroundImageField = null;
                    cardRadiusField = null;
                    textColorField = null;
                    logoField = null;
                }

                Boolean localIpEnabled = localIpField != null ? (Boolean) localIpField.value : null;
                Integer cardRadiusValue = cardRadiusField != null ? (Integer) cardRadiusField.value : null;
                String backgroundColorValue = backgroundColorField != null ? (String) backgroundColorField.value : null;
                String statusColorValue = statusColorField != null ? (String) statusColorField.value : null;
                backgroundImage = backgroundImageField != null ? (String) backgroundImageField.value : null;
                String cardColorValue = cardColorField != null ? (String) cardColorField.value : null;
                String backgroundType;
                if (backgroundTypeField != null) {
                    backgroundType = (String) backgroundTypeField.value;
                } else {
                    backgroundType = null;
                }
                Integer statusRadiusValue = statusRadiusField != null ? (Integer) statusRadiusField.value : null;
                Boolean pingEnabled = pingField != null ? (Boolean) pingField.value : null;
                String textColorValue = textColorField != null ? (String) textColorField.value : null;
                logoPath = logoField != null ? (String) logoField.value : null;

                // A missing field yields null, which goes through safeUnbox or the color parsers.
                // Three colors fall back to the default strings given here; APP_TEXT_COLOR is
                // parsed with no default.
                boolean isLocalIpEnabled = BindingUtils.safeUnboxBoolean(localIpEnabled);
                cardRadius = BindingUtils.safeUnboxInt(cardRadiusValue);
                backgroundColor = ColorParser.parseColorWithDefault(backgroundColorValue, "#080e16c7");
                cardStatusColor = ColorParser.parseColorWithDefault(statusColorValue, "#1d242e73");
                cardColor = ColorParser.parseColorWithDefault(cardColorValue, "#1d242e73");
                statusRadius = BindingUtils.safeUnboxInt(statusRadiusValue);
                boolean isPingServiceEnabled = BindingUtils.safeUnboxBoolean(pingEnabled);
                textColor = ColorParser.parseColor(textColorValue);

                if (configFlags != 0L) {
                    dirtyFlags |= isLocalIpEnabled ? 8192L : 4096L;
                }
                if ((0xc01L & dirtyFlags) != 0L) {
                    dirtyFlags |= isPingServiceEnabled ? 2097152L : 1048576L;
                }

                boolean isImageBackground;
                if (backgroundType != null) {
                    // The comparison is exact and case-sensitive. Only IMAGE makes icon visible;
                    // any other type, or a missing field, leaves it GONE.
                    isImageBackground = backgroundType.equals("IMAGE");
                } else {
                    isImageBackground = false;
                }
                if ((0xc01L & dirtyFlags) != 0L) {
                    dirtyFlags |= isImageBackground ? 8388608L : 4194304L;
                }

                // Visibility values: 0 = VISIBLE, 8 = GONE
                backgroundImageVisibility = 8;
                // localIpVisibility drives cardBackground and pingVisibility drives cardStatus in
                // the update section below.
                localIpVisibility = isLocalIpEnabled ? 0 : 8;
                pingVisibility = isPingServiceEnabled ? 0 : 8;
                if (isImageBackground) {
                    backgroundImageVisibility = 0;
                }
            } else {
                // These zeros and nulls are placeholders. Every view that uses them is updated
                // only under 0xc01, the same mask that computes real values, so they never reach a
                // view.
                localIpVisibility = 0;
                backgroundColor = 0;
                statusRadius = 0;
                pingVisibility = 0;
                textColor = 0;
                cardColor = 0;
                cardRadius = 0;
                cardStatusColor = 0;
                backgroundImageVisibility = 0;
                logoPath = null;
                backgroundImage = null;
            }

            ParamField supportButtonField;
            if (fields != null) {
                // APP_SUPPORT_BUTTON is read on every 0xfc1 pass, not just 0xc01, because it feeds
                // bindWebView, which runs whenever any model changes.
                supportButtonField = fields.getOrEmpty("APP_SUPPORT_BUTTON");
            } else {
                supportButtonField = null;
            }
            supportButton = supportButtonField != null ? (String) supportButtonField.value : null;
        } else {
            // Nothing guarded by 0xfc1 or 0xc01 runs on this path, so these values are never
            // applied.
            localIpVisibility = 0;
            statusRadius = 0;
            pingVisibility = 0;
            supportButton = null;
            backgroundImage = null;
            logoPath = null;
            backgroundImageVisibility = 0;
            cardRadius = 0;
            textColor = 0;
            cardColor = 0;
            cardStatusColor = 0;
            backgroundColor = 0;
        }

        boolean isConnected;
        LabeledValueList labels;
        String connectionState;
        Spanned localIpText;
        Spanned pingText;
        // 0xfff covers every change and setter bit, so this block runs on any non-empty pass. The
        // inner masks choose which live values are re-read.
        if ((dirtyFlags & 0xfffL) != 0L) {
            String localIp;
            String networkName;
            // Local IP and network name are re-read on the first pass, when serverModel or
            // networkModel is set, or when either value changes (0x996).
            if ((dirtyFlags & 0x996L) != 0L) {
                f0_2 networkNameLiveData;
                f0_2 localIpLiveData;
                if (serverModel != null) {
                    localIpLiveData = serverModel.localIp;
                    networkNameLiveData = serverModel.networkName;
                } else {
                    localIpLiveData = null;
                    networkNameLiveData = null;
                }
                // Slots 2 and 4 follow serverModel's localIp and networkName holders. Their
                // reports set 0x4 and 0x10 through onFieldChange.
                updateLiveDataRegistration(2, localIpLiveData);
                updateLiveDataRegistration(4, networkNameLiveData);
                localIp = localIpLiveData != null ? (String) localIpLiveData.d() : null;
                if (networkNameLiveData != null) {
                    networkName = (String) networkNameLiveData.d();
                } else {
                    networkName = null;
                }
            } else {
                localIp = null;
                networkName = null;
            }

            String pingValue;
            // 0x98a covers the first pass, a serverModel or networkModel set, a ping change and a
            // labels change, because the ping text is built from both the value and its label.
            if ((dirtyFlags & 0x98aL) != 0L) {
                f0_2 pingLiveData;
                if (serverModel != null) {
                    pingLiveData = serverModel.pingValue;
                } else {
                    pingLiveData = null;
                }
                updateLiveDataRegistration(3, pingLiveData);
                if (pingLiveData != null) {
                    pingValue = (String) pingLiveData.d();
                } else {
                    pingValue = null;
                }
            } else {
                pingValue = null;
            }

            // 0x9a2 includes the connection status and labels bits, because the status message
            // depends on both the state and its label text.
            long stateFlags = dirtyFlags & 0x9a2L;
            if (stateFlags != 0L) {
                f0_2 stateLiveData;
                if (serverModel != null) {
                    stateLiveData = serverModel.connectionStatus;
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(5, stateLiveData);
                if (stateLiveData != null) {
                    connectionState = (String) stateLiveData.d();
                } else {
                    connectionState = null;
                }
                // Only the exact string CONNECTED counts as connected; null and every other state
                // count as not connected.
                if (connectionState != null) {
                    isConnected = connectionState.equals("CONNECTED");
                } else {
                    isConnected = false;
                }
                // 0x4000 marks the not-connected case so stateKey is built below. 0x8000 marks
                // connected, where the fixed key LBL_VPN_ESTABLISHED is used instead.
                if (stateFlags != 0L) {
                    if (isConnected) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 0x10000 is set only with a 0x8a0 trigger (first pass, serverModel set, status
                // change). A labels or networkModel change alone therefore leaves the message
                // color as it was.
                if ((dirtyFlags & 0x8a0L) != 0L) {
                    if (isConnected) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                isConnected = false;
                connectionState = null;
            }

            // All three texts need the labels, so slot 1 is registered for the union of their
            // masks (0x9be).
            if ((dirtyFlags & 0x9beL) != 0L) {
                f0_2 labelsLiveData;
                if (networkModel != null) {
                    labelsLiveData = networkModel.textLiveData;
                } else {
                    labelsLiveData = null;
                }
                updateLiveDataRegistration(1, labelsLiveData);
                if (labelsLiveData != null) {
                    labels = (LabeledValueList) labelsLiveData.d();
                } else {
                    labels = null;
                }

                if ((dirtyFlags & 0x996L) != 0L) {
                    LabeledValue localIpLabel;
                    if (labels != null) {
                        // With the default format and networkName N and localIp A, the two
                        // replacements give N: A. That string is then passed to
                        // SpannedText.fromHtml.
                        localIpLabel = labels.getOrDefault("LBL_LOCAL_NETWORK_IP", "{NETWORK}: {IP}");
                    } else {
                        localIpLabel = null;
                    }
                    String localIpFormat;
                    if (localIpLabel != null) {
                        localIpFormat = localIpLabel.value;
                    } else {
                        localIpFormat = null;
                    }
                    String withNetwork;
                    if (localIpFormat != null) {
                        withNetwork = localIpFormat.replace("{NETWORK}", networkName);
                    } else {
                        withNetwork = null;
                    }
                    localIpText = SpannedText.fromHtml(withNetwork != null ? withNetwork.replace("{IP}", localIp) : null);
                } else {
                    localIpText = null;
                }

                if ((dirtyFlags & 0x98aL) != 0L) {
                    LabeledValue pingMsgLabel;
                    if (labels != null) {
                        pingMsgLabel = labels.getOrDefault("LBL_PING_MESSAGE", "PING: %s");
                    } else {
                        pingMsgLabel = null;
                    }
                    String pingFormat;
                    if (pingMsgLabel != null) {
                        pingFormat = pingMsgLabel.value;
                    } else {
                        pingFormat = null;
                    }
                    // This is a literal String.replace, not a format call, so every %s is swapped.
                    // With the default PING: %s and a ping value of 42 ms, the text is PING: 42
                    // ms.
                    pingText = SpannedText.fromHtml(pingFormat != null ? pingFormat.replace("%s", pingValue) : null);
                } else {
                    pingText = null;
                }
            } else {
                labels = null;
                localIpText = null;
                pingText = null;
            }
        } else {
            connectionState = null;
            labels = null;
            pingText = null;
            localIpText = null;
            isConnected = false;
        }

        // For the state CONNECTING the key is LBL_STATE_CONNECTING. Java string concatenation
        // turns a null state into LBL_STATE_null.
        String stateKey = (dirtyFlags & 0x4000L) != 0L ? "LBL_STATE_" + connectionState : null;

        // Entered only when 0x10000 was set above, meaning not connected with a 0x8a0 trigger
        // present. The color chosen here feeds statusColor.
        long disconnectedFlags = dirtyFlags & 0x10000L;
        int stateColor;
        if (disconnectedFlags != 0L) {
            boolean isDisconnected;
            if (connectionState != null) {
                isDisconnected = connectionState.equals("DISCONNECTED");
            } else {
                isDisconnected = false;
            }
            if (disconnectedFlags != 0L) {
                dirtyFlags |= isDisconnected ? 524288L : 262144L;
            }
            // Red when disconnected, yellow for any other non-connected state
            stateColor = isDisconnected ? -65536 : -256;
        } else {
            stateColor = 0;
        }

        long statusTextFlags = dirtyFlags & 0x9a2L;
        Spanned statusMsg;
        if (statusTextFlags != 0L) {
            // stateKey is non-null whenever this branch is not connected, because 0x9a2 is the
            // same mask that set 0x4000 above.
            String statusKey = isConnected ? "LBL_VPN_ESTABLISHED" : stateKey;
            LabeledValue statusLabel;
            if (labels != null) {
                // UNKNOWN is passed as the lookup default. When the labels are missing, statusMsg
                // stays null.
                statusLabel = labels.getOrDefault(statusKey, "UNKNOWN");
            } else {
                statusLabel = null;
            }
            if (statusLabel != null) {
                String value = statusLabel.value;
                statusMsg = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
            } else {
                statusMsg = null;
            }
        } else {
            statusMsg = null;
        }

        // Green for connected, otherwise the red or yellow stateColor. On a pass without 0x8a0
        // bits the placeholder 0 is never applied, because message's color is set under the same
        // mask.
        long statusColorFlags = dirtyFlags & 0x8a0L;
        int statusColor;
        if (statusColorFlags != 0L) {
            // Green when connected
            statusColor = isConnected ? -16711936 : stateColor;
        } else {
            statusColor = 0;
        }

        // Update WebView
        if ((dirtyFlags & 0xfc1L) != 0L) {
            // The WebView receives the support button value and all five models on every pass that
            // touches a model or the config, including the first.
            WebViewStateUpdater.bindWebView(webView, supportButton,
                    serverModel, dataModel, appModel,
                    networkModel, stateData);
        }

        // Update UI visibility and colors
        if ((0xc01L & dirtyFlags) != 0L) {
            // icon shows APP_BACKGROUND_IMAGE only for type IMAGE. card alone uses APP_CARD_COLOR
            // and APP_CARD_RADIUS.
            icon.setVisibility(backgroundImageVisibility);
            ViewBindingAdapter.loadImage(icon, backgroundImage);

            card.setCardBackgroundColor(cardColor);
            ViewBindingAdapter.setCornerRadius(card, cardRadius);

            // cardBackground, cardStatus and cardSupport share the status color and status radius.
            // Only the first two have their visibility switched by config.
            this.cardBackground.setVisibility(localIpVisibility);
            this.cardBackground.setCardBackgroundColor(cardStatusColor);
            CardView cardBackground = this.cardBackground;
            float statusCornerRadius = statusRadius;
            ViewBindingAdapter.setCornerRadius(cardBackground, statusCornerRadius);

            cardStatus.setVisibility(pingVisibility);
            cardStatus.setCardBackgroundColor(cardStatusColor);
            ViewBindingAdapter.setCornerRadius(cardStatus, statusCornerRadius);

            this.cardSupport.setCardBackgroundColor(cardStatusColor);
            ViewBindingAdapter.setCornerRadius(this.cardSupport, statusCornerRadius);

            this.title.setTextColor(textColor);
            ViewBindingAdapter.loadImage(logo, logoPath);

            // container and cardArea both take APP_BACKGROUND_COLOR; title and status share
            // APP_TEXT_COLOR.
            ViewBindingAdapter.setBackgroundColor(container, backgroundColor);
            ViewBindingAdapter.setBackgroundColor(cardArea, backgroundColor);
            status.setTextColor(textColor);
        }

        if ((dirtyFlags & 0x996L) != 0L) {
            // title carries the formatted local IP line, and status carries the ping line set
            // below.
            NotificationHelper.setTextIfChanged(this.title, localIpText);
        }

        // One-time setup on the first binding pass
        if ((0x800L & dirtyFlags) != 0L) {
            // Runs only on the first pass, after title has already received its first text.
            ViewBindingAdapter.initText(this.title);
            ViewBindingAdapter.initText(status);
            ViewBindingAdapter.initText(message);
        }

        if ((dirtyFlags & 0x98aL) != 0L) {
            NotificationHelper.setTextIfChanged(status, pingText);
        }

        if (statusTextFlags != 0L) {
            NotificationHelper.setTextIfChanged(message, statusMsg);
        }

        if (statusColorFlags != 0L) {
            message.setTextColor(statusColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any setter or reported change until executeBindings clears the flags.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Cases 0 to 5 must match the slot numbers used with updateLiveDataRegistration in
        // executeBindings; any other id is not handled and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAppConfig(fieldId);
            case 1:
                return onChangeLabels(fieldId);
            case 2:
                return onChangeLocalIp(fieldId);
            case 3:
                return onChangePing(fieldId);
            case 4:
                return onChangeNetworkName(fieldId);
            case 5:
                return onChangeConnectionStatus(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change and sets 0x1. Every other id returns false and leaves the
     * flags unchanged; the handlers below follow the same rule with their own bits.
     */
    private boolean onChangeAppConfig(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    // Model setters
    @Override
    public final void setAppModel(AppConfigViewModel model) {
        // 0x400 reaches the config block (0xc01) and the WebView, and that pass re-registers slot
        // 0 against the new model's config holder.
        this.appModel = model;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setDataModel(ConfigViewModel model) {
        // 0x40 is in 0xfc1 only, so a new dataModel refreshes just the WebView; no view reads it
        // directly.
        this.dataModel = model;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setServerModel(HomeViewModel model) {
        // 0x80 re-reads the local IP, network name, ping and connection status and re-registers
        // slots 2 to 5, in addition to refreshing the WebView.
        this.serverModel = model;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setNetworkModel(TextViewModel model) {
        // 0x100 re-registers the labels and rebuilds all three texts plus the WebView. It is not
        // in 0x8a0, so message color is untouched.
        this.networkModel = model;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setStateData(CredentialsViewModel model) {
        // 0x200 appears only in 0xfc1, so a new stateData refreshes just the WebView.
        this.stateData = model;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Listener methods
    public final boolean onChangeLocalIp(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNetworkName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeConnectionStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLabels(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
