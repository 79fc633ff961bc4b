/*
 * Routes events from several screens to the right handling: a row action from the unsent list, a
 * value observed through onChanged, and a date picked in a date view. Each instance is bound to
 * one target and one int type, and onChanged casts both the target and the observed value to what
 * that type expects, so a mismatched pair fails with a ClassCastException. For form submission
 * (type 6) it builds the multipart request itself. Before enqueuing that call with a
 * ServerResponseCallback, it points the shared AuthRepository's tag and LiveData fields at the
 * repository's submission data. Type 9 wires support requests the same way, and the other types
 * navigate, show messages or update a binding.
 */
package app.callback;

import app.binding.AbstractDateSelectBinding;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import adapter.UnSentAdapter;
import common.FormAction;
import common.PrefsStore;
import app.forms.FormValueCollector;
import navigation.Navigator;
import app.network.NetworkHelper;
import app.contact.ContactViewModel;
import app.network.ServerResponseCallback;
import repository.AuthRepository;
import unsent.DeleteAction;
import advertisement.AdvertisementRepository;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.database.table.UnSent;
import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.changePassword.VerifyCodeResponse;
import pk.valletia.gov.pwdspu.data.network.interfaces.ApiService;
import pk.valletia.gov.pwdspu.utility.interfaces.DateCallback;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.SubmitAdvocacyActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.activity.emailSupport.SupportActivity;
import pk.valletia.gov.pwdspu.view.activity.forgotPassword.ForgotPasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.performedActivities.PerformedActivitiesActivity;
import pk.valletia.gov.pwdspu.view.activity.profile.ProfileActivity;
import pk.valletia.gov.pwdspu.view.activity.profile.changePassword.ChangePasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.signin.SignInActivity;
import pk.valletia.gov.pwdspu.view.activity.signup.SignUpActivity;
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;
import pk.valletia.gov.pwdspu.view.bottomSheets.ConfirmationBottomSheet;

/**
 * Each interface assumes a different target: onStatusChanged needs an UnSentActivity,
 * onDateSelected needs an AbstractDateSelectBinding, and onChanged needs whatever its type
 * selects, so one instance serves only the methods that match its target.
 */
public final class ResultCallback2 implements UnSentAdapter.ResultListener, Observer<Object>, DateCallback {
    /**
     * Final and set once, so an instance keeps handling the same kind of value for its whole life.
     */
    public final int type;
    /**
     * Held as a plain Object; each method casts it at call time, so a wrong target shows up only
     * when that method runs.
     */
    public final Object target;
    /** Shown when a form's picture cannot be put in a file to send. */
    static final String PICTURE_NOT_SAVED = "The picture could not be prepared for sending, please try again";

    /**
     * type matters only to onChanged(): values 6, 8, 9, 10, 11, 12 and 13 pick a screen, and any other
     * value falls to the sign-up branch, which casts target to SignUpActivity.
     */
    public ResultCallback2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onStatusChanged(FormAction formAction, UnSent unSent, int position) {
        // The cast throws unless this instance was built with an UnSentActivity as target.
        UnSentActivity activity = (UnSentActivity) this.target;
        // The row is recorded on the activity before the switch, so it is set even for actions
        // that the default branch ignores, and DeleteAction works on the same row.
        activity.sentItem = unSent;
        switch (formAction) {
            default:
                break;
            case DELETE:
                // Deleting waits for the user's answer; the DeleteAction carries both the activity
                // and the row it will act on.
                activity.viewModel.showConfirmation("Delete", "Are you sure you want to delete?", "Yes", "No", new DeleteAction(activity, unSent));
                break;
            case SENT:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAlreadySaved", true);
                Gson gson = new Gson();
                // The whole row goes as Gson JSON under "unsent_data" in prefs, while the bundle
                // carries only the isAlreadySaved flag, so the prefs entry is the only place the
                // row's data is handed over.
                PrefsStore.putString(BaseApplication.instance, gson.toJson(unSent), "unsent_data");
                Navigator.navigate(activity, AdvertisementSubmissionActivity.class, false, bundle);
                break;
        }
    }

    @Override
    public void onChanged(Object response) {
        // Each case casts response to its own type, so the LiveData observed must emit exactly
        // that type for this instance's type value.
        switch (type) {
            case 6:
                AdvertisementSubmissionActivity activity = (AdvertisementSubmissionActivity) target;
                // A null value cast here still passes, but switching on a null enum throws a
                // NullPointerException.
                FormAction action = (FormAction) response;
                Objects.requireNonNull(activity);
                switch (action) {
                    case SAVE:
                        // SAVE ignores the error text returned by collectFromContainer, unlike
                        // SUBMIT, and goes on to attachment checks with whatever values were
                        // collected.
                        FormValueCollector.collectFromContainer(activity.binding.attachViewsLayout, activity.requestParams, true);
                        if (activity.validateAttachments()) {
                            activity.showLoader();
                            if (activity.hasAttachmentItems()) {
                                // Attachment paths are passed only when there are attachment
                                // items; otherwise submit gets null in their place.
                                activity.viewModel.submit(activity.activityItem, activity.requestParams, activity.attachmentPaths);
                            } else {
                                activity.viewModel.submit(activity.activityItem, activity.requestParams, null);
                            }
                        }
                        break;
                    case INTERNET_CONNECTION:
                        activity.hideLoader();
                        activity.showMessageDialog(activity.getResources().getString(R.string.check_internet_connection), false);
                        break;
                    // Offline save ends the same way as a reported success, after the loader is
                    // hidden.
                    case DATA_SAVED_OFFLINE:
                        activity.hideLoader();
                        activity.showSubmissionSuccess("Activity saved offiine");
                        break;
                    case SUBMIT:
                        // SUBMIT goes further only when collecting the form gives a null or empty
                        // error; any other text is shown and nothing is sent.
                        String error = FormValueCollector.collectFromContainer(activity.binding.attachViewsLayout, activity.requestParams, true);
                        if (error == null || error.isEmpty()) {
                            if (activity.validateAttachments()) {
                                activity.showLoader();
                                if (activity.hasAttachmentItems()) {
                                    AdvertisementRepository repo = activity.viewModel;
                                    Map<String, Object> data = activity.requestParams;
                                    Map<String, String> attachments = activity.attachmentPaths;
                                    // Without a connection no request is built;
                                    // INTERNET_CONNECTION is posted to repo.action instead.
                                    if (NetworkHelper.isNetworkConnected(repo.context)) {
                                        AuthRepository state = repo.repository;
                                        MutableLiveData<String> liveData = repo.submission;
                                        // The shared AuthRepository takes this
                                        // request's tag and message target, replacing whatever an
                                        // earlier request set.
                                        state.tag = repo.tag;
                                        state.messageData = liveData;
                                        // The reply and a failure go to submission alone, not where the form
                                        // load pointed them.
                                        state.responseData = null;
                                        state.errorData = null;
                                        HashMap<String, RequestBody> newData = new HashMap<>();
                                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                        MultipartBody.Part[] parts = new MultipartBody.Part[attachments.size()];
                                        // Only this list reaches the API call as the file parts of
                                        // the request.
                                        ArrayList<MultipartBody.Part> fileParts = new ArrayList<>();
                                        int index = 0;
                                        for (Map.Entry<String, String> entry : attachments.entrySet()) {
                                            Context context = BaseApplication.instance;
                                            // An audio or video value is the path of the picked
                                            // file, which goes as it is.
                                            File picked = new File(entry.getValue());
                                            // A value naming an existing regular file is sent from
                                            // disk; every other value is treated as Base64 picture
                                            // data.
                                            if (picked.isFile()) {
                                                fileParts.add(MultipartBody.Part.createFormData(entry.getKey(), picked.getName(),
                                                        RequestBody.create(MediaType.parse("multipart/form-data"), picked)));
                                                continue;
                                            }
                                            // Any other value must be Base64 text. The
                                            // decoded bytes go to a new temp .png in the cache
                                            // directory, and this code never deletes it.
                                            byte[] bytes = Base64.decode(entry.getValue(), Base64.DEFAULT);
                                            File file;
                                            try {
                                                // The return leaves onChanged entirely, so no
                                                // request is sent; temp files written for earlier
                                                // entries stay in the cache.
                                                file = File.createTempFile("image", ".png", context.getCacheDir());
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                liveData.setValue(PICTURE_NOT_SAVED);
                                                return;
                                            }
                                            // A picture that cannot be written stops the submission,
                                            // and the screen shows why.
                                            BufferedOutputStream outputStream = null;
                                            try {
                                                outputStream = new BufferedOutputStream(new FileOutputStream(file));
                                                outputStream.write(bytes);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                liveData.setValue(PICTURE_NOT_SAVED);
                                                return;
                                            } finally {
                                                // The stream is closed in finally whether or not the
                                                // write worked; a failure while closing is only
                                                // printed and the part is still added.
                                                if (outputStream != null) {
                                                    try {
                                                        outputStream.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                            // The part body reads from the temp file, so the file
                                            // must still exist when the enqueued call sends it.
                                            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                            parts[index] = MultipartBody.Part.createFormData(entry.getKey(), file.getName(), body);
                                            index++;
                                            // Each picture part uses the attachment key as the
                                            // field name and the temp file's generated name as its
                                            // file name.
                                            fileParts.add(MultipartBody.Part.createFormData(entry.getKey(), file.getName(), body));
                                            builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                                        }
                                        for (Map.Entry<String, Object> entry : data.entrySet()) {
                                            // Every form value is sent as text/plain using
                                            // toString(); for example, an activityId of 42 becomes
                                            // the text "42", and a null value would throw a
                                            // NullPointerException.
                                            newData.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue().toString()));
                                            builder.addFormDataPart(entry.getKey(), null, RequestBody.create(MediaType.parse("text/plain"), entry.getValue().toString()));
                                        }
                                        // requestParams must hold "activityId", otherwise get
                                        // returns null and toString() throws; the state and 10008
                                        // given to ServerResponseCallback decide where the reply
                                        // goes, through the fields set just above.
                                        state.apiService
                                                .submitActivityWithRequestBody(NetworkHelper.getRequestHeaders(true), data.get("activityId").toString(), newData, fileParts)
                                                .enqueue(new ServerResponseCallback<>(state, 10008));
                                    } else {
                                        repo.action.setValue(FormAction.INTERNET_CONNECTION);
                                    }
                                } else {
                                    // With no attachment items the same repository wiring is done,
                                    // and the overload without file parts is called.
                                    AdvertisementRepository repo = activity.viewModel;
                                    Map<String, Object> data = activity.requestParams;
                                    if (NetworkHelper.isNetworkConnected(repo.context)) {
                                        AuthRepository state = repo.repository;
                                        MutableLiveData<String> liveData = repo.submission;
                                        state.tag = repo.tag;
                                        state.messageData = liveData;
                                        // The reply and a failure go to submission alone, not where the form
                                        // load pointed them.
                                        state.responseData = null;
                                        state.errorData = null;
                                        HashMap<String, RequestBody> newData = new HashMap<>();
                                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                        for (Map.Entry<String, Object> entry : data.entrySet()) {
                                            newData.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue().toString()));
                                            builder.addFormDataPart(entry.getKey(), null, RequestBody.create(MediaType.parse("text/plain"), entry.getValue().toString()));
                                        }
                                        state.apiService
                                                .submitActivityWithRequestBody(NetworkHelper.getRequestHeaders(true), data.get("activityId").toString(), newData)
                                                .enqueue(new ServerResponseCallback<>(state, 10008));
                                    } else {
                                        repo.action.setValue(FormAction.INTERNET_CONNECTION);
                                    }
                                }
                            }
                        } else {
                            activity.showMessage(error);
                        }
                        break;
                    case BACK:
                        // BACK closes the screen, while DELETE here only hides the loader.
                        activity.finish();
                        break;
                    case DELETE:
                        activity.hideLoader();
                        break;
                }
                break;
            case 8:
                SubmitAdvocacyActivity advocacyActivity = (SubmitAdvocacyActivity) target;
                FormAction advocacyAction = (FormAction) response;
                Objects.requireNonNull(advocacyActivity);
                switch (advocacyAction) {
                    case SUBMIT:
                        boolean isValidated = true;
                        // Spinner position 0 counts as no location chosen, and that stops the
                        // submit before the form is read.
                        if (advocacyActivity.binding.spinner.getSelectedItemPosition() == 0) {
                            advocacyActivity.showMessage("Please Select Location");
                            isValidated = false;
                        }
                        if (isValidated) {
                            // Form values are collected only after the location check passes.
                            String error = FormValueCollector.collectFromContainer(advocacyActivity.binding.formLayout, advocacyActivity.requestParams, true);
                            if (error == null || error.isEmpty()) {
                                // Submitting is left to the confirmation sheet; its listener is a
                                // ResultCallback with type 7 for this activity, set after show()
                                // is called.
                                ConfirmationBottomSheet bottom = new ConfirmationBottomSheet("Submission", "Are you sure you want to submit?");
                                bottom.show(advocacyActivity.getSupportFragmentManager(), bottom.getTag());
                                bottom.listener = new ResultCallback(advocacyActivity, 7);
                            } else {
                                advocacyActivity.showMessage(error);
                            }
                        }
                        break;
                    case PICK_IMAGE_ATTACHMENT_1:
                        // The attachment icon is stored as the current image view before the media
                        // picker is called.
                        advocacyActivity.imageView = advocacyActivity.binding.attachImageIcon;
                        advocacyActivity.mediaPicker.methodRequiresPermission();
                        break;
                    case INTERNET_CONNECTION:
                        advocacyActivity.hideLoader();
                        advocacyActivity.showMessageDialog(advocacyActivity.getResources().getString(R.string.check_internet_connection), false);
                        break;
                    case BACK:
                        advocacyActivity.finish();
                        break;
                }
                break;
            case 9:
                SupportActivity supportActivity = (SupportActivity) target;
                FormAction supportAction = (FormAction) response;
                Objects.requireNonNull(supportActivity);
                switch (supportAction) {
                    case SUBMIT:
                        boolean isValidated = true;
                        // Here the form is collected with false as the third argument, where the
                        // other screens pass true.
                        String error = FormValueCollector.collectFromContainer(supportActivity.binding.llFormCredentials, supportActivity.requestParams, false);
                        if (error == null || error.isEmpty()) {
                            // Position 0 means no module; any other position indexes moduleItems
                            // directly, so position 2 stores moduleItems.get(2).getId() under
                            // "module", and the list must line up with the spinner including its
                            // first entry.
                            if (supportActivity.binding.spModule.getSelectedItemPosition() == 0) {
                                supportActivity.showMessage("Please select module");
                                isValidated = false;
                            } else {
                                supportActivity.requestParams.put("module", supportActivity.moduleItems.get(supportActivity.binding.spModule.getSelectedItemPosition()).getId());
                            }
                            if (isValidated) {
                                // The loader is shown before the connection check; on the offline
                                // path the INTERNET_CONNECTION case below is what hides it.
                                supportActivity.showLoader();
                                ContactViewModel supportViewModel = supportActivity.viewModel;
                                Map<String, Object> params = supportActivity.requestParams;
                                if (NetworkHelper.isNetworkConnected(supportViewModel.context)) {
                                    AuthRepository state = supportViewModel.repository;
                                    MutableLiveData<ServerResponse> responseData = supportViewModel.responseData;
                                    // Unlike type 6, both message and response LiveData are
                                    // pointed at the contact view model, while tag and errorData
                                    // keep whatever an earlier request left in the shared state.
                                    state.messageData = supportViewModel.serverResponse;
                                    state.responseData = responseData;
                                    state.apiService.supportApi(NetworkHelper.getRequestHeaders(true), params)
                                            .enqueue(new ServerResponseCallback<>(state, 10009));
                                } else {
                                    // Offline, nothing is sent and INTERNET_CONNECTION is posted
                                    // to the view model's action instead.
                                    supportViewModel.action.setValue(FormAction.INTERNET_CONNECTION);
                                }
                            }
                        } else {
                            supportActivity.showMessage(error);
                        }
                        break;
                    case INTERNET_CONNECTION:
                        supportActivity.hideLoader();
                        supportActivity.showMessageDialog(supportActivity.getResources().getString(R.string.check_internet_connection), false);
                        break;
                    case BACK:
                        supportActivity.finish();
                        break;
                }
                break;
            case 10:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                // The loader is hidden for every verify reply, whether or not its status is true.
                VerifyCodeResponse verifyCodeResponse = (VerifyCodeResponse) response;
                forgotPasswordActivity.hideLoader();
                // Only a true status moves on: the open dialog is dismissed if there is one, and
                // userId and username are passed to the change-password screen.
                if (verifyCodeResponse.isStatus()) {
                    if (forgotPasswordActivity.dialog != null) {
                        forgotPasswordActivity.dialog.dismiss();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userId", verifyCodeResponse.getUserId());
                    bundle.putSerializable("username", verifyCodeResponse.getData().getUsername());
                    Navigator.navigate(forgotPasswordActivity.activityContext, ChangePasswordActivity.class, false, bundle);
                }
                break;
            case 11:
                PerformedActivitiesActivity performedActivity = (PerformedActivitiesActivity) target;
                FormAction performedAction = (FormAction) response;
                Objects.requireNonNull(performedActivity);
                // Only INTERNET_CONNECTION and BACK are handled for this screen; every other
                // action is ignored.
                switch (performedAction) {
                    case INTERNET_CONNECTION:
                        performedActivity.hideLoader();
                        performedActivity.showMessageDialog(performedActivity.getResources().getString(R.string.check_internet_connection), false);
                        break;
                    case BACK:
                        performedActivity.finish();
                        break;
                }
                break;
            case 12:
                ProfileActivity profileActivity = (ProfileActivity) target;
                UserInfo userInfo = (UserInfo) response;
                // The observed UserInfo is bound to the profile layout as it is, so a null value
                // reaches the binding unchanged.
                profileActivity.binding.setUser(userInfo);
                break;
            case 13:
                BaseActivity signInActivity = (BaseActivity) target;
                Integer resultCode = (Integer) response;
                Objects.requireNonNull(signInActivity);
                // The Integer is unboxed for the switch, so null throws; only code 0 does
                // anything, opening the dashboard with true as the third argument.
                switch (resultCode) {
                    case 0:
                        Navigator.navigate(signInActivity, DashboardActivity.class, true);
                        break;
                }
                break;
            default:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                // The Boolean is unboxed by the if, so null throws; true shows "Under Process...."
                // and calls register(), and false does nothing.
                Boolean userExists = (Boolean) response;
                Objects.requireNonNull(signUpActivity);
                if (userExists) {
                    signUpActivity.showMessage("Under Process....");
                    signUpActivity.register();
                }
                break;
        }
    }

    @Override
    public void onDateSelected(String date) {
        // The picked date string is put into titleView as it is, with no parsing or formatting
        // here.
        AbstractDateSelectBinding dateSelectBottom = (AbstractDateSelectBinding) target;
        dateSelectBottom.titleView.setText(date);
    }

}
