// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout AAR) on the
// framework's RelativeLayout: children are placed by relative rules (android:layout_below...).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
