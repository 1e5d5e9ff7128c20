/*
 * Declares the views and model references that the card-style home screen binding needs: five
 * model slots, a WebView and nine card views, all filled once in the constructor. Concrete
 * subclasses such as ConnectionCardBinding implement the five setters and the binding pass that
 * reads the models into these views. inflate creates the binding for layout home_card through
 * DataBindingUtil.
 */
package app.ui.vpn;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.grupofzmultmarcas.quatanix.R;

import app.binding.BindingUtils;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

public abstract class BaseWebCardBinding extends BindingUtils {

    public static final int NO_FLAGS;

    /**
     * The model fields are public and non-final; subclass setters assign them and the binding pass
     * reads them into locals.
     */
    public TextViewModel networkModel;
    public AppConfigViewModel appModel;
    public HomeViewModel serverModel;
    public ConfigViewModel dataModel;
    public CredentialsViewModel stateData;

    /**
     * The views are final and come only from the constructor, so the view set stays fixed for the
     * life of the binding.
     */
    public final WebView webView;

    public final ImageView icon;
    public final CardView card;
    public final CardView cardBackground;
    public final CardView cardStatus;
    public final CardView cardSupport;
    public final TextView title;
    public final ImageView logo;
    public final TextView status;
    public final TextView message;

    static {
        NO_FLAGS = 0;
    }

    public BaseWebCardBinding(
        View root,
        WebView webView,
        ImageView icon,
        CardView card,
        CardView cardBackground, CardView cardStatus, CardView cardSupport,
        TextView title,
        ImageView logo,
        TextView status,
        TextView message
    ) {
        super(root, 6);
        this.webView = webView;

        this.icon = icon;
        this.card = card;
        this.cardBackground = cardBackground;
        this.cardStatus = cardStatus;
        this.cardSupport = cardSupport;
        this.title = title;
        this.logo = logo;
        this.status = status;
        this.message = message;
    }

    /**
     * In ConnectionCardBinding, each setter stores its model, marks its own dirty bit and requests
     * a rebind.
     */
    public abstract void setAppModel(AppConfigViewModel model);
    public abstract void setDataModel(ConfigViewModel model);
    public abstract void setServerModel(HomeViewModel model);
    public abstract void setNetworkModel(TextViewModel model);
    public abstract void setStateData(CredentialsViewModel model);

    /** Inflates the native home screen (layout/home_card) and binds it. */
    public static BaseWebCardBinding inflate(LayoutInflater inflater) {
        // The cast holds only if the binding generated for home_card extends this class; the
        // inflated view is not attached to any parent.
        return (BaseWebCardBinding) DataBindingUtil.inflate(inflater, R.layout.home_card, null, false);
    }
}
