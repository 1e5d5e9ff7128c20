// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview AAR) on the framework's
// LinearLayout: a vertical list that creates one view holder per item of its adapter, binds it,
// and lays the rows out again whenever the adapter reports a change. Rows are kept and rebound,
// not recycled by scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import recycler.Adapter;
import recycler.ViewHolder;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.detach(this);
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.attach(this);
            onItemsChanged(0);
        }
    }

    /**
     * Brings the rows in line with the adapter after a change at position or later: adds or drops
     * rows at the end to match the item count, then binds every row from position on.
     */
    public void onItemsChanged(int position) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        int from = Math.max(0, Math.min(position, holders.size()));
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int i = Math.min(from, count); i < count; i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }
}
