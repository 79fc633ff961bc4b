/*
 * Handles a tap on a video row by giving the activity a new media picker, then requesting an
 * attachment into the row's image view for the item.
 */
package pelnero.ui;

import android.view.View;

import common.AdvertisementAdapterHelper;

import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.FormItem;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;

import videoview.VideoAttachBinding;

public final class VideoAttachClickListener implements View.OnClickListener {
   public final AdvertisementSubmissionActivity activity;
   public final VideoAttachBinding binding;
   public final FormItem item;

   @Override
   public final void onClick(View v) {
      // Set before requestAttachment on every tap, with 6 as the last argument, against 1 for
      // image and file rows and 9 for audio.
      activity.mediaPicker = new AdvertisementAdapterHelper(activity, null, 0, activity, 6);
      activity.requestAttachment(binding.imageView, item);
   }

   public VideoAttachClickListener(AdvertisementSubmissionActivity activity, VideoAttachBinding binding, FormItem item) {
      this.activity = activity;
      this.binding = binding;
      this.item = item;
   }
}
