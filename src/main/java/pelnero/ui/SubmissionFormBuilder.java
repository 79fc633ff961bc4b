/*
 * Turns a form response observed from the view model into rows of input views inside the
 * submission activity. onChanged hides the loader, then takes one of three paths. An expired
 * response shows a non-cancelable dialog and may reload the form. A successful response with a
 * form inflates one row per item by its type, and anything else shows the response message. Each
 * row gets a tag joining a prefix, the item name and a prompt, and attachment rows get click
 * listeners that ask the activity for media. For a saved draft, stored text, date and attachment
 * values are written back into the new rows.
 */
package pelnero.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.binding.AbstractDateSelectBinding;
import app.binding.SwitchableViewProvider;
import app.binding.TitleBindingBase;

import audioview.AudioAttachBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import common.AppUtils;
import common.ScaleTypes;

import dialog.FinishOnClickListener;

import fileview.FileAttachBinding;

import java.util.Map;
import java.util.Objects;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.ActivityFormResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.FormItem;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.bottomSheets.SubmissionSucessBottomSheet;

import videoview.VideoAttachBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Keeps no state of its own: onChanged writes into the activity's formItems, attachmentPaths and
 * layouts, and dismissal finishes that same activity.
 */
public final class SubmissionFormBuilder implements Observer, SubmissionSucessBottomSheet.SubmissionDismissListener {
   public final AdvertisementSubmissionActivity activity;

   @Override
   public void onChanged(Object obj) {
      // The observer is raw, so the value is cast; any other payload type throws
      // ClassCastException here.
      ActivityFormResponse response = (ActivityFormResponse) obj;
      // Hidden before any branch, so the loader goes away on expired, successful and failed
      // responses alike.
      activity.hideLoader();
      if (response.isExpired()) {
         String message = response.getMessage();
         // The dialog is built on whatever activity the application reports as current, which need
         // not be this one; with no application instance or no current activity no dialog appears,
         // but the reload below still runs.
         BaseApplication application = BaseApplication.instance;
         if (application != null) {
            Activity currentActivity = application.currentActivity;
            if (currentActivity != null) {
               AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
               AlertDialog alertDialog = builder.create();
               alertDialog.setTitle("Expired");
               alertDialog.setMessage(message);
               // Not cancelable, so back presses and outside taps can't dismiss it; the Ok button,
               // wired to a FinishOnClickListener built with this activity and true, is the only
               // way out.
               alertDialog.setCancelable(false);
               DialogInterface.OnClickListener finishDialogListener = new FinishOnClickListener(activity, true);
               alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", finishDialogListener);
               alertDialog.show();
            }
         }
         // Runs whether or not a dialog was shown: for a saved draft the form is requested again
         // by the activity id turned into a string, e.g. id 42 becomes "42".
         if (activity.alreadySaved) {
            String activityId = String.valueOf(activity.activityItem.getActivity().getId());
            activity.viewModel.loadForm(activityId);
         }
      } else if (response.isStatus() && response.getForm() != null) {
         // The list is stored on the activity before iterating, so formItems is set even if a
         // later item throws while its row is built.
         for (FormItem item : activity.formItems = response.getForm()) {
            String type = item.getType();
            // An item with no type stops the loop here with a NullPointerException; rows for
            // earlier items stay added and later items are never built.
            Objects.requireNonNull(type);
            // View id reported when a required child view is missing
            int missingId = R.id.tvViewTitleName;
            switch (type) {
               // Each lookup chain works the same way: the success path builds the row and breaks
               // out of the switch, while any null child skips to the throw with missingId naming
               // it. Example: a layout without llAttachImage sets missingId to that id, and the
               // message reads "Missing required view with ID: " followed by its full resource
               // name.
               case "multi_images": {
                  View root = activity.getLayoutInflater().inflate(R.layout.item_view_image_view, null, false);
                  ImageView attachImage = ViewBindings.findChildViewById(root, R.id.ivAttachImage);
                  if (attachImage != null) {
                     LinearLayout attachLayout = ViewBindings.findChildViewById(root, R.id.llAttachImage);
                     if (attachLayout != null) {
                        LinearLayout formCredentials = ViewBindings.findChildViewById(root, R.id.llFormCredentials);
                        if (formCredentials != null) {
                           CustomTextView titleName = ViewBindings.findChildViewById(root, R.id.tvViewTitleName);
                           if (titleName != null) {
                              RelativeLayout rowLayout = (RelativeLayout) root;
                              SwitchableViewProvider imageViewBinding = new SwitchableViewProvider(rowLayout, attachImage, attachLayout, formCredentials, titleName);
                              // Stores the item on the image under the tag_form_item key, separate
                              // from the plain string tag set on the attach layout below.
                              attachImage.setTag(R.string.tag_form_item, item);
                              View.OnClickListener attachClickListener = new ImageAttachClickListener(activity, imageViewBinding, item);
                              attachLayout.setOnClickListener(attachClickListener);
                              // For name photo and title Shop Front this tag is "1,photo-Please
                              // attach Shop Front".
                              String tag = "1," + item.getName() + "-Please attach " + item.getTitle();
                              attachLayout.setTag(tag);
                              titleName.setText(item.getTitle());
                              // Restoring a saved image needs all of these: a saved draft,
                              // non-null attachment params, the item's name as a key, and a value
                              // that isn't blank after trimming.
                              if (activity.alreadySaved) {
                                 String attachmentParams = activity.unsentData.getApiAttachmentsParams();
                                 if (attachmentParams != null) {
                                    Map<String, Object> savedAttachments = AppUtils.parseMapString(attachmentParams);
                                    String name = item.getName();
                                    if (savedAttachments.containsKey(name)) {
                                       String savedValue = savedAttachments.get(name).toString().trim();
                                       if (!savedValue.isEmpty()) {
                                          item.setSelected(true);
                                          // The item is marked selected and its saved string
                                          // itself goes into attachmentPaths under the item name
                                          // before the image is drawn.
                                          activity.attachmentPaths.put(item.getName(), savedValue);
                                          // The saved value is read as Base64 image bytes and
                                          // decoded straight into a bitmap.
                                          byte[] imageBytes = Base64.decode(savedValue.getBytes(), Base64.DEFAULT);
                                          Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                          Resources resources = activity.getResources();
                                          // The value_15 dimension, in pixels, is used as the same
                                          // radius for all four corners, and the image is set to
                                          // center-crop before the rounded bitmap is shown.
                                          float radius = resources.getDimension(R.dimen.value_15);
                                          attachImage.setScaleType(ScaleTypes.centerCropScale);
                                          bitmap = AppUtils.roundCorners(bitmap, radius, radius, radius, radius);
                                          attachImage.setImageBitmap(bitmap);
                                       }
                                    }
                                 }
                              }
                              // Appended once the row is fully filled, so rows appear in the same
                              // order as the form items.
                              activity.binding.attachViewsLayout.addView(rowLayout);
                              break;
                           }
                        } else {
                           missingId = R.id.llFormCredentials;
                        }
                     } else {
                        missingId = R.id.llAttachImage;
                     }
                  } else {
                     missingId = R.id.ivAttachImage;
                  }
                  // getResourceName gives the package-qualified name, so the message identifies
                  // exactly which child the layout lacks.
                  String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
               case "textarea":
               case "text":
               case "integer": {
                  // textarea, text and integer share one edit-text layout and differ only in input
                  // type.
                  TitleBindingBase textBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_view_edit_text_view, null, false);
                  // integer gets a numeric keyboard and text plain text, while textarea keeps
                  // whatever input type the layout defines; the case-insensitive checks match
                  // exactly what the switch already matched.
                  if (item.getType().equalsIgnoreCase("integer")) {
                     textBinding.etTitleValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                  } else if (item.getType().equalsIgnoreCase("text")) {
                     textBinding.etTitleValue.setInputType(InputType.TYPE_CLASS_TEXT);
                  }
                  // Text and date tags use a four-field prefix; name shop and title Shop Name give
                  // "1,0,0,0,shop-Please enter Shop Name".
                  StringBuilder tag = new StringBuilder("1,0,0,0,");
                  tag.append(item.getName());
                  tag.append("-Please enter ").append(item.getTitle());
                  textBinding.etTitleValue.setTag(tag.toString());
                  textBinding.tvViewTitle.setText(item.getTitle());
                  if (activity.alreadySaved) {
                     // Text values come from the text params, not the attachment params; a name
                     // with no saved entry leaves the field empty.
                     String textParams = activity.unsentData.getApiTextParams();
                     if (textParams != null) {
                        Map<String, Object> savedTexts = AppUtils.parseMapString(textParams);
                        String name = item.getName();
                        if (savedTexts.containsKey(name)) {
                           String savedValue = savedTexts.get(name).toString().trim();
                           textBinding.etTitleValue.setText(savedValue);
                        }
                     }
                  }
                  activity.binding.attachViewsLayout.addView(textBinding.getRoot());
                  break;
               }
               // Date rows read saved values from the same text params as text rows.
               case "date": {
                  AbstractDateSelectBinding dateBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_view_select_date, null, false);
                  View.OnClickListener dateClickListener = new DatePickerClickListener(activity, dateBinding);
                  dateBinding.dateLayout.setOnClickListener(dateClickListener);
                  StringBuilder tag = new StringBuilder("1,0,0,0,");
                  tag.append(item.getName());
                  tag.append("-Select ").append(item.getTitle());
                  // Both the tag and any saved value go on titleView, while the item's title is
                  // shown in dateView.
                  dateBinding.titleView.setTag(tag.toString());
                  dateBinding.dateView.setText(item.getTitle());
                  if (activity.alreadySaved) {
                     String textParams = activity.unsentData.getApiTextParams();
                     if (textParams != null) {
                        Map<String, Object> savedTexts = AppUtils.parseMapString(textParams);
                        String name = item.getName();
                        if (savedTexts.containsKey(name)) {
                           String savedValue = savedTexts.get(name).toString().trim();
                           dateBinding.titleView.setText(savedValue);
                        }
                     }
                  }
                  activity.binding.attachViewsLayout.addView(dateBinding.getRoot());
                  break;
               }
               // File rows have the same attachment-row shape as images but pick through
               // AttachmentClickListener with kind 1.
               case "file": {
                  View root = activity.getLayoutInflater().inflate(R.layout.item_view_file_select, null, false);
                  ImageView attachImage = ViewBindings.findChildViewById(root, R.id.ivAttachImage);
                  if (attachImage != null) {
                     LinearLayout attachLayout = ViewBindings.findChildViewById(root, R.id.llAttachImage);
                     if (attachLayout != null) {
                        LinearLayout formCredentials = ViewBindings.findChildViewById(root, R.id.llFormCredentials);
                        if (formCredentials != null) {
                           CustomTextView attachTitle = ViewBindings.findChildViewById(root, R.id.tvViewTitleName);
                           if (attachTitle != null) {
                              RelativeLayout rowLayout = (RelativeLayout) root;
                              FileAttachBinding fileBinding = new FileAttachBinding(rowLayout, attachImage, attachLayout, formCredentials, attachTitle);
                              View.OnClickListener clickListener = new AttachmentClickListener(activity, fileBinding, item, 1);
                              attachLayout.setOnClickListener(clickListener);
                              String tag = "1," + item.getName() + "-Please attach " + item.getTitle();
                              attachLayout.setTag(tag);
                              attachTitle.setText(item.getTitle());
                              // Unlike the image case, the row is added before the saved value is
                              // restored; the restore only changes views already inside it.
                              activity.binding.attachViewsLayout.addView(rowLayout);
                              if (activity.alreadySaved) {
                                 String attachmentParams = activity.unsentData.getApiAttachmentsParams();
                                 if (attachmentParams != null) {
                                    Map<String, Object> savedAttachments = AppUtils.parseMapString(attachmentParams);
                                    String name = item.getName();
                                    if (savedAttachments.containsKey(name)) {
                                       String savedValue = savedAttachments.get(name).toString().trim();
                                       if (!savedValue.isEmpty()) {
                                          item.setSelected(true);
                                          activity.attachmentPaths.put(item.getName(), savedValue);
                                          byte[] imageBytes = Base64.decode(savedValue.getBytes(), Base64.DEFAULT);
                                          Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                          // BitmapFactory returns null when the bytes are not an
                                          // image it can decode, and only then is Glide used.
                                          if (bitmap != null) {
                                             attachImage.setImageBitmap(bitmap);
                                          } else {
                                             // Not a decodable image: let Glide load the saved value
                                             RequestManager requestManager = Glide.get(activity).getRequestManagerRetriever().get(activity);
                                             Objects.requireNonNull(requestManager);
                                             RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
                                             // The saved string itself is the model Glide loads,
                                             // with center crop applied where the view allows.
                                             requestBuilder = requestBuilder.load(savedValue);
                                             requestBuilder = requestBuilder.optionalCenterCrop();
                                             requestBuilder.into(attachImage);
                                          }
                                          // Set after either path, so both a decoded bitmap and a
                                          // Glide-loaded image show center-cropped.
                                          attachImage.setScaleType(ScaleTypes.centerCropScale);
                                       }
                                    }
                                 }
                              }
                              break;
                           }
                        } else {
                           missingId = R.id.llFormCredentials;
                        }
                     } else {
                        missingId = R.id.llAttachImage;
                     }
                  } else {
                     missingId = R.id.ivAttachImage;
                  }
                  String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
               // Audio rows restore no saved value; only the title, tags and a kind 0 click
               // listener are set.
               case "audio": {
                  View root = activity.getLayoutInflater().inflate(R.layout.item_view_audio_clip_view, null, false);
                  ImageView audioAttachImage = ViewBindings.findChildViewById(root, R.id.ivAttachAudio);
                  if (audioAttachImage != null) {
                     LinearLayout audioLayout = ViewBindings.findChildViewById(root, R.id.llAudioAttach);
                     if (audioLayout != null) {
                        LinearLayout formCredentials = ViewBindings.findChildViewById(root, R.id.llFormCredentials);
                        if (formCredentials != null) {
                           CustomTextView audioTitle = ViewBindings.findChildViewById(root, R.id.tvViewTitleName);
                           if (audioTitle != null) {
                              RelativeLayout rowLayout = (RelativeLayout) root;
                              AudioAttachBinding audioClipBinding = new AudioAttachBinding(rowLayout, audioAttachImage, audioLayout, formCredentials, audioTitle);
                              audioAttachImage.setTag(R.string.tag_form_item, item);
                              View.OnClickListener onClickListener = new AttachmentClickListener(activity, audioClipBinding, item, 0);
                              audioLayout.setOnClickListener(onClickListener);
                              String tag = "1," + item.getName() + "-Please attach " + item.getTitle();
                              audioLayout.setTag(tag);
                              audioTitle.setText(item.getTitle());
                              activity.binding.attachViewsLayout.addView(rowLayout);
                              break;
                           }
                        } else {
                           missingId = R.id.llFormCredentials;
                        }
                     } else {
                        missingId = R.id.llAudioAttach;
                     }
                  } else {
                     missingId = R.id.ivAttachAudio;
                  }
                  String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
               // Video lookups check llFormCredentials before llVideoAttach, and the missingId
               // assignments in the else branches follow that order.
               case "video": {
                  View root = activity.getLayoutInflater().inflate(R.layout.item_view_video_clip_view, null, false);
                  ImageView attachImage = ViewBindings.findChildViewById(root, R.id.ivAttachVideo);
                  if (attachImage != null) {
                     LinearLayout formCredentials = ViewBindings.findChildViewById(root, R.id.llFormCredentials);
                     if (formCredentials != null) {
                        LinearLayout attachLayout = ViewBindings.findChildViewById(root, R.id.llVideoAttach);
                        if (attachLayout != null) {
                           CustomTextView titleName = ViewBindings.findChildViewById(root, R.id.tvViewTitleName);
                           if (titleName != null) {
                              RelativeLayout rowLayout = (RelativeLayout) root;
                              // VideoAttachBinding takes formCredentials before the attach layout,
                              // the reverse of the other row bindings.
                              VideoAttachBinding videoBinding = new VideoAttachBinding(rowLayout, attachImage, formCredentials, attachLayout, titleName);
                              View.OnClickListener onClickListener = new VideoAttachClickListener(activity, videoBinding, item);
                              attachLayout.setOnClickListener(onClickListener);
                              String tag = "1," + item.getName() + "-Please attach " + item.getTitle();
                              attachLayout.setTag(tag);
                              titleName.setText(item.getTitle());
                              attachImage.setTag(R.string.tag_form_item, item);
                              activity.binding.attachViewsLayout.addView(rowLayout);
                              break;
                           }
                        } else {
                           missingId = R.id.llVideoAttach;
                        }
                     } else {
                        missingId = R.id.llFormCredentials;
                     }
                  } else {
                     missingId = R.id.ivAttachVideo;
                  }
                  String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
               // Unknown types add no row and raise no error; the footer line below still runs for
               // them.
               default:
                  break;
            }
            // This runs once per item inside the loop. An empty form leaves
            // the footer unchanged.
            activity.binding.buttonsLayout.setVisibility(View.VISIBLE);
         }
      } else {
         // Covers a non-expired response whose status is false or whose form is null, passing its
         // message and true to the activity's message dialog.
         activity.showMessageDialog(response.getMessage(), true);
      }
   }

   public SubmissionFormBuilder(AdvertisementSubmissionActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSubmissionDismissed(String message, boolean finish) {
      if (finish) {
         activity.finish();
      }
   }
}
