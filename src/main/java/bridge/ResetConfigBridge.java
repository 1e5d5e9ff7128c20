package bridge;

import android.webkit.JavascriptInterface;
import app.config3.ConfigViewModel;
import ba.m0_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ResetConfigBridge {
    public final ConfigViewModel config;

    public ResetConfigBridge(ConfigViewModel viewModel) {

        m0_2.l("config", viewModel);

        config = viewModel;
    }


    /**
     * Runs {@link ResetConfigCoroutine} to perform the reset action and waits for it to finish.
    */

    @JavascriptInterface
    public final void execute() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        m0_2.L(ob.o_2.a, new ResetConfigCoroutine(this, null));
    }
}
