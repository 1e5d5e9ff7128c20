package app.ui.vpn;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.grupofzmultmarcas.quatanix.R;

import app.binding.BindingUtils;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

/**
 * Like BaseWebCardBinding, but it holds only the WebView. Its setter for networkModel is not
 * abstract, since the subclass has none.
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

    /** Inflates the web home screen (layout/home_web) and binds it. */
    public static BaseWebBinding inflate(LayoutInflater inflater) {
        return (BaseWebBinding) DataBindingUtil.inflate(inflater, R.layout.home_web, null, false);
    }

    /**
     * networkModel is passed to WebViewStateUpdater.bindWebView. It is set before the binding's
     * first pass, which binds every model.
     */
    public void setNetworkModel(TextViewModel model) {
        this.networkModel = model;
        requestRebind();
    }
}
