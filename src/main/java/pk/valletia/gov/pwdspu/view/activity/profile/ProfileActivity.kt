/*
 * Runs the profile screen: it binds ProfileViewModel, writes a version label and observes the
 * logout result, the user and error messages. Taps on FAQ, privacy policy and about us only show a
 * coming-soon message. Notifications and change password open other screens through Navigator.
 * Logout asks for confirmation first, and only on the positive answer shows the loader and calls
 * repository.signOut with logoutResult as the place for its result.
 */
package pk.valletia.gov.pwdspu.view.activity.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.UserProfileBinding
import app.callback.ResultCallback
import app.callback.ResultCallback2
import navigation.Navigator
import app.profile.ProfileViewModel
import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.utility.interfaces.DialogCallback
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication
import pk.valletia.gov.pwdspu.view.activity.notification.NotificationActivity
import pk.valletia.gov.pwdspu.view.activity.profile.changePassword.ChangePasswordActivity

class ProfileActivity : BaseActivity() {
    lateinit var viewModel: ProfileViewModel
    lateinit var binding: UserProfileBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_profile, null, false)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this,repository).get(ProfileViewModel::class.java)

        binding.setViewModel(viewModel)
        // The version label is a literal in code, so it has to be edited by hand whenever the app
        // version changes.
        binding.appVersionView.text = "Application Version: 1.0.1"
        viewModel.logoutResult.observe(this, ResultCallback(this, 11))
        viewModel.user.observe(this, ResultCallback2(this, 12))
        // A failed sign-out's message (ResultCallback 11 hands it to showError) ends the loader.
        viewModel.errorMessage.observe(this) { hideLoader(); showMessageDialog(it, false) }

    }

    fun onFaqs(view: View) {
        showMessage(this.application!!.resources.getString(R.string.text_coming_soon))
    }

    fun onNotifications(view: View) {
        // Navigation starts from whatever activity BaseApplication reports as current, not
        // necessarily this one; if that is null, the tap does nothing.
        BaseApplication.instance.currentActivity?.let { Navigator.navigate(it, NotificationActivity::class.java, false) }
    }

    fun onPrivacyPolicy(view: View) {
        showMessage(this.application!!.resources.getString(R.string.text_coming_soon))
    }

    fun onAboutUs(view: View) {
        showMessage(this.application!!.resources.getString(R.string.text_coming_soon))
    }

    fun onBack(view: View) {
        finish()
    }

    fun onChangePassword(view: View) {
        // Unlike onNotifications, this navigates from this activity directly.
        Navigator.navigate(this, ChangePasswordActivity::class.java, false)
    }

    fun onLogout(view: View) {
        // The confirmation is built by the view model; only the positive answer is handled here.
        viewModel.showConfirmation("Alert", "Are you sure you want to logout?", "Logout", "Cancel",
                object : DialogCallback {
                    override fun onPositive(dialog: DialogInterface, which: Int) {
                        showLoader()
                        // signOut is handed the logoutResult LiveData, so its outcome reaches the
                        // observer registered in onCreate.
                        viewModel.repository.signOut(viewModel.logoutResult)
                    }
                })
    }
}
