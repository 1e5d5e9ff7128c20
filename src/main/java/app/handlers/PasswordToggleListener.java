/*
 * Click handler that flips the config fragment's password field, or its confirm field, between
 * hidden and visible input. It keeps the cursor at the end of the text and swaps the eye icon to
 * match. Every step reads the fragment's binding afresh and skips itself when the binding or the
 * view is null, so a click after the view is destroyed does nothing.
 */
package app.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.vpn.BaseBinding;

import com.grupofzmultmarcas.quatanix.R;

public final class PasswordToggleListener implements View.OnClickListener {
    public final int index;
    /**
     * The fragment's binding is read at click time rather than captured, so a cleared or replaced
     * binding is seen.
     */
    public final ConfigFragment fragment;

    public PasswordToggleListener(ConfigFragment configFragment, int i) {
        this.index = i;
        this.fragment = configFragment;
    }

    // Switches a field between hidden (129) and visible (145) password input and updates the eye icon.
    @Override
    public final void onClick(View view) {
        // Index 0 works on passwordField and passwordToggle; any other index uses confirmField and
        // confirmToggle.
        switch (this.index) {
            case 0:
                ConfigFragment configFragment = this.fragment;
                BaseBinding baseBinding = configFragment.binding;
                if (baseBinding != null) {
                    TextView textView = baseBinding.passwordField;
                    if (textView != null) {
                        // Only 129 maps to 145. Every other type, such as 145 or plain text 1,
                        // becomes 129, so a field that starts unhidden is hidden on the first
                        // click.
                        textView.setInputType(textView.getInputType() == 129 ? 145 : 129);
                    }
                }
                BaseBinding baseBinding2 = configFragment.binding;
                if (baseBinding2 != null) {
                    EditText editText = baseBinding2.passwordField;
                    if (editText != null) {
                        Editable text = editText.getText();
                        // A null text returns at once, so the icon step below is skipped for that
                        // click.
                        if (text == null) {
                            return;
                        } else {
                            // Setting the selection at the text length, for example 8 for an
                            // eight-character password, puts the cursor after the last character.
                            editText.setSelection(text.length());
                        }
                    }
                }
                BaseBinding baseBinding3 = configFragment.binding;
                if (baseBinding3 != null) {
                    ImageView imageView = baseBinding3.passwordToggle;
                    if (imageView != null) {
                        TextView textView2 = baseBinding3.passwordField;
                        // The icon follows the type just set: 129 shows ic_eye, while 145 or a
                        // missing field shows ic_eye_slash.
                        imageView.setImageResource((textView2 != null && textView2.getInputType() == 129) ? R.drawable.ic_eye : R.drawable.ic_eye_slash);
                    }
                }
                break;
            default:
                ConfigFragment configFragment2 = this.fragment;
                BaseBinding baseBinding4 = configFragment2.binding;
                if (baseBinding4 != null) {
                    TextView textView3 = baseBinding4.confirmField;
                    if (textView3 != null) {
                        textView3.setInputType(textView3.getInputType() == 129 ? 145 : 129);
                    }
                }
                BaseBinding baseBinding5 = configFragment2.binding;
                if (baseBinding5 != null) {
                    EditText editText2 = baseBinding5.confirmField;
                    if (editText2 != null) {
                        Editable text2 = editText2.getText();
                        if (text2 == null) {
                            return;
                        } else {
                            editText2.setSelection(text2.length());
                        }
                    }
                }
                BaseBinding baseBinding6 = configFragment2.binding;
                if (baseBinding6 != null) {
                    ImageView imageView2 = baseBinding6.confirmToggle;
                    if (imageView2 != null) {
                        TextView textView4 = baseBinding6.confirmField;
                        imageView2.setImageResource((textView4 != null && textView4.getInputType() == 129) ? R.drawable.ic_eye : R.drawable.ic_eye_slash);
                    }
                }
                break;
        }
    }
}
