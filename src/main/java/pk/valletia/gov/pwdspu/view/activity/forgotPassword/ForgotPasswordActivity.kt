package pk.valletia.gov.pwdspu.view.activity.forgotPassword

import app.binding.DialogVerificationCodeBinding
import app.binding.RecoverBindingBase
import app.callback.ResultCallback
import app.callback.ResultHandler
import callback.StateCallback
import app.forgotpassword.ForgotPasswordViewModel
import app.forms.FormValueCollector
import app.network.NetworkHelper
import app.network.ServerResponseCallback
import observer.EventObserver

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.b_2
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.data.network.interfaces.ApiService
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class ForgotPasswordActivity : BaseActivity() {
    companion object {
        @JvmStatic
        val DEFAULT_VALUE = 0
    }

    lateinit var binding: RecoverBindingBase
    lateinit var verifyBinding: DialogVerificationCodeBinding
    lateinit var viewModel: ForgotPasswordViewModel

    /**
     * Stays null until a dialog is assigned; the cancel branch checks for null before dismissing.
     */
    var dialog: b_2? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ViewDataBinding.h(
                layoutInflater,
                R.layout.activity_forgot,
                null,
                false,
                null
            ) as RecoverBindingBase
        setContentView(binding.q)

        val a1 = ViewModelProvider(this, repository)
        this.viewModel = a1[ForgotPasswordViewModel::class.java]
        binding.setRecoverViewModel(viewModel)



        viewModel.actionCode.e(this, EventObserver(this, 7))
        viewModel.serverResponse.e(this, ResultCallback(this, 9))
        viewModel.statusMessage.e(this, StateCallback(this, 10))
        viewModel.errorMessage.e(this, ResultHandler(this, 13))
    }


    fun onRecoverClick(view: View) {
        val params: MutableMap<String, Any?> = NetworkHelper.createParams(
            false
        )
        // Collects the form into params; a non-empty result is a validation error
        val errorMsg = FormValueCollector.validateAndCollect(
            binding.llForm,
            params,
            false
        )

        // Both null and an empty string count as a passed validation.
        if (errorMsg == null || errorMsg.equals(
                "",
                ignoreCase = true
            )
        ) {
            showLoader()
            // The trimmed phone number is stored here and read back as "username" in the verify
            // branch.
            viewModel.username.j(binding.etPhone.phoneNumber().toString().trim())
            val recoverViewModel = viewModel
            val authRepository = recoverViewModel.authRepository
            val response = recoverViewModel.serverResponse
            val error = recoverViewModel.errorMessage
            // signup_type is always sent as "0" on this request.
            params["signup_type"] = "0"
            // The repository's response and error targets are set to this view model's fields
            // before the call is queued, so the callback for request code 10004 reports into them.
            authRepository.responseData = response
            authRepository.errorData = error
            (authRepository.apiService as ApiService).forgetPassword(NetworkHelper.createHeaders(false), params)
                .enqueue(ServerResponseCallback(authRepository, 10004))
        } else {
            showMessage(errorMsg)
        }
    }

    public override fun onClick(view: View) {
        when (view.getId()) {
            R.id.tv_send_code -> viewModel.actionCode.j(7)
            R.id.btn_verify -> {
                // Trimming first means a whitespace-only entry is treated the same as an empty
                // one.
                if (!verifyBinding.etVerificationCode.text.toString().trim().equals("", ignoreCase = true)) {
                    val params = NetworkHelper.createParams(
                        false
                    )
                    showLoader()
                    params["code"] = verifyBinding.etVerificationCode.text.toString().trim()
                    params["username"] = viewModel.username.d().toString().trim()
                } else {
                    // A blank code shows an inline field error and moves focus back to the field.
                    verifyBinding.etVerificationCode.error = "Enter verification code"
                    verifyBinding.etVerificationCode.requestFocus()
                }
            }
            R.id.btn_cancel -> {
                // Dismisses only a dialog that exists and is showing; otherwise cancel does
                // nothing.
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        }
    }

}
