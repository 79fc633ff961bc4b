package pelnero.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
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

import java.util.HashMap;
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
 * Observes form responses and builds one row per form item into activity.binding.container. It
 * also finishes the activity when a submission sheet is dismissed with the finish flag.
 */
public final class SubmissionFormBuilder implements Observer, SubmissionSucessBottomSheet.SubmissionDismissListener {
   public final AdvertisementSubmissionActivity activity;

   @Override
   public void onChanged(Object obj) {
      AdvertisementSubmissionActivity instance = activity;
      // obj must be an ActivityFormResponse, or this cast throws.
      ActivityFormResponse response = (ActivityFormResponse) obj;
      // The loader is hidden first, so it is gone on every branch below.
      instance.hideLoader();
      if (response.isExpired()) {
         String message = response.getMessage();
         BaseApplication application = BaseApplication.instance;
         // The dialog appears only when both the application instance and its current activity are
         // non-null. Otherwise nothing is shown.
         if (application != null) {
            Activity context = application.currentActivity;
            if (context != null) {
               // The dialog is built on the application's current activity, which need not be this
               // one.
               AlertDialog.Builder builder = new AlertDialog.Builder(context);
               AlertDialog alertDialog = builder.create();
               alertDialog.setTitle("Expired");
               alertDialog.setMessage(message);
               // Not cancelable, so Ok is the only way to dismiss it.
               alertDialog.setCancelable(false);
               DialogInterface.OnClickListener finishDialogListener = new FinishOnClickListener(instance, true);
               // -1 is DialogInterface.BUTTON_POSITIVE.
               alertDialog.setButton(-1, "Ok", finishDialogListener);
               alertDialog.show();
            }
         }
         // This runs even after the expired dialog is shown. A saved submission reloads the form
         // for its activity id.
         if (instance.alreadySaved) {
            String alreadySaved = String.valueOf(instance.activityItem.getActivity().getId());
            instance.viewModel.loadForm(alreadySaved);
         }
      } else if (response.isStatus() && response.getForm() != null) {
         // formItems is set to the new form before iterating, and the loop walks that same list.
         for (FormItem item : instance.formItems = response.getForm()) {
            String type = item.getType();
            // A null type fails here with an NPE rather than inside the switch.
            Objects.requireNonNull(type);
            // View id reported when a required child view is missing
            int missingId = R.id.tvViewTitleName;
            // Matching is case-sensitive. Unknown types add no row but still reach the footer
            // step.
            switch (type) {
               case "multi_images": {
                  View root = instance.getLayoutInflater().inflate(R.layout.item_view_image_view, null, false);
                  // Lookups run in order, and the first one that is missing sets missingId and
                  // falls through to the throw. Only a full success reaches the break.
                  ImageView attachImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivAttachImage);
                  if (attachImage != null) {
                     LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llAttachImage);
                     if (linearLayout != null) {
                        LinearLayout formCredentials = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llFormCredentials);
                        if (formCredentials != null) {
                           CustomTextView titleName = (CustomTextView) ViewBindings.findChildViewById(root, R.id.tvViewTitleName);
                           if (titleName != null) {
                              // The layout root must be a RelativeLayout, or this cast throws.
                              RelativeLayout r = (RelativeLayout) root;
                              SwitchableViewProvider imageViewBinding = new SwitchableViewProvider(r, attachImage, linearLayout, formCredentials, titleName);
                              attachImage.setTag(R.string.tag_form_item, item);
                              View.OnClickListener attachClickListener = new ImageAttachClickListener(instance, imageViewBinding, item);
                              linearLayout.setOnClickListener(attachClickListener);
                              // Example: name "photo" and title "Photo" give "1,photo-Please
                              // attach Photo".
                              String text = "1," + item.getName() + "-Please attach " + item.getTitle();
                              linearLayout.setTag(text);
                              titleName.setText(item.getTitle());
                              // Restores a saved attachment from the unsent data's attachment
                              // params. Blank values are skipped.
                              if (instance.alreadySaved) {
                                 String key2 = instance.unsentData.getApiAttachmentsParams();
                                 if (key2 != null) {
                                    HashMap applicant = (HashMap) AppUtils.parseMapString(key2);
                                    String name = item.getName();
                                    if (applicant.containsKey(name)) {
                                       String text2 = applicant.get(item.getName()).toString().trim();
                                       if (!text2.isEmpty()) {
                                          // The item is marked selected, and its saved value is
                                          // stored in attachmentPaths under the item name.
                                          item.setSelected(true);
                                          instance.attachmentPaths.put(item.getName(), text2);
                                          // Flag 0 is Base64.DEFAULT.
                                          byte[] corners = Base64.decode(text2.getBytes(), 0);
                                          Bitmap fileNames = BitmapFactory.decodeByteArray(corners, 0, corners.length);
                                          Resources corner = instance.getResources();
                                          // The same radius is used for all four corners.
                                          float mapString = corner.getDimension(R.dimen.value_15);
                                          attachImage.setScaleType(ScaleTypes.centerCropScale);
                                          fileNames = AppUtils.roundCorners(fileNames, mapString, mapString, mapString, mapString);
                                          attachImage.setImageBitmap(fileNames);
                                       }
                                    }
                                 }
                              }
                              // Rows are appended, so container order follows form order.
                              LinearLayout linearLayout2 = instance.binding.firstContainer;
                              linearLayout2.addView(r);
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
                  // getResourceName gives "<package>:id/<name>", for example
                  // "<package>:id/llAttachImage".
                  String message2 = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                  // Throwing ends the whole loop. Rows already added stay in the container, and
                  // the footer step is skipped.
                  throw new NullPointerException(message2);
               }
               // All three types share one layout. textarea keeps the layout's own input type.
               case "textarea":
               case "text":
               case "integer": {
                  LayoutInflater type2 = instance.getLayoutInflater();
                  int text3 = R.layout.item_view_edit_text_view;
                  TitleBindingBase safeCast = (TitleBindingBase) DataBindingUtil.inflate(type2, text3, null, false);
                  // The switch matched exactly, so ignoring case here changes nothing.
                  if (item.getType().equalsIgnoreCase("integer")) {
                     // 2 is InputType.TYPE_CLASS_NUMBER and 1 is TYPE_CLASS_TEXT.
                     safeCast.etTitleValue.setInputType(2);
                  } else if (item.getType().equalsIgnoreCase("text")) {
                     safeCast.etTitleValue.setInputType(1);
                  }
                  // Example: name "age" and title "Age" give "1,0,0,0,age-Please enter Age".
                  StringBuilder value = new StringBuilder("1,0,0,0,");
                  String key4 = item.getName();
                  value.append(key4);
                  key4 = item.getTitle();
                  value.append("-Please enter ").append(key4);
                  safeCast.etTitleValue.setTag(value.toString());
                  key4 = item.getTitle();
                  safeCast.tvViewTitle.setText(key4);
                  // Restored from the text params. Unlike attachments, an empty value is still
                  // written to the field.
                  if (instance.alreadySaved) {
                     String string = instance.unsentData.getApiTextParams();
                     if (string != null) {
                        HashMap textParams = (HashMap) AppUtils.parseMapString(string);
                        String name = item.getName();
                        if (textParams.containsKey(name)) {
                           String text4 = textParams.get(item.getName()).toString().trim();
                           safeCast.etTitleValue.setText(text4);
                        }
                     }
                  }
                  LinearLayout container2 = instance.binding.firstContainer;
                  View root2 = safeCast.getRoot();
                  container2.addView(root2);
                  break;
               }
               // The title goes into dateView, and the saved value goes into titleView, which also
               // carries the tag.
               case "date": {
                  LayoutInflater date = instance.getLayoutInflater();
                  int root3 = R.layout.item_view_select_date;
                  AbstractDateSelectBinding wrapInElvis = (AbstractDateSelectBinding) DataBindingUtil.inflate(date, root3, null, false);
                  View.OnClickListener value2 = new DatePickerClickListener(instance, wrapInElvis);
                  wrapInElvis.dateLayout.setOnClickListener(value2);
                  // Example: name "dob" and title "DOB" give "1,0,0,0,dob-Select DOB".
                  StringBuilder placeHolderAttachPrefix = new StringBuilder("1,0,0,0,");
                  String text5 = item.getName();
                  placeHolderAttachPrefix.append(text5);
                  text5 = item.getTitle();
                  placeHolderAttachPrefix.append("-Select ").append(text5);
                  wrapInElvis.titleView.setTag(placeHolderAttachPrefix.toString());
                  text5 = item.getTitle();
                  wrapInElvis.dateView.setText(text5);
                  if (instance.alreadySaved) {
                     // Dates are read from the same text params map as text fields.
                     String applicantParams = instance.unsentData.getApiTextParams();
                     if (applicantParams != null) {
                        HashMap seekBar = (HashMap) AppUtils.parseMapString(applicantParams);
                        String seekBarDataTag = item.getName();
                        if (seekBar.containsKey(seekBarDataTag)) {
                           String seekBarDataTag2 = item.getName();
                           String title_str = seekBar.get(seekBarDataTag2).toString().trim();
                           wrapInElvis.titleView.setText(title_str);
                        }
                     }
                  }
                  LinearLayout linearLayout3 = instance.binding.firstContainer;
                  View root4 = wrapInElvis.getRoot();
                  linearLayout3.addView(root4);
                  break;
               }
               case "file": {
                  View inflatedAttachBox = instance.getLayoutInflater().inflate(R.layout.item_view_file_select, null, false);
                  ImageView attachImageFile = (ImageView) ViewBindings.findChildViewById(inflatedAttachBox, R.id.ivAttachImage);
                  if (attachImageFile != null) {
                     LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflatedAttachBox, R.id.llAttachImage);
                     if (linearLayout4 != null) {
                        LinearLayout selectFile = (LinearLayout) ViewBindings.findChildViewById(inflatedAttachBox, R.id.llFormCredentials);
                        if (selectFile != null) {
                           CustomTextView attachTitle = (CustomTextView) ViewBindings.findChildViewById(inflatedAttachBox, R.id.tvViewTitleName);
                           if (attachTitle != null) {
                              RelativeLayout fileBinding = (RelativeLayout) inflatedAttachBox;
                              FileAttachBinding rootView = new FileAttachBinding(fileBinding, attachImageFile, linearLayout4, selectFile, attachTitle);
                              // Any kind other than 0 routes clicks to the file branch of the
                              // listener.
                              View.OnClickListener clickListener = new AttachmentClickListener(instance, rootView, item, 1);
                              linearLayout4.setOnClickListener(clickListener);
                              String text6 = "1," + item.getName() + "-Please attach " + item.getTitle();
                              linearLayout4.setTag(text6);
                              String value4 = item.getTitle();
                              attachTitle.setText(value4);
                              LinearLayout imageViewBinding2 = instance.binding.firstContainer;
                              // Unlike multi_images, the row is added before any saved value is
                              // restored.
                              imageViewBinding2.addView(fileBinding);
                              if (instance.alreadySaved) {
                                 String key2 = instance.unsentData.getApiAttachmentsParams();
                                 if (key2 != null) {
                                    HashMap applicant2 = (HashMap) AppUtils.parseMapString(key2);
                                    String equalsIgnoreCase = item.getName();
                                    if (applicant2.containsKey(equalsIgnoreCase)) {
                                       String key3 = item.getName();
                                       String s = applicant2.get(key3).toString();
                                       String text7 = s.trim();
                                       if (!text7.isEmpty()) {
                                          item.setSelected(true);
                                          instance.attachmentPaths.put(item.getName(), text7);
                                          byte[] key4 = Base64.decode(text7.getBytes(), 0);
                                          Bitmap TYPE = BitmapFactory.decodeByteArray(key4, 0, key4.length);
                                          // decodeByteArray returns null when the bytes are not an
                                          // image.
                                          if (TYPE != null) {
                                             attachImageFile.setImageBitmap(TYPE);
                                          } else {
                                             // Not a decodable image: let Glide load the saved value
                                             RequestManager requestManager = Glide.get(instance).getRequestManagerRetriever().get(instance);
                                             Objects.requireNonNull(requestManager);
                                             RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
                                             // The saved string itself is the Glide model.
                                             requestBuilder = requestBuilder.load(text7);
                                             requestBuilder = requestBuilder.optionalCenterCrop();
                                             requestBuilder.into(attachImageFile);
                                          }
                                          // Applied after either branch, so decoded and
                                          // Glide-loaded images crop alike.
                                          attachImageFile.setScaleType(ScaleTypes.centerCropScale);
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
                  String message = "Missing required view with ID: ".concat(inflatedAttachBox.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
               // Audio rows restore no saved value.
               case "audio": {
                  View highProfileView = instance.getLayoutInflater().inflate(R.layout.item_view_audio_clip_view, null, false);
                  ImageView audioAttachImage = (ImageView) ViewBindings.findChildViewById(highProfileView, R.id.ivAttachAudio);
                  if (audioAttachImage != null) {
                     LinearLayout audioLayout = (LinearLayout) ViewBindings.findChildViewById(highProfileView, R.id.llAudioAttach);
                     if (audioLayout != null) {
                        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(highProfileView, R.id.llFormCredentials);
                        if (layout != null) {
                           CustomTextView audioTitle = (CustomTextView) ViewBindings.findChildViewById(highProfileView, R.id.tvViewTitleName);
                           if (audioTitle != null) {
                              RelativeLayout root5 = (RelativeLayout) highProfileView;
                              AudioAttachBinding audioClipBinding = new AudioAttachBinding(root5, audioAttachImage, audioLayout, layout, audioTitle);
                              audioAttachImage.setTag(R.string.tag_form_item, item);
                              // kind 0 selects the audio branch of the listener.
                              View.OnClickListener onClickListener = new AttachmentClickListener(instance, audioClipBinding, item, 0);
                              audioLayout.setOnClickListener(onClickListener);
                              String jsonStringTmp = "1," + item.getName() + "-Please attach " + item.getTitle();
                              audioLayout.setTag(jsonStringTmp);
                              String filePsth = item.getTitle();
                              audioTitle.setText(filePsth);
                              LinearLayout audioContainer = instance.binding.firstContainer;
                              audioContainer.addView(root5);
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
                  String message = "Missing required view with ID: ".concat(highProfileView.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
               case "video": {
                  View root6 = instance.getLayoutInflater().inflate(R.layout.item_view_video_clip_view, null, false);
                  ImageView segments = (ImageView) ViewBindings.findChildViewById(root6, R.id.ivAttachVideo);
                  if (segments != null) {
                     // Video checks the credentials layout before the attach layout, the reverse
                     // of the other attachment rows.
                     LinearLayout imageViewBinding3 = (LinearLayout) ViewBindings.findChildViewById(root6, R.id.llFormCredentials);
                     if (imageViewBinding3 != null) {
                        LinearLayout videoAttach = (LinearLayout) ViewBindings.findChildViewById(root6, R.id.llVideoAttach);
                        if (videoAttach != null) {
                           CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(root6, R.id.tvViewTitleName);
                           if (customTextView != null) {
                              RelativeLayout r2 = (RelativeLayout) root6;
                              // The credentials layout is passed before the attach layout, unlike
                              // the audio and file bindings.
                              VideoAttachBinding clipBinding = new VideoAttachBinding(r2, segments, imageViewBinding3, videoAttach, customTextView);
                              View.OnClickListener onClickListener2 = new VideoAttachClickListener(instance, clipBinding, item);
                              videoAttach.setOnClickListener(onClickListener2);
                              String sb2 = "1," + item.getName() + "-Please attach " + item.getTitle();
                              videoAttach.setTag(sb2);
                              String fileName = item.getTitle();
                              customTextView.setText(fileName);
                              ImageView imageView = segments;
                              imageView.setTag(R.string.tag_form_item, item);
                              LinearLayout container = instance.binding.firstContainer;
                              container.addView(r2);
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
                  String message = "Missing required view with ID: ".concat(root6.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
               // Unknown types are skipped without error.
               default:
                  break;
            }
            // This runs once per item inside the loop, and 0 is View.VISIBLE. An empty form leaves
            // the footer unchanged.
            LinearLayout linearLayout5 = instance.binding.secondContainer;
            int date2 = 0;
            linearLayout5.setVisibility(date2);
         }
      } else {
         // Reached when status is false or the form is null. The response message is shown with
         // the flag set to true.
         instance.showMessageDialog(response.getMessage(), true);
      }
   }

   public SubmissionFormBuilder(AdvertisementSubmissionActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSubmissionDismissed(String message, boolean finish) {
      AdvertisementSubmissionActivity activity = this.activity;
      if (finish) {
         activity.finish();
      }
   }
}
