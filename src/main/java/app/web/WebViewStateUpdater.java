package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.SoftReference;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import app.handlers.WebViewChromeClient;

import bridge.ConfigVersionBridge;
import bridge.CurrentItemBridge;
import bridge.LevelCommandBridge;
import bridge.RefreshConfigBridge;
import bridge.ResetConfigBridge;
import bridge.SectionListBridge;
import bridge.UserValueBridge;
import bridge.UserValueBridgeB;
import bridge.UserValueBridgeC;

import com.grupofzmultmarcas.quatanix.R;

/**
 * Binding adapter of the home WebViews (ConnectionCardBinding's support page, and through
 * app.notification.WebViewStateUpdater the web home of VpnStatusWebBinding): the page from the app
 * config, JavaScript with DOM storage, the chrome client, and the bridges under the names the page
 * calls. The screen's events reach the page from VpnStatusWebBinding (evaluateJavascript).
 */
public final class WebViewStateUpdater {
    private WebViewStateUpdater() {
    }

    public static void bindWebView(WebView webView, String page, HomeViewModel home, ConfigViewModel config,
                                   AppConfigViewModel appModel, TextViewModel text, CredentialsViewModel credentials) {
        if (webView.getTag(R.id.web_page) == null) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebViewChromeClient(new SoftReference<>(activityOf(webView.getContext()))));
            webView.setTag(R.id.web_page, "");
        }
        // Added before the page loads: a page sees the interfaces present when it starts.
        if (config != null) {
            webView.addJavascriptInterface(new ConfigVersionBridge(config), "DtConfigVersion");
            webView.addJavascriptInterface(new CurrentItemBridge(config), "DtCurrentConfig");
            webView.addJavascriptInterface(new SectionListBridge(config), "DtConfigSections");
            webView.addJavascriptInterface(new LevelCommandBridge(config), "DtActivateConfig");
            webView.addJavascriptInterface(new RefreshConfigBridge(config), "DtRefreshConfig");
            webView.addJavascriptInterface(new ResetConfigBridge(config), "DtResetConfig");
        }
        if (credentials != null) {
            webView.addJavascriptInterface(new UserValueBridge(credentials), "DtPassword");
            webView.addJavascriptInterface(new UserValueBridgeB(credentials), "DtUsername");
            webView.addJavascriptInterface(new UserValueBridgeC(credentials), "DtUuid");
        }
        // Each rebind passes the page again; it is loaded only when it changes. The value is a
        // URL, or else the page's HTML.
        if (page == null || page.isEmpty() || page.equals(webView.getTag(R.id.web_page))) {
            return;
        }
        webView.setTag(R.id.web_page, page);
        if (URLUtil.isValidUrl(page)) {
            webView.loadUrl(page);
        } else {
            webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
