/*
 * Forwards view model state to a WebView page, turning each observed value or one-shot event into
 * a pair of JavaScript calls run in the page. Changes come in through i(), which routes a local
 * field index to an onChange method that ORs one bit into dirtyFlags; the four setters add their
 * own bits when a view model is replaced. d() takes and clears those bits, re-reads only the
 * sources whose masks match, and sends the matching calls. It then rebinds the page through
 * WebViewStateUpdater when layout-related bits are set, while f() reports whether any bits are
 * still pending.
 */
package app.ui.vpn;

import android.view.View;
import android.webkit.WebView;

import com.grupofzmultmarcas.quatanix.R;

import java.util.HashMap;
import java.util.Locale;

import app.account.CheckUserModel;
import app.config2.FieldList;
import app.config2.ParamField;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.Message;
import app.config3.TextViewModel;
import app.ui.OneShotEvent;
import app.web.WebViewStateUpdater;

public final class VpnStatusWebBinding extends BaseWebBinding {
    /**
     * Pending-work bitmask, read and written only under this object's lock: 1 vpn state, 2 user
     * model, 4 stopped, 8 error toast, 16 message error, 32 new log, 64 started, 128 app layout,
     * 256 config, 512 user started, 1024 success toast, 2048/4096/16384/32768 the app, data, state
     * and server model setters, 65536 full rebind.
     */
    public long dirtyFlags;

    public VpnStatusWebBinding(View view) {
        super(view, (WebView) q0.n_2.h(view, 1, null)[0]);
        this.dirtyFlags = -1;
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Request a full rebind on the first pass.
            this.dirtyFlags = 65536;
        }
        k();
    }

    /**
     * Like every onChange method, only fieldId 0 marks the source dirty and returns true; any
     * other id leaves dirtyFlags alone and returns false. Bit 128 lies inside the layout mask, so
     * it leads d() to call bindWebView again.
     */
    public final boolean onChangeAppLayout(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 is the only flag outside 0x1feff, so a config change on its own skips all home view
     * model reads in d() and only sends the two config calls.
     */
    public final boolean onChangeConfig(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorToast(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMessageError(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNewLog(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSuccessToast(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 selects the 0x18002 branch in d(), which turns the user model into the map sent to the
     * page.
     */
    public final boolean onChangeUserModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUserStarted(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVpnStarted(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: with only this bit set, d() sees j = 4; the layout mask misses, 0x1feff matches,
     * and only the 0x18004 branches run, reading and sending the stopped event.
     */
    public final boolean onChangeVpnStopped(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    // Escapes a value so it can be placed inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // A null value comes back as null, which the callers' string concatenation turns into the
        // text null inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled first; otherwise the backslashes added for quotes and line
        // breaks would be doubled too. Example: a\b' becomes a\\b\' here, whereas quoting first
        // would give a\\b\\' and end the literal early.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public final void d() {
        long j;
        // Taking and zeroing the flags in one locked step means bits set while this pass runs stay
        // in dirtyFlags for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view models are copied to locals once so the whole pass works on the same instances
        // even if a setter replaces one meanwhile.
        HomeViewModel homeViewModel = this.serverModel;
        ConfigViewModel configViewModel = this.dataModel;
        TextViewModel textViewModel = this.networkModel;
        CredentialsViewModel credentialsViewModel = this.stateData;
        AppConfigViewModel appConfigViewModel = this.appModel;
        // The mask 0x1f880 covers flag 128 (app layout), the model setter flags 2048, 4096, 16384
        // and 32768, the full-rebind flag 65536, and 8192. So the layout is rebound whenever any
        // view model passed to WebViewStateUpdater.bindWebView is replaced.
        boolean layoutDirty = (0x1f880L & j) != 0;
        String str = null;
        // str stays null when the app model, its LiveData, the field list or the field is missing;
        // bindWebView is still called with that null.
        if (layoutDirty) {
            androidx.lifecycle.f0_2 appConfig = appConfigViewModel != null ? appConfigViewModel.appConfigLiveData : null;
            // Index 7 passed to o() is the localFieldId that i() routes to onChangeAppLayout; each
            // o() call in this method uses the same index as the matching case in i().
            o(7, appConfig);
            FieldList fieldList = appConfig != null ? (FieldList) appConfig.d() : null;
            ParamField layoutField = fieldList != null ? fieldList.getOrEmpty("APP_LAYOUT_WEBVIEW") : null;
            str = layoutField != null ? (String) layoutField.value : null;
        }
        // This branch runs only when bit 256, 4096 or 65536 is set, that is a config change, a new
        // data model or the full rebind.
        if ((0x1f980L & j) != 0 && (j & 0x11100L) != 0) {
            androidx.lifecycle.f0_2 configClick = configViewModel != null ? configViewModel.configClickEvent : null;
            o(8, configClick);
            if (configClick != null) {
                configClick.d();
            }
        }
        String vpnState = null;
        OneShotEvent userModelEvent = null;
        OneShotEvent vpnStoppedEvent = null;
        OneShotEvent errorToastEvent = null;
        OneShotEvent messageErrorEvent = null;
        OneShotEvent newLogEvent = null;
        OneShotEvent vpnStartedEvent = null;
        OneShotEvent userStartedEvent = null;
        OneShotEvent successToastEvent = null;
        // 0x1feff is every bit from 1 to 65536 except 256, so any change other than a config
        // change alone enters this block.
        if ((0x1feffL & j) != 0) {
            // Each sub-mask is one source's own bit plus 0x18000 (server model setter and full
            // rebind), so replacing the HomeViewModel re-reads all nine of its LiveData.
            if ((j & 0x18001L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.vpnState : null;
                o(0, liveData);
                vpnState = liveData != null ? (String) liveData.d() : null;
            }
            if ((j & 0x18002L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.checkUserModelEvent : null;
                o(1, liveData);
                userModelEvent = liveData != null ? (OneShotEvent) liveData.d() : null;
            }
            if ((j & 0x18004L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.vpnStoppedEvent : null;
                o(2, liveData);
                vpnStoppedEvent = liveData != null ? (OneShotEvent) liveData.d() : null;
            }
            if ((j & 0x18008L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.errorToastEvent : null;
                o(3, liveData);
                errorToastEvent = liveData != null ? (OneShotEvent) liveData.d() : null;
            }
            if ((j & 0x18010L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.messageErrorEvent : null;
                o(4, liveData);
                messageErrorEvent = liveData != null ? (OneShotEvent) liveData.d() : null;
            }
            if ((j & 0x18020L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.newLogEvent : null;
                o(5, liveData);
                newLogEvent = liveData != null ? (OneShotEvent) liveData.d() : null;
            }
            if ((j & 0x18040L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.vpnStartedEvent : null;
                o(6, liveData);
                vpnStartedEvent = liveData != null ? (OneShotEvent) liveData.d() : null;
            }
            if ((j & 0x18200L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.checkUserStartedEvent : null;
                o(9, liveData);
                userStartedEvent = liveData != null ? (OneShotEvent) liveData.d() : null;
            }
            if ((j & 0x18400L) != 0) {
                androidx.lifecycle.f0_2 liveData = homeViewModel != null ? homeViewModel.successToastEvent : null;
                o(10, liveData);
                successToastEvent = liveData != null ? (OneShotEvent) liveData.d() : null;
            }
        }
        if ((j & 0x18200L) != 0) {
            WebView webView = this.webView;
            // An event is sent only while its handled flag is false, and consume() is called
            // before the page calls run.
            if (userStartedEvent != null && !userStartedEvent.handled) {
                userStartedEvent.consume();
                // Each notification goes out twice, first to the lowercase listener name, then to
                // the capitalized event name; the try/catch means a page that lacks either
                // function only logs the error.
                webView.evaluateJavascript("javascript:try { dtCheckUserStartedListener() } catch(e) { console.log(e) }", null);
                webView.evaluateJavascript("javascript:try { DtCheckUserStartedEvent() } catch(e) { console.log(e) }", null);
            }
        }
        if ((j & 0x18002L) != 0) {
            WebView webView2 = this.webView;
            if (userModelEvent != null && !userModelEvent.handled) {
                CheckUserModel checkUserModel = (CheckUserModel) userModelEvent.consume();
                String json;
                if (checkUserModel != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("username", checkUserModel.username);
                    Locale locale = Locale.ENGLISH;
                    // Locale.ENGLISH keeps ASCII digits, and %02d pads to two digits: a count of 3
                    // becomes 03, while 12 stays 12.
                    String countConnections = String.format(locale, "%02d", checkUserModel.connectionCount);
                    hashMap.put("count_connections", countConnections);
                    String limitConnections = String.format(locale, "%02d", checkUserModel.connectionLimit);
                    hashMap.put("limit_connections", limitConnections);
                    hashMap.put("expiration_date", checkUserModel.expirationDate);
                    String expirationDays = String.format(locale, "%02d", checkUserModel.expirationDays);
                    hashMap.put("expiration_days", expirationDays);
                    // The map is serialized by n8.n_2.e and then escaped, so single quotes in the
                    // username or date cannot end the JavaScript literal.
                    json = new n8.n_2().e(hashMap);
                } else {
                    json = null;
                }
                // A null model gives json null, which reaches both page functions as the text
                // null.
                webView2.evaluateJavascript("javascript:try { dtCheckUserModelListener('" + escapeJs(json) + "') } catch(e) { console.log(e) }", null);
                webView2.evaluateJavascript("javascript:try { DtCheckUserModelEvent('" + escapeJs(json) + "') } catch(e) { console.log(e) }", null);
            }
        }
        if ((j & 0x11100L) != 0) {
            WebView webView3 = this.webView;
            // These calls do not depend on any event object: they are sent on every pass where the
            // config bit, the data model bit or the full rebind bit is set, including the first
            // pass.
            webView3.evaluateJavascript("javascript:try { dtConfigClickListener() } catch(e) { console.log(e) }", null);
            webView3.evaluateJavascript("javascript:try { DtNewDefaultConfigEvent() } catch(e) { console.log(e) }", null);
        }
        if ((j & 0x18010L) != 0) {
            WebView webView4 = this.webView;
            if (messageErrorEvent != null && !messageErrorEvent.handled) {
                Message message = (Message) messageErrorEvent.consume();
                String messageJson;
                if (message != null) {
                    // The texts go in as JSON strings, quotes and line breaks escaped.
                    n8.n_2 gson = new n8.n_2();
                    // The object text is assembled by hand around the two serialized fields, then
                    // escapeJs is applied to the whole string before it is quoted.
                    messageJson = "{\"content\": " + gson.e(message.content) + ", \"title\": " + gson.e(message.title) + "}";
                } else {
                    messageJson = null;
                }
                webView4.evaluateJavascript("javascript:try { dtMessageErrorListener('" + escapeJs(messageJson) + "') } catch(e) { console.log(e) }", null);
                webView4.evaluateJavascript("javascript:try { DtMessageErrorEvent('" + escapeJs(messageJson) + "') } catch(e) { console.log(e) }", null);
            }
        }
        if ((j & 0x18020L) != 0) {
            WebView webView5 = this.webView;
            if (newLogEvent != null && !newLogEvent.handled) {
                // The log event carries no payload to the page; only the notification is sent.
                newLogEvent.consume();
                webView5.evaluateJavascript("javascript:try { dtOnNewLogListener() } catch(e) { console.log(e) }", null);
                webView5.evaluateJavascript("javascript:try { DtNewLogEvent() } catch(e) { console.log(e) }", null);
            }
        }
        if ((j & 0x18008L) != 0) {
            WebView webView6 = this.webView;
            if (errorToastEvent != null && !errorToastEvent.handled) {
                // The consumed value is cast to String; a null text reaches the page as null.
                String errorText = (String) errorToastEvent.consume();
                webView6.evaluateJavascript("javascript:try { dtShowErrorToastListener('" + escapeJs(errorText) + "') } catch(e) { console.log(e) }", null);
                webView6.evaluateJavascript("javascript:try { DtErrorToastEvent('" + escapeJs(errorText) + "') } catch(e) { console.log(e) }", null);
            }
        }
        if ((j & 0x18400L) != 0) {
            WebView webView7 = this.webView;
            if (successToastEvent != null && !successToastEvent.handled) {
                String successText = (String) successToastEvent.consume();
                webView7.evaluateJavascript("javascript:try { dtShowSuccessToastListener('" + escapeJs(successText) + "') } catch(e) { console.log(e) }", null);
                webView7.evaluateJavascript("javascript:try { DtSuccessToastEvent('" + escapeJs(successText) + "') } catch(e) { console.log(e) }", null);
            }
        }
        if ((j & 0x18040L) != 0) {
            WebView webView8 = this.webView;
            if (vpnStartedEvent != null && !vpnStartedEvent.handled) {
                vpnStartedEvent.consume();
                webView8.evaluateJavascript("javascript:try { dtVpnStartedSuccessListener() } catch(e) { console.log(e) }", null);
                webView8.evaluateJavascript("javascript:try { DtVpnStartedSuccessEvent() } catch(e) { console.log(e) }", null);
            }
        }
        if ((j & 0x18001L) != 0) {
            WebView webView9 = this.webView;
            // The vpn state is a plain value rather than a one-shot event, so it is resent on
            // every matching pass, even when unchanged or null.
            String o10 = "dtVpnStateListener('" + escapeJs(vpnState) + "')";
            webView9.evaluateJavascript("javascript:try { " + o10 + " } catch(e) { console.log(e) }", null);
            webView9.evaluateJavascript("javascript:try { DtVpnStateEvent('" + escapeJs(vpnState) + "') } catch(e) { console.log(e) }", null);
        }
        if ((j & 0x18004L) != 0) {
            WebView webView10 = this.webView;
            if (vpnStoppedEvent != null && !vpnStoppedEvent.handled) {
                vpnStoppedEvent.consume();
                webView10.evaluateJavascript("javascript:try { dtVpnStoppedSuccessListener() } catch(e) { console.log(e) }", null);
                webView10.evaluateJavascript("javascript:try { DtVpnStoppedSuccessEvent() } catch(e) { console.log(e) }", null);
            }
        }
        if (layoutDirty) {
            // The layout rebind runs after all event calls and receives every view model,
            // including networkModel, which has no setter in this class.
            WebViewStateUpdater.bindWebView(this.webView, str, homeViewModel, configViewModel, appConfigViewModel, textViewModel, credentialsViewModel);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // True while any bit is still set, including bits added after d() cleared the
            // snapshot.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean i(int localFieldId, int fieldId, Object object) {
        // Index 0 is handled inline with bit 1; indexes 1 to 10 go to the onChange methods, and
        // unknown indexes return false without marking anything.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeUserModel(fieldId);
            case 2:
                return onChangeVpnStopped(fieldId);
            case 3:
                return onChangeErrorToast(fieldId);
            case 4:
                return onChangeMessageError(fieldId);
            case 5:
                return onChangeNewLog(fieldId);
            case 6:
                return onChangeVpnStarted(fieldId);
            case 7:
                return onChangeAppLayout(fieldId);
            case 8:
                return onChangeConfig(fieldId);
            case 9:
                return onChangeUserStarted(fieldId);
            case 10:
                return onChangeSuccessToast(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setAppModel(AppConfigViewModel appConfigViewModel) {
        this.appModel = appConfigViewModel;
        synchronized (this) {
            // Bit 2048 falls only inside the layout mask, so a new app model triggers bindWebView
            // but no event reads or config calls.
            this.dirtyFlags |= 2048;
        }
        c(1);
        k();
    }

    @Override
    public final void setDataModel(ConfigViewModel configViewModel) {
        this.dataModel = configViewModel;
        synchronized (this) {
            // Bit 4096 is in both the layout mask and 0x11100, so a new data model rebinds the
            // layout and resends the config calls.
            this.dirtyFlags |= 4096;
        }
        c(3);
        k();
    }

    @Override
    public final void setServerModel(HomeViewModel homeViewModel) {
        this.serverModel = homeViewModel;
        synchronized (this) {
            // Bit 32768 is in the layout mask and in every 0x18xxx sub-mask, so a new server model
            // re-reads and resends all home view model state.
            this.dirtyFlags |= 32768;
        }
        c(7);
        k();
    }

    @Override
    public final void setStateData(CredentialsViewModel credentialsViewModel) {
        this.stateData = credentialsViewModel;
        synchronized (this) {
            // Bit 16384 falls only inside the layout mask, so a new state model only leads to
            // bindWebView.
            this.dirtyFlags |= 16384;
        }
        c(9);
        k();
    }
}
