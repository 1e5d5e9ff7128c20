/*
 * Gives WebView JavaScript the integer kept under "config_version" in the view model's local
 * config store, or 0 when the lookup yields null.
 */
package bridge;

import android.webkit.JavascriptInterface;
import app.config3.ConfigViewModel;
import ba.m0_2;

public final class ConfigVersionBridge {

    public final ConfigViewModel config;

    public ConfigVersionBridge(ConfigViewModel viewModel) {

        m0_2.l("config", viewModel);

        config = viewModel;
    }

    @JavascriptInterface
    public final int execute() {

        String result = config.localConfigRepository.store.getString("config_version", "0");

        if (result != null) {
            // The stored text must be a plain integer: "7" gives 7, but "v7" makes parseInt throw
            // NumberFormatException.
            return Integer.parseInt(result);
        } else {
            return 0;
        }
    }
}
