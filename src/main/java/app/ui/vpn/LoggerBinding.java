package app.ui.vpn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import app.config3.AppConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

/**
 * Base of HeaderCardBinding, the logger dialog on layout_logger: the header icons, title and card,
 * the list of log lines, and three view models. The secondary header icon is the dialog's close
 * button.
 */
public abstract class LoggerBinding extends BindingUtils {

    public final ImageView actionIcon;
    public final ImageView secondaryIcon;
    public final ImageView closeButton;
    public final RecyclerView loggerList;
    public final CardView loggerCard;
    public final TextView loggerTitle;

    public AppConfigViewModel appModel;
    public HomeViewModel serverModel;
    public TextViewModel networkModel;

    public LoggerBinding(View root, ImageView actionIcon, ImageView secondaryIcon, RecyclerView loggerList,
                         CardView loggerCard, TextView loggerTitle) {
        // Three LiveData are watched: the log lines, the app config and the labels.
        super(root, 3);
        this.actionIcon = actionIcon;
        this.secondaryIcon = secondaryIcon;
        this.closeButton = secondaryIcon;
        this.loggerList = loggerList;
        this.loggerCard = loggerCard;
        this.loggerTitle = loggerTitle;
    }

    public abstract void setAppModel(AppConfigViewModel model);

    public abstract void setServerModel(HomeViewModel model);

    public abstract void setNetworkModel(TextViewModel model);

    // The setter names LoggerFragment uses.

    public final void setAppConfigViewModel(AppConfigViewModel model) {
        setAppModel(model);
    }

    public final void setHomeViewModel(HomeViewModel model) {
        setServerModel(model);
    }

    public final void setTextViewModel(TextViewModel model) {
        setNetworkModel(model);
    }
}
