/*
 * Runs password recovery in two steps. onRecoverClick validates the form, keeps the phone number
 * in viewModel.username and sends forgetPassword. The btn_verify branch of onClick later sends
 * that username with the typed code to verifyCode. Before each call the view model's shared
 * repository is pointed at the LiveData that should receive the outcome, which the observers from
 * onCreate handle.
 */
package pk.valletia.gov.pwdspu.view.activity.forgotPassword

import app.binding.DialogVerificationCodeBinding
import app.binding.RecoverBindingBase
import app.callback.ResultCallback
import app.callback.ResultHandler
import app.callback.ResultCallback2
import app.forgotpassword.ForgotPasswordViewModel
import app.forms.FormValueCollector
import app.network.NetworkHelper
import app.network.ServerResponseCallback
import observer.EventObserver

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity

class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: RecoverBindingBase
    lateinit var verifyBinding: DialogVerificationCodeBinding
    lateinit var viewModel: ForgotPasswordViewModel

    /**
     * Nothing here creates it; btn_cancel only dismisses it when it is non-null and showing.
     */
    @JvmField
    var dialog: AlertDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.activity_forgot,
                null,
                false
            )
        setContentView(binding.root)

        this.viewModel = ViewModelProvider(this, repository)[ForgotPasswordViewModel::class.java]
        binding.setRecoverViewModel(viewModel)



        // result receives 7 from the tv_send_code branch of onClick; the other three fields are
        // filled by the repository calls started in onRecoverClick and onClick.
        viewModel.result.observe(this, EventObserver(this, 7))
        viewModel.serverResponse.observe(this, ResultCallback(this, 9))
        viewModel.verifyCodeResponse.observe(this, ResultCallback2(this, 10))
        viewModel.errorMessage.observe(this, ResultHandler(this, 13))
    }


    fun onRecoverClick(view: View) {
        val params: MutableMap<String, Any?> = NetworkHelper.getRequestParams(
            false
        )
        // Collects the form into params; a non-empty result is a validation error
        val errorMsg = FormValueCollector.collectFromContainer(
            binding.llForm,
            params,
            false
        )

        // Null or an empty string means the form passed validation; anything else is shown as the
        // message and no request is sent.
        if (errorMsg == null || errorMsg.equals(
                "",
                ignoreCase = true
            )
        ) {
            showLoader()
            // Kept in the view model so the verify step in onClick can send it as username.
            viewModel.username.value = binding.etPhone.phoneNumber().toString().trim()
            val authRepository = viewModel.repository
            params["signup_type"] = "0"
            // Both requests share this repository, so its response and error targets are
            // reassigned before each call is queued; here a reply goes to serverResponse.
            authRepository.responseData = viewModel.serverResponse
            authRepository.errorData = viewModel.errorMessage
            authRepository.apiService.forgetPassword(NetworkHelper.getRequestHeaders(false), params)
                .enqueue(ServerResponseCallback(authRepository, 10004))
        } else {
            showMessage(errorMsg)
        }
    }

    public override fun onClick(view: View) {
        when (view.getId()) {
            R.id.tv_send_code -> viewModel.result.value = 7
            R.id.btn_verify -> {
                // verifyBinding is lateinit and must already be assigned when this branch runs; a
                // code that is blank after trimming gets a field error and no request.
                if (!verifyBinding.etCode.text.toString().trim().equals("", ignoreCase = true)) {
                    val params = NetworkHelper.getRequestParams(
                        false
                    )
                    showLoader()
                    params["code"] = verifyBinding.etCode.text.toString().trim()
                    // Comes from the recover step; a null value would become the text null here.
                    params["username"] = viewModel.username.value.toString().trim()
                    // The reply goes to verifyCodeResponse (on to ChangePasswordActivity) and a
                    // failure's message to errorMessage.
                    val authRepository = viewModel.repository
                    authRepository.responseData = viewModel.verifyCodeResponse
                    authRepository.errorData = viewModel.errorMessage
                    authRepository.apiService.verifyCode(NetworkHelper.getRequestHeaders(false), params)
                        .enqueue(ServerResponseCallback(authRepository, 10013))
                } else {
                    verifyBinding.etCode.error = "Enter verification code"
                    verifyBinding.etCode.requestFocus()
                }
            }
            R.id.btn_cancel -> {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        }
    }

}
