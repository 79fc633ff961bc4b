/*
 * Callback given the dialog and the which value on its positive action.
 */
package pk.valletia.gov.pwdspu.utility.interfaces;

import android.content.DialogInterface;

public interface DialogCallback {
    void onPositive(DialogInterface dialog, int which);
}
