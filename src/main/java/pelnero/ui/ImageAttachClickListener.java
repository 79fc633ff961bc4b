/*
 * Starts media picking for an image row: each tap sets a fresh picker on the activity and then
 * requests an attachment into the row's secondary view for the item.
 */
package pelnero.ui;

import android.view.View;
import android.widget.ImageView;

import app.binding.SwitchableViewProvider;

import common.AdvertisementAdapterHelper;

import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.FormItem;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;

public final class ImageAttachClickListener implements View.OnClickListener {
   public final AdvertisementSubmissionActivity activity;
   public final SwitchableViewProvider binding;
   public final FormItem item;

   @Override
   public final void onClick(View v) {
      activity.mediaPicker = new AdvertisementAdapterHelper(activity, null, 0, activity, 1);
      // The secondary view is cast to ImageView, so a provider holding anything else there throws
      // ClassCastException on tap; the picker argument 1 matches the one used for file rows.
      activity.requestAttachment((ImageView) binding.secondaryView, item);
   }

   public ImageAttachClickListener(AdvertisementSubmissionActivity activity, SwitchableViewProvider binding, FormItem item) {
      this.activity = activity;
      this.binding = binding;
      this.item = item;
   }
}
