/*
 * Lists advocacy activities and opens the submission screen for the chosen one. Each onResume
 * sends a fresh list request whose response goes into viewModel.advocacyActivities. That observer
 * calls showAdvocacyList, which builds a vertical list and sends a tapped row's activity and id to
 * SubmitAdvocacyActivity. setEmptyState then switches between the list and the not-found text and
 * hides the loader.
 */
package pk.valletia.gov.pwdspu.view.activity.advocacyActivities

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.network.ServerResponseCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.RecyclerListBaseBinding
import app.transport.ListenerAdapter
import app.callback.ResultHandler
import app.network.NetworkHelper

import common.FormAction

import adapter.AdvocacyAdapter

import form.FormViewModel

import com.google.gson.Gson

import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities.AdvocacyActivitiesResponse
import pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities.AdvocacyItem
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class AdvocacyListActivity : BaseActivity() {
    lateinit var binding: RecyclerListBaseBinding
    lateinit var viewModel: FormViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(viewModelStore, repository).get(FormViewModel::class.java)
        binding.setViewModel(viewModel)
        // Observers are attached in onCreate, before onResume sends the first request.
        viewModel.errorMessage.observe(this, ResultHandler(this, 10))
        viewModel.action.observe(this, ListenerAdapter(this, 7))
        // The !! requires a non-null response, and its data is passed on as the list.
        viewModel.advocacyActivities.observe(this, Observer { response: AdvocacyActivitiesResponse? -> this.showAdvocacyList(response!!.data) })
    }

    /**
     * Runs each time the screen resumes, including on return from SubmitAdvocacyActivity, so the
     * list is fetched again each time.
     */
    public override fun onResume() {
        super.onResume()
        showLoader()
        NetworkHelper.getRequestParams(true)
        if (NetworkHelper.isNetworkConnected(viewModel.context)) {
            val apiRepository = viewModel.repository
            // The shared repository is pointed at this view model's error and list live data
            // before the call is enqueued.
            apiRepository.errorData = viewModel.errorMessage
            apiRepository.responseData = viewModel.advocacyActivities
            apiRepository.apiService.getAdvocacyActivites(NetworkHelper.getRequestHeaders(true))
                .enqueue(ServerResponseCallback(apiRepository, 10011))
        } else {
            // Offline, no request is sent and the loader shown above is left to the
            // ListenerAdapter observer.
            viewModel.action.value = FormAction.INTERNET_CONNECTION
        }
    }

    /**
     * A new layout manager and adapter are created for every response.
     */
    fun showAdvocacyList(list: List<AdvocacyItem>) {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        val adapter = AdvocacyAdapter(this, list)
        binding.recyclerView.setAdapter(adapter)
        adapter.setCallback { position: Int ->
            val intent = Intent(this@AdvocacyListActivity, SubmitAdvocacyActivity::class.java)
            // The activity goes as JSON and the id as a string, which are the two extras
            // SubmitAdvocacyActivity reads.
            intent.putExtra("activity", Gson().toJson(list.get(position).activity))
            intent.putExtra("id", list.get(position).id.toString())
            startActivity(intent)
        }
        // Both cases go through setEmptyState, so the loader is hidden whether or not the list has
        // items.
        if (adapter.getItemCount() > 0) setEmptyState(false) else setEmptyState(true)
    }

    fun setEmptyState(isEmpty: Boolean) {
        binding.recyclerView.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        binding.tvDataNotFound.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        hideLoader()
    }
}
