/*
 * Drives the SPU activity screens. Before enqueuing, each network call points the shared
 * repository's responseData and errorData at this model's own LiveData fields. The frequency and
 * activity loads check connectivity first and post INTERNET_CONNECTION instead of calling. Draft
 * saves and removals run on the database executor, and each posts its outcome on action once the
 * database work is done.
 */
package advertisement;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.network.NetworkHelper;
import app.network.ServerResponseCallback;
import base.BaseViewModel;
import common.FormAction;
import common.PrefsStore;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.dao.UnSentDao;
import pk.valletia.gov.pwdspu.data.database.table.UnSent;
import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem;
import pk.valletia.gov.pwdspu.data.network.api.response.activites.GetActivitiesResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.ActivityFormResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.frequency.FrequencyItem;
import pk.valletia.gov.pwdspu.data.network.api.response.frequency.FrequencyResponse;

/**
 * The SPU activity screens: the frequencies, the activities of a frequency, an activity's form,
 * its drafts saved offline and the reply to its submission.
 */
public class AdvertisementRepository extends BaseViewModel {
    public Object tag;
    public MutableLiveData<String> loadError = new MutableLiveData<>();
    public MutableLiveData<String> errorData = new MutableLiveData<>();
    public MutableLiveData<String> submission = new MutableLiveData<>();
    public MutableLiveData<GetActivitiesResponse> activitiesData = new MutableLiveData<>();
    public MutableLiveData<FrequencyResponse> frequencyResponse = new MutableLiveData<>();
    /**
     * Follows frequencyResponse and exposes only its frequency list. Being a Transformations.map,
     * it computes only while it is observed.
     */
    public LiveData<List<FrequencyItem>> frequenciesData =
            Transformations.map(frequencyResponse, FrequencyResponse::getFrequencies);
    public MutableLiveData<ActivityFormResponse> activityForm = new MutableLiveData<>();
    public MutableLiveData<List<UnSent>> savedActivities = new MutableLiveData<>();

    public AdvertisementRepository(Application application) {
        super(application);
    }

    public void getFrequencies() {
        if (!NetworkHelper.isNetworkConnected(context)) {
            action.setValue(FormAction.INTERNET_CONNECTION);
            return;
        }
        // The repository's output slots are shared by every call, so they are set right before
        // each enqueue to send this reply to frequencyResponse and its errors to loadError.
        repository.responseData = frequencyResponse;
        repository.errorData = loadError;
        repository.apiService.getFrequencies(NetworkHelper.getRequestHeaders(true),
                        PrefsStore.getString(context, "fcm_user_token"))
                .enqueue(new ServerResponseCallback<>(repository, 10005));
    }

    /**
     * params carries "performed" and "frequency".
     */
    public void getActivities(Map<String, Object> params) {
        // Both values go through String.valueOf, so a missing key is sent as the text "null".
        if (!NetworkHelper.isNetworkConnected(context)) {
            action.setValue(FormAction.INTERNET_CONNECTION);
            return;
        }
        repository.responseData = activitiesData;
        repository.errorData = loadError;
        repository.apiService.getActivites(NetworkHelper.getRequestHeaders(true),
                        String.valueOf(params.get("performed")), String.valueOf(params.get("frequency")))
                .enqueue(new ServerResponseCallback<>(repository, 10006));
    }

    /**
     * Unlike the two loads above, this makes no connectivity check. An error reply goes to
     * submission, not to loadError.
     */
    public void loadForm(String id) {
        repository.responseData = activityForm;
        repository.errorData = submission;
        repository.apiService.getActivityForm(NetworkHelper.getRequestHeaders(true), id)
                .enqueue(new ServerResponseCallback<>(repository, 10007));
    }

    /**
     * Saves the filled form of an activity as a draft to send later, in place of an earlier draft
     * of the same activity, then posts DATA_SAVED_OFFLINE.
     */
    public void submit(DataItem item, Map<String, Object> params, Map<String, String> attachments) {
        // params and attachments are stored through toString, so a map {a=1} is saved as the text
        // "{a=1}". The save time uses day-month-year hour:minute, and Locale.US keeps the digits
        // ASCII.
        UnSent draft = new UnSent(null, item.getActivity().getId(), params.toString(),
                attachments == null ? null : attachments.toString(), "submit", item.getActivity().getName(),
                new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(new Date()));
        // The whole DataItem is also stored as JSON alongside the draft.
        draft.setActivityDataItem(new Gson().toJson(item));
        // This runs off the main thread, hence postValue. Deleting before inserting replaces an
        // earlier draft of the same activity instead of adding a second one.
        DbManager.databaseWriteExecutor.execute(() -> {
            deleteDrafts(item.getActivity().getId());
            DbManager.getDatabase(context).getUnSentDao().insert(draft);
            action.postValue(FormAction.DATA_SAVED_OFFLINE);
        });
    }

    /**
     * The activity is submitted: its draft is no longer needed. DELETE follows once it is gone.
     */
    public void removeActivity(int activityId) {
        // The deletion runs on the database executor, so DELETE reaches observers only after the
        // rows are gone.
        DbManager.databaseWriteExecutor.execute(() -> {
            deleteDrafts(activityId);
            action.postValue(FormAction.DELETE);
        });
    }

    /**
     * Deletes each draft of activityId one by one through the DAO, and does nothing when there are
     * none. It does database work, so it must run off the main thread, as both callers ensure.
     */
    private void deleteDrafts(int activityId) {
        UnSentDao dao = DbManager.getDatabase(context).getUnSentDao();
        for (UnSent draft : dao.getUnSentList(activityId))
            dao.deleteUnSent(draft.getId());
    }
}
