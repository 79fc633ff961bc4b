package base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import common.FormAction;
import pk.valletia.gov.pwdspu.utility.interfaces.DialogCallback;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import repository.AuthRepository;

/**
 * What every screen's view model shares: the application context, the backend, the stream of form actions
 * (button clicks, no connection, back), the stream of result codes (0 opens the dashboard, 4 goes
 * back) and the stream of messages for the user.
 */
public class BaseViewModel extends AndroidViewModel {
    public Context context;
    public AuthRepository repository;
    public MutableLiveData<FormAction> action = new MutableLiveData<>();
    public MutableLiveData<Integer> result = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
        context = application;
        repository = new AuthRepository(application);
    }

    public void showError(String message) {
        errorMessage.setValue(message);
    }

    /**
     * The header's back icon.
     */
    public void onIconClick() {
        action.setValue(FormAction.BACK);
    }

    /**
     * Asks the user on the screen in front; yes hands on to callback.
     */
    public void showConfirmation(String title, String message, String yes, String no, DialogCallback callback) {
        Activity activity = BaseApplication.instance.currentActivity;
        if (activity != null)
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setPositiveButton(yes, callback::onPositive).setNegativeButton(no, null).show();
    }
}
