/*
 * Acts as one shared callback whose kind, fixed at construction, decides which screen the target
 * is and how a LiveData value is handled in onChanged. onConfirm treats the target as the advocacy
 * submission screen regardless of kind. Each onChanged branch casts both target and value to the
 * types its kind expects, so a mismatched pair throws ClassCastException. The branches turn
 * results into UI steps: hiding loaders, logging out, showing errors, opening a verification
 * dialog, starting sign-in, navigating onward or resending an item. Kind 14 and any unlisted kind
 * go to the unsent-items handling.
 */
package app.callback;

import form.FormViewModel;
import app.auth.phone.PhoneVerifyViewModel;
import app.auth.phone.SignInTask;
import app.binding.DialogVerificationCodeBinding;
import app.forgotpassword.ResendCodeTimer;
import navigation.Navigator;
import app.network.NetworkHelper;
import app.profile.ProfileViewModel;
import app.network.ServerResponseCallback;
import repository.AuthRepository;
import common.AppUtils;
import common.FormAction;
import common.PrefsStore;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.signin.SignInResponse;
import pk.valletia.gov.pwdspu.data.network.interfaces.ApiService;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing.AdvertisementListActivity;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.SubmitAdvocacyActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.activity.forgotPassword.ForgotPasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.notification.NotificationActivity;
import pk.valletia.gov.pwdspu.view.activity.profile.ProfileActivity;
import pk.valletia.gov.pwdspu.view.activity.profile.changePassword.ChangePasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.signup.SignUpActivity;
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;
import pk.valletia.gov.pwdspu.view.bottomSheets.ConfirmationBottomSheet;

public final class ResultCallback
        implements Observer<Object>, ConfirmationBottomSheet.ConfirmationListener {
    public final int kind;

    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm(String title, boolean hasFile) {
        SubmitAdvocacyActivity activity = (SubmitAdvocacyActivity) target;
        Objects.requireNonNull(activity);
        // When hasFile is false, the method returns without showing the loader or sending
        // anything.
        if (hasFile) {
            activity.showLoader();
            FormViewModel viewModel = activity.viewModel;
            Map<String, Object> params = activity.requestParams;
            if (NetworkHelper.isNetworkConnected(viewModel.context)) {
                AuthRepository requestState = viewModel.repository;
                // The repository's result and error targets are set to this view model's LiveData
                // before the request is queued, so they are in place when the response callback is
                // given the repository.
                requestState.responseData = viewModel.responseData;
                requestState.errorData = viewModel.errorMessage;
                // The image path from the request parameters becomes a multipart part named image,
                // carrying the file's own name. The location id is sent as a separate plain-text
                // body.
                File file = new File(String.valueOf(params.get("image")));
                RequestBody imageRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("image", file.getName(), imageRequestFile);
                requestState.apiService.submitAdvocacyActivityWithRequestBody(
                                NetworkHelper.getRequestHeaders(true),
                                params.get("activityId").toString(),
                                body,
                                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(params.get("advocacy_activity_location_id"))))
                        .enqueue(new ServerResponseCallback<>(requestState, 10010));
            } else {
                // Offline, no request is made and the view model posts the internet-connection
                // action instead. The loader shown above is not hidden in this method.
                viewModel.action.setValue(FormAction.INTERNET_CONNECTION);
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 4: the value is a list. When it is non-empty, its first element is stored as
            // JSON in preferences under unsent_data and isAlreadySaved is true; otherwise
            // isAlreadySaved is false. The current dataItem travels as JSON under the activity key
            // either way.
            case 4: {
                AdvertisementListActivity activity = (AdvertisementListActivity) this.target;
                List list = (List) obj;
                Objects.requireNonNull(activity);
                Bundle bundle = new Bundle();
                bundle.putString("activity", new Gson().toJson(activity.dataItem));
                if (list.size() > 0) {
                    bundle.putBoolean("isAlreadySaved", true);
                    String json = new Gson().toJson(list.get(0));
                    PrefsStore.putString(BaseApplication.instance, json, "unsent_data");
                } else {
                    bundle.putBoolean("isAlreadySaved", false);
                }
                Navigator.navigate(activity.activityContext, AdvertisementSubmissionActivity.class, false, bundle);
                return;
            }
            // Kind 8: the loader is hidden first. A successful response logs the user out, and a
            // failed one shows the server message in a snackbar on the root view.
            case 8: {
                DashboardActivity activity = (DashboardActivity) this.target;
                ServerResponse response = (ServerResponse) obj;
                activity.hideLoader();
                if (response.getSuccess()) {
                    AppUtils.logout(activity);
                } else {
                    activity.showSnackbar(response.getMessage(), activity.binding.getRoot());
                }
                return;
            }
            // Kind 9: a false status only hides the loader. A true status builds the verification
            // dialog on first use and reuses it on later responses.
            case 9: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
                ServerResponse forgotPasswordResponse = (ServerResponse) obj;
                activity.hideLoader();
                if (forgotPasswordResponse.isStatus()) {
                    if (activity.dialog == null) {

                        // Inflated with the application's current activity rather than this
                        // target, and not cancelable, so the user leaves it through its own
                        // buttons. All three buttons send clicks to the activity.
                        activity.verifyBinding = DialogVerificationCodeBinding.inflate(LayoutInflater.from(BaseApplication.instance.currentActivity),
                                null, false);
                        activity.dialog = new AlertDialog.Builder(activity).setCancelable(false)
                                .setView(activity.verifyBinding.rootView).create();
                        activity.verifyBinding.btnCancel.setOnClickListener(activity);
                        activity.verifyBinding.btnVerify.setOnClickListener(activity);
                        activity.verifyBinding.tvSendCode.setOnClickListener(activity);
                    }

                    // The code field is cleared only when the dialog is newly shown, so an already
                    // open dialog keeps what the user typed.
                    if (activity.dialog != null && !activity.dialog.isShowing()) {
                        activity.verifyBinding.etCode.setText("");
                        activity.dialog.show();
                    }
                    // Each true-status response shows the countdown text, hides the resend and
                    // cancel controls, and starts a new 30-second timer that ticks every second.
                    activity.verifyBinding.tvCountDownTimer.setVisibility(View.VISIBLE);
                    activity.verifyBinding.tvSendCode.setVisibility(View.GONE);
                    activity.verifyBinding.btnCancel.setVisibility(View.GONE);
                    new ResendCodeTimer(activity, 30000L, 1000L).start();
                }
                return;
            }
            // Kind 10: the value is a refreshing flag that shows or hides the loader. A null
            // Boolean would throw on unboxing.
            case 10: {
                BaseActivity notificationActivity = (NotificationActivity) this.target;
                Boolean isRefreshing = (Boolean) obj;
                Objects.requireNonNull(notificationActivity);
                if (isRefreshing) {
                    notificationActivity.showLoader();
                } else {
                    notificationActivity.hideLoader();
                }
                return;
            }
            // Kind 11: unlike the other branches, the loader is not touched here. Logout goes
            // through the view model's activity, and failures are shown by the view model.
            case 11: {
                ProfileActivity activity = (ProfileActivity) this.target;
                ServerResponse response = (ServerResponse) obj;
                ProfileViewModel viewModel = activity.viewModel;
                Objects.requireNonNull(viewModel);
                if (response.getSuccess()) {
                    AppUtils.logout(viewModel.activity);
                } else {
                    viewModel.showError(response.getMessage());
                }
                return;
            }
            // Kind 12: the value is a message string, shown in a dialog after the loader is
            // hidden.
            case 12: {
                BaseActivity activity = (ChangePasswordActivity) this.target;
                String message = (String) obj;
                activity.hideLoader();
                activity.showMessageDialog(message, false);
                return;
            }
            // Kind 13: sign-in starts only when the response status is true and it is a
            // SignInResponse whose own status is true; otherwise the message is shown as an error.
            // Example: a plain ServerResponse with status true still takes the error branch.
            case 13: {
                SignUpActivity activity = (SignUpActivity) this.target;
                ServerResponse response = (ServerResponse) obj;
                activity.hideLoader();
                PhoneVerifyViewModel viewModel = activity.viewModel;
                Objects.requireNonNull(viewModel);
                if (response.getStatus() && (response instanceof SignInResponse) && ((SignInResponse) response).getStatus()) {
                    new SignInTask(viewModel, BaseApplication.instance.currentActivity, (SignInResponse) response).start();
                } else {
                    viewModel.showError(response.getMessage());
                }
                return;
            }
            // Kind 14 and any unlisted kind. Without errors, a true status resends the activity's
            // current sentItem, and a false status shows the message in a snackbar.
            case 14:
            default: {
                UnSentActivity activity = (UnSentActivity) this.target;
                ServerResponse response = (ServerResponse) obj;
                activity.hideLoader();
                if (response.getErrors() == null) {
                    if (response.getStatus()) {
                        activity.resend(activity.sentItem);
                    } else {
                        activity.showSnackbar(response.getMessage(), activity.binding.getRoot());
                    }
                } else {
                    // With an errors map, one snackbar is shown for each key, using that key's
                    // value turned into text. The cast assumes getErrors returns a Map.
                    Iterator it = ((Map) response.getErrors()).entrySet().iterator();
                    while (it.hasNext()) {
                        Object key = ((Map.Entry) it.next()).getKey();
                        activity.showSnackbar(String.valueOf(((Map) response.getErrors()).get(key)), activity.binding.getRoot());
                    }
                }
                return;
            }
        }
    }
}
