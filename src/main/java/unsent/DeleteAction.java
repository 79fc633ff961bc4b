/*
 * A dialog callback for the positive button. It deletes one draft by id on DbManager's write
 * executor, then posts DELETE to the activity's view model.
 */
package unsent;

import android.content.DialogInterface;


import common.FormAction;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.UnSent;
import pk.valletia.gov.pwdspu.utility.interfaces.DialogCallback;
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;

/**
 * The confirmed delete of a draft; the list reloads after it.
 */
public class DeleteAction implements DialogCallback {
    public final UnSentActivity activity;
    public final UnSent unSent;

    public DeleteAction(UnSentActivity activity, UnSent unSent) {
        this.activity = activity;
        this.unSent = unSent;
    }

    @Override
    public void onPositive(DialogInterface dialog, int which) {
        // Taken from the activity on the main thread before the lambda runs; the background task
        // then uses only the presenter.
        ListPresenter presenter = activity.viewModel;
        DbManager.databaseWriteExecutor.execute(() -> {
            DbManager.getDatabase(presenter.context).getUnSentDao().deleteUnSent(unSent.getId());
            // Uses postValue because this runs on the executor thread. It comes after the delete
            // returns, so observers react with the row already gone.
            presenter.action.postValue(FormAction.DELETE);
        });
    }
}
