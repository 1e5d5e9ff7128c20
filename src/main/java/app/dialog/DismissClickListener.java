/*
 * Click handler that closes the MessageDialog it was built with; the type picks a branch, but
 * every branch ends by dismissing the dialog.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final MessageDialog dialog;

    public DismissClickListener(MessageDialog messageDialog, int type) {
        this.type = type;
        this.dialog = messageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        MessageDialog messageDialog = this.dialog;
        // MessageDialog passes type 0 for its close icon, and any other type takes the default
        // branch.
        switch (type) {
            case 0:
                messageDialog.dismiss();
                return;
            default: {
                int flag = ClearDataFragment.DEFAULT_FLAG;
                messageDialog.dismiss();
                return;
            }
        }
    }
}
