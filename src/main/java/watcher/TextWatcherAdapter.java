/*
 * Rebuilds the whole text on each edit. It strips existing dashes, reinserts them at character
 * positions 5 and 12, and replaces the Editable only when the result differs. The formatting flag
 * stops that replace from formatting again inside itself.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Writes a CNIC as it is typed in the form 12345-1234567-1: a dash after the 5th and the 12th
 * digit.
 */
public class TextWatcherAdapter implements TextWatcher {
    public final EditText editText;
    private boolean formatting;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // s.replace below calls afterTextChanged again; the flag makes that nested call return at
        // once.
        if (formatting)
            return;
        // Only dashes are removed, so any other character also counts toward positions 5 and 12.
        String digits = s.toString().replace("-", "");
        StringBuilder cnic = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: typing 1234512 gives 12345-12, and a 13th character gives 12345-1234567-1.
            if (i == 5 || i == 12)
                cnic.append('-');
            cnic.append(digits.charAt(i));
        }
        // Skipping equal text stops a replace on every keystroke once the text is already
        // formatted.
        if (!cnic.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), cnic);
            formatting = false;
        }
    }
}
