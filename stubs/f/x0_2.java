// Stand-in for androidx.appcompat.app.WindowDecorActionBar (appcompat AAR) under its minified
// name: field y is the action bar's container view.
package f;

import android.view.View;

public class x0_2 {
    public View y;
}
