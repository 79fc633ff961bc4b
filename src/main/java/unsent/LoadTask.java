/*
 * Reads every draft from the database on ActivityAction's background thread into the caller's
 * list. Then, on the main thread, it binds that list to the unsent screen's RecyclerView and
 * reports emptiness through the presenter. addAll only appends, so a list passed in non-empty
 * keeps its old rows in front of the new ones.
 */
package unsent;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import adapter.UnSentAdapter;
import app.callback.ResultCallback2;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.UnSent;
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;
import tasks.ActivityAction;

/**
 * Reads the drafts into list and shows them on the unsent screen.
 */
public class LoadTask extends ActivityAction {
    public final ListPresenter presenter;
    public final ArrayList list;

    public LoadTask(ListPresenter presenter, Activity activity, ArrayList list) {
        super(activity);
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public void doWork() {
        list.addAll(DbManager.getDatabase(presenter.context).getUnSentDao().getUnSentList());
    }

    @Override
    public void onWorkDone() {
        // Started from any other activity, the task skips the adapter and only updates emptyState.
        if (activity instanceof UnSentActivity) {
            UnSentActivity screen = (UnSentActivity) activity;
            screen.binding.recyclerView.setLayoutManager(new LinearLayoutManager(screen));
            // The raw list is cast to ArrayList<UnSent>; it holds the rows getUnSentList returned.
            // The adapter shares the same list object.
            screen.binding.recyclerView.setAdapter(new UnSentAdapter((ArrayList<UnSent>) list, new ResultCallback2(screen, 0)));
        }
        // Runs for any activity, after the adapter is set, and reads the same list the adapter
        // shows.
        presenter.emptyState.setValue(list.isEmpty());
    }
}
