/*
 * Shared base for screens: it gives each subclass a repository built in onCreate, one reusable
 * blocking loader dialog, and helpers for dialogs, toasts and snackbars. showMessageDialog shows
 * its dialog on whichever activity BaseApplication records as current, not necessarily this one,
 * so it can be called from any screen. It does nothing until that activity is recorded. onCreate
 * must run before repository or activityContext is read. showLoader and hideLoader share the
 * single loaderDialog field.
 */
package pk.valletia.gov.pwdspu.view.activity.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import data.DataRepository;

import pk.valletia.gov.pwdspu.R;

import common.AppUtils;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate, so it is null before then.
     */
    public Context activityContext;
    public DataRepository repository;
    public AlertDialog loaderDialog;

    /**
     * Returns without showing anything if either the application instance or its current activity
     * is null. With finishOnOK true, pressing OK also finishes the current activity, which may be
     * a different screen from the caller.
     */
    public void showMessageDialog(String message, final boolean finishOnOK) {
        if (BaseApplication.instance != null && BaseApplication.instance.currentActivity != null) {
            androidx.appcompat.app.AlertDialog dialog =
                    new androidx.appcompat.app.AlertDialog.Builder(BaseApplication.instance.currentActivity).create();
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (finishOnOK) {
                                // Read again at click time, because the current activity may have
                                // changed or become null while the dialog was open.
                                if (BaseApplication.instance.currentActivity != null)
                                    BaseApplication.instance.currentActivity.finish();
                            }
                        }
                    });
            dialog.show();
        }
    }

    /**
     * The dialog is inflated from layout_loader only on the first call and reused afterwards. It
     * is not cancellable, so back presses and outside taps do not close it; only hideLoader does.
     */
    public void showLoader() {
        if (loaderDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.layout_loader, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
            loaderDialog = builder.create();
            loaderDialog.setView(view);
            loaderDialog.setCancelable(false);
        }
        loaderDialog.show();
        // Needs BaseApplication.instance to be set; the application's onCreate sets it.
        loaderDialog.getWindow().setBackgroundDrawable(BaseApplication.instance.getResources()
                .getDrawable(R.drawable.db_bg_loader));
    }

    /**
     * Falls back to a plain short Toast when no application instance is recorded.
     */
    public void showMessage(String message) {
        if (BaseApplication.instance != null)
            AppUtils.showCustomToast(message);
        else
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing if showLoader has never run; otherwise the same dialog can be shown again
     * later.
     */
    public void hideLoader() {
        if (loaderDialog != null)
            loaderDialog.dismiss();
    }

    public void showSnackbar(String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        repository = new DataRepository(getApplication());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up action acts as back, and the superclass result is still returned.
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
