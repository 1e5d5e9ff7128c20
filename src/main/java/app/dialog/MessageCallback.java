/*
 * Observer callback for MessageFragment whose type picks what it handles: type 0 takes a
 * configuration FieldList and decides whether to show its APP_MESSAGE, and any other type reacts
 * to an event by showing a message queued in preferences. The type 0 decision reads and updates
 * the fragment's sharedPreferences, so onViewCreated must set them before the first callback
 * arrives. A message to be shown takes its title from the label list of the text view model and
 * opens through MessageFragment.showDialog.
 */
package app.dialog;

import android.content.SharedPreferences;

import app.config2.FieldList;
import app.config2.LabeledValueList;
import app.config3.TextViewModel;
import app.ui.OneShotEvent;

import intrinsics.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageCallback implements Function1 {
    /**
     * 0 selects the configuration handler; any other value selects the event handler.
     */
    public final int type;
    public final MessageFragment fragment;

    public MessageCallback(MessageFragment messageFragment, int type) {
        this.type = type;
        this.fragment = messageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MessageFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                FieldList config = (FieldList) obj;
                int version = MessageFragment.VERSION;
                Intrinsics.checkParam("config", config);
                String message = (String) config.getOrEmpty("APP_MESSAGE").value;
                // With no message text, nothing is shown and no preference is written.
                if (message != null) {
                    String messageType = (String) config.getOrEmpty("APP_MESSAGE_TYPE").value;
                    fragment.getClass();
                    // INFO is shown once per distinct text, WELCOME only on first run, ALERT always
                    boolean show = false;
                    // A null, empty or NONE type leaves show false, and unknown types reach the
                    // default case, so only the three listed types can display anything.
                    if (messageType != null && messageType.length() != 0 && !Intrinsics.areEqual(messageType, "NONE")) {
                        switch (messageType) {
                            case "INFO": {
                                SharedPreferences preferences = fragment.sharedPreferences;
                                if (preferences == null) {
                                    Intrinsics.throwUninitialized("sharedPreferences");
                                    throw null;
                                }
                                // The stored text defaults to an empty string, so for example a
                                // stored "" against "Maintenance" shows the dialog and stores
                                // "Maintenance", and the next "Maintenance" is then skipped until
                                // different text arrives.
                                if (!Intrinsics.areEqual(preferences.getString("KEY_LAST_INFO_MESSAGE", ""), message)) {
                                    SharedPreferences preferences2 = fragment.sharedPreferences;
                                    if (preferences2 == null) {
                                        Intrinsics.throwUninitialized("sharedPreferences");
                                        throw null;
                                    }
                                    // The text is recorded before any title lookup, so it counts
                                    // as seen even if no dialog opens below.
                                    preferences2.edit().putString("KEY_LAST_INFO_MESSAGE", message).apply();
                                    show = true;
                                }
                                break;
                            }
                            case "ALERT":
                                show = true;
                                break;
                            case "WELCOME": {
                                SharedPreferences preferences = fragment.sharedPreferences;
                                if (preferences == null) {
                                    Intrinsics.throwUninitialized("sharedPreferences");
                                    throw null;
                                }
                                // The flag defaults to true when it is absent, so the first
                                // WELCOME is shown, and after the flag is cleared every later
                                // WELCOME is skipped.
                                if (preferences.getBoolean("KEY_FIRST_TIME", true)) {
                                    SharedPreferences preferences2 = fragment.sharedPreferences;
                                    if (preferences2 == null) {
                                        Intrinsics.throwUninitialized("sharedPreferences");
                                        throw null;
                                    }
                                    preferences2.edit().putBoolean("KEY_FIRST_TIME", false).apply();
                                    show = true;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    if (show) {
                        // Labels come from the current value of the text view model's live data;
                        // if it holds none yet, nothing is shown, though the preference writes
                        // above have already happened.
                        LabeledValueList labels = (LabeledValueList) ((TextViewModel) fragment.remoteConfigViewModel$delegate.getValue()).textLiveData.d();
                        if (labels != null) {
                            String title = null;
                            // The type is checked again to map it to its title label, with an
                            // empty-string default for each.
                            if (messageType != null && messageType.length() != 0 && !Intrinsics.areEqual(messageType, "NONE")) {
                                switch (messageType) {
                                    case "WELCOME":
                                        title = labels.getOrDefault("LBL_WELCOME", "").value;
                                        break;
                                    case "ALERT":
                                        title = labels.getOrDefault("LBL_ALERT", "").value;
                                        break;
                                    case "INFO":
                                        title = labels.getOrDefault("LBL_INFO", "").value;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // A null title, from an unmatched type or a null label value, keeps
                            // the dialog closed.
                            if (title != null) {
                                // A null image URL makes the dialog hide its image view.
                                fragment.showDialog(title, message, null);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // The event's content is not read; it only triggers a check for a queued external
                // message.
                OneShotEvent event = (OneShotEvent) obj;
                int version = MessageFragment.VERSION;
                // Shows, then clears, any title and message stored under the external preference
                // keys.
                fragment.showPendingMessage();
                return unit;
            }
        }
    }
}
