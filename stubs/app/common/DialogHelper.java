// Stand-in for androidx.appcompat.app.AlertController.ButtonHandler (appcompat AAR) under the
// program's name: a main-thread Handler that dismisses the dialog message 1 (MSG_DISMISS_DIALOG)
// carries. The library also keeps the dialog for the buttons' own click messages, which the first
// commit's AlertDialogController does not have (R8 removed them).
package app.common;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DialogHelper extends Handler {
    public DialogHelper(DialogInterface dialog) {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
    }
}
