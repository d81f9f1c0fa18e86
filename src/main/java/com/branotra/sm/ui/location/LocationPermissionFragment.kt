/*
 * Shows a branded prompt for location permission, with an alternative path to enter an address on
 * the map. onCreate reads a LocationPermissionFlow from the arguments. That flow then drives the
 * analytics in onResume, the map arguments in openMapScreen and the notification sent in
 * onDestroy. The allow button either starts a system request with code 123 or, after repeated
 * denials, opens the app settings. onRequestPermissionsResult records the outcome, reports it to
 * the view model for logged-in users, then pops or opens the map. The screen also pops on the
 * close button, or when the view model's events fire after the backend accepts a grant.
 */
package com.branotra.sm.ui.location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.LocationPermissionGrantedEvent
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.util.ext.ContextUtils
import app.binding2.LocationPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import app.navigation.LocationPermission
import permission.PermissionManager
import app.ui.misc.sendScreenView
import io.reactivex.Completable
import permission.PermissionType
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.settings.PreferenceStore
import text.StoreTextProvider
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LocationPermissionFragment :
    Hilt_LocationPermissionFragment<LocationPermissionBinding>(LayoutIds.fragment_location_permission) {

    private val viewModel: LocationPermissionViewModel by viewModels()

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var permissionEventHelper: PermissionManager

    /**
     * Set only in the granted branch of onRequestPermissionsResult, and read in onDestroy to
     * decide whether anyone is notified.
     */
    private var permissionGranted = false

    /**
     * Invoked from onDestroy only for the BANNER flow after a grant; other flows get a bus event
     * instead.
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Stays UNKNOWN unless onCreate finds a matching value in the arguments.
     */
    private var flow = LocationPermissionFlow.UNKNOWN

    @Inject
    lateinit var locationHandler: LocationTracker

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var mapStore: MapTypeStore

    /**
     * Overrides companyStore.company for the theme colours only; the texts still follow
     * companyLanguageHelper's company.
     */
    var companyType: CompanyType? = null

    /**
     * Checks each required child in a fixed order and reassigns id before every lookup, so the
     * failure message names the first missing view. The close-adjacent image view is only checked
     * for presence, not passed to the binding. The root must be a ConstraintLayout or the cast
     * throws.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.buttonAllowLocationPermission
        val buttonAllowLocationPermission = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonAllowLocationPermission != null) {
            id = ViewIds.buttonEnterAddress
            val buttonEnterAddress = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonEnterAddress != null) {
                id = ViewIds.imageViewClose
                val imageViewClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (imageViewClose != null) {
                    id = ViewIds.imageViewLocationPermission
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = ViewIds.textViewLocationPermissionDescription
                        val textViewLocationPermissionDescription =
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (textViewLocationPermissionDescription != null) {
                            id = ViewIds.textViewLocationPermissionTitle
                            val textViewLocationPermissionTitle =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (textViewLocationPermissionTitle != null) {
                                return LocationPermissionBinding(
                                    view as ConstraintLayout,
                                    buttonAllowLocationPermission,
                                    buttonEnterAddress,
                                    imageViewClose,
                                    textViewLocationPermissionDescription,
                                    textViewLocationPermissionTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the caller receives null after the report.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, a missing key or a value of another type, flow keeps or falls back to
        // UNKNOWN.
        arguments?.let { args ->
            // Reading typed parcelables differs by platform version
            val restoredFlow =
                if (Build.VERSION.SDK_INT == 33) {
                    BundleCompat.getParcelable(
                        args,
                        "ARG_LOCATION_PERMISSION_FLOW",
                        LocationPermissionFlow::class.java
                    )
                } else if (Build.VERSION.SDK_INT > 33) {
                    args.getParcelable(
                        "ARG_LOCATION_PERMISSION_FLOW",
                        LocationPermissionFlow::class.java
                    )
                } else {
                    args.getParcelable<Parcelable>("ARG_LOCATION_PERMISSION_FLOW") as? LocationPermissionFlow
                }
            flow = restoredFlow ?: LocationPermissionFlow.UNKNOWN
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 123 matches the request code used by the allow button; any other code just pops the
        // screen.
        if (requestCode == 123) {
            // Only the first result is read, which is ACCESS_FINE_LOCATION given the request
            // order. An empty array, as from a cancelled request, counts as denied.
            val isGranted =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            permissionEventHelper.updatePermission(
                PermissionType.LOCATION,
                isGranted,
                "location_permission"
            )
            if (isGranted) {
                locationHandler.notifyIfEnabled()
                permissionGranted = true
                // Logged-in users are popped later through viewModel.events once the backend call
                // succeeds, while guests are popped at once.
                if (viewModel.userCacheHelper.isLoggedIn()) {
                    viewModel.sendLocationPermission(true)
                } else {
                    fragmentBackStackManager.pop(false)
                }
            } else {
                // A denial still reports false for logged-in users, which emits no event, and then
                // opens the same map screen as the enter-address button.
                if (viewModel.userCacheHelper.isLoggedIn()) {
                    viewModel.sendLocationPermission(false)
                }
                openMapScreen()
            }
        } else {
            fragmentBackStackManager.pop(false)
        }
    }

    override fun onDestroy() {
        // For example, BANNER plus granted invokes only the callback. DEEPLINK plus granted posts
        // LocationPermissionGrantedEvent(DEEPLINK). Any flow without a grant notifies nobody.
        if (flow == LocationPermissionFlow.BANNER && permissionGranted) {
            onDismissCallback?.invoke()
        } else if (permissionGranted) {
            AppEventBus.post(
                LocationPermissionGrantedEvent(flow)
            )
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenView(ScreenViewEvent.LocationPermission)
        val analyticsTracker = analyticsWorker
        // The enum name is lower-cased with Locale.ROOT, so BANNER is sent as "banner" whatever
        // the device locale. This runs on every resume, including a return from the settings
        // screen.
        val flowName = flow.name.lowercase(Locale.ROOT)
        analyticsTracker.runTask(Completable.fromAction {
            analyticsTracker.send("location_permission_flow", "flow" to flowName)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendScreenView(LocationPermission.LOCATION_PERMISSION)
        binding.run {
            // Only MACROCENTER has its own strings here and below; every other company gets the
            // shared text.
            textViewLocationPermissionTitle.text = when (companyLanguageHelper.companyStore.company) {
                CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(StringResources.set_location_preference_macrocenter)
                else -> companyLanguageHelper.resolveString(StringResources.set_location_preference)
            }
            textViewLocationPermissionDescription.text =
                when (companyLanguageHelper.companyStore.company) {
                    CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(StringResources.text_location_permission_desc_macrocenter)
                    else -> companyLanguageHelper.resolveString(StringResources.text_location_permission_desc)
                }

            buttonEnterAddress.text = when (companyLanguageHelper.companyStore.company) {
                CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(StringResources.enter_address_macrocenter)
                else -> companyLanguageHelper.resolveString(StringResources.enter_address)
            }
            buttonAllowLocationPermission.text =
                if (sharedPrefHandler.preferences.getInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", 0) >= 2) {
                    when (companyLanguageHelper.companyStore.company) {
                        CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(StringResources.btn_go_to_settings_text_macrocenter)
                        else -> companyLanguageHelper.resolveString(StringResources.btn_go_to_settings_text)
                    }
                } else {
                    when (companyLanguageHelper.companyStore.company) {
                        CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(StringResources.sent_location_permission_macrocenter)
                        else -> companyLanguageHelper.resolveString(StringResources.sent_location_permission)
                    }
                }
            val compType = companyType ?: companyStore.company
            // Used as an expression with no else, so every CompanyType needs a branch; adding a
            // company means adding its theme here.
            val wrapper = when (compType) {
                CompanyType.SANALMARKET -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_SanalMarket
                )

                CompanyType.HEMEN -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_Hemen
                )

                CompanyType.MACROCENTER -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_MacroCenter
                )

                CompanyType.ELEKTRONIK -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_Elektronik
                )

                CompanyType.TAZEDIREKT -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_Tazedirekt
                )

                CompanyType.YEMEK -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_Yemek
                )

                CompanyType.KURBAN -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_Kurban
                )

                CompanyType.MION -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_Mion
                )

                CompanyType.PET -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_Pet
                )

                CompanyType.LOTTERY -> ContextThemeWrapper(
                    requireContext(),
                    StyleIds.Theme_Migros_Lottery
                )
            }
            // Colours come from the chosen brand theme wrapper, not from the fragment's own theme,
            // so the buttons match companyType when it is set.
            val primaryColor = ContextUtils.getThemeAttrValue(
                android.R.attr.colorPrimary,
                wrapper
            )
            val colorSecondary = ContextUtils.getThemeAttrValue(
                com.google.android.material.R.attr.colorSecondary,
                wrapper
            )
            val colorOnPrimary = ContextUtils.getThemeAttrValue(
                com.google.android.material.R.attr.colorOnPrimary,
                wrapper
            )
            binding.buttonAllowLocationPermission.apply {
                setBackgroundColor(primaryColor)
                setTextColor(colorOnPrimary)
            }
            binding.buttonEnterAddress.apply {
                strokeColor = ColorStateList.valueOf(
                    resources.getColor(
                        ColorResources.button_outlined_stroke,
                        wrapper.theme
                    )
                )
                setTextColor(colorSecondary)
            }

            // Closing pops without changing permissionGranted, so onDestroy sends nothing.
            imageViewClose.setOnClickListener { fragmentBackStackManager.pop(false) }

            buttonAllowLocationPermission.setOnClickListener {
                // After repeated denials the system no longer shows the dialog, so open app settings instead
                if (sharedPrefHandler.preferences.getInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", 0) >= 2) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireActivity().packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    // If the provider returns no activity, the tap does nothing. The result is
                    // expected back under code 123.
                    val activity = locationHandler.activityProvider.getActivity()
                    activity?.let {
                        ActivityCompat.requestPermissions(
                            it,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            123
                        )
                    }
                }
            }

            buttonEnterAddress.setOnClickListener {
                openMapScreen()
            }
        }

        // Events are emitted only for a granted report, so this pop follows a successful backend
        // call for a logged-in user.
        observe(viewModel.events) { fragmentBackStackManager.pop(false) }

    }

    private fun openMapScreen() {
        // UNKNOWN and any other flow leave both flags false; only BANNER or DEEPLINK set one.
        val arg = MapFragmentArgs(
            isFromBanner = flow == LocationPermissionFlow.BANNER,
            isFromDeeplink = flow == LocationPermissionFlow.DEEPLINK,
        )
        // A null fragment from the store means the tap has no effect.
        mapStore.newFragmentByMapType(
            MapFragmentType.Map(arg)
        )?.let {
            fragmentBackStackManager.addFragment(it)
        }
    }
}
