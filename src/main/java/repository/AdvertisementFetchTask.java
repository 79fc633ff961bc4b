/*
 * An ActivityAction in two steps: doWork reads the unsent entries stored for activityId into the
 * given list, and onWorkDone publishes that list to savedActivities. setValue must run on the main
 * thread, so onWorkDone must run there.
 */
package repository;

import android.app.Activity;

import java.util.ArrayList;

import advertisement.AdvertisementRepository;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import tasks.ActivityAction;

/**
 * Looks up the drafts saved for an activity before its form opens.
 */
public class AdvertisementFetchTask extends ActivityAction {
    public final AdvertisementRepository viewModel;
    public final ArrayList list;
    public final int activityId;

    public AdvertisementFetchTask(AdvertisementRepository viewModel, Activity activity, ArrayList list, int activityId) {
        super(activity);
        this.viewModel = viewModel;
        this.list = list;
        this.activityId = activityId;
    }

    @Override
    public void doWork() {
        // addAll appends, so anything already in list is published as well.
        list.addAll(DbManager.getDatabase(viewModel.context).getUnSentDao().getUnSentList(activityId));
    }

    @Override
    public void onWorkDone() {
        viewModel.savedActivities.setValue(list);
    }
}
