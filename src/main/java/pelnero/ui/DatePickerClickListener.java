/*
 * Opens a date picker dialog when a date row is tapped, handing the row's binding to the dialog's
 * result callback.
 */
package pelnero.ui;

import android.view.View;

import app.binding.AbstractDateSelectBinding;
import app.callback.ResultCallback2;

import pk.valletia.gov.pwdspu.utility.appDialogs.DatePickerDialogFragment;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;

public final class DatePickerClickListener implements View.OnClickListener {
   public final AdvertisementSubmissionActivity activity;
   public final AbstractDateSelectBinding binding;

   @Override
   public final void onClick(View v) {
      // A new dialog is made per tap; its callback gets the binding and the value 7, and the
      // dialog is shown through the activity's support fragment manager under the fragment's TAG.
      DatePickerDialogFragment datePicker = new DatePickerDialogFragment(activity, new ResultCallback2(binding, 7));
      datePicker.show(activity.getSupportFragmentManager(), DatePickerDialogFragment.TAG);
   }

   public DatePickerClickListener(AdvertisementSubmissionActivity activity, AbstractDateSelectBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }
}
