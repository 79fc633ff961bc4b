/*
 * Shows a paged list of performed activities. onCreate shows the loader and asks the view model
 * for the page at offset, which starts at 1; results reach addItems through observers. Each batch
 * is appended to items. The first batch also creates the adapter, the layout manager and a
 * PagingScrollListener built with this activity. Every addItems call ends in showEmptyState, which
 * hides the loader. page, loading and offset are plain mutable fields.
 */
package pk.valletia.gov.pwdspu.view.activity.performedActivities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PerformedAdapter
import app.binding.AbstractRecyclerBinding
import app.callback.ResultCallback2
import app.callback.ResultHandler
import app.performed.PagingScrollListener
import app.performed.PerformedActivitiesViewModel
import app.transport.ListenerAdapter
import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class PerformedActivitiesActivity : BaseActivity() {
    lateinit var viewModel: PerformedActivitiesViewModel
    lateinit var binding: AbstractRecyclerBinding
    var adapter: PerformedAdapter? = null
    var items = mutableListOf<DataItem>()
    @JvmField
    var page: Int = INITIAL_VALUE
    var loading: Boolean = false
    @JvmField
    var offset = 1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_performed_activities, null, false)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, repository).get(PerformedActivitiesViewModel::class.java)
        binding.setViewModel(viewModel)

        viewModel.action.observe(this, ResultCallback2(this, 11))
        viewModel.errors.observe(this, ResultHandler(this, 14))
        viewModel.activities.observe(this, ListenerAdapter(this, 12))
        // The loader stays up until showEmptyState runs, which addItems always reaches.
        showLoader()
        viewModel.loadPage(offset)
    }

    fun showEmptyState(isEmpty: Boolean) {
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // Hiding here means every batch, empty or not, takes the loader down.
        hideLoader()
    }

    fun addItems(data: List<DataItem>) {
        // Batches are appended, not replaced, so pages accumulate; repeated items are not filtered
        // out.
        items.addAll(data)
        // Setup runs only on the first batch, so just one scroll listener is ever attached; a
        // second would fire its own paging on every scroll.
        if (adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            adapter = PerformedAdapter(applicationContext, items)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addOnScrollListener(PagingScrollListener(this))
        }
        adapter!!.items = items
        // notifyDataSetChanged rebinds every row, not just the new ones.
        adapter!!.notifyDataSetChanged()
        // If the adapter reports zero rows, for example when the first page comes back empty, the
        // empty text replaces the list.
        if (adapter!!.itemCount > 0) {
            showEmptyState(false)
        } else {
            showEmptyState(true)
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
