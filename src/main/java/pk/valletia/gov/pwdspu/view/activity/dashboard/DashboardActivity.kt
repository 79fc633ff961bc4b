/*
 * Hosts the main screen inside a drawer layout: onCreate inflates it, asks for location
 * permission, builds the DashboardViewModel, fills the drawer header from stored preferences and
 * subscribes three observers to the view model's LiveData. Most click handlers first pass through
 * the openAndCloseDrawer toggle to shut the START drawer, then start another activity. Logout
 * instead asks for confirmation in a bottom sheet. Back press and the toggle share one drawer, so
 * both rely on binding having been set in onCreate.
 */
package pk.valletia.gov.pwdspu.view.activity.dashboard

import app.binding.DrawerLayoutBinding
import app.callback.ActionCallback
import app.callback.ResultCallback
import app.dashboard.DashboardViewModel
import app.transport.ListenerAdapter
import navigation.Navigator
import observer.EventObserver
import common.PrefsStore

import android.os.Bundle
import android.view.View

import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication
import pk.valletia.gov.pwdspu.view.activity.base.BaseLocationActivity
import pk.valletia.gov.pwdspu.view.activity.emailSupport.SupportActivity
import pk.valletia.gov.pwdspu.view.activity.performedActivities.PerformedActivitiesActivity
import pk.valletia.gov.pwdspu.view.activity.profile.ProfileActivity
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity
import pk.valletia.gov.pwdspu.view.bottomSheets.ConfirmationBottomSheet

class DashboardActivity : BaseLocationActivity() {
    /**
     * Assigned at the start of onCreate; onBackPressed and every drawer handler read it and would
     * throw if they ran earlier.
     */
    lateinit var binding: DrawerLayoutBinding
    lateinit var viewModel: DashboardViewModel

    /**
     * Back press closes the START drawer when it is open; only when there is no such drawer, or it
     * is closed, does it fall through to super.onBackPressed().
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and without attaching, so setContentView below is what
        // installs binding.root as the screen.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_dashboard,
            null,
            false
        )
        setContentView(binding.root)
        this.checkLocationPermission()

        // ViewModelProvider builds the view model through the inherited repository factory and
        // returns the same instance to this activity across configuration changes.
        this.viewModel = ViewModelProvider(this, repository)[DashboardViewModel::class.java]
        binding.contentMain.setViewModel(viewModel)

        // Read once per onCreate from preferences under user_name and user_email; nothing in this
        // class updates these views afterwards.
        binding.leftDrawerMenu.usernameView.text = PrefsStore.getString(
            BaseApplication.instance, "user_name"
        )

        binding.leftDrawerMenu.emailView.text = PrefsStore.getString(
            BaseApplication.instance, "user_email"
        )



        binding.contentMain.appVersionText.text = "Application Version : 1.0.1"

        // Each observer is tied to this activity's lifecycle, so LiveData delivers only while the
        // activity is started and removes the observer when it is destroyed.
        viewModel.serverResponse.observe(this, ListenerAdapter(this, 9))
        viewModel.action.observe(this, EventObserver(this, 6))
        viewModel.responseData.observe(this, ResultCallback(this, 8))
    }

    /**
     * The listener, built from this activity and the clicked view, is set straight after show(),
     * on the same thread, before the user can answer.
     */
    fun onLogoutClick(view: View) {
        val confirmationDialog =
            ConfirmationBottomSheet(
                "Logout",
                "Are you sure you want to logout?"
            )
        confirmationDialog.show(supportFragmentManager, confirmationDialog.tag)
        confirmationDialog.listener = ActionCallback(this, view)
    }

    fun onUnSentListClick(view: View) {
        // The toggle closes an open drawer but would open a closed one; navigation then starts
        // from BaseApplication.instance.currentActivity rather than this, unlike the other
        // handlers.
        openAndCloseDrawer(view)
        Navigator.navigate(
            BaseApplication.instance.currentActivity,
            UnSentActivity::class.java,
            false
        )
    }

    /**
     * Toggles the START drawer: closes it when it is open, otherwise opens it.
     */
    fun openAndCloseDrawer(view: View) {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // Throws when the layout declares no START drawer.
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    fun onEmailSupportClick(view: View) {
        openAndCloseDrawer(view)
        Navigator.navigate(
            this@DashboardActivity,
            SupportActivity::class.java,
            false
        )
    }

    fun onFloatingButtonClick(view: View) {
        showMessage("Floating Button Click")
    }

    fun onHomeClick(view: View) {
        // Home starts nothing; it only toggles the drawer and leaves this activity in place.
        openAndCloseDrawer(view)

    }

    fun onPerformedActivitiesClick(view: View) {
        openAndCloseDrawer(view)
        Navigator.navigate(
            this,
            PerformedActivitiesActivity::class.java,
            false
        )
    }

    /**
     * The drawer header (picture and name) opens the profile.
     */
    fun onProfileClick(view: View) {
        openAndCloseDrawer(view)
        Navigator.navigate(this, ProfileActivity::class.java, false)
    }

    override fun onResume() {
        super.onResume()
    }

}
