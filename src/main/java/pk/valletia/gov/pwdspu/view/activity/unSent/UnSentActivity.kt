/*
 * Shows a list of unsent records through a data-bound layout and a ListPresenter whose four
 * observable streams are each handed to a handler object bound to this activity. Each resume
 * reloads the list, and resend sends one record again, reporting back through the presenter's
 * action stream. The loader that resend shows is hidden by showEmptyState.
 */
package pk.valletia.gov.pwdspu.view.activity.unSent

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.UnsentListBaseBinding
import app.callback.ResultCallback
import app.callback.ResultHandler
import handler.ItemHandler
import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.data.database.table.UnSent
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication
import repository.AuthRepository
import request.SendRequest
import app.transport.ListenerAdapter
import unsent.ListPresenter
import unsent.LoadTask

class UnSentActivity : BaseActivity() {

    lateinit var viewModel: ListPresenter
    lateinit var authRepository: AuthRepository
    lateinit var binding: UnsentListBaseBinding
    @JvmField
    var sentItem: UnSent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate<UnsentListBaseBinding>(
                layoutInflater, R.layout.activity_un_sent, null, false
            )
        setContentView(binding.root)
        // The presenter comes from this activity's ViewModelStore and the inherited repository
        // factory, so it outlives configuration changes.
        viewModel = ViewModelProvider(viewModelStore, repository)[ListPresenter::class.java]
        binding.setViewModel(viewModel)
        // Each observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.action.observe(this, ResultHandler(this, 17))
        viewModel.errors.observe(this, ListenerAdapter(this, 15))
        viewModel.emptyState.observe(this, ItemHandler(this, 11))
        viewModel.messages.observe(this, ResultCallback(this, 14))
    }

    override fun onResume() {
        super.onResume()
        val unsentItems = arrayListOf<Any>()
        // A new empty list is passed on every resume, so returning to the screen always reloads
        // the records.
        LoadTask(viewModel, BaseApplication.instance.currentActivity, unsentItems).execute()
    }

    fun resend(item: UnSent) {
        // Nothing here hides this loader; showEmptyState does.
        showLoader()
        // The send result is posted to viewModel.action, which onCreate observes.
        SendRequest(
            viewModel.repository, BaseApplication.instance.currentActivity, item, viewModel.action
        ).execute()
    }

    /**
     * Exactly one of the list and the not-found text is visible at a time.
     */
    fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.recyclerView.visibility = View.GONE
            binding.tvDataNotFound.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.tvDataNotFound.visibility = View.GONE
        }
        hideLoader()
    }

}
