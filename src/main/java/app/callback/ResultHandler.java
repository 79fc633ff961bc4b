/*
 * Reacts to each observed value by updating one screen, chosen by the integer kind fixed at
 * construction. onChanged switches on kind, casts the stored target to that screen's activity
 * class and the value to a FormAction, String or Integer, then hides loaders, shows snackbars or
 * dialogs, finishes the screen or navigates elsewhere. Kind 17 and every unmatched kind share the
 * unsent-list branch.
 */
package app.callback;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.database.Cursor;
import android.os.Bundle;

import common.FormAction;
import navigation.Navigator;
import unsent.ListPresenter;
import unsent.LoadTask;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing.AdvertisementListActivity;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing.SPUfrequenciesListActivity;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.AdvocacyListActivity;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.SubmitAdvocacyActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.activity.emailSupport.SupportActivity;
import pk.valletia.gov.pwdspu.view.activity.forgotPassword.ForgotPasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.performedActivities.PerformedActivitiesActivity;
import pk.valletia.gov.pwdspu.view.activity.profile.changePassword.ChangePasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.signin.SignInActivity;
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;

/**
 * onChanged casts target to the type its kind expects. The target passed in must match the kind,
 * or a ClassCastException follows.
 */
public final class ResultHandler implements androidx.lifecycle.Observer<Object>
{
	/**
	 * Branches exist for 7 through 17; any other number reaches the default branch, which treats
	 * target as an UnSentActivity.
	 */
	public final int kind;
	public final Object target;

	/**
	 * Neither argument is checked here, so a wrong pairing only fails when the first value
	 * arrives.
	 */
	public ResultHandler(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override // androidx.lifecycle.Observer
	public void onChanged(Object value)
	{
		switch (this.kind)
		{
			case 7:
			{
				AdvertisementListActivity activity = (AdvertisementListActivity) this.target;
				FormAction action = (FormAction) value;
				// A null target passes the cast, so this check is what stops the branch before any
				// activity call.
				Objects.requireNonNull(activity);
				// INTERNET_CONNECTION hides the loader and shows the connection dialog, BACK
				// closes the screen, and any other action is ignored.
				if (action != FormAction.INTERNET_CONNECTION) {
					if (action == FormAction.BACK) {
						activity.finish();
					}
				} else {
					activity.hideLoader();
					activity.showMessageDialog(activity.getResources().getString(R.string.check_internet_connection), false);
				}
				return;
			}
			case 8:
			{
				SPUfrequenciesListActivity activity = (SPUfrequenciesListActivity) this.target;
				String message = (String) value;
				activity.hideLoader();
				activity.showSnackbar(message, activity.binding.getRoot());
				return;
			}
			case 9:
			{
				AdvertisementSubmissionActivity activity = (AdvertisementSubmissionActivity) this.target;
				String message = (String) value;
				activity.hideLoader();
				// The message is trimmed and compared ignoring case, so " ACTIVITY SUBMITTED
				// SUCCESSFULLY. " also counts as success and removes the submitted item by its id.
				if (message.trim().equalsIgnoreCase("Activity submitted successfully.")) {
					activity.viewModel.removeActivity(activity.activityItem.getActivity().getId());
					activity.showSubmissionSuccess(message);
				} else {
					// This check is case-sensitive and matches anywhere in the text; a duplicate
					// submission shows the loader again, removes the item, and still shows the
					// server text as a snackbar.
					if (message.trim().contains("Activity already submitted.")) {
						activity.showLoader();
						activity.viewModel.removeActivity(activity.activityItem.getActivity().getId());
					}
					activity.showSnackbar(message, activity.binding.getRoot());
				}
				return;
			}
			case 10:
			{
				AdvocacyListActivity activity = (AdvocacyListActivity) this.target;
				String message = (String) value;
				activity.hideLoader();
				activity.showSnackbar(message, activity.binding.getRoot());
				return;
			}
			case 11:
			{
				SubmitAdvocacyActivity activity = (SubmitAdvocacyActivity) this.target;
				String message = (String) value;
				activity.hideLoader();
				activity.showSnackbar(message, activity.binding.getRoot());
				return;
			}
			case 12:
			{
				SupportActivity activity = (SupportActivity) this.target;
				String message = (String) value;
				activity.hideLoader();
				activity.showSnackbar(message, activity.binding.getRoot());
				return;
			}
			case 13:
			{
				// Only base-class methods are needed, and the message goes into a dialog rather
				// than a snackbar.
				BaseActivity activity = (ForgotPasswordActivity) this.target;
				String message = (String) value;
				activity.hideLoader();
				activity.showMessageDialog(message, false);
				return;
			}
			case 14:
			{
				PerformedActivitiesActivity activity = (PerformedActivitiesActivity) this.target;
				String message = (String) value;
				activity.hideLoader();
				if (message.trim().equalsIgnoreCase("Activity submitted successfully.")) {
					activity.showMessage(message);
				} else if (!message.trim().isEmpty()) {
					activity.showSnackbar(message, activity.binding.getRoot());
				}
				return;
			}
			case 15:
			{
				Activity activity = (ChangePasswordActivity) this.target;
				Integer statusCode = (Integer) value;
				Objects.requireNonNull(activity);
				// Code 0 navigates from whichever activity is current in the application, which
				// need not be target; 4 finishes target; other codes do nothing, and a null value
				// throws on unboxing.
				if (statusCode.intValue() == 0) {
					Navigator.navigate(BaseApplication.instance.currentActivity, DashboardActivity.class, true);
				} else if (statusCode.intValue() == 4) {
					activity.finish();
				}
				return;
			}
			case 16:
			{
				BaseActivity activity = (BaseActivity) this.target;
				FormAction action = (FormAction) value;
				Objects.requireNonNull(activity);
				// Only the connectivity action gets a response; every other FormAction is ignored
				// for this generic screen.
				if (action == FormAction.INTERNET_CONNECTION) {
					activity.hideLoader();
					activity.showMessageDialog(activity.getResources().getString(R.string.check_internet_connection), false);
				}
				return;
			}
			// Sharing this body with default means an unknown kind casts target to UnSentActivity
			// and throws ClassCastException for any other screen.
			case 17:
			default:
			{
				UnSentActivity activity = (UnSentActivity) this.target;
				FormAction action = (FormAction) value;
				Objects.requireNonNull(activity);
				if (action != FormAction.INTERNET_CONNECTION) {
					// DELETE hides the loader and restarts loading into a new empty list.
					if (action != FormAction.DELETE) {
						if (action == FormAction.BACK) {
							activity.finish();
						}
					} else {
						activity.hideLoader();
						// The view model serves as the list presenter; a null one fails here
						// before the load task is created.
						ListPresenter presenter = activity.viewModel;
						Objects.requireNonNull(presenter);
						ArrayList list = new ArrayList<>();
						// The task is started at once with the application's current activity, not
						// necessarily this target.
						new LoadTask(presenter, BaseApplication.instance.currentActivity, list).start();
					}
				} else {
					activity.hideLoader();
					activity.showMessageDialog(activity.getResources().getString(R.string.check_internet_connection), false);
				}
				return;
			}
		}
	}
}
