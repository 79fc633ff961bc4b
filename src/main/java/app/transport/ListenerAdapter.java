package app.transport;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import adapter.NotificationAdapter;
import c7.k0_2;
import callbacks.CallbackAdapter;
import common.FormAction;
import login.SaveSignInTask;
import login.SignInViewModel;
import app.transport.s_2;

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
  implements s_2.b_2, v7.a_2.a_3, n5.a_2, Observer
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
  public Object b(Object a)
  {
    // Groups cursor rows by the id in column 0, reading from the cursor's current position. An
    // empty cursor leaves the map unchanged, and the result is always null.
    Map<Object, Object> map = (Map<Object, Object>) this.target;
    final Cursor cursor = (Cursor) a;
    while(cursor.moveToNext()) {
      final long id = cursor.getLong(0);
      // The long id is boxed to Long, so the map's keys must be Long for existing sets to be
      // found.
      Set<Object> set = (Set<Object>) map.get(id);
      if (set == null) {
        set = new HashSet<>();
        map.put(id, set);
      }

      set.add(new s_2.c_2(cursor.getString(1), cursor.getString(2), null));
    }

    return null;
  }


  @Override
  public void c(v7.b_2 deferred) {
    // The cast holds only if the adapter was built with this target type, since kind is not
    // checked here.
    final y6.a_2 eventBus = (y6.a_2) this.target;
    Objects.requireNonNull(eventBus);
    m4.a_2 logger = m4.a_2.H;
    logger.l("AnalyticsConnector now available.");
    s6.a_2 firebaseAnalytics = (s6.a_2) deferred.get();
    n4.e loggerCallback = new n4.e(firebaseAnalytics, 4);
    y6.b_2 subscriber = new y6.b_2();
    // The "clx" origin is tried first and "crash" only as a fallback. A null registration from
    // both is logged as an existing listener.
    s6.a_2.a_3 registration = firebaseAnalytics.a("clx", subscriber);
    if (registration == null) {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable)null);
      }

      registration = firebaseAnalytics.a("crash", subscriber);
      if (registration != null) {
        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable)null);
      }
    }

    if (registration != null) {
      logger.l("Registered Firebase Analytics listener.");
      a7.d_2 receiver = new a7.d_2();
      // Events are passed to loggerCallback through a 500 ms timed wrapper.
      a7.c_2 timedLogger = new a7.c_2(loggerCallback, 500, TimeUnit.MILLISECONDS);
      // Items already in d are replayed into receiver before receiver and timedLogger are
      // installed. Both steps run under one lock on eventBus, so blocks synchronized on it see
      // neither step half done.
      synchronized(eventBus) {
        for (final b7.a_2 item : eventBus.d) {
          receiver.a(item);
        }

        subscriber.b = receiver;
        subscriber.a = timedLogger;
        eventBus.c = receiver;
        eventBus.b = timedLogger;
      }

    } else {
      logger.C("Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }

  @Override
  public Object f(final n5.i_2 task) {
    boolean enqueued;
    // Only kind 2 returns a Boolean. Every other kind treats target as a CountDownLatch and
    // returns null.
    switch (this.kind) {
      case 2:
        final k0_2 crashlyticsController = (k0_2) this.target;
        Objects.requireNonNull(crashlyticsController);

        if(task.o()) {
          final c7.z report = (c7.z) task.k();
          final m4.a_2 logger = m4.a_2.H;
          logger.l("Crashlytics report successfully enqueued to DataTransport: " + report.c());
          final File reportFile = report.b();
          // A failed delete is only logged, and the report still counts as enqueued.
          if (reportFile.delete()) {
            logger.l("Deleted report file: " + reportFile.getPath());
          } else {
            logger.C("Crashlytics could not delete report file: " + reportFile.getPath());
          }
          enqueued = true;
        } else {
          Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
          enqueued = false;
        }
        break;
      default:
        // Releases the thread waiting on the task.
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    return enqueued;
  }


  @Override
  public void onChanged(final Object obj) {
    // Any kind not listed falls to default, which expects a HomeFragment target and a String
    // message.
    switch (this.kind) {
      case 4:
        final AdvertisementListActivity activity_ = (AdvertisementListActivity) this.target;
        activity_.hideLoader();
        activity_.showSnackbar((String) obj, activity_.binding.q);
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
            activity10.viewModel.markSubmitted(activity10.activityItem.getActivity().getId());
            activity10.showSubmissionSuccess(response12.getMessage());
          } else {
            // A substring match on this server message still marks the activity submitted locally.
            if (response12.getMessage().contains("Activity already submitted.")) {
              activity10.showLoader();
              activity10.viewModel.markSubmitted(activity10.activityItem.getActivity().getId());
            }
            activity10.showSnackbar(response12.getMessage(), activity10.binding.q);
          }
        } else {
          for (final Object entry : ((HashMap<String, String>) response12.getErrors()).entrySet()) {
            final String str = ((Map.Entry<String, String>) entry).getKey();
            activity10.showSnackbar(((HashMap<String, String>) response12.getErrors()).get(str), activity10.binding.q);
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
          submissionSucessBottomSheet.n0(activity8.y(), submissionSucessBottomSheet.L);
          submissionSucessBottomSheet.listener = new CallbackAdapter(activity8, 5);
        } else {
          activity8.showSnackbar(response7.getMessage(), activity8.binding.q);
        }
        break;
      case 9:
        final DashboardActivity activity6 = (DashboardActivity) this.target;
        activity6.hideLoader();
        activity6.showSnackbar((String) obj, activity6.binding.q);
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
        final SignInViewModel signInViewModel = signInActivity.viewModel;
        // Saving needs both the success flag and the SignInResponse subtype. The break skips
        // showError, and every other case falls through to it.
        if (serverResponse.getSuccess() && serverResponse instanceof SignInResponse) {
          final SignInResponse signInResult = (SignInResponse) serverResponse;
          if (signInResult.getSuccess()) {
            new SaveSignInTask(signInViewModel, BaseApplication.instance.storage, signInResult).execute();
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
          activity2.showSuccess((String) obj);
        } else {
          activity2.showSnackbar((String)obj, activity2.binding.q);
        }
        break;
      default:
        final HomeFragment homeFragment = (HomeFragment) this.target;
        final String message = (String) obj;
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(homeFragment.binding.q, message, -1).show();
        homeFragment.binding.loadingView.setVisibility(View.GONE);
        homeFragment.binding.retryView.setVisibility(View.VISIBLE);
        homeFragment.binding.contentView.setVisibility(View.GONE);
        break;
    }
  }
}
