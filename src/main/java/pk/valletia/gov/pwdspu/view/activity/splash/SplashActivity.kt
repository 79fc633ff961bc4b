/*
 * Runs the launch sequence: a fade-in animation, a disclosure dialog until consent is recorded, a
 * runtime permission check, a push-topic subscription, an app-version check and finally navigation
 * to the dashboard or to sign-in. onCreate starts the animation and hands its events to
 * SplashAnimationListener. showDisclosureDialog either shows the consent dialog or goes on to
 * methodRequiresPermission, which asks for the permissions array through EasyPermissions. Flags
 * read from PrefsStore (is_consent_shown, firebase_app_sync, force_update, app_version) decide
 * which steps run. Returns from the settings screen or the update flow re-enter through
 * onActivityResult.
 */
package pk.valletia.gov.pwdspu.view.activity.splash

import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import app.binding.ProgressBinding
import dialog.DisclosureAgreeListener
import navigation.Navigator
import app.network.NetworkHelper
import pk.valletia.gov.pwdspu.R
import pk.valletia.gov.pwdspu.utility.interfaces.UpdateCallBack
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity
import pk.valletia.gov.pwdspu.view.activity.signin.SignInActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import session.SessionStore
import splashmodel.DisclosureCallback
import splashmodel.FirebaseFailureListener
import splashmodel.FirebaseSuccessListener
import splashmodel.FirebaseTokenListener
import splashmodel.SplashAnimationListener
import splashmodel.SplashViewModel
import common.ActivityInitializer
import common.KeyHashGenerator
import common.OpenStoreWithContextCallback
import common.PrefsStore
import common.UpdateDialogCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.util.DialogUtils
import java.util.ArrayList

class SplashActivity : BaseActivity(), UpdateCallBack, EasyPermissions.PermissionCallbacks {
    lateinit var binding: ProgressBinding
    /**
     * The permission check and the request both use this array, and nothing in this class assigns
     * it another value.
     */
    var permissions = arrayOf<String>()

    companion object {
        // This code ties the request to @AfterPermissionGranted: once EasyPermissions reports that
        // every permission for this code is granted, it calls methodRequiresPermission again.
        private const val PERMISSION_REQUEST_CODE = 10
    }

    /**
     * Shows the app disclosure dialog until the user has agreed to it, otherwise continues with the permission check.
     */
    fun showDisclosureDialog() {
        // The flag is only read here. The agree action goes to DisclosureCallback, which is built
        // with this activity.
        if (!PrefsStore.getBoolean(BaseApplication.instance, "is_consent_shown")) {
            val callback = DisclosureCallback(this)
            // If the activity is already finishing, nothing is shown and the launch flow goes no
            // further in this method.
            if (!isFinishing) {
                val group = findViewById<View>(android.R.id.content) as ViewGroup
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_app_disclosure, group, false)
                val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
                builder.setView(view)
                val dialog = builder.create()
                // Back or an outside tap cannot dismiss the dialog. The only listener attached is
                // DisclosureAgreeListener, on the agree view.
                dialog.setCancelable(false)
                dialog.show()
                // The dialog is already showing when these lookups run; a missing view or a failed
                // cast is caught and only printed, and the dialog stays up.
                try {
                    val privacyLink = view.findViewById<View>(R.id.tvPrivacyLink) as TextView
                    val agreement = view.findViewById<View>(R.id.cbAgreement) as CheckBox
                    val agree = view.findViewById<View>(R.id.tvAgree) as TextView
                    // The two-argument fromHtml exists from API 24, and flag 0 is the legacy mode;
                    // older versions use the one-argument form.
                    privacyLink.text = if (Build.VERSION.SDK_INT >= 24)
                        Html.fromHtml("It is important that you note that, No information you share will be used for commercial purposes.Your <b>privacy</b> is important so we've developed a <a href=\"https://provider.example/privacy_policy\">Privacy Policy</a> that covers how we collect, use and store your personal information.",
                                0)
                    else
                        Html.fromHtml("It is important that you note that, No information you share will be used for commercial purposes.Your <b>privacy</b> is important so we've developed a <a href=\"https://provider.example/privacy_policy\">Privacy Policy</a> that covers how we collect, use and store your personal information.")
                    privacyLink.isClickable = true
                    // Without LinkMovementMethod the anchor from the HTML would render but not
                    // respond to taps.
                    privacyLink.movementMethod = LinkMovementMethod.getInstance()
                    agree.setOnClickListener(DisclosureAgreeListener(dialog, callback))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            methodRequiresPermission()
        }
    }

    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private fun methodRequiresPermission() {
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            // The subscription is tried only while firebase_app_sync is false and the device is
            // online; offline, the flow goes straight to the version check.
            if (!PrefsStore.getBoolean(BaseApplication.instance, "firebase_app_sync")) {
                // The content layout is made visible only on this unsynced path.
                binding.contentLayout.setVisibility(View.VISIBLE)
                if (NetworkHelper.isNetworkConnected(this)) {
                    // Failure, success and completion each go to their own listener class built
                    // with this activity, and those classes decide how the flow continues.
                    FirebaseMessaging.getInstance().subscribeToTopic(getResources().getString(R.string.push_topic))
                            .addOnFailureListener(FirebaseFailureListener(this)).addOnSuccessListener(FirebaseSuccessListener(this)).addOnCompleteListener(FirebaseTokenListener(this))
                } else {
                    checkVersionAndProceed()
                }
            } else {
                checkVersionAndProceed()
            }
        } else EasyPermissions.requestPermissions(this, "Application requires following permissions to work properly", PERMISSION_REQUEST_CODE, *permissions)
    }

    fun checkVersionAndProceed() {
        // isMandatory chooses the dialog. True gives a single Update button with
        // OpenStoreWithContextCallback; otherwise Cancel is added and UpdateDialogCallback handles
        // the buttons.
        val isMandatory = PrefsStore.getBoolean(this, "force_update");
        val appVersion = PrefsStore.getString(this, "app_version");
        // When no version is stored, the check is skipped. Any stored value other than "1.0.1"
        // (compared ignoring case) shows the dialog: "1.0.2" shows it, while "1.0.1" goes to
        // moveToNext.
        if (appVersion.isNullOrEmpty()) {
            moveToNext()
        } else if (appVersion.equals("1.0.1", true).not()) {
            val alertDialog: MaterialDialog = if (isMandatory == true) {
                val builder = MaterialDialog.Builder(this)
                builder.content("New version of mobile application is available. Please update")
                // Neither variant is cancelable, so the dialog is only left through its buttons.
                builder.cancelable(false)
                builder.positiveText("Update")
                builder.positiveColor(BaseApplication.getAppResources().getColor(R.color.colorPrimary))
                builder.callback(OpenStoreWithContextCallback(this))
                builder.build()
            } else {
                val builder = MaterialDialog.Builder(this)
                builder.content("New version of mobile application is available. Please update")
                builder.cancelable(false)
                builder.positiveText("Update")
                builder.positiveColor(BaseApplication.getAppResources().getColor(R.color.colorPrimary))
                builder.negativeText("Cancel")
                builder.negativeColor(DialogUtils.getActionTextStateList(this, BaseApplication.getAppResources().getColor(R.color.colorPrimary)))
                builder.callback(UpdateDialogCallback(this, this))
                builder.build()
            }
            alertDialog.show()
        } else
            moveToNext()
    }

    override fun moveToNext() {
        // Both targets are opened with true as the third argument; the dashboard is started from
        // this activity and sign-in from the application context.
        if (SessionStore.isLoggedIn()) {
            Navigator.navigate(this, DashboardActivity::class.java, true)
        } else {
            Navigator.navigate(application, SignInActivity::class.java, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = ProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The SplashViewModel is created and tied to this activity, but no reference to it is kept
        // here.
        ViewModelProvider(this, repository).get(SplashViewModel::class.java)
        val context: ContextWrapper = KeyHashGenerator(this)
        val hashes = ArrayList<String>()

        try {
            // GET_SIGNATURES fills info.signatures, and orEmpty turns a null array into no
            // iterations. Each non-null hash from KeyHashGenerator is added to hashes.
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures.orEmpty()) {
                val hash = KeyHashGenerator.generateKeyHash(
                        context.packageName, signature.toCharsString(), context)
                if (hash != null) {
                    hashes.add(String.format("%s", hash))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            //Do nothing for now
        }

        val fadeInTranslateAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.custom_fadein_translation)
        // The duration is set in code to 1500 ms, overriding the value from the animation
        // resource.
        fadeInTranslateAnimation.duration = 1500;
        binding.loadingLayout.startAnimation(fadeInTranslateAnimation)
        // The listener is attached just after startAnimation, which only schedules the animation
        // for the next draw, so it still receives the start and end events.
        fadeInTranslateAnimation.setAnimationListener(SplashAnimationListener(this));
        ActivityInitializer.initialize()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // EasyPermissions calls onPermissionsGranted or onPermissionsDenied on this activity and
        // then runs the @AfterPermissionGranted method when everything is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (perms != null) {
            var denied = ""
            var msg = ""
            for (i in 0 until perms.size) {
                denied = denied + perms[i]
                msg = msg + perms[i] + "\n"
            }
        }
        // Any denial leads to the same settings dialog, whatever was denied, and its rationale
        // always ends with a "Location" line.
        val dialog_descrition = getString(R.string.rationale_ask_again) + "\nLocation"
        val dialog_title = getString(R.string.title_settings_dialog)
        val positiveBtn = getString(R.string.setting)
        val navigativeBtn = getString(R.string.cancel)
        // PERMISSION_REQUEST_CODE is the request code here, and onActivityResult re-runs the permission
        // check for it.
        val appSettingsDialog = AppSettingsDialog.Builder(this)
                .setRationale(dialog_descrition).setTitle(dialog_title)
                .setPositiveButton(positiveBtn).setNegativeButton(navigativeBtn)
                .setRequestCode(PERMISSION_REQUEST_CODE).build()
        appSettingsDialog.show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Nothing continues from here; after a full grant the flow resumes through
        // @AfterPermissionGranted.
        var granted = "";
        for (i in 0 until perms.size) {
            granted = granted + perms[i]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1200 resumes at the version check; every other code, including PERMISSION_REQUEST_CODE,
        // starts over at the permission check.
        if (requestCode == 1200) {
            checkVersionAndProceed();
        } else {
            methodRequiresPermission();
        }

    }
}
