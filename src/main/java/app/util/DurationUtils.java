package app.util;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.config3.AppConfigViewModel;
import app.ui.LoggerAdapter;

/**
 * The logger list's binding adapter (HeaderCardBinding): the list gets a LoggerAdapter for the app
 * config view model, and each new log snapshot replaces its rows.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static void setItems(RecyclerView list, AppConfigViewModel model, List items) {
        LoggerAdapter adapter = list.getAdapter() instanceof LoggerAdapter current && current.viewModel == model ? current : null;
        if (adapter == null) {
            adapter = new LoggerAdapter(model);
            list.setAdapter(adapter);
        }
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }
}
