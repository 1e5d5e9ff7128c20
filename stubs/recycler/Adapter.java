// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (recyclerview AAR) under the name
// the program uses. onCreateViewHolder takes only the parent here, as the program's adapters
// declare it (the view type argument is gone). Change notices rebind the attached lists' rows.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class Adapter {
    private final List<RecyclerView> attached = new ArrayList<>();

    public abstract int getItemCount();

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    /** Called by RecyclerView.setAdapter. */
    public final void attach(RecyclerView list) {
        attached.add(list);
    }

    public final void detach(RecyclerView list) {
        attached.remove(list);
    }

    public final void notifyDataSetChanged() {
        for (RecyclerView list : new ArrayList<>(attached)) {
            list.onItemsChanged(0);
        }
    }
}
