// Stand-in for appcompat's R.styleable (appcompat AAR) under the program's name: alertDialog =
// R.styleable.AlertDialog, declared in res/values/attrs_alertdialog.xml with the library's
// attributes in its order (layout, buttonIconDimen, buttonPanelSideLayout, listItemLayout,
// listLayout, multiChoiceItemLayout, showTitle, singleChoiceItemLayout).
package app.styles;

import com.grupofzmultmarcas.quatanix.R;

public final class Styleables {
    public static final int[] alertDialog = R.styleable.AlertDialog;

    private Styleables() {
    }
}
