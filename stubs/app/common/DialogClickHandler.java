// Stand-in for the button click listener of androidx.appcompat.app.AlertController (appcompat AAR),
// an R8 merge of small listeners under the program's name (the program makes kind 0 only): a click
// posts the dismiss message for the controller's dialog to its DialogHelper, as the library does
// after the button's own message (this controller has none).
package app.common;

import android.view.View;

public final class DialogClickHandler implements View.OnClickListener {
    private final AlertDialogController controller;

    public DialogClickHandler(int kind, AlertDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.helper.obtainMessage(1, controller.dialog).sendToTarget();
    }
}
