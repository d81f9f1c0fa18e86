/*
 * Shows a notification permission screen whose button sends the user to this app's system settings
 * page. When the fragment resumes after that trip, it checks whether notifications are now
 * enabled. If they are, it turns on push in the marketing cloud SDK, records the choice in
 * analytics and preferences, and closes. A permission result with request code 20 goes down the
 * same grant or deny path. Closing either removes the fragment or navigates back, depending on
 * whether the arguments marked the screen as coming from a referral.
 */
package com.branotra.sm.ui.notificationpermission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FromReferralEvent
import com.branotra.sm.bus.PermissionDismissEvent
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.util.ActivityHolder
import com.salesforce.marketingcloud.pushfeature.PushFeature
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ConstraintButtonPanelBinding
import errors.ErrorReporter
import javax.inject.Inject
import app.settings.PreferenceStore
import app.resources.LayoutIds
import app.resources.ViewIds
import screens.ScreenKey
import io.reactivex.Completable

/**
 * Hilt injects the lateinit fields when the fragment attaches, before onViewCreated and onResume
 * read them.
 */
@AndroidEntryPoint
class PermissionFragment :
    Hilt_PermissionFragment<ConstraintButtonPanelBinding>(LayoutIds.fragment_permission) {

    /**
     * The view model is scoped to this fragment and created lazily on first access.
     */
    private val viewModel: PermissionComposableSingletons by viewModels()

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var marketingCloudManager: MarketingCloudManager

    @Inject
    lateinit var appUtils: ActivityHolder

    /**
     * Set from the arguments in onViewCreated. It decides which path closeScreen takes.
     */
    private var fromReferral: Boolean = false
    /**
     * Set to true by onClickAllow. onResume resets it only once notifications are actually
     * enabled, so returning from settings without enabling them leaves it true for later resumes.
     */
    var awaitingSettingsReturn: Boolean = false

    /**
     * Returning from settings is handled in onResume through awaitingSettingsReturn, not in this
     * result callback.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * Checks the four required child views in order. id always holds the view being checked, so
     * the error names the first one that is missing. Only the root layout and the button go into
     * the binding.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.clippedImageView
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = ViewIds.permissionButton
            val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (button != null) {
                id = ViewIds.permissionInfoDescriptionTextView
                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                    id = ViewIds.permissionInfoTextView
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        return ConstraintButtonPanelBinding(view as ConstraintLayout, button)
                    }
                }
            }
        }
        // Nothing follows this call in a method that must return a binding, so fail cannot return
        // normally.
        ErrorReporter.fail("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAction(ScreenKey.NotificationPermission)
        binding.button.setOnClickListener { onClickAllow() }

        // The shown flag is written every time the view is created, before the arguments are read.
        val editor = sharedPrefHandler.editor
        editor.putBoolean("KEY_NOTIFICATION_PERMISSION_SHOWN", true)
        editor.commit()
        // Without arguments, or without the key, fromReferral stays false and closeScreen
        // navigates back.
        arguments?.let {
            fromReferral = it.getBoolean("ARG_FROM_REFERRAL")
        }
    }

    /**
     * The screen view is tracked on every resume, including the one that closes the screen.
     */
    override fun onResume() {
        super.onResume()
        analyticsWorker.trackScreenView(ScreenViewEvent.NotificationPermission)
        val analytics = analyticsWorker
        analytics.enqueue(Completable.fromAction(com.branotra.sm.analytics.AnalyticsEventTask(analytics, 6)))

        // Example: tapping allow sets the flag, and settings opens. The user enables notifications
        // and comes back, so this resume sees both conditions true, resets the flag and closes the
        // screen.
        if (awaitingSettingsReturn && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            awaitingSettingsReturn = false
            // These steps match the granted branch of onRequestPermissionsResult.
            marketingCloudManager.run {
                PushFeature.requestSdk { sdk -> sdk.notificationManager?.enableNotifications() }
            }
            analyticsWorker.setFlag("notification_permission", true)
            sharedPrefHandler.setMarketingPermission(true)
            closeScreen()
        }
    }

    /**
     * The flag is set before the settings page launches so that the next onResume knows to check
     * the notification state.
     */
    private fun onClickAllow() {
        awaitingSettingsReturn = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        settingsLauncher.launch(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 20 is acted on. An empty grantResults array changes nothing, and
        // otherwise only the first result decides.
        if (requestCode == 20) {
            if (grantResults.isEmpty()) return
            val isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (isGranted) {
                marketingCloudManager.run {
                    PushFeature.requestSdk { sdk -> sdk.notificationManager?.enableNotifications() }
                }
                analyticsWorker.setFlag("notification_permission", true)
                sharedPrefHandler.setMarketingPermission(true)
                closeScreen()
            } else {
                // On denial, push is disabled and the preference and flag are set to false. The
                // screen closes as well.
                marketingCloudManager.run {
                    PushFeature.requestSdk { sdk -> sdk.notificationManager?.disableNotifications() }
                }
                analyticsWorker.setFlag("notification_permission", false)
                sharedPrefHandler.setMarketingPermission(false)
                closeScreen()
            }
        }
    }

    fun closeScreen() {
        // From a referral, the fragment removes itself before posting FromReferralEvent. Otherwise
        // PermissionDismissEvent is posted and the screen goes back (nothing else removes it).
        if (fromReferral) {
            // fragmentBackStackManager is disabled on both paths before the fragment leaves the
            // screen.
            fragmentBackStackManager.isEnabled = false
            parentFragmentManager
                .beginTransaction()
                .remove(this)
                .commit()
            AppEventBus.post(FromReferralEvent)
        } else {
            // On this path the event is posted before disabling and navigating back, the reverse
            // of the referral path's order.
            AppEventBus.post(PermissionDismissEvent)
            fragmentBackStackManager.isEnabled = false
            navigateBack()
        }
    }
}
