/*
 * Shows the advertisement activities for one frequency, which the frequencies screen passes in as
 * JSON. onCreate binds the layout, obtains the view model and subscribes to its live data. When
 * activity data arrives, the list is rebuilt, and either it or a no-data text is shown, which also
 * hides the loader. Loading is requested from onCreate and again from every onResume, but only
 * when a frequency was parsed.
 */
package pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdvertisementChannelBaseBinding
import app.network.NetworkHelper
import advertisement.AdvertisementRepository
import app.callback.ResultCallback
import app.callback.ResultHandler
import app.transport.ListenerAdapter
import advertisement.AdvertisementAdapter
import com.google.gson.Gson
import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem
import pk.valletia.gov.pwdspu.data.network.api.response.frequency.FrequencyItem
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class AdvertisementListActivity : BaseActivity(), AdvertisementAdapter.ListHost {
   lateinit var binding: AdvertisementChannelBaseBinding
    lateinit var viewModel: AdvertisementRepository
    lateinit var adapter:AdvertisementAdapter
    var frequency:FrequencyItem? = null

    lateinit var dataItem:DataItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AdvertisementChannelBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerViewAdvertisementChannel.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        viewModel = ViewModelProvider(this, repository)[AdvertisementRepository::class.java].also {
            binding.setViewModel(it)
        }
        viewModel.action.observe(this, ResultHandler(this, 7))
        viewModel.loadError.observe(this, ListenerAdapter(this, 4))
        viewModel.savedActivities.observe(this, ResultCallback(this, 4))
        // data!! expects every activities response to carry a list, so a response whose data is
        // null throws here.
        viewModel.activitiesData.observe(this) { response -> showAdvertisements(response.data!!) }
        viewModel.errorData.observe(this) { }

        // Without extras no frequency is parsed, so the headings stay as laid out and nothing
        // loads, including on resume.
        if (intent.extras !== null) {
            frequency = Gson().fromJson(
                intent.getStringExtra("frequency"),
                FrequencyItem::class.java
            )
            binding.tvHeading.text = "Frequency "+frequency!!.name
            binding.tvSubHeading.visibility= View.GONE
            loadAdvertisements()
        }
    }

    fun loadAdvertisements(){
        // onCreate and onResume both run when the screen first starts, so the first open sends
        // this request twice.
        if (frequency !== null){
            showLoader()
            val params = NetworkHelper.getRequestParams(true)
            // The request asks only for records with performed set to 0 that belong to the chosen
            // frequency id, on top of the common parameters.
            params["performed"] = 0
            params["frequency"] = frequency!!.id
            viewModel.getActivities(params)
        }
    }
    fun showAdvertisements(list: List<DataItem>) {
        binding.recyclerViewAdvertisementChannel.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each delivery replaces the adapter and layout manager, and the host is attached
        // afterwards for adapter callbacks.
        adapter = AdvertisementAdapter(this, list)
        binding.recyclerViewAdvertisementChannel.adapter = adapter
        adapter.host = this
        // An empty list, for example zero items, switches to the no-data text.
        if(adapter.itemCount>0) {
            showEmptyState(false)
        } else{
            showEmptyState(true)
        }
    }
    /**
     * When isEmpty is true, the no-data text is shown instead of the list. Either way, this ends the
     * loader.
     */
    fun showEmptyState(isEmpty:Boolean){
        binding.recyclerViewAdvertisementChannel.visibility = if (isEmpty)View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (isEmpty)View.VISIBLE else View.GONE
        hideLoader()
    }

    override fun onResume() {
        super.onResume()
        loadAdvertisements()
    }

}
