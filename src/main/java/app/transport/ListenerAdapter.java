package app.transport;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import adapter.NotificationAdapter;
import callbacks.CallbackAdapter;
import common.FormAction;
import app.auth.phone.SignInTask;
import auth.AuthViewModel;

import com.google.android.material.snackbar.Snackbar;
import java.io.File;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem;
import pk.valletia.gov.pwdspu.data.network.api.response.activites.GetActivitiesResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.signin.SignInResponse;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing.AdvertisementListActivity;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing.SPUfrequenciesListActivity;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.AdvocacyListActivity;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.SubmitAdvocacyActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.activity.emailSupport.SupportActivity;
import pk.valletia.gov.pwdspu.view.activity.notification.NotificationActivity;
import pk.valletia.gov.pwdspu.view.activity.performedActivities.PerformedActivitiesActivity;
import pk.valletia.gov.pwdspu.view.activity.profile.changePassword.ChangePasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.signin.SignInActivity;
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;
import pk.valletia.gov.pwdspu.view.bottomSheets.SubmissionSucessBottomSheet;
import pk.valletia.gov.pwdspu.view.fragment.home.HomeFragment;

// Shared callback object; kind selects which handler runs for the target.
public final class ListenerAdapter
  implements Observer<Object>
{
  /**
   * Each interface method casts target to the type its kind expects, so a mismatched kind and
   * target throws ClassCastException on the first callback.
   */
  public final int kind;
  public final Object target;

  public ListenerAdapter(Object object, int kind) {
    this.kind = kind;
    this.target = object;
  }

  @Override
  public void onChanged(final Object obj) {
    // Any kind not listed falls to default, which expects a HomeFragment target and a String
    // message.
    switch (this.kind) {
      case 4:
        final AdvertisementListActivity activity_ = (AdvertisementListActivity) this.target;
        activity_.hideLoader();
        activity_.showSnackbar((String) obj, activity_.binding.getRoot());
        break;
      case 5:
        final SPUfrequenciesListActivity activity11 = (SPUfrequenciesListActivity) this.target;
        // Behaviour depends on FormAction's declaration order, so reordering its constants changes
        // which actions close the screen.
        final int frequenciesAction = ((FormAction) obj).ordinal();
        // 8: no internet connection, 15: close the screen
        if (frequenciesAction != 8) {
          if (frequenciesAction == 15) {
            activity11.finish();
          }
        } else {
          activity11.hideLoader();
          activity11.showMessageDialog(activity11.getResources().getString(R.string.check_internet_connection), false);
        }
        break;
      case 6:
        final AdvertisementSubmissionActivity activity10 = (AdvertisementSubmissionActivity) this.target;
        activity10.hideLoader();
        final ServerResponse response12 = (ServerResponse) obj;
        // When an errors map is present, each of its messages is shown and status is ignored.
        if (response12.getErrors() == null) {
          if (response12.getStatus()) {
            activity10.viewModel.removeActivity(activity10.activityItem.getActivity().getId());
            activity10.showSubmissionSuccess(response12.getMessage());
          } else {
            // A substring match on this server message still marks the activity submitted locally.
            if (response12.getMessage().contains("Activity already submitted.")) {
              activity10.showLoader();
              activity10.viewModel.removeActivity(activity10.activityItem.getActivity().getId());
            }
            activity10.showSnackbar(response12.getMessage(), activity10.binding.getRoot());
          }
        } else {
          for (final Object entry : ((Map<?, ?>) response12.getErrors()).entrySet()) {
            final Object str = ((Map.Entry<?, ?>) entry).getKey();
            activity10.showSnackbar(String.valueOf(((Map<?, ?>) response12.getErrors()).get(str)), activity10.binding.getRoot());
          }
        }
        break;
      case 7:
        final AdvocacyListActivity activity9 = (AdvocacyListActivity) this.target;
        final int advocacyAction = ((FormAction) obj).ordinal();
        // 8: no internet connection, 15: close the screen
        if (advocacyAction != 8) {
          if (advocacyAction == 15) {
            activity9.finish();
          }
        } else {
          activity9.hideLoader();
          activity9.showMessageDialog(activity9.getResources().getString(R.string.check_internet_connection), false);
        }
        break;
      case 8:
        final SubmitAdvocacyActivity activity8 = (SubmitAdvocacyActivity) this.target;
        activity8.hideLoader();
        final ServerResponse response7 = (ServerResponse) obj;
        if (response7.getStatus()) {
          final SubmissionSucessBottomSheet submissionSucessBottomSheet = new SubmissionSucessBottomSheet(response7.getMessage());
          submissionSucessBottomSheet.show(activity8.getSupportFragmentManager(), submissionSucessBottomSheet.getTag());
          submissionSucessBottomSheet.listener = new CallbackAdapter(activity8, 5);
        } else {
          activity8.showSnackbar(response7.getMessage(), activity8.binding.getRoot());
        }
        break;
      case 9:
        final DashboardActivity activity6 = (DashboardActivity) this.target;
        activity6.hideLoader();
        activity6.showSnackbar((String) obj, activity6.binding.getRoot());
        break;
      case 10:
        ((SupportActivity)this.target).hideLoader();
        break;
      case 11:
        final NotificationActivity activity5 = (NotificationActivity) this.target;
        activity5.hideLoader();
        // A null list throws here. An empty list shows the empty state and keeps the previous
        // notifications.
        final ArrayList notifications2 = new ArrayList((List) obj);
        if (notifications2.size() > 0) {
          activity5.notifications = new ArrayList(notifications2);
          activity5.showEmptyState(false);
          activity5.binding.recyclerView.setAdapter(new NotificationAdapter(activity5.notifications, activity5));
        } else {
          activity5.showEmptyState(true);
        }
        break;
      case 12:
        final PerformedActivitiesActivity activity4 = (PerformedActivitiesActivity) this.target;
        activity4.hideLoader();
        List<DataItem> data;
        // A null response adds an empty page and leaves page and offset unchanged. offset takes
        // the last page number.
        if (obj != null) {
          activity4.page = ((GetActivitiesResponse) obj).getCurrentPage();
          activity4.offset = ((GetActivitiesResponse) obj).getLastPage();
          data = ((GetActivitiesResponse) obj).getData();
        } else {
          data = new ArrayList<>();
        }
        activity4.addItems(data);
        break;
      case 13:
        final ChangePasswordActivity activity3 = (ChangePasswordActivity) this.target;
        activity3.hideLoader();
        final SignInResponse signInResponse = (SignInResponse) obj;
        activity3.showMessageDialog(signInResponse.getMessage(), signInResponse.getStatus());
        break;
      case 14:
        final SignInActivity signInActivity = (SignInActivity) this.target;
        final ServerResponse serverResponse = (ServerResponse) obj;
        signInActivity.hideLoader();
        final AuthViewModel signInViewModel = signInActivity.viewModel;
        // Saving needs both the success flag and the SignInResponse subtype. The break skips
        // showError, and every other case falls through to it.
        if (serverResponse.getSuccess() && serverResponse instanceof SignInResponse) {
          final SignInResponse signInResult = (SignInResponse) serverResponse;
          if (signInResult.getSuccess()) {
            new SignInTask(signInViewModel, BaseApplication.instance.currentActivity, signInResult).start();
            break;
          }
        }
        signInViewModel.showError(serverResponse.getMessage());
        break;
      case 15:
        final UnSentActivity activity2 = (UnSentActivity) this.target;
        activity2.hideLoader();
        // Only this exact text passes, after trimming and ignoring case.
        if (((String) obj).trim().equalsIgnoreCase("Activity submitted successfully.")) {
          activity2.resend(activity2.sentItem);
          activity2.showMessage((String) obj);
        } else {
          activity2.showSnackbar((String)obj, activity2.binding.getRoot());
        }
        break;
      default:
        final HomeFragment homeFragment = (HomeFragment) this.target;
        final String message = (String) obj;
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(homeFragment.binding.getRoot(), message, -1).show();
        homeFragment.binding.loader.setVisibility(View.GONE);
        homeFragment.binding.tvNoData.setVisibility(View.VISIBLE);
        homeFragment.binding.recyclerView.setVisibility(View.GONE);
        break;
    }
  }
}
