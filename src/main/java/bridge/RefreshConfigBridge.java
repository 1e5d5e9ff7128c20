package bridge;

import android.webkit.JavascriptInterface;
import app.config3.ConfigViewModel;
import ba.m0_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RefreshConfigBridge {
    public final ConfigViewModel config;

    public RefreshConfigBridge(ConfigViewModel viewModel) {

        m0_2.l("config", viewModel);

        config = viewModel;
    }


    /**
     * Runs {@link RefreshConfigCoroutine} to perform the refresh action and waits for it to finish.
    */

    @JavascriptInterface
    public final void execute() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        m0_2.L(ob.o_2.a, new RefreshConfigCoroutine(this, null));
    }
}
