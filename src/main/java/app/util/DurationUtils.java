package app.util;

import androidx.recyclerview.widget.RecyclerView;

import app.config3.AppConfigViewModel;
import app.ui.LoggerAdapter;

import java.util.List;

/**
 * The logger list's binding adapter (HeaderCardBinding calls it
 * under this name): the list gets a LoggerAdapter once, and each new list of log lines replaces
 * the adapter's rows.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void setItems(RecyclerView view, AppConfigViewModel appModel, List items) {
        LoggerAdapter adapter;
        if (view.getAdapter() instanceof LoggerAdapter) {
            adapter = (LoggerAdapter) view.getAdapter();
        } else {
            adapter = new LoggerAdapter(appModel);
            view.setAdapter(adapter);
        }
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }
}
