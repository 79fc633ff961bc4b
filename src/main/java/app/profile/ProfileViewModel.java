/*
 * Backs the profile screen: on creation it reads the signed-in user on the database executor and
 * posts it to user.
 */
package app.profile;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;


import base.BaseViewModel;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.utility.interfaces.DialogCallback;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

/**
 * The profile: the signed-in user from the database, and sign-out.
 */
public class ProfileViewModel extends BaseViewModel {
    public Activity activity;
    public MutableLiveData<UserInfo> user = new MutableLiveData<>();
    public MutableLiveData<ServerResponse> logoutResult = new MutableLiveData<>();

    public ProfileViewModel(Application application) {
        super(application);
        // The read runs off the main thread, so user has no value until the post arrives, and
        // observers must allow for that.
        DbManager.databaseWriteExecutor.execute(() ->
                user.postValue(DbManager.getDatabase(application).getUserInfoDao().getUser()));
    }

    @Override
    public void showConfirmation(String title, String message, String yes, String no, DialogCallback callback) {
        // Keeps the screen in front each time a confirmation is asked for; it can be null when no
        // screen is in front, and the base method looks the screen up again itself.
        activity = BaseApplication.instance.currentActivity;
        super.showConfirmation(title, message, yes, no, callback);
    }
}
