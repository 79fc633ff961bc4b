/*
 * Attached to one EditText. Every text change runs onTextChanged, including text set from code,
 * while the before and after hooks do nothing.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears a field's error once the user types in it.
 */
public class TextInputWatcher implements TextWatcher {
    public final EditText editText;

    public TextInputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setError(null) also removes the error icon, so a field that failed validation looks
        // normal again after any edit.
        editText.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
