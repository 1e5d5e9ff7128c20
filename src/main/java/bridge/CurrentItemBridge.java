/*
 * Gives WebView JavaScript the result of toJson() on the local config repository's current
 * ServerProfile, or null when getCurrentConfig has none.
 */
package bridge;

import android.webkit.JavascriptInterface;
import app.config3.ConfigViewModel;
import app.profile.ServerProfile;
import ba.m0_2;

public final class CurrentItemBridge {

    public final ConfigViewModel config;

    public CurrentItemBridge(ConfigViewModel viewModel) {

        m0_2.l("config", viewModel);

        config = viewModel;
    }

    @JavascriptInterface
    public final String execute() {

        ServerProfile result = config.localConfigRepository.getCurrentConfig();

        if (result == null) {

            // JavaScript receives null here, not a string.
            return null;
        }

        return result.toJson();
    }
}
