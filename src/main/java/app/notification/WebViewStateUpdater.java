package app.notification;

import android.webkit.WebView;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

/** VpnStatusWebBinding's name for the home WebView adapter, app.web.WebViewStateUpdater. */
public final class WebViewStateUpdater {
    private WebViewStateUpdater() {
    }

    public static void bind(WebView webView, String page, HomeViewModel home, ConfigViewModel config,
                            AppConfigViewModel appModel, TextViewModel text, CredentialsViewModel credentials) {
        app.web.WebViewStateUpdater.bindWebView(webView, page, home, config, appModel, text, credentials);
    }
}
