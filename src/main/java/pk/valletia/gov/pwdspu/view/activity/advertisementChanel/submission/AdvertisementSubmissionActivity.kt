/*
 * Hosts the submission form for one activity. onCreate reads the activity either from the unsent
 * record stored in preferences or from the launching intent, shows its name and frequency, and
 * requests its form; the repository's reply goes into viewModel.activityForm, whose observer
 * builds the form. requestAttachment marks which field and ImageView a pick belongs to, and
 * onFileSelected, or the code-3 branch of onActivityResult, records the result in attachmentPaths
 * and on the item. validateAttachments later checks those items' selected flags and sizes, so
 * requestAttachment must run before any pick result arrives.
 */
package pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission

import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView

import app.network.ServerResponseCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.binding.AttachFormBaseBinding

import common.AdvertisementAdapterHelper
import common.AppUtils
import common.FormAction
import util.ImageEncoder
import common.PrefsStore
import common.ScaleTypes

import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.io.File

import app.network.NetworkHelper

import pelnero.ui.SubmissionFormBuilder
import app.callback.ResultCallback2
import app.callback.ResultHandler

import advertisement.AdvertisementRepository

import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.data.database.table.UnSent
import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem
import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.FormItem
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication
import pk.valletia.gov.pwdspu.view.bottomSheets.SubmissionSucessBottomSheet

class AdvertisementSubmissionActivity : BaseActivity(), AdvertisementAdapterHelper.Callback {
    lateinit var viewModel: AdvertisementRepository
    lateinit var binding: AttachFormBaseBinding
    @JvmField
    var mediaPicker: AdvertisementAdapterHelper? = null
    /**
     * Target of the pending attachment pick; both result paths read it, so as a lateinit it must
     * be set by requestAttachment before any result comes back.
     */
    lateinit var currentImageView: ImageView
    lateinit var formItems: List<FormItem>
    lateinit var activityItem: DataItem
    @JvmField
    var attachmentPaths: MutableMap<String, String> = HashMap()
    @JvmField
    var requestParams = NetworkHelper.getRequestParams(true)
    @JvmField
    var alreadySaved = false
    @JvmField
    var unsentData: UnSent? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttachFormBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This activity is passed as the picker's Callback, so picked files come back through
        // onFileSelected.
        mediaPicker = AdvertisementAdapterHelper(this, null, DEFAULT_ZERO, this, 1)
        viewModel = ViewModelProvider(viewModelStore, repository).get(AdvertisementRepository::class.java)
        binding.setViewModel(viewModel)
        // The observers are attached before the request below; that request points the
        // repository's responseData at activityForm, whose observer builds the form.
        viewModel.action.observe(this, ResultCallback2(this, 6))
        viewModel.errorData.observe(this, Observer { this.showMessage(it) })
        viewModel.submission.observe(this, ResultHandler(this, 9))
        viewModel.activityForm.observe(this, SubmissionFormBuilder(this))
        // Without extras nothing is loaded and activityItem stays uninitialized.
        if (getIntent().getExtras() != null) {
            alreadySaved = getIntent().getBooleanExtra("isAlreadySaved", false)
            if (alreadySaved) {
                // The saved record is JSON in the unsent_data preference, and its activity data
                // item is a further JSON string parsed into DataItem.
                unsentData = Gson().fromJson(PrefsStore.getString(BaseApplication.instance, "unsent_data"), UnSent::class.java)
                activityItem = Gson().fromJson(unsentData!!.getActivityDataItem(), DataItem::class.java)
            } else {
                activityItem = Gson().fromJson(getIntent().getStringExtra("activity"), DataItem::class.java)
            }
            // The !! calls require id, activity and frequency to be present; a missing one throws
            // here.
            requestParams.put("activityId", activityItem.id!!)
            binding.headingText.setText(activityItem.activity!!.name)
            binding.subHeadingText.setText("Frequency " + activityItem.frequency!!.name)
            showLoader()
            val id = activityItem.id
            if (NetworkHelper.isNetworkConnected(viewModel.context)) {
                val params = NetworkHelper.getRequestParams(true)
                params.put("id", id)
                val apiRepository = viewModel.repository
                // The shared repository is pointed at this view model's live data, so both errors
                // and the form reply are delivered to this screen's observers.
                apiRepository.errorData = viewModel.errorData
                apiRepository.responseData = viewModel.activityForm
                apiRepository.apiService.getActivityForm(NetworkHelper.getRequestHeaders(true), params.get("id").toString())
                    .enqueue(ServerResponseCallback(apiRepository, 10007))
            } else {
                // Offline, no request is sent and the INTERNET_CONNECTION action goes to the
                // ResultCallback2 observer.
                viewModel.action.value = FormAction.INTERNET_CONNECTION
            }
        }
    }

    /**
     * Returns true at the first item with one of the four attachment types; an empty form gives
     * false.
     */
    fun hasAttachmentItems(): Boolean {
        for (item in formItems) {
            when (item.getType()) {
                "multi_images", "file", "audio", "video" -> return true
            }
        }
        return false
    }

    /**
     * Every attachment-type item must be selected, and the first unselected one stops the check
     * with a message naming it. Sizes are summed in megabytes as stored by onFileSelected: 5.4 +
     * 7.0 = 12.4 is over 12 and fails, with the dialog showing Math.round(12.4) = 12 MB, while
     * exactly 12.0 passes.
     */
    fun validateAttachments(): Boolean {
        var totalSize = 0.0
        for (item in formItems) {
            when (item.getType()) {
                "multi_images", "file", "audio", "video" -> {
                    if (!item.isSelected()) {
                        showMessage("Please attach " + item.getTitle())
                        return false
                    }
                    totalSize = totalSize + item.getFileSize()
                }
            }
        }
        if (totalSize > 12) {
            showMessageDialog("File sizes should not greater than 12 MB. Your request size is " + Math.round(totalSize) + " MB", false)
            return false
        }
        return true
    }

    /**
     * The item is stored in the view's tag so that the result callback can tell which field the
     * pick belongs to, and then control passes to the picker.
     */
    fun requestAttachment(imageView: ImageView, item: FormItem) {
        currentImageView = imageView
        currentImageView.setTag(R.string.tag_form_item, item)
        mediaPicker!!.methodRequiresPermission()
    }

    /**
     * A null path is ignored. The size is stored in megabytes; for example, a 3,145,728-byte file
     * gives 3,145,728 / 1024 / 1024 = 3.0.
     */
    override fun onFileSelected(filePath: String?, requestCode: Int, data: Uri?) {
        if (filePath != null) {
            val bitmap: Bitmap?
            currentImageView.setTag(R.string.tag_path, filePath)
            val item = currentImageView.getTag(R.string.tag_form_item) as FormItem
            item.setSelected(true)
            item.setFileSize((File(filePath).length() / 1024.0) / 1024.0)
            when (item.getType()) {
                "multi_images" -> {
                    // Image items keep the encoded bitmap both in attachmentPaths and on the view,
                    // then fall through to the rounded preview below.
                    bitmap = AppUtils.decodeSampledBitmap(filePath)
                    val encodedString = ImageEncoder.encodeBitmap(bitmap)
                    attachmentPaths.put(item.getName(), encodedString)
                    currentImageView.setTag(R.string.tag_value, encodedString)
                    currentImageView.setTag(R.string.tag_type, "multi_images")
                }
                "file" -> {
                    bitmap = AppUtils.decodeSampledBitmap(filePath)
                    val encodedString = ImageEncoder.encodeBitmap(bitmap)
                    attachmentPaths.put(item.getName(), encodedString)
                    // With requestCode 1 a file item keeps the encoded image and falls through to
                    // the preview. Any other code shows a generic file icon, tags the view as
                    // audio and returns before the preview.
                    when (requestCode) {
                        1 -> {
                            currentImageView.setTag(R.string.tag_value, encodedString)
                            currentImageView.setTag(R.string.tag_type, "file")
                        }
                        else -> {
                            currentImageView.setBackground(null)
                            currentImageView.setImageResource(R.drawable.db_chose_file)
                            currentImageView.setTag(R.string.tag_type, "audio")
                            return
                        }
                    }
                }
                "audio" -> {
                    // When a content Uri is returned, it is copied to a local file and that copy's
                    // path is stored instead of filePath.
                    val audioPath = if ((data != null)) AppUtils.copyUriToFile(this, data) else filePath
                    currentImageView.setBackground(null)
                    currentImageView.setImageResource(R.drawable.db_audio_file)
                    currentImageView.setScaleType(ScaleTypes.centerCropScale)
                    currentImageView.setTag(R.string.tag_type, "audio")
                    attachmentPaths.put(item.getName(), audioPath)
                    return
                }
                "video" -> {
                    attachmentPaths.put(item.getName(), filePath)
                    // The video entry keeps the raw path. Its preview is a micro thumbnail, and if
                    // none can be made, Glide loads the file directly.
                    val videoThumb = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MICRO_KIND)
                    if (videoThumb != null) {
                        currentImageView.setImageBitmap(videoThumb)
                    } else {
                        Glide
                                .with(this)
                                .load(filePath)
                                .centerCrop()
                                .into(currentImageView)
                    }
                    currentImageView.setTag(R.string.tag_type, "video")
                    currentImageView.setScaleType(ScaleTypes.centerCropScale)
                    return
                }
                else -> return
            }
            // Image previews get rounded corners
            val radius: Float = getResources().getDimension(R.dimen.value_15)
            // Only the multi_images branch and the requestCode-1 file branch reach this point, and
            // they are the only ones that assign bitmap.
            currentImageView.setScaleType(ScaleTypes.centerCropScale)
            currentImageView.setImageBitmap(AppUtils.roundCorners(bitmap, radius, radius, radius, radius))
        }
    }

    /**
     * Codes 1, 2, 5 and 6 with RESULT_OK go to mediaPicker, which reports back through
     * onFileSelected. Code 3 is handled here as an audio pick. Cancelled results and any other
     * codes do nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> if (resultCode == RESULT_OK) mediaPicker?.handleActivityResult(this, requestCode, resultCode, data)

            2 -> if (resultCode == RESULT_OK) mediaPicker?.handleActivityResult(this, requestCode, resultCode, data)

            3 -> if (resultCode == RESULT_OK) {
                // Assumes a result intent carrying a Uri.
                val uri = data!!.getData()
                val audioPath = AppUtils.copyUriToFile(this, uri)
                File(audioPath)
                currentImageView.setBackground(null)
                currentImageView.setImageResource(R.drawable.db_chose_file)
                currentImageView.setTag(R.string.tag_type, "audio")
                currentImageView.setScaleType(ScaleTypes.centerCropScale)
                currentImageView.setTag(R.string.tag_path, audioPath)
                val item = currentImageView.getTag(R.string.tag_form_item) as FormItem
                // This path sets the selected flag but no file size, so an audio pick made here
                // adds nothing to the validateAttachments total.
                attachmentPaths.put(item.getName(), audioPath)
                item.setSelected(true)
            }
            5 -> if (resultCode == RESULT_OK) mediaPicker?.handleActivityResult(this, requestCode, resultCode, data)

            6 -> if (resultCode == RESULT_OK) mediaPicker?.handleActivityResult(this, requestCode, resultCode, data)
        }
    }

    /**
     * Shows the success sheet for the given activity id, then gives it a SubmissionFormBuilder
     * bound to this activity as its listener.
     */
    fun showSubmissionSuccess(activityId: String?) {
        val sheet = SubmissionSucessBottomSheet(activityId)
        sheet.show(supportFragmentManager, sheet.tag)
        sheet.listener = SubmissionFormBuilder(this)
    }
}
