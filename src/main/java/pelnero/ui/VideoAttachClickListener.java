package pelnero.ui;

import android.view.View;
import android.widget.ImageView;

import common.AdvertisementAdapterHelper;

import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.FormItem;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;

import videoview.VideoAttachBinding;

/**
 * Opens the picker for a video row. The row's image view was tagged with its item when the row was
 * built.
 */
public final class VideoAttachClickListener implements View.OnClickListener {
   public final AdvertisementSubmissionActivity activity;
   public final VideoAttachBinding binding;
   public final FormItem item;

   @Override
   public final void onClick(View v) {
      AdvertisementSubmissionActivity video = activity;
      VideoAttachBinding binding = this.binding;
      FormItem item = this.item;
      // A new picker replaces any earlier one on every click. Its last argument is 6, unlike the
      // image and file listeners.
      video.mediaPicker = new AdvertisementAdapterHelper(video, null, 0, video, 6);
      video.requestAttachment((ImageView) binding.imageView, item);
   }

   public VideoAttachClickListener(AdvertisementSubmissionActivity activity, VideoAttachBinding binding, FormItem item) {
      this.activity = activity;
      this.binding = binding;
      this.item = item;
   }
}
