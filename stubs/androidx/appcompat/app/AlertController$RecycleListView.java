// Stand-in for androidx.appcompat.app.AlertController.RecycleListView (appcompat AAR), the list
// view of an alert dialog, under the binary name the program imports: the framework ListView.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
