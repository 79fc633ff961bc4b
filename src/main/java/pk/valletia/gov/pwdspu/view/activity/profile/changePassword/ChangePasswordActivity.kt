/*
 * Changes the user's password on two paths. If the intent carries extras, userId and username come
 * from them and the old-password field is hidden; otherwise the signed-in session supplies the
 * identity. onChangePass checks the fields in a fixed order and stops at the first failure with a
 * message. On success it fills params and points the repository's shared LiveData fields at this
 * screen's view model. It then enqueues one of two calls, with observers on result, responseData,
 * loading and response reacting to the outcome.
 */
package pk.valletia.gov.pwdspu.view.activity.profile.changePassword

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.EditFormBinding
import app.callback.ResultCallback
import app.callback.ResultHandler
import app.network.NetworkHelper
import app.network.ServerResponseCallback
import app.observer.ObserverAdapter
import app.password.ChangePasswordViewModel
import session.SessionStore
import app.transport.ListenerAdapter
import common.AppUtils
import common.PrefsStore
import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication

class ChangePasswordActivity : BaseActivity() {
    lateinit var viewModel: ChangePasswordViewModel
    lateinit var binding: EditFormBinding
    /**
     * params is built once per activity and reused on every tap, so keys written by an earlier
     * attempt stay in it and are overwritten each time.
     */
    var params = NetworkHelper.getRequestParams(false)
    /**
     * An empty userId marks the signed-in path; onChangePass tests it with isEmpty in both
     * validation and sending.
     */
    var userId: String? = ""
    var username: String? = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_change_password, null, false)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, repository).get(ChangePasswordViewModel::class.java)

        viewModel.result.observe(this, ResultHandler(this, 15))
        viewModel.responseData.observe(this, ListenerAdapter(this, 13))
        viewModel.loading.observe(this, ObserverAdapter(this, 9))
        viewModel.response.observe(this, ResultCallback(this, 12))

        // Any extras at all count as a supplied user: userId and username are read from them and
        // oldPasswordLayout is hidden.
        var haveBundle = false
        if (intent.extras != null) {
            userId = intent.getStringExtra("userId")
            username = intent.getStringExtra("username")
            haveBundle = true
        }

        binding.oldPasswordLayout.visibility = if (haveBundle) View.GONE else View.VISIBLE
    }

    /**
     * Each eye toggles its own password field.
     */
    fun onOldEye(view: View) {
        AppUtils.togglePasswordVisibility(binding.oldPasswordInput, binding.oldPasswordEyeIcon)
    }

    fun onNewEye(view: View) {
        AppUtils.togglePasswordVisibility(binding.newPasswordInput, binding.newPasswordEyeIcon)
    }

    fun onConfirmNewEye(view: View) {
        AppUtils.togglePasswordVisibility(binding.confirmPasswordInput, binding.confirmPasswordEyeIcon)
    }

    fun onBackChangePass(view: View) {
        finish()
    }

    fun onChangePass(view: View) {
        val signupType = "0"

        // The checks run top to bottom and the first failing one shows its message. Example: with
        // userId "" and a blank old password, only "Please Enter Old Password" is shown. When
        // userId is set, the old password is never checked.
        val isReady = if (this.userId!!.isEmpty() && binding.oldPasswordInput.text.toString().trim { it <= ' ' }.isEmpty()) {
            showMessage("Please Enter Old Password")
            false
        } else if (binding.newPasswordInput.text.toString().trim { it <= ' ' }.isEmpty()) {
            showMessage("Please Enter New Password")
            false
        } else if (binding.confirmPasswordInput.text.toString().trim { it <= ' ' }.isEmpty()) {
            showMessage("Please Enter Confirm Password")
            false
        } else if (binding.newPasswordInput.text!!.length < 8) {
            showMessage("New Password minimum 8 length of characters")
            false
        } else if (binding.confirmPasswordInput.text!!.length < 8) {
            showMessage("Confirm Password minimum 8 length of characters")
            false
        } else if (!(binding.newPasswordInput.text.toString().trim { it <= ' ' } == binding.confirmPasswordInput.getText().toString().trim { it <= ' ' })) {
            showMessage("Confirm Password Not Match")
            false
        } else {
            true
        }

        if (isReady) {
            showLoader()
            // The signed-in path takes user id and access token from SessionStore and the username
            // from PrefsStore; the extras path sends the ids it received and no access token.
            if (this.userId!!.isEmpty()) {
                params["user_id"] = SessionStore.getUserId()
                params["username"] = PrefsStore.getString(BaseApplication.instance, "user_name")
                params["access_token"] = SessionStore.getAccessToken()
            } else {
                params["user_id"] = this.userId
                params["username"] = this.username
            }
            params["signup_type"] = signupType
            // old_password is sent on both paths; on the extras path it carries whatever the
            // hidden field holds.
            params["old_password"] = binding.oldPasswordInput.getText().toString().trim { it <= ' ' }
            params["new_password"] = binding.newPasswordInput.getText().toString().trim { it <= ' ' }
            // Signed in: spu/change_password answers a SignInResponse (responseData: its message, and
            // OK closes the screen on success). From the forgot flow: spu/new_password answers a
            // ChangePasswordForForgetResponse, of which only the message is shown (response).
            // Failures' messages go to response.
            val repository = viewModel.repository
            // The repository's LiveData fields are assigned before the request is enqueued, so
            // they already point at this screen's view model when the response arrives.
            repository.errorData = viewModel.response
            if (this.userId!!.isEmpty()) {
                repository.responseData = viewModel.responseData
                repository.apiService.changePassword(NetworkHelper.getRequestHeaders(true), params)
                    .enqueue(ServerResponseCallback(repository, 10014))
            } else {
                repository.messageData = viewModel.response
                repository.apiService.changePasswordForForgot(NetworkHelper.getRequestHeaders(false), params)
                    .enqueue(ServerResponseCallback(repository, 10015))
            }
        }
    }
}
