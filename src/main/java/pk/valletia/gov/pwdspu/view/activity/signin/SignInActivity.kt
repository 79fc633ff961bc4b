/*
 * Shows the sign-in form and sends what the user typed to the server's sign-in endpoint through
 * AuthViewModel's repository. onCreate must run before any click handler, because it inflates the
 * binding, creates the view model and registers observers on the view model's error, action,
 * response and result LiveData. onLogin fills a request map from the form and stops at the first
 * validation message. Otherwise it checks connectivity and then enqueues the call, pointing the
 * shared repository at signInResponse first so the reply reaches the observer registered here. The
 * remaining handlers open the sign-up or forgot-password screens or toggle password visibility.
 */
package pk.valletia.gov.pwdspu.view.activity.signin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.AbstractFormBinding
import app.forms.FormValueCollector
import navigation.Navigator
import app.network.NetworkHelper
import app.network.ServerResponseCallback
import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity
import pk.valletia.gov.pwdspu.view.activity.forgotPassword.ForgotPasswordActivity
import pk.valletia.gov.pwdspu.view.activity.signup.SignUpActivity
import auth.AuthViewModel
import app.callback.ResultCallback2
import app.callback.ResultHandler
import app.transport.ListenerAdapter
import common.ActivityInitializer
import common.AppUtils
import common.FormAction
import watcher.TextWatcherAdapter

class SignInActivity : BaseActivity() {
    lateinit var binding: AbstractFormBinding
    lateinit var viewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractFormBinding.inflate(layoutInflater)
        // Setting the lifecycle owner lets LiveData expressions bound in the layout refresh the
        // views while this activity is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        ActivityInitializer.initialize()
        // The repository inherited from BaseActivity is passed as the ViewModelProvider factory.
        viewModel = ViewModelProvider(this, repository).get(AuthViewModel::class.java)
        binding.setViewModel(viewModel)

        // The watcher is built on the same CNIC field it listens to, so it reacts to each edit of
        // that field.
        binding.cnicInput.addTextChangedListener(TextWatcherAdapter(binding.cnicInput))

        viewModel.errorMessage.observe(this, Observer { message -> showMessage(message) })
        viewModel.action.observe(this, ResultHandler(this, 16))
        // A successful reply saves the session, which then moves on to the dashboard.
        viewModel.signInResponse.observe(this, ListenerAdapter(this, 14))
        viewModel.result.observe(this, ResultCallback2(this, 13))
    }

    /**
     * When forgot password TextView is clicked
     *
     * @param view // is not being used
     */
    fun onForgotPassword(view: View) {
        Navigator.navigate(BaseApplication.instance.currentActivity, ForgotPasswordActivity::class.java, false)
    }

    /**
     * When login button is clicked
     *
     * @param view // is not being used
     */
    fun onLogin(view: View) {
        val map = NetworkHelper.getRequestParams(false)
        // Values from the fields under formLayout go into map; a returned non-empty string is a
        // validation message and no request is sent.
        val message = FormValueCollector.collectFromContainer(binding.formLayout, map, false)
        if (message != null && !message.equals("", ignoreCase = true)) {
            showMessage(message)
        } else {
            showLoader()
            if (NetworkHelper.isNetworkConnected(viewModel.context)) {
                val repository = viewModel.repository
                // This must happen before enqueue, because the callback receives the repository
                // whose responseData now points at signInResponse.
                repository.responseData = viewModel.signInResponse
                repository.apiService.signIn(NetworkHelper.getRequestHeaders(false), map)
                        .enqueue(ServerResponseCallback(repository, 10001))
            } else viewModel.action.value = FormAction.INTERNET_CONNECTION
        }
    }

    /**
     * When sign up TextView is clicked
     *
     * @param view // is not being used
     */
    fun onSignUp(view: View) {
        Navigator.navigate(BaseApplication.instance.currentActivity, SignUpActivity::class.java, false)
    }

    /**
     * When eye show password imageview is clicked
     *
     * @param view // is not being used
     */
    fun onEye(view: View) {
        AppUtils.togglePasswordVisibility(binding.passwordInput, binding.passwordEyeIcon)
    }
}
