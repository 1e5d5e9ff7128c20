/*
 * Drives ConfigFragment's FullWidthDialog from three LiveData streams, chosen by kind. Kind 0
 * shows the dialog on a new stateLiveData event. Kind 1 dismisses it on a new actionResultLiveData
 * event. Any other kind dismisses it on every remoteConfigLiveData update. Kinds 0 and 1 treat a
 * null event as new and consume a non-null one before acting.
 */
package app.dialog;

import app.ui.OneShotEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigDialogObserver implements Function1 {
    public final int kind;
    public final ConfigFragment fragment;

    public ConfigDialogObserver(ConfigFragment configFragment, int i) {
        this.kind = i;
        this.fragment = configFragment;
    }

    @Override
    public final Object invoke(Object msg) {
        int i = 1;
        Unit unitValue = Unit.INSTANCE;
        ConfigFragment configFragment = this.fragment;
        switch (this.kind) {
            case 0:
                OneShotEvent oneShotEvent = (OneShotEvent) msg;
                int i2 = ConfigFragment.DEFAULT_FLAG;
                // While the dialog is still null nothing happens, and the event is left
                // unconsumed.
                if ((oneShotEvent == null || !oneShotEvent.handled) && configFragment.dialog != null) {
                    if (oneShotEvent != null) {
                        oneShotEvent.consume();
                    }
                    FullWidthDialog fullWidthDialog = configFragment.dialog;
                    if (fullWidthDialog != null) {
                        fullWidthDialog.show();
                        break;
                    }
                }
                break;
            case 1:
                OneShotEvent oneShotEvent2 = (OneShotEvent) msg;
                int i3 = ConfigFragment.DEFAULT_FLAG;
                // i starts at 1 and drops to 0 for a null or unhandled event, so i == 0 means act.
                if (oneShotEvent2 == null || !oneShotEvent2.handled) {
                    i = 0;
                }
                if (i == 0 && configFragment.dialog != null) {
                    if (oneShotEvent2 != null) {
                        oneShotEvent2.consume();
                    }
                    FullWidthDialog fullWidthDialog2 = configFragment.dialog;
                    if (fullWidthDialog2 != null) {
                        fullWidthDialog2.dismiss();
                        break;
                    }
                }
                break;
            default:
                OneShotEvent event = (OneShotEvent) msg;
                // The payload is ignored here: any remote config update closes the dialog.
                FullWidthDialog fullWidthDialog3 = configFragment.dialog;
                if (fullWidthDialog3 != null) {
                    fullWidthDialog3.dismiss();
                    break;
                }
                break;
        }
        return unitValue;
    }
}
