/*
 * Lists the available frequencies and opens the advertisement list for the one tapped. Each
 * onResume shows the loader and requests the frequencies again. The frequenciesData observer then
 * rebuilds the adapter and switches between the list and the empty view, which also hides the
 * loader.
 */
package pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractListBinding
import app.frequency.FrequencyAdapter
import advertisement.AdvertisementRepository
import app.callback.ResultHandler
import app.transport.ListenerAdapter
import com.google.gson.Gson
import navigation.Navigator
import pk.valletia.gov.pwdspu.data.network.api.response.frequency.FrequencyItem
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class SPUfrequenciesListActivity : BaseActivity() {

    lateinit var binding: AbstractListBinding
    lateinit var viewModel: AdvertisementRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, repository)[AdvertisementRepository::class.java].also {
            binding.setViewModel(it)
        }
        viewModel.loadError.observe(this, ResultHandler(this, 8))
        viewModel.action.observe(this, ListenerAdapter(this, 5))
        viewModel.frequenciesData.observe(this) { showFrequencies(it) }
    }

    fun showFrequencies(list: List<FrequencyItem>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter is created for every delivery and replaces the previous one, so the click
        // listener must be set again each time.
        val adapter = FrequencyAdapter(this, list)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener {
                position,item,action->
            val extras = Bundle()
            // The tapped item is sent as JSON under the "frequency" key, the same key that
            // AdvertisementListActivity reads in onCreate.
            extras.putString("frequency", Gson().toJson(item))
            Navigator.navigate(this, AdvertisementListActivity::class.java, false, extras)
        }
        if(adapter.itemCount>0) {
            showEmptyState(false)
        } else{
            showEmptyState(true)
        }
    }
    override fun onResume() {
        super.onResume()
        // Because the fetch runs in onResume, the list is reloaded each time the user returns from
        // an advertisement list.
        showLoader()
        viewModel.getFrequencies()
    }
    /**
     * When isEmpty is true, the empty view replaces the list. Either way, the loader is hidden.
     */
    fun showEmptyState(isEmpty:Boolean){
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tvDataNotFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
        hideLoader()
    }

}
