/*
 * Shows the support contact form: onCreate inflates it, builds a ContactViewModel through the
 * inherited repository factory, binds it to the layout and attaches a watcher to the message
 * field. Three LiveData fields of the view model are observed before SupportLoader starts, so
 * whatever the loader posts already has a receiver.
 */
package pk.valletia.gov.pwdspu.view.activity.emailSupport

import app.binding.ContactFormBindingBase
import app.callback.ResultHandler
import app.callback.ResultCallback2
import app.transport.ListenerAdapter
import app.network.NetworkHelper
import app.contact.ContactViewModel
import support.SupportLoader
import util.ItemAdapter
import watcher.TextInputWatcher

import android.os.Bundle
import androidx.databinding.ViewDataBinding

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import java.util.ArrayList

import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.data.network.api.response.support.ModuleItem
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class SupportActivity : BaseActivity() {
    lateinit var binding: ContactFormBindingBase
    lateinit var viewModel: ContactViewModel
    lateinit var moduleAdapter: ItemAdapter<ModuleItem>

    @JvmField
    var requestParams: MutableMap<String, Any?> = NetworkHelper.getRequestParams(true)
    @JvmField
    var moduleItems: ArrayList<ModuleItem> = ArrayList()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_email_support,
            null,
            false
        )
        setContentView(binding.root)

        this.viewModel = ViewModelProvider(this, repository)[ContactViewModel::class.java]
        binding.setViewModel(viewModel)

        binding.messageField.addTextChangedListener(TextInputWatcher(binding.messageField))

        viewModel.action.observe(this, ResultCallback2(this, 9))
        viewModel.serverResponse.observe(this, ResultHandler(this, 12))
        viewModel.responseData.observe(this, ListenerAdapter(this, 10))
        // Started last, after binding, view model and observers exist; it receives this activity
        // in both arguments.
        SupportLoader(this, this)
            .load()
    }


}
