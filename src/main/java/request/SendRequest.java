/*
 * Deletes one saved draft by its id on ActivityAction's background thread. Then, on the main
 * thread, it posts DELETE to the actions LiveData that the caller passed in, so whatever observes
 * that LiveData can react.
 */
package request;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import common.FormAction;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.UnSent;
import repository.AuthRepository;
import tasks.ActivityAction;

/**
 * A draft has been sent: it is removed, and the list reloads.
 */
public class SendRequest extends ActivityAction {
    public final AuthRepository repository;
    public final UnSent item;
    public final MutableLiveData<FormAction> actions;

    public SendRequest(AuthRepository repository, Activity activity, UnSent item, MutableLiveData<FormAction> actions) {
        super(activity);
        this.repository = repository;
        this.item = item;
        this.actions = actions;
    }

    @Override
    public void doWork() {
        // Runs off the main thread through start(). The repository's application supplies the
        // context that opens the database.
        DbManager.getDatabase(repository.application).getUnSentDao().deleteUnSent(item.getId());
    }

    @Override
    public void onWorkDone() {
        // setValue is allowed here only because onWorkDone is posted to the main looper; called
        // from doWork's thread it would throw.
        actions.setValue(FormAction.DELETE);
    }
}
