/*
 * Composable extension functions on ServiceSelectionFragment that draw the banner row, the
 * notification cards and the dynamic showcases. Each one wraps itself in AppTheme and collects a
 * StateFlow from the fragment's viewModel with collectAsStateWithLifecycle. User actions come back
 * through untyped (Any?) callbacks, which are cast to their concrete event type. The banner and
 * showcase events are handed to coroutine objects launched in the fragment's lifecycleScope, while
 * notification events call changeCompany or sendShowcaseClick on the view model. Callbacks are
 * remembered per fragment, so they keep the same identity across recompositions.
 */
package com.branotra.sm.ui.serviceselection

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.serviceselection.view.banner.bannerSnapRow
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesComponent
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.serviceselection.view.banner.BannerBase
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseClickedEvent
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseEvent
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseViewed
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.launch
import notification.LoginCard
import notification.LoginDismissEvent
import notification.NotificationCardEvent
import notification.NotificationCardSection
import notification.NotificationDismissEvent
import notification.NotificationPermissionEvent
import notification.PermissionCard
import notification.PetDismissEvent
import notification.PetEvent
import notification.PetimoCard
import notification.SanalMarketEvent
import app.theme.AppTheme

/** Banner row of the screen, themed for the currently selected company. */
@Composable
fun ServiceSelectionFragment.BannerSection() {
    val fragment = this
    // The theme follows the company currently held in companyStore, unlike NotificationSection,
    // which pins SANALMARKET.
    AppTheme(fragment.companyStore.company) {
        val bannerItem by fragment.viewModel.bannerUiState.collectAsStateWithLifecycle()
        // Because remember is keyed on fragment, the same callback instance survives
        // recompositions and is replaced only if a different fragment hosts the composable. The
        // cast throws ClassCastException if bannerSnapRow ever passes something other than a
        // BannerBase.
        val onItemClick: (Any?) -> Unit = remember(fragment) {
            { arg ->
                val bannerComposable = arg as BannerBase
                // The action is launched in the fragment's lifecycleScope, so it is cancelled when
                // the fragment is destroyed rather than when recomposition drops this composable.
                fragment.lifecycleScope.launch {
                    BannerActionCoroutine(fragment = fragment, action = bannerComposable).run()
                }
            }
        }
        // This follows the same pattern as onItemClick, but a loaded banner runs
        // BannerActionDeferredCoroutine instead of the click action.
        val onBannerLoaded: (Any?) -> Unit = remember(fragment) {
            { arg ->
                val bannerComposable = arg as BannerBase
                fragment.lifecycleScope.launch {
                    BannerActionDeferredCoroutine(fragment = fragment, action = bannerComposable).run()
                }
            }
        }
        bannerSnapRow(bannerItem, onItemClick, 0L, null, onBannerLoaded)
    }
}

/** Notification card section, always shown in the SANALMARKET theme. */
@Composable
fun ServiceSelectionFragment.NotificationSection() {
    val fragment = this
    AppTheme(CompanyStore.CompanyType.SANALMARKET) {
        val notificationState by fragment.viewModel.notificationSectionState.collectAsStateWithLifecycle()
        // One remembered handler serves every notification card, so the cast requires
        // NotificationCardSection to pass NotificationCardEvent values.
        val onEvent: (Any?) -> Unit = remember(fragment) {
            { arg ->
                val notificationCardEvent = arg as NotificationCardEvent
                when (notificationCardEvent) {

                    // The company switches to SANALMARKET without a location flow, so
                    // changeCompany takes the ChangeCompanyAndIntroductionCoroutine route; any
                    // failure goes to ServiceSelectionErrorHandler.
                    SanalMarketEvent -> {
                        fragment.logScreenShown(data = LoginCard.INSTANCE)
                        with(fragment.viewModel) {
                            launchInScopeWithDefaults(
                                onError = { ServiceSelectionErrorHandler(fragment.viewModel, 6).invoke(it) }
                            ) {
                                changeCompany(companyType = CompanyStore.CompanyType.SANALMARKET)
                            }
                        }
                    }

                    // The login-canceled setting is reset to false before the fragment rebuilds
                    // its selection state, and then the login card is logged as hidden.
                    LoginDismissEvent -> {
                        fragment.appSettings.isLoginCanceled = false
                        fragment.updateSelectionState()
                        fragment.logScreenHidden(data = LoginCard.INSTANCE)
                    }

                    // For example, on API 32 the app settings screen opens directly, because
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (Android 13); on
                    // API 33 and later the branch below decides what happens.
                    NotificationPermissionEvent -> {
                        fragment.logScreenShown(data = PermissionCard.INSTANCE)
                        if (Build.VERSION.SDK_INT < 33) {
                            fragment.openAppSettings()

                        } else {
                            when {

                                // If the permission is already granted, this when has no matching
                                // branch, so only the shown-log above takes effect.
                                ContextCompat.checkSelfPermission(
                                    fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS,
                                ) != PackageManager.PERMISSION_GRANTED -> {
                                    val showRationale = if (Build.VERSION.SDK_INT >= 33) {
                                        ActivityCompat.shouldShowRequestPermissionRationale(
                                            fragment.requireActivity(),
                                            Manifest.permission.POST_NOTIFICATIONS
                                        )
                                    } else false

                                    // If the system says a rationale should be shown, the user is
                                    // sent to the app settings screen. Otherwise the system
                                    // permission dialog is requested, with 20 as the request code
                                    // that the permission result will carry.
                                    when {
                                        showRationale -> {
                                            fragment.openAppSettings()
                                        }

                                        else -> {
                                            ActivityCompat.requestPermissions(
                                                fragment.requireActivity(),
                                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                                20,
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // This mirrors LoginDismissEvent for the permission card: the
                    // permission-canceled setting is set to false, the selection state is rebuilt
                    // and the card is logged as hidden.
                    NotificationDismissEvent -> {
                        fragment.appSettings.isPermissionCanceled = false
                        fragment.updateSelectionState()
                        fragment.logScreenHidden(data = PermissionCard.INSTANCE)
                    }

                    // Without location permission, the company switches to PET with the
                    // SERVICE_SELECTION location flow, so changeCompany runs
                    // CompanyChangeCoroutine. If permission is already held, no switch happens
                    // here and only the PET showcase click is sent.
                    PetEvent -> {
                        fragment.logScreenShown(data = PetimoCard.INSTANCE)
                        if (!fragment.locationHandler.hasLocationPermission())
                            with(fragment.viewModel) {
                                launchInScopeWithDefaults(onError = { ServiceSelectionErrorHandler(fragment.viewModel).invoke(it) }) {
                                    changeCompany(
                                        companyType = CompanyStore.CompanyType.PET,
                                        locationPermissionFlow = LocationPermissionFlow.SERVICE_SELECTION
                                    )
                                }
                            }
                        else
                            fragment.viewModel.sendShowcaseClick(CompanyStore.CompanyType.PET)
                    }

                    // The selection state is rebuilt and the pet card is logged as hidden.
                    PetDismissEvent -> {
                        fragment.appSettings
                        fragment.updateSelectionState()
                        fragment.logScreenHidden(data = PetimoCard.INSTANCE)
                    }
                }
            }
        }
        NotificationCardSection(notificationState, onEvent)
    }
}

/** Dynamic showcases; nothing is drawn while there are no showcases. */
@Composable
fun ServiceSelectionFragment.DynamicShowcaseSection() {
    val fragment = this
    AppTheme(fragment.companyStore.company) {
        val dynamicShowCaseState by fragment.viewModel.dynamicShowcasesState.collectAsStateWithLifecycle()
        // With an empty list nothing is composed, including the remembered handler below, so the
        // handler is created again when showcases reappear.
        if (dynamicShowCaseState.showcases.isNotEmpty()) {
            // Both event kinds are routed to coroutine objects in the fragment's lifecycleScope,
            // and each object is given the launched coroutine's scope. Viewed events only track
            // analytics, while clicks also start a company selection.
            val onEvent: (Any?) -> Unit = remember(fragment) {
                { arg ->
                    when (val event = arg as DynamicShowcaseEvent) {
                        is DynamicShowcaseViewed -> {
                            fragment.lifecycleScope.launch {
                                ShowcaseAnalyticsCoroutine(fragment = fragment, action = event).invoke(this)
                            }
                        }

                        is DynamicShowcaseClickedEvent -> {
                            fragment.lifecycleScope.launch {
                                ShowcaseClickCoroutine(fragment = fragment, action = event).invoke(this)
                            }
                        }
                    }
                }
            }
            // onClick and onViewed wrap the raw item in its event type, so both travel through the
            // single onEvent handler.
            DynamicShowcasesComponent(
                dynamicShowCaseState,
                onClick = { onEvent(DynamicShowcaseClickedEvent(it)) },
                onViewed = { onEvent(DynamicShowcaseViewed(it)) },
            )
        }
    }
}

/** Hands the link of a clicked dynamic page part to the deep link dispatcher. */
fun ServiceSelectionFragment.openDynamicPageLink(link: String, part: DynamicPagePart) {
    deepLinkDispatcher.dispatch(DeepLinkArgs(link))
}
