/*
 * Runs the location permission prompt for LocationFragment. Kind 0 fills the fragment's
 * MessageDialog from a label list and wires its buttons to request the permission or record a
 * refusal. Any other kind reads the config flag APP_CONFIG_LOCATION_PERMISSION and, unless a
 * refusal is stored and when the time check passes, either fetches the location if access is
 * granted or shows that dialog. Both kinds throw if LocationFragment.dialog has not been assigned.
 * PERMISSION_LOCATION_DENIED and LAST_SENT_LOCATION_TO_SERVER are kept in the fragment's key-value
 * store.
 */
package app.dialog;

import android.app.Dialog;
import android.text.Spanned;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import app.compat.HtmlCompat;
import app.config2.FieldList;
import app.config2.LabeledValueList;
import app.text.HtmlTextParser;
import app.ui.vpn.DialogBinding;
import app.util.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationPermissionObserver implements Function1 {
    public final int kind;
    public final LocationFragment fragment;

    public LocationPermissionObserver(LocationFragment locationFragment, int i) {
        this.kind = i;
        this.fragment = locationFragment;
    }

    @Override
    public final Object invoke(Object msg) {
        Unit unitValue = Unit.INSTANCE;
        int i = 1;
        LocationFragment locationFragment = this.fragment;
        switch (this.kind) {
            case 0:
                LabeledValueList labeledValueList = (LabeledValueList) msg;
                // A null label list leaves the dialog untouched.
                if (labeledValueList != null) {
                    MessageDialog messageDialog = locationFragment.dialog;
                    if (messageDialog == null) {
                        // The dialog must already be assigned; otherwise an uninitialized-property
                        // exception is thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    // Each label is read from the list by key, with a Portuguese fallback, and is
                    // parsed as HTML before being set.
                    String title = labeledValueList.getOrDefault("LBL_LOCATION_PERMISSION_TITLE", "Permissão de Localização").value;
                    Intrinsics.checkNotNullParameter("value", title);
                    Spanned fromHtml = HtmlCompat.fromHtml(title);
                    Intrinsics.checkNotNullExpressionValue("fromHtml(...)", fromHtml);
                    messageDialog.setTitle(fromHtml);
                    String text = labeledValueList.getOrDefault("LBL_LOCATION_PERMISSION_TEXT", "Olá! Precisamos acessar sua localização para personalizar as configurações e melhorar o sistema. Você não é obrigado a aceitar. Gostaria de permitir o acesso?").value;
                    Intrinsics.checkNotNullParameter("value", text);
                    Spanned fromHtml2 = HtmlCompat.fromHtml(text);
                    Intrinsics.checkNotNullExpressionValue("fromHtml(...)", fromHtml2);
                    messageDialog.setContentText(fromHtml2);
                    String yes = labeledValueList.getOrDefault("LBL_YES", "SIM").value;
                    Intrinsics.checkNotNullParameter("value", yes);
                    Spanned fromHtml3 = HtmlCompat.fromHtml(yes);
                    Intrinsics.checkNotNullExpressionValue("fromHtml(...)", fromHtml3);
                    messageDialog.setSuccessText(fromHtml3);
                    String no = labeledValueList.getOrDefault("LBL_NO", "NAO").value;
                    Spanned noText = HtmlTextParser.parse("value", no, no, "fromHtml(...)");
                    DialogBinding dialogBinding = messageDialog.binding;
                    dialogBinding.btnCancel.setText((Object) noText instanceof String ? HtmlCompat.fromHtml((String) (Object) noText) : noText);
                    // Confirm requests the permission through listener kind 0, while cancel
                    // records the refusal through kind 1 and is forced visible.
                    messageDialog.setSuccessListener(new PermissionClickListener(locationFragment, 0));
                    PermissionClickListener permissionClickListener = new PermissionClickListener(locationFragment, 1);
                    AppCompatButton appCompatButton = dialogBinding.btnCancel;
                    Intrinsics.checkNotNullExpressionValue("btnCancel", appCompatButton);
                    ViewKt.setVisible(appCompatButton, true);
                    dialogBinding.btnCancel.setOnClickListener(permissionClickListener);
                } else {
                    int i3 = LocationFragment.DEFAULT_REQUEST_CODE;
                }
                break;
            default:
                FieldList fieldList = (FieldList) msg;
                int i4 = LocationFragment.DEFAULT_REQUEST_CODE;
                // A missing flag value counts as false, so this logic does nothing unless the
                // config turns it on.
                Boolean bool = (Boolean) fieldList.getOrFalse("APP_CONFIG_LOCATION_PERMISSION").value;
                if ((bool != null ? bool.booleanValue() : false) && !locationFragment.getKv().getBoolean("PERMISSION_LOCATION_DENIED", false)) {
                    // A missing timestamp reads as 0, so the first check is always due. Example: a
                    // send 10 minutes ago gives 600000 / 1000 = 600 seconds, which is under 1800,
                    // so nothing happens.
                    long j = locationFragment.getKv().getLong("LAST_SENT_LOCATION_TO_SERVER", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    int due;
                    // Only report the location once every 30 minutes
                    if ((currentTimeMillis - j) / 1000 >= 1800L) {
                        // The timestamp is written as soon as the check passes, before the
                        // permission or location outcome is known, so showing the dialog also
                        // starts a new interval.
                        locationFragment.getKv().putLong("LAST_SENT_LOCATION_TO_SERVER", currentTimeMillis);
                        due = 1;
                    } else {
                        due = 0;
                    }
                    if (due != 0) {
                        // checkSelfPermission returns 0 when access is granted; that maps to i (1)
                        // and takes the fetch branch.
                        if ((ContextCompat.checkSelfPermission(locationFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0 ? 0 : i) != 0) {
                            Log.d("LOCATION", "Permission already granted, sending location");
                            locationFragment.fetchLocation();
                        } else {
                            Log.d("LOCATION", "Showing location permission dialog");
                            Dialog dialog = locationFragment.dialog;
                            if (dialog == null) {
                                // Throws if the dialog was never assigned.
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            dialog.show();
                        }
                    }
                }
                break;
        }
        return unitValue;
    }
}
