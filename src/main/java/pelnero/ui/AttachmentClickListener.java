/*
 * Handles a tap on an audio or file attachment row. The handler first gives the activity a new
 * media picker, then asks the activity to attach media into that row's image view for the form
 * item.
 */
package pelnero.ui;

import android.view.View;

import audioview.AudioAttachBinding;

import common.AdvertisementAdapterHelper;

import fileview.FileAttachBinding;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.FormItem;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;

public final class AttachmentClickListener implements View.OnClickListener {
   public final AdvertisementSubmissionActivity activity;
   public final Object holder;
   public final FormItem item;
   /**
    * Chooses the branch: 0 means holder is an AudioAttachBinding and any other value means a
    * FileAttachBinding, so a mismatch throws ClassCastException on tap.
    */
   public final int kind;

   public AttachmentClickListener(AdvertisementSubmissionActivity activity, Object holder, FormItem item, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      switch (kind) {
         case 0: {
            // Audio attachment
            AudioAttachBinding audioBinding = (AudioAttachBinding) holder;
            // The picker is replaced on every tap before requestAttachment, with 9 as its last
            // argument here against 1 for files.
            activity.mediaPicker = new AdvertisementAdapterHelper(activity, null, 0, activity, 9);
            activity.requestAttachment(audioBinding.imageView, item);
            return;
         }
         default: {
            // File attachment
            FileAttachBinding fileBinding = (FileAttachBinding) holder;
            // Only the file branch tags its image with the item at tap time; the audio image was
            // already tagged when its row was built.
            fileBinding.imageView.setTag(R.string.tag_form_item, item);
            activity.mediaPicker = new AdvertisementAdapterHelper(activity, null, 0, activity, 1);
            activity.requestAttachment(fileBinding.imageView, item);
         }
      }
   }
}
