package app.ui.vpn;

import android.view.View;
import android.webkit.WebView;

import app.binding.BindingUtils;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

/**
 * Like BaseWebCardBinding, but it holds only the WebView. It declares no abstract setter for
 * networkModel, even though the field exists.
 */
public abstract class BaseWebBinding extends BindingUtils {

    public static final int NO_FLAGS;

    public TextViewModel networkModel;
    public AppConfigViewModel appModel;
    public HomeViewModel serverModel;
    public ConfigViewModel dataModel;
    public CredentialsViewModel stateData;

    public final WebView webView;

    static {
        NO_FLAGS = 0;
    }

    public BaseWebBinding(
            View root,
            WebView webView) {
        super(root, 11);
        this.webView = webView;
    }

    public abstract void setAppModel(AppConfigViewModel model);
    public abstract void setDataModel(ConfigViewModel model);
    public abstract void setServerModel(HomeViewModel model);
    public abstract void setStateData(CredentialsViewModel model);
}
