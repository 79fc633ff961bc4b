/*
 * Collects sign-up details, checks them locally, verifies the phone number with Firebase phone
 * authentication and only then posts the saved form to the server. onSignUp fills params from the
 * form, rejects an invalid CNIC or a short password, stores the phone number on
 * PhoneVerifyViewModel and starts verification with the view model's callbacks. register sends
 * that same params map, so onSignUp must have filled it first. Its reply goes to
 * serverResponseLiveData because the shared repository is pointed there before the call. The
 * observers registered in onCreate react to verification, action, response, result and error
 * updates from the view model.
 */
package pk.valletia.gov.pwdspu.view.activity.signup

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import app.binding.AbstractSignUpBinding
import app.forms.FormValueCollector
import app.network.NetworkHelper
import app.network.ServerResponseCallback
import app.callback.ResultCallback
import app.callback.ResultCallback2
import app.callback.ResultHandler
import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication
import app.auth.phone.PhoneVerifyViewModel
import common.ActivityInitializer
import common.AppUtils
import watcher.TextWatcherAdapter
import java.util.concurrent.TimeUnit

class SignUpActivity : BaseActivity() {

    lateinit var binding: AbstractSignUpBinding
    lateinit var viewModel: PhoneVerifyViewModel
    /**
     * onSignUp assigns this map and register reads it; it stays null until the first sign-up
     * attempt, and register needs it non-null.
     */
    var params: MutableMap<String, Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityInitializer.initialize()

        viewModel = ViewModelProvider(this, repository).get(PhoneVerifyViewModel::class.java)
        binding.setViewModel(viewModel)

        binding.cnicField.addTextChangedListener(TextWatcherAdapter(binding.cnicField))

        viewModel.verifiedLiveData.observe(this, ResultCallback2(this, 7))
        viewModel.action.observe(this, ResultHandler(this, 16))
        viewModel.serverResponseLiveData.observe(this, ResultCallback(this, 13))
        viewModel.result.observe(this, ResultCallback2(this, 13))
        viewModel.errorMessage.observe(this, Observer { message -> showMessage(message) })
    }

    /**
     * When sign Up button is clicked
     *
     * @param view // is not being used
     */
    fun onSignUp(view: View) {
        var valid = false
        params = NetworkHelper.getRequestParams(false)
        // A non-empty returned string is a form validation message, and the CNIC and password
        // checks below then do not run.
        val message = FormValueCollector.collectFromContainer(binding.formLayout, params!!, false)
        if ((message != null) && (!message.equals("", ignoreCase = true))) {
            showMessage(message)
        } else {
            // The CNIC is optional: only a non-blank, trimmed value goes through isValidCnic. Both
            // passwords need at least 8 characters, so 7 characters in either field shows the
            // length message. The first branch that matches wins.
            when {
                (binding.cnicField.text.toString().trim().isNotEmpty()) && ((binding.cnicField.text == null) || (!AppUtils.isValidCnic(binding.cnicField.text.toString().trim()))) -> showMessage("Please enter valid cnic")
                (binding.passwordField.text!!.length < 8) || (binding.confirmPasswordField.text!!.length < 8) -> showMessage("Password minimum 8 length of characters")
                else -> valid = true
            }
            // valid stays false whenever one of the checks above showed a message, so no code is
            // sent.
            if (valid) {
                val phoneNumber: String = binding.phoneField.phoneNumber()
                // The view model keeps the number, because the verification callbacks run later
                // and outside this method.
                viewModel.phoneNumber = phoneNumber;
                viewModel.showProgress("Sending verification code...", 100);
                var mAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance())
                // Verification waits up to 60 seconds. Its outcome goes to viewModel.callbacks,
                // and the activity used for the callbacks comes from BaseApplication rather than
                // from this.
                val options = PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(BaseApplication.instance.currentActivity)                 // Activity (for callback binding)
                        .setCallbacks(viewModel.callbacks)          // OnVerificationStateChangedCallbacks
                        .build()
                PhoneAuthProvider.verifyPhoneNumber(options)
            }
        }
    }

    /**
     * The phone number is verified: the collected form goes to the server.
     */
    fun register() {
        showLoader()
        val repository = viewModel.repository
        // Routing the reply to serverResponseLiveData before enqueue delivers it to the
        // ResultCallback observer registered in onCreate.
        repository.responseData = viewModel.serverResponseLiveData
        repository.apiService.signUp(NetworkHelper.getRequestHeaders(false), params!!)
            .enqueue(ServerResponseCallback(repository, 10003))
    }

    /**
     * When already account TextView is clicked
     *
     * @param view // is not being used
     */
    fun onAlreadyAccount(view: View) {
        // Closes this screen without starting a new sign-in screen.
        finish()
    }

    /**
     * When eye show confirm password imageview is clicked
     *
     * @param view // is not being used
     */
    fun onShowConfirmPassword(view: View) {
        AppUtils.togglePasswordVisibility(binding.confirmPasswordField, binding.confirmPasswordEyeIcon)
    }

    /**
     * When eye show password imageview is clicked
     *
     * @param view // is not being used
     */
    fun onShowPassword(view: View) {
        AppUtils.togglePasswordVisibility(binding.passwordField, binding.passwordEyeIcon)
    }
}
