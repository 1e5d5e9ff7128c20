// Stand-in for androidx.appcompat.app.AppCompatDialog (appcompat AAR) under the program's name: a
// framework Dialog whose delegate (getHost) is a WindowHost over its context and window.
package app.common;

import android.app.Dialog;
import android.content.Context;

public class DialogHost extends Dialog {
    private WindowHost host;

    public DialogHost(Context context, int themeResId) {
        super(context, themeResId);
    }

    public WindowHost getHost() {
        if (host == null) {
            host = new WindowHost(getContext(), getWindow());
        }
        return host;
    }
}
