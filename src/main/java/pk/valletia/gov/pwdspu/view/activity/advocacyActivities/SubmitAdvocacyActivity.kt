/*
 * Shows the submission form for one advocacy activity. onCreate parses the Activity passed as
 * JSON, puts the passed id into requestParams as activityId, hands the activity's locations to
 * LocationsLoader and shows the activity name. Image picks go through mediaPicker and return
 * through onFileSelected, which previews the image in imageView and tags the view with its path.
 * imageView is a lateinit and must be assigned before a pick result arrives.
 */
package pk.valletia.gov.pwdspu.view.activity.advocacyActivities

import app.binding.FormSpinnerBaseBinding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.network.NetworkHelper

import form.FormViewModel
import advocacy.LocationSelectedListener
import advocacy.LocationsLoader

import common.AdvertisementAdapterHelper
import common.AppUtils
import common.FormAction
import app.callback.ResultCallback2
import app.callback.ResultHandler
import app.transport.ListenerAdapter
import common.ScaleTypes
import util.ItemAdapter

import com.google.gson.Gson

import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities.Activity
import pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities.ActivityLocations
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class SubmitAdvocacyActivity : BaseActivity(), AdvertisementAdapterHelper.Callback {
    lateinit var viewModel: FormViewModel
    lateinit var binding: FormSpinnerBaseBinding
    @JvmField
    var mediaPicker: AdvertisementAdapterHelper? = null
    @JvmField
    var requestParams = NetworkHelper.getRequestParams(true)
    lateinit var imageView: ImageView
    lateinit var locationSpinner: ItemAdapter<ActivityLocations>
    @JvmField
    var locations = ArrayList<ActivityLocations>()

    companion object {
        const val DEFAULT_ZERO = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormSpinnerBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(viewModelStore, repository).get(FormViewModel::class.java)
        binding.setViewModel(viewModel)

        // Observers are attached before the picker and the locations are set up.
        viewModel.action.observe(this, ResultCallback2(this, 8))
        viewModel.errorMessage.observe(this, ResultHandler(this, 11))

        viewModel.responseData.observe(this, ListenerAdapter(this, 8))
        // This activity is passed as the picker's Callback, so picked files come back through
        // onFileSelected.
        mediaPicker = AdvertisementAdapterHelper(this, null, DEFAULT_ZERO, this, 2)
        if (getIntent().getExtras() != null) {
            val activity: Activity = Gson().fromJson(getIntent().getStringExtra("activity"), Activity::class.java)
            // The id arrives as a string extra, which is how AdvocacyListActivity sends it.
            requestParams.put("activityId", getIntent().getStringExtra("id"))
            val locationsList = activity.locationsList
            LocationsLoader(this, this, locationsList).load()
            binding.headingText.setText(activity.name)
        }

        // The spinner listener is set even when no extras were passed.
        binding.spinner.onItemSelectedListener = (LocationSelectedListener(this))
    }

    /**
     * A null path is ignored. Both the path tag and the value tag hold the raw file path, not an
     * encoded image. The preview is decoded from the file and given rounded corners.
     */
    override fun onFileSelected(filePath: String?, requestCode: Int, data: Uri?) {
        if (filePath != null) {
            imageView.setTag(R.string.tag_path, filePath)
            val bitmap = AppUtils.decodeSampledBitmap(filePath)
            imageView.setTag(R.string.tag_value, filePath)
            val radius: Float = getResources().getDimension(R.dimen.value_15)
            imageView.setScaleType(ScaleTypes.centerCropScale)
            imageView.setImageBitmap(AppUtils.roundCorners(bitmap, radius, radius, radius, radius))
        }
    }

    /**
     * Only codes 1 and 2 with RESULT_OK are passed to mediaPicker; cancelled results and any other
     * codes are ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> if (resultCode == RESULT_OK) mediaPicker?.handleActivityResult(this, requestCode, resultCode, data)

            2 -> if (resultCode == RESULT_OK) mediaPicker?.handleActivityResult(this, requestCode, resultCode, data)
        }
    }
}
