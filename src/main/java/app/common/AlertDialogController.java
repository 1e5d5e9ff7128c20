/*
 * Holds the state for building an alert dialog: the constructor reads layout resource ids and a
 * title flag from the theme's alert dialog style, and the view, adapter, icon and message fields
 * start empty for later code to fill. Two static helpers support the layout, one toggling scroll
 * indicator views and one choosing which container view to use.
 */
package app.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import app.styles.Styleables;

import com.grupofzmultmarcas.quatanix.R;

public final class AlertDialogController {
    public final Context context;
    public final DialogHost dialog;
    public final Window window;
    public final DialogHelper helper;
    public final DialogClickHandler clickHandler;

    public final int dialogLayout;
    public final int buttonPanelLayout;
    public final int customLayout;
    public final int listLayout;
    public final boolean showTitle;

    public TextView titleView;
    public TextView messageView;
    public ImageView iconView;
    public NestedScrollView scrollView;
    public AlertController$RecycleListView listView;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public View customView;
    public ListAdapter listAdapter;
    public int checkedItem;
    public int checkedItemPosition;
    public Drawable icon;
    public CharSequence message;

    public AlertDialogController(Context context, DialogHost dialogHost, Window window) {
        this.checkedItem = 0;
        // A checked item position of -1 means no list row is checked; checkedItem starts at 0.
        this.checkedItemPosition = -1;
        this.clickHandler = new DialogClickHandler(0, this);
        this.context = context;
        this.dialog = dialogHost;
        this.window = window;
        this.helper = new DialogHelper(dialogHost);
        // Attributes resolve from the alertDialogStyle theme attribute with no explicit attribute
        // set, so a resource id of 0 means the style sets no such layout; showTitle defaults to
        // true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, Styleables.alertDialog, R.attr.alertDialogStyle, 0);
        this.dialogLayout = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonPanelLayout = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.customLayout = obtainStyledAttributes.getResourceId(7, 0);
        this.listLayout = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray must be recycled once all reads are done and must not be read afterwards.
        obtainStyledAttributes.recycle();
        dialogHost.getHost().requestFeature(1);
    }

    public static void updateScrollIndicators(View view, View view2, View view3) {
        if (view2 != null) {
            // Visibility 0 (VISIBLE) shows the top indicator while the scrolling view can still
            // move up; 4 (INVISIBLE) hides it but keeps its space, and the bottom indicator
            // mirrors this for downward scrolling.
            view2.setVisibility(view.canScrollVertically(-1) ? 0 : 4);
        }
        if (view3 != null) {
            view3.setVisibility(view.canScrollVertically(1) ? 0 : 4);
        }
    }

    public static ViewGroup resolveContainer(View view, View view2) {
        // A non-null first view wins: the second is detached from its parent and the first is
        // returned, inflated in place when it is a ViewStub; with no first view the second is used
        // the same way, and null comes back when both are null.
        if (view != null) {
            if (view2 != null) {
                ViewParent parent = view2.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view2);
                }
            }
            return (ViewGroup) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
        }
        return (ViewGroup) (view2 instanceof ViewStub ? ((ViewStub) view2).inflate() : view2);
    }
}
