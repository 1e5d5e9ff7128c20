// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview AAR) under the
// name the program uses: it holds the row view.
package recycler;

import android.view.View;

public abstract class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
