/*
 * Lets WebView JavaScript call execute(level), which captures the level in a WriteLevelCoroutine
 * that calls activateConfig on the shared ConfigViewModel, and hands that coroutine to m0_2.L with
 * ob.o_2.a.
 */
package bridge;

import android.webkit.JavascriptInterface;
import app.config3.ConfigViewModel;
import ba.m0_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LevelCommandBridge {
    public final ConfigViewModel config;

    public LevelCommandBridge(ConfigViewModel viewModel) {
        m0_2.l("config", viewModel);

        config = viewModel;
    }

    @JavascriptInterface
    public final void execute(int level) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        m0_2.L(ob.o_2.a, new WriteLevelCoroutine(this, level, null));
    }
}
