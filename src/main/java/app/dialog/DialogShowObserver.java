/*
 * Shows LoadingDialogFragment's MessageDialog with the title and body of a Message taken from a
 * one-shot event, but only while the shouldShow flag is true. The flag is the same AtomicBoolean
 * that LoadingDialogFragment also passes to the IdValueMapper observing appConfigLiveData.
 */
package app.dialog;

import app.compat.HtmlCompat;
import app.config3.Message;
import app.ui.OneShotEvent;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogShowObserver implements Function1 {
    public final AtomicBoolean shouldShow;
    public final LoadingDialogFragment fragment;

    public DialogShowObserver(AtomicBoolean atomicBoolean, LoadingDialogFragment loadingDialogFragment) {
        this.shouldShow = atomicBoolean;
        this.fragment = loadingDialogFragment;
    }

    @Override
    public final Object invoke(Object msg) {
        OneShotEvent oneShotEvent = (OneShotEvent) msg;
        int i = LoadingDialogFragment.DEFAULT_FLAG;
        LoadingDialogFragment loadingDialogFragment = this.fragment;
        // A false flag or a handled event leaves the event unconsumed, and a consumed event with
        // no Message payload shows nothing.
        if (this.shouldShow.get() && !oneShotEvent.handled) {
            Message msgEvent = (Message) oneShotEvent.consume();
            if (msgEvent != null) {
                MessageDialog dialog = loadingDialogFragment.dialog;
                if (dialog != null) {
                    dialog.setTitle(HtmlCompat.fromHtml(msgEvent.title));
                    dialog.setContentText(HtmlCompat.fromHtml(msgEvent.content));
                    dialog.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
