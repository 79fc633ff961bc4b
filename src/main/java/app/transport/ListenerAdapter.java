/*
 * Routes LiveData emissions to one screen: the constructor fixes a target and an integer kind, and
 * onChanged switches on kind to cast both the target and the emitted value before updating
 * loaders, dialogs, snackbars and lists. Kinds 4 through 15 each map to one activity type, and
 * every other value falls through to the HomeFragment branch. The two final fields are the only
 * state, so one instance can stay registered as an observer for the life of its target. Callers
 * must pick the kind that matches both the target's type and the type of value the observed data
 * emits.
 */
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
   * onChanged casts target to the type its kind expects, so a mismatched kind and target throws
   * ClassCastException on the first callback.
   */
  public final int kind;
  /**
   * Screen the handlers act on; the observer keeps a strong reference to it for as long as it
   * stays registered.
   */
  public final Object target;

  /**
   * Argument order is target, then kind; kind is stored as given, so a value outside 4 to 15 does
   * not fail here but later selects the HomeFragment handler.
   */
  public ListenerAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onChanged(final Object obj) {
    // Only kind 12 treats a null value as a normal case; kinds 6, 8, 11, 13, 14 and 15 dereference
    // obj directly and throw NullPointerException on a null emission.
    switch (this.kind) {
      case 4:
        final AdvertisementListActivity advertisementListActivity = (AdvertisementListActivity) this.target;
        advertisementListActivity.hideLoader();
        advertisementListActivity.showSnackbar((String) obj, advertisementListActivity.binding.getRoot());
        break;
      case 5:
        final SPUfrequenciesListActivity frequenciesActivity = (SPUfrequenciesListActivity) this.target;
        final FormAction frequenciesAction = (FormAction) obj;
        // INTERNET_CONNECTION hides the loader and shows the offline dialog, BACK closes the
        // screen, and any other action, null included, is ignored.
        if (frequenciesAction != FormAction.INTERNET_CONNECTION) {
          if (frequenciesAction == FormAction.BACK) {
            frequenciesActivity.finish();
          }
        } else {
          frequenciesActivity.hideLoader();
          frequenciesActivity.showMessageDialog(frequenciesActivity.getResources().getString(R.string.check_internet_connection), false);
        }
        break;
      case 6:
        final AdvertisementSubmissionActivity submissionActivity = (AdvertisementSubmissionActivity) this.target;
        submissionActivity.hideLoader();
        final ServerResponse submissionResponse = (ServerResponse) obj;
        // Field errors take priority: when getErrors is non-null, the status flag and message are
        // never consulted.
        if (submissionResponse.getErrors() == null) {
          if (submissionResponse.getStatus()) {
            submissionActivity.viewModel.removeActivity(submissionActivity.activityItem.getActivity().getId());
            submissionActivity.showSubmissionSuccess(submissionResponse.getMessage());
          } else {
            // A rejection whose message contains this exact text still removes the activity from
            // the view model and shows the loader again, and the message is also shown as a
            // snackbar.
            if (submissionResponse.getMessage().contains("Activity already submitted.")) {
              submissionActivity.showLoader();
              submissionActivity.viewModel.removeActivity(submissionActivity.activityItem.getActivity().getId());
            }
            submissionActivity.showSnackbar(submissionResponse.getMessage(), submissionActivity.binding.getRoot());
          }
        } else {
          // Errors are cast to a Map; each entry yields its own snackbar in the map's iteration
          // order, and the key is used only to look its value up again.
          for (final Object entry : ((Map<?, ?>) submissionResponse.getErrors()).entrySet()) {
            final Object key = ((Map.Entry<?, ?>) entry).getKey();
            submissionActivity.showSnackbar(String.valueOf(((Map<?, ?>) submissionResponse.getErrors()).get(key)), submissionActivity.binding.getRoot());
          }
        }
        break;
      case 7:
        final AdvocacyListActivity advocacyListActivity = (AdvocacyListActivity) this.target;
        final FormAction advocacyAction = (FormAction) obj;
        // Same action handling as kind 5, applied to the advocacy list screen.
        if (advocacyAction != FormAction.INTERNET_CONNECTION) {
          if (advocacyAction == FormAction.BACK) {
            advocacyListActivity.finish();
          }
        } else {
          advocacyListActivity.hideLoader();
          advocacyListActivity.showMessageDialog(advocacyListActivity.getResources().getString(R.string.check_internet_connection), false);
        }
        break;
      case 8:
        final SubmitAdvocacyActivity submitAdvocacyActivity = (SubmitAdvocacyActivity) this.target;
        submitAdvocacyActivity.hideLoader();
        final ServerResponse advocacyResponse = (ServerResponse) obj;
        if (advocacyResponse.getStatus()) {
          final SubmissionSucessBottomSheet submissionSucessBottomSheet = new SubmissionSucessBottomSheet(advocacyResponse.getMessage());
          submissionSucessBottomSheet.show(submitAdvocacyActivity.getSupportFragmentManager(), submissionSucessBottomSheet.getTag());
          // The listener is assigned only after show is called, and it is a CallbackAdapter built
          // with this activity and kind 5.
          submissionSucessBottomSheet.listener = new CallbackAdapter(submitAdvocacyActivity, 5);
        } else {
          submitAdvocacyActivity.showSnackbar(advocacyResponse.getMessage(), submitAdvocacyActivity.binding.getRoot());
        }
        break;
      case 9:
        final DashboardActivity dashboardActivity = (DashboardActivity) this.target;
        dashboardActivity.hideLoader();
        dashboardActivity.showSnackbar((String) obj, dashboardActivity.binding.getRoot());
        break;
      case 10:
        ((SupportActivity)this.target).hideLoader();
        break;
      case 11:
        final NotificationActivity notificationActivity = (NotificationActivity) this.target;
        notificationActivity.hideLoader();
        // The emitted list is copied, and copied again below, so later changes to it do not reach
        // the activity's notifications field or the adapter.
        final ArrayList notifications = new ArrayList((List) obj);
        // An empty list only switches on the empty state; the previous notifications field and
        // adapter are left as they were.
        if (notifications.size() > 0) {
          notificationActivity.notifications = new ArrayList(notifications);
          notificationActivity.showEmptyState(false);
          notificationActivity.binding.recyclerView.setAdapter(new NotificationAdapter(notificationActivity.notifications, notificationActivity));
        } else {
          notificationActivity.showEmptyState(true);
        }
        break;
      case 12:
        final PerformedActivitiesActivity performedActivitiesActivity = (PerformedActivitiesActivity) this.target;
        performedActivitiesActivity.hideLoader();
        List<DataItem> data;
        // A null response acts as an empty page: page and offset keep their previous values and
        // addItems gets an empty list. Otherwise, a response for page 2 of 5 sets page to 2 and
        // offset to 5, the last page number.
        if (obj != null) {
          performedActivitiesActivity.page = ((GetActivitiesResponse) obj).getCurrentPage();
          performedActivitiesActivity.offset = ((GetActivitiesResponse) obj).getLastPage();
          data = ((GetActivitiesResponse) obj).getData();
        } else {
          data = new ArrayList<>();
        }
        performedActivitiesActivity.addItems(data);
        break;
      case 13:
        final ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
        changePasswordActivity.hideLoader();
        final SignInResponse signInResponse = (SignInResponse) obj;
        changePasswordActivity.showMessageDialog(signInResponse.getMessage(), signInResponse.getStatus());
        break;
      case 14:
        final SignInActivity signInActivity = (SignInActivity) this.target;
        final ServerResponse serverResponse = (ServerResponse) obj;
        signInActivity.hideLoader();
        final AuthViewModel signInViewModel = signInActivity.viewModel;
        // Both the outer response and the cast SignInResponse must report success; a plain
        // ServerResponse or any failure falls through to showError with the server's message.
        if (serverResponse.getSuccess() && serverResponse instanceof SignInResponse) {
          final SignInResponse signInResult = (SignInResponse) serverResponse;
          if (signInResult.getSuccess()) {
            // Sign-in continues in SignInTask using BaseApplication's current activity rather than
            // this target, and the break skips the error call below.
            new SignInTask(signInViewModel, BaseApplication.instance.currentActivity, signInResult).start();
            break;
          }
        }
        signInViewModel.showError(serverResponse.getMessage());
        break;
      case 15:
        final UnSentActivity unSentActivity = (UnSentActivity) this.target;
        unSentActivity.hideLoader();
        // The comparison ignores case and surrounding whitespace, so " activity submitted
        // successfully. " also counts; only then is the held sentItem resent and the message shown
        // through showMessage instead of a snackbar.
        if (((String) obj).trim().equalsIgnoreCase("Activity submitted successfully.")) {
          unSentActivity.resend(unSentActivity.sentItem);
          unSentActivity.showMessage((String) obj);
        } else {
          unSentActivity.showSnackbar((String)obj, unSentActivity.binding.getRoot());
        }
        break;
      default:
        // Reached for every kind not listed above, for example 0 to 3 or 16; the value is a
        // message, and the fragment switches to its no-data layout with loader and list hidden and
        // the no-data text shown.
        final HomeFragment homeFragment = (HomeFragment) this.target;
        final String message = (String) obj;
        Snackbar.make(homeFragment.binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
        homeFragment.binding.loader.setVisibility(View.GONE);
        homeFragment.binding.tvNoData.setVisibility(View.VISIBLE);
        homeFragment.binding.recyclerView.setVisibility(View.GONE);
        break;
    }
  }
}
