/*
 * Shows notifications in a vertical list, driven by NotificationViewModel, which ViewModelProvider
 * builds with repository as its factory. onCreate binds the layout and hangs observers on the view
 * model's notifications, emptyState and refreshTrigger. It then sets refreshTrigger to true so
 * that observer fires once at start. While resumed, the activity sits in the listener list of
 * NotificationHub channel 0, and a matching update event sets refreshTrigger again. showEmptyState
 * swaps the list and the placeholder.
 */
package pk.valletia.gov.pwdspu.view.activity.notification

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding
import app.callback.ResultCallback
import app.events.NotificationAction
import app.events.NotificationHub
import app.events.NotificationListener
import app.events.NotificationType
import app.notification.NotificationViewModel
import app.observer.ObserverAdapter
import app.transport.ListenerAdapter
import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity
import java.util.ArrayList

class NotificationActivity : BaseActivity(), NotificationListener {
    lateinit var viewModel: NotificationViewModel
    @JvmField
    var notifications: ArrayList<Any>? = null
    lateinit var binding: ListScreenBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent and not attached, so binding.root only reaches the
        // screen through the setContentView call that follows.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_notification, null, false)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, repository).get(NotificationViewModel::class.java)
        binding.setViewModel(viewModel)

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        // Each observer is tied to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        viewModel.notifications.observe(this, ListenerAdapter(this, 11))
        viewModel.emptyState.observe(this, ObserverAdapter(this, 8))
        viewModel.refreshTrigger.observe(this, ResultCallback(this, 10))
        // setValue must run on the main thread, which onCreate does; the same assignment is
        // repeated in onUpdateNotification to reload.
        viewModel.refreshTrigger.value = true
    }

    public override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so hub events reach this screen only while it is in the
        // foreground, and the hub does not keep holding it after it leaves.
        NotificationHub.get().channels[0].listeners.remove(this)
    }

    public override fun onResume() {
        super.onResume()
        NotificationHub.get().channels[0].listeners.add(this)
    }

    override fun onUpdateNotification(type: NotificationType?, action: NotificationAction?, data: Bundle?) {
        // Only the exact pair UPDATE_NOTIFICATION type with UPDATE_NOTIFICATION action refreshes;
        // null or other values and the data bundle are ignored.
        if (type == NotificationType.UPDATE_NOTIFICATION && action == NotificationAction.UPDATE_NOTIFICATION) viewModel.refreshTrigger.value = true
    }

    fun showEmptyState(isEmpty: Boolean) {
        // The two views are always set opposite, so exactly one of list and placeholder is shown.
        binding.dataLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.noDataView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    fun onBack(view: View) {
        finish()
    }
}
