/*
 * Lets the user set which channels they can be contacted through: SMS, email, phone and marketing
 * notifications. PermissionsViewModel loads the user into userInfo, and applyForm copies the
 * user's permissions onto four switches. Any user change to a switch reaches onCheckedChanged,
 * which saves every switch through updateNotificationSettings. The settingsUpdate observer then
 * keeps the returned user, sends analytics, and turns push on or off. The user field is shared by
 * loading, saving and error handling. On Android 13 and later, turning marketing on without
 * notification access first asks for POST_NOTIFICATIONS and saves only once the result arrives.
 */
package com.branotra.sm.ui.account.settings.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.MembershipBannerEvent
import com.branotra.sm.data.model.request.NotificationSettingsUpdateRequest
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.util.ActivityHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.salesforce.marketingcloud.pushfeature.PushFeature
import app.binding2.NotificationSettingsBinding
import errors.ErrorReporter
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import io.reactivex.Completable
import org.json.JSONObject
import org.json.JSONArray
import analytics.EventJson

/**
 * The fragment is itself the switch listener, so every switch reports to its onCheckedChanged.
 */
@Suppress("SpellCheckingInspection")
class NotificationSettingsFragment :
    com.branotra.sm.ui.account.settings.permissions.Hilt_NotificationSettingsFragment<NotificationSettingsBinding>(LayoutIds.account_notification_settings),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Both flags are set at construction, before any lifecycle callback runs.
     */
    init {
        showBottomNavigation = false
        isBasketButtonVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsWorker.trackScreenView(ScreenViewEvent.NotificationSettings)

        setToolbarTitleRes(StringResources.update_contact)
        setToolbarSubtitle(null)

        // A null user or null value leaves the form as it is. The marketing switch always comes
        // from stored preferences, not from the user.
        viewModel.userInfo.observe(viewLifecycleOwner) {
            user = it?.user
            user?.let { user ->
                applyForm(
                    isPermitSms = user.permitSms,
                    isPermitEmail = user.permitEmail,
                    isPermitCall = user.permitCall,
                    isPermitNotification = viewModel.preferences.isMarketingPermissionEnabled()
                )
            }
        }

        // it.first is the returned user and it.second is the marketing choice. A null user keeps
        // the one already held, so the request below can still be built from the previous values.
        viewModel.settingsUpdate.observe(viewLifecycleOwner) {
            user = it.first ?: user
            // The banner event wraps the user as returned, even when it is null, not the kept
            // user.
            AppEventBus.post(MembershipBannerEvent(UserInfo(it.first)))
            val request = user
                ?.let {
                    NotificationSettingsUpdateRequest(
                        it.permitEmail,
                        it.permitSms,
                        it.permitCall,
                    )
                }
            if (request != null) {
                val analytics = analyticsWorker
                // The Mixpanel event is built and sent inside a Completable that analyticsWorker
                // executes, not directly in this observer.
                analytics.execute(
                    Completable.fromAction {
                        val mixPanelTracker = analytics.analyticsManager.mixpanelTracker
                        val properties = JSONObject()
                        EventJson.putVertical(properties, mixPanelTracker.companyStore.company)
                        // Always three single-key objects in this order: sms, email, phone.
                        // permitCall is reported under "phone".
                        val preferences = JSONArray()
                        preferences.put(JSONObject().put("sms", request.permitSms))
                        preferences.put(JSONObject().put("email", request.permitEmail))
                        preferences.put(JSONObject().put("phone", request.permitCall))
                        // Example: a user with permitSms true, permitEmail false and permitCall
                        // true gives account_comm_prefs
                        // [{"sms":true},{"email":false},{"phone":true}], alongside the vertical
                        // added by putVertical.
                        properties.put("account_comm_prefs", preferences)
                        mixPanelTracker.mixpanelApi.track("Account Communication Prefs Updated", properties)
                    }
                )
            }

            // The push opt-in follows the marketing permission
            if (it.second) {
                marketingCloudManager.run {
                    // If the SDK supplies no notificationManager, the safe call skips it and the
                    // push state is left unchanged.
                    PushFeature.requestSdk { it.notificationManager?.enableNotifications() }
                }
            } else {
                marketingCloudManager.run {
                    PushFeature.requestSdk { it.notificationManager?.disableNotifications() }
                }
            }

            // The setting records the marketing choice from the response, whatever the push branch
            // above did.
            analyticsWorker.setBooleanSetting(
                propKey = "notification_settings",
                value = it.second
            )
        }

        // This field always holds this fragment. applyForm re-attaches this directly instead.
        checkedChangeListener = this

        binding.smsSwitch.setOnCheckedChangeListener(checkedChangeListener)
        binding.emailSwitch.setOnCheckedChangeListener(checkedChangeListener)
        binding.phoneSwitch.setOnCheckedChangeListener(checkedChangeListener)
        binding.notificationMarketingSwitch.setOnCheckedChangeListener(
            checkedChangeListener
        )

        // Saved state is applied first, and a user is loaded if none is held yet. Missing keys
        // default to off, except marketing, which defaults to on.
        if (savedInstanceState != null) {
            applyForm(
                isPermitSms = savedInstanceState.getBoolean("ARG_SMS_IS_CHECKED", false),
                isPermitEmail = savedInstanceState.getBoolean("ARG_EMAIL_IS_CHECKED", false),
                isPermitCall = savedInstanceState.getBoolean("ARG_PHONE_IS_CHECKED", false),
                isPermitNotification = savedInstanceState.getBoolean(
                    "ARG_MARKETING_IS_CHECKED",
                    true
                )
            )
            // The saved values are shown right away. The view model keeps its data across
            // recreation, so a user is loaded only when it holds none. When a user is present or
            // arrives, the userInfo observer applies that user's values once the view starts.
            if (viewModel.userInfo.value?.user == null) {
                viewModel.launchInScopeWithDefaults(
                    onError = { viewModel.permissionsResult.value = null },
                    block = { viewModel.loadUserInfo() }
                )
            }
        } else if (user != null) {
            user?.let {
                applyForm(
                    isPermitSms = it.permitSms,
                    isPermitEmail = it.permitEmail,
                    isPermitCall = it.permitCall,
                    isPermitNotification = viewModel.preferences.isMarketingPermissionEnabled()
                )
            }
        } else {
            // No user is known yet, so the form stays at its layout defaults until the userInfo
            // observer fills it.
            viewModel.launchInScopeWithDefaults(
                // A failed load clears the permissions result.
                onError = { viewModel.permissionsResult.value = null },
                block = { viewModel.loadUserInfo() }
            )
        }
    }

    /**
     * The last known user, from a load or an update response. saveSettings refuses to run without
     * it, and showGeneralError resets the switches to its values.
     */
    private var user: User? = null
    private var checkedChangeListener: NotificationSettingsFragment? = null
    private val viewModel: PermissionsViewModel by viewModels()

    /**
     * Supplies the activity used for the notification check and the host activity that receives
     * the permission request in onCheckedChanged.
     */
    @Inject
    internal lateinit var notificationHandler: ActivityHolder

    /**
     * The listeners are removed while isChecked is set, so filling the form does not call
     * onCheckedChanged and send a save. Each switch gets this fragment back as its listener
     * afterwards.
     */
    private fun applyForm(
        isPermitSms: Boolean,
        isPermitEmail: Boolean,
        isPermitCall: Boolean,
        isPermitNotification: Boolean,
    ) {
        binding.smsSwitch.setOnCheckedChangeListener(null)
        binding.emailSwitch.setOnCheckedChangeListener(null)
        binding.phoneSwitch.setOnCheckedChangeListener(null)
        binding.notificationMarketingSwitch.setOnCheckedChangeListener(null)
        binding.smsSwitch.isChecked = isPermitSms
        binding.emailSwitch.isChecked = isPermitEmail
        binding.phoneSwitch.isChecked = isPermitCall
        binding.notificationMarketingSwitch.isChecked = isPermitNotification
        binding.smsSwitch.setOnCheckedChangeListener(this)
        binding.emailSwitch.setOnCheckedChangeListener(this)
        binding.phoneSwitch.setOnCheckedChangeListener(this)
        binding.notificationMarketingSwitch.setOnCheckedChangeListener(this)
    }

    // Binds the layout's views and reports the first required one that is missing
    override fun inflateBinding(view: View): ViewBinding? {
        // id is reassigned before each lookup, so the failure names the first missing view. The
        // text views are only checked for presence. Only the root and the four switches go into
        // the binding.
        var id = ViewIds.descriptionTextView
        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
            id = ViewIds.emailSwitch
            val emailSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, id)
            if (emailSwitch != null) {
                id = ViewIds.emailTextView
                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                    id = ViewIds.marketingNotificationTextview
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = ViewIds.notificationMarketingSwitch
                        val notificationMarketingSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, id)
                        if (notificationMarketingSwitch != null) {
                            id = ViewIds.phoneSwitch
                            val phoneSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, id)
                            if (phoneSwitch != null) {
                                id = ViewIds.phoneTextView
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                    id = ViewIds.smsSwitch
                                    val smsSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, id)
                                    if (smsSwitch != null) {
                                        id = ViewIds.smsTextView
                                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                            id = ViewIds.warningTextView
                                            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                                return NotificationSettingsBinding(
                                                    view as ConstraintLayout,
                                                    emailSwitch,
                                                    notificationMarketingSwitch,
                                                    phoneSwitch,
                                                    smsSwitch
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the last id tried is reported, and null is returned.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * After the base error handling, the switches revert to the held user's values, or all off if
     * there is no user. Marketing is taken from preferences. A change that failed to save is
     * therefore not left showing.
     */
    override fun showGeneralError() {
        super.showGeneralError()
        applyForm(
            isPermitSms = user?.permitSms ?: false,
            isPermitEmail = user?.permitEmail ?: false,
            isPermitCall = user?.permitCall ?: false,
            isPermitNotification = viewModel.preferences.isMarketingPermissionEnabled()
        )
    }

    /**
     * Without a user, the form is reset through showGeneralError and nothing is sent.
     */
    private fun saveSettings() {
        if (user == null) {
            showGeneralError()
            return
        }
        val permissionsViewModel = viewModel
        // The arguments go in the order email, sms, phone, the same order as the request built in
        // the settingsUpdate observer.
        val request = NotificationSettingsUpdateRequest(
            binding.emailSwitch.isChecked,
            binding.smsSwitch.isChecked,
            binding.phoneSwitch.isChecked
        )
        // Read on the calling thread before launching, so the block uses the switch state at the
        // time of the tap.
        val isMarketingChecked = binding.notificationMarketingSwitch.isChecked
        permissionsViewModel.launchInScopeWithDefaults(
            block = { permissionsViewModel.updateNotificationSettings(isMarketingChecked, request) }
        )
    }

    @Inject
    internal lateinit var marketingCloudManager: MarketingCloudManager
    /**
     * Only turning marketing on can be held back. On Android 13 and later with notifications
     * disabled, permission is requested and the method returns without saving, leaving the save to
     * onRequestPermissionsResult. Any other change saves at once. For example, turning SMS off
     * goes straight to the else branch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView == binding.notificationMarketingSwitch && binding.notificationMarketingSwitch.isChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!NotificationManagerCompat.from(notificationHandler.activity)
                        .areNotificationsEnabled()
                ) {
                    ActivityCompat.requestPermissions(
                        notificationHandler.hostActivity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_REQUEST_CODE
                    )
                    return
                }
            }
            saveSettings()
        } else {
            saveSettings()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        // An empty result is ignored, so the switch stays as the user left it and nothing is
        // saved. Only the first grant result is read, since one permission was requested.
        if (requestCode == NOTIFICATION_REQUEST_CODE && grantResults.isNotEmpty()) {
            val isPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
            // Set while the listener is still attached, so a change in the checked state also
            // reaches onCheckedChanged.
            binding.notificationMarketingSwitch.isChecked = isPermissionGranted
            analyticsWorker.setBooleanSetting(
                propKey = "notification_settings",
                value = isPermissionGranted
            )
            saveSettings()
        }
    }

    /**
     * These keys are read back in onViewCreated. A missing marketing key defaults to on there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("ARG_SMS_IS_CHECKED", binding.smsSwitch.isChecked)
        outState.putBoolean("ARG_EMAIL_IS_CHECKED", binding.emailSwitch.isChecked)
        outState.putBoolean("ARG_PHONE_IS_CHECKED", binding.phoneSwitch.isChecked)
        outState.putBoolean("ARG_MARKETING_IS_CHECKED", binding.notificationMarketingSwitch.isChecked)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Passed with the POST_NOTIFICATIONS request and matched in onRequestPermissionsResult.
         */
        const val NOTIFICATION_REQUEST_CODE = 20
    }
}
