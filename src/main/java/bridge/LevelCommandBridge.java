package bridge;

import android.webkit.JavascriptInterface;
import app.config3.ConfigViewModel;
import ba.m0_2;
import jb.Dispatchers;

public final class LevelCommandBridge {
    public final ConfigViewModel config;

    public LevelCommandBridge(ConfigViewModel viewModel) {
        m0_2.l("config", viewModel);

        config = viewModel;
    }

    @JavascriptInterface
    public final void execute(int level) {
        pb.d_2 defaultDispatcher = Dispatchers.a;
        m0_2.L(ob.o_2.a, new WriteLevelCoroutine(this, level, null));
    }
}
