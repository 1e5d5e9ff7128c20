package app.ui.vpn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config3.AppConfigViewModel;
import logs.LogEntry;

/**
 * Binding of one log line (layout/item_logger): the entry's text, coloured by the app config
 * (APP_TEXT_COLOR).
 */
public class ItemLoggerBinding extends RebindAllBinding {

    public static final int BINDING_FLAGS = 0;

    public final LinearLayout container;
    public final TextView textView;

    public LogEntry log;
    public AppConfigViewModel appViewModel;

    public ItemLoggerBinding(View root) {
        this(root, mapBindings(root, 2, null));
    }

    private ItemLoggerBinding(View root, Object[] bindings) {
        // One LiveData is watched: the app config.
        super(root, 1);
        container = (LinearLayout) bindings[0];
        textView = (TextView) bindings[1];
    }

    public void setLog(LogEntry log) {
        this.log = log;
        invalidate();
    }

    public void setAppViewModel(AppConfigViewModel model) {
        this.appViewModel = model;
        invalidate();
    }

    @Override
    protected void bind() {
        textView.setTextColor(color(appConfig(appViewModel), "APP_TEXT_COLOR"));
        // A log entry's text is its string form.
        textView.setText(log != null ? log.toString() : null);
    }
}
