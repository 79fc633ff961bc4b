package pk.valletia.gov.pwdspu.view.activity.emailSupport

import app.binding.ContactFormBindingBase
import app.callback.ResultHandler
import callback.StateCallback
import app.transport.ListenerAdapter
import app.network.NetworkHelper
import support.ContactViewModel
import support.SupportLoader
import util.ItemAdapter
import watcher.TextInputWatcher

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import java.util.ArrayList

import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.data.network.api.response.support.ModuleItem
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class SupportActivity : BaseActivity() {
    companion object {
        @JvmStatic
        val DEFAULT_VALUE = 0
    }

    lateinit var binding: ContactFormBindingBase
    lateinit var viewModel: ContactViewModel
    lateinit var moduleAdapter: ItemAdapter<ModuleItem>

    /**
     * Built once per activity instance with the flag true; ForgotPasswordActivity builds its
     * params with false.
     */
    var requestParams: MutableMap<String, Any?> = NetworkHelper.createParams(true)
    /**
     * Starts empty; nothing in this class adds to it.
     */
    var moduleItems: ArrayList<ModuleItem> = ArrayList()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDataBinding.h(
            layoutInflater,
            R.layout.activity_email_support,
            null,
            false,
            null
        ) as ContactFormBindingBase
        setContentView(binding.q)

        val a1 =
            ViewModelProvider(this, repository)
        this.viewModel = a1[ContactViewModel::class.java]
        binding.setViewModel(viewModel)

        // The watcher receives the same field it is attached to.
        binding.messageField.addTextChangedListener(TextInputWatcher(binding.messageField))

        viewModel.actionCode.e(this, StateCallback(this, 9))
        viewModel.serverResponse.e(this, ResultHandler(this, 12))
        viewModel.errorMessage.e(this, ListenerAdapter(this, 10))
        // Loading starts only after the binding and all three observers are in place.
        SupportLoader(this, this)
            .load()
    }


}
