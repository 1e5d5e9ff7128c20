/*
 * Removes spaces from an EditText as the user types and reports space-free text to a callback.
 * When the text contains a space, onTextChanged splits it on spaces, drops trailing empty
 * segments, joins the rest without separators, writes the result back and moves the cursor to the
 * end. Text without spaces is passed to the owner's executeTextCallback along with the callback's
 * key. The other two TextWatcher methods only check their argument.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import runtime.Intrinsics;

import app.binding.StateCallbackOwner;
import app.common.FocusCallback;

import app.tasks.JsStrings;

import text.StringUtils;

import java.util.List;
import java.util.ListIterator;

import collections.CollectionUtils;
import collections.EmptyList;

public final class SpaceTrimmingWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * The callback's owner must be a StateCallbackOwner; the cast happens on every space-free
     * change.
     */
    public final FocusCallback callback;

    public SpaceTrimmingWatcher(EditText editText, FocusCallback state) {
        this.editText = editText;
        this.callback = state;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkParameter("editable", editable);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkParameter("charSequence", charSequence);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkParameter("charSequence", charSequence);
        if (StringUtils.contains(charSequence.toString(), " ")) {
            List split = JsStrings.split(" ", 0, charSequence.toString());
            List lastNonEmptySegments;
            // drop trailing empty segments
            if (split.isEmpty()) {
                lastNonEmptySegments = EmptyList.INSTANCE;
            } else {
                ListIterator listIteratorL = split.listIterator(split.size());
                while (true) {
                    if (listIteratorL.hasPrevious()) {
                        if (!(((CharSequence) listIteratorL.previous()).length() == 0)) {
                            // After previous() returns the last non-empty segment, nextIndex() is
                            // that segment's index, so adding 1 gives how many segments to keep.
                            // For the segments a, b, "", "" it is 1 + 1 = 2, which keeps a and b;
                            // they join to "ab".
                            lastNonEmptySegments = CollectionUtils.take(split, listIteratorL.nextIndex() + 1);
                            break;
                        }
                    } else {
                        // When every segment is empty, as for text made only of spaces, the list
                        // is empty and the EditText is cleared.
                        lastNonEmptySegments = EmptyList.INSTANCE;
                        break;
                    }
                }
            }
            StringBuilder sb = new StringBuilder();
            for (String str : (String[]) lastNonEmptySegments.toArray(new String[0])) {
                sb.append(str);
            }
            String string = sb.toString();
            EditText editText = this.editText;
            editText.setText(string);
            // Places the cursor after the last character of the rewritten text.
            editText.setSelection(sb.toString().length());
            // The nested call from setText has already reported the spaceless text.
            return;
        }
        String string2 = charSequence.toString();
        FocusCallback focusCallback = this.callback;
        ((StateCallbackOwner) focusCallback.owner).executeTextCallback(focusCallback.key, string2);
    }
}
