/*
 * Routes UI events from the service selection screen to their handlers. The integer passed at
 * construction fixes each instance to one kind of event. Because the instance is a function of one
 * argument, it can be handed to adapters and libraries as a callback. invoke casts the argument to
 * the type that kind expects, such as an Introduction, a ClickedDynamicPagePart, a banner, a
 * notification card event, UserInfo, a Boolean, a QR code String or a list of page parts, and then
 * acts on the fragment and its view model. Several branches install further instances as
 * callbacks, for example kind 4 for dynamic page part clicks and kind 3 for QR payment. invoke
 * does not wait for the coroutines it launches.
 */
package com.branotra.sm.ui.serviceselection

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.R
import com.branotra.sm.analytics.MixpanelEventTask
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.ServiceSelectionActiveCompanies
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.company.isVisible
import com.branotra.sm.data.introduction.Introduction
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.data.serviceselection.CompanyUiModel
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment
import com.branotra.sm.ui.home.activity.getMainHomeIntent
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialFragment
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.location.LocationPermissionFragment
import com.branotra.sm.ui.lottery.cart.CartCallback
import com.branotra.sm.ui.serviceselection.view.banner.BannerBase
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseClickedEvent
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseEvent
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseViewed
import com.branotra.sm.util.ext.isInstantDelivery
import com.branotra.sm.util.ext.isLoggedIn2
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.setVisible
import com.welrorex.qrpaymentlib.QRPayment
import com.welrorex.qrpaymentlib.core.enums.QREnvironment
import app.ui.service.ServiceSelectionAdapter
import appstate.AppState
import databinding.FragmentServiceSelectionBinding
import dynamicpage.DynamicPageHomePartUiModel
import dynamicpage.DynamicPagePartAdapter
import notification.LoginCard
import notification.LoginDismissEvent
import notification.NoneCard
import notification.NotificationCardEvent
import notification.NotificationDismissEvent
import notification.NotificationPermissionEvent
import notification.PermissionCard
import notification.PetDismissEvent
import notification.PetEvent
import notification.PetimoCard
import notification.SanalMarketEvent
import app.heartbeat.SessionHooks
import dialogs.showUserNotLoggedInDialog
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import io.reactivex.Completable

/**
 * eventType picks the branch in invoke. Values 0 to 14 each have their own branch, and any other
 * value treats the argument as a list of dynamic page parts.
 */
class ServiceSelectionEventHandler(
    private val fragment: ServiceSelectionFragment,
    private val eventType: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts arg to its own type, so passing the wrong type for this instance's
     * eventType throws ClassCastException. Branches 1, 2, 3, 7, 13 and 14 ignore arg entirely and
     * accept anything, including null.
     */
    override fun invoke(arg: Any?): Any? {
        when (eventType) {
            // Kind 0: only the OnBoarding introduction opens the macro onboarding screen, with
            // ServiceSelection as its source. Any other Introduction value does nothing.
            0 -> {
                val introduction = arg as Introduction
                if (introduction == Introduction.OnBoarding) {
                    val onboardingArg = MacroOnboardingInitialFragment.Arg(Source.ServiceSelection)
                    fragment.fragmentBackStackManager.push(
                        MacroOnboardingInitialFragment().apply {
                            arguments = Bundle().apply { putParcelable("ARG", onboardingArg) }
                        }, true
                    )
                }
            }

            // Kind 1 rebuilds the companies shown on the screen. It resets the notification card
            // section to no cards, refills the fragment's selected service list, and installs a
            // new company adapter whose click handler updates the survey counters and routes the
            // selection.
            1 -> {
                fragment.viewModel.notificationSectionState.update {
                    it.copy(remainingCardCount = 0, type = NoneCard)
                }
                val serviceList = fragment.selectedServices
                // Each pair holds a CompanyType and the company's settings: visibility, name,
                // image URL and priority. Its position in this list becomes the index that
                // restores store order after the priority sort below.
                val companies = fragment.companyStore.getActiveCompanies()
                val isTablet = fragment.resources.getBoolean(R.bool.isTablet)
                // The when has one arm covering every CompanyType, so each pair becomes a
                // CompanyUiModel. listSize takes one of two fixed fractions, chosen by the
                // isTablet boolean resource.
                val companyList = companies.mapIndexed { index, pair ->
                    when (pair.first) {
                        CompanyType.SANALMARKET,
                        CompanyType.HEMEN,
                        CompanyType.YEMEK,
                        CompanyType.TAZEDIREKT,
                        CompanyType.MACROCENTER,
                        CompanyType.MION,
                        CompanyType.PET,
                        CompanyType.ELEKTRONIK,
                        CompanyType.LOTTERY,
                        CompanyType.KURBAN
                        -> {
                            CompanyUiModel(
                                company = pair.first,
                                visibility = pair.second.visibility,
                                name = pair.second.name,
                                urlString = pair.second.imageUrl,
                                priority = pair.second.priority,
                                listSize = if (!isTablet) 0.8073394495412844 else 0.36666666666666664,
                                index = index
                            )
                        }
                    }
                }.filter {
                    // Companies whose visibility is not visible are dropped before sorting and
                    // deduplication.
                    it.visibility.isVisible()
                }.sortedWith { o1, o2 ->
                    o1.priority.compareTo(o2.priority)
                }.distinctBy {
                    // Sorting by priority before distinctBy means that when a company type appears
                    // twice, the entry with the lower priority value survives, because distinctBy
                    // keeps the first one. The last sort then puts the survivors back in store
                    // order. For example, given (PET, priority 5, index 0) and (PET, priority 1,
                    // index 3), the index-3 entry is kept and placed by index 3.
                    it.company
                }.sortedWith { o1, o2 ->
                    o1.index.compareTo(o2.index)
                }

                // Completable.fromAction defers the Mixpanel task until the analytics worker
                // subscribes to it. The task receives the already filtered and deduplicated
                // company list.
                val analyticsWorker = fragment.analyticsWorker
                analyticsWorker.execute(
                    Completable.fromAction(MixpanelEventTask(analyticsWorker, companyList, 0))
                )
                // Clearing first means repeated kind 1 events replace the list instead of
                // appending duplicates.
                serviceList.clear()

                // Each shown company maps to its ServiceSelectionActiveCompanies entry. YEMEK is
                // added only for a logged-in user, and LOTTERY and KURBAN appear in the adapter
                // but are never added. As a result, serviceList can be shorter than companyList.
                companyList.forEach {

                    when (it.company) {

                        CompanyType.SANALMARKET -> serviceList.add(ServiceSelectionActiveCompanies.SANALMARKET)
                        CompanyType.HEMEN -> serviceList.add(ServiceSelectionActiveCompanies.HEMEN)
                        CompanyType.YEMEK -> {
                            if (fragment.viewModel.userManager.isLoggedIn())
                                serviceList.add(ServiceSelectionActiveCompanies.YEMEK)
                        }

                        CompanyType.MACROCENTER -> serviceList.add(ServiceSelectionActiveCompanies.MACRO_ONLINE)
                        CompanyType.ELEKTRONIK -> serviceList.add(ServiceSelectionActiveCompanies.EKSTRA)
                        CompanyType.TAZEDIREKT -> serviceList.add(ServiceSelectionActiveCompanies.TAZE_DIREKT)
                        CompanyType.MION -> serviceList.add(ServiceSelectionActiveCompanies.MION)
                        CompanyType.PET -> serviceList.add(ServiceSelectionActiveCompanies.PET)

                        CompanyType.LOTTERY,
                        CompanyType.KURBAN -> {
                        }
                    }
                }

                // Runs on every company tap. It clears the pending selection in AppState, updates
                // the survey preferences, logs the selection through analytics and then routes the
                // tap.
                fragment.serviceSelectionCompanyAdapter = ServiceSelectionAdapter(companyList) { model: CompanyUiModel ->
                    AppState.pendingSelection = null
                    val viewModel = fragment.viewModel
                    // Remember when the screen was first shown and count company opens for the survey bottom sheet
                    val currentTimeMillis = System.currentTimeMillis()
                    val preferences = viewModel.preferences
                    val editor = preferences.editor
                    val showDate = preferences.sharedPreferences.getLong("KEY_SERVICE_SELECTION_SHOW_DATE", 0L)
                    // Whole days come from integer division of elapsed milliseconds. For example,
                    // 71 hours since the stored date gives 2, so the survey branch needs at least
                    // 72 hours.
                    val daysSinceShow = (currentTimeMillis - showDate) / 86400000L
                    // A stored 0 means no date has been recorded; the first open only stores the current time.
                    if (showDate == 0L) {
                        editor.putLong("KEY_SERVICE_SELECTION_SHOW_DATE", currentTimeMillis)
                        editor.commit()
                    } else if (daysSinceShow >= 3L && viewModel.userManager.isLoggedIn()) {
                        // This is reached only after three days and only for a logged-in user. The
                        // first such tap raises the stored count from 0 to 1. Every later tap
                        // finds a count of at least 1 and sets the survey flag again, and the
                        // count never goes past 1.
                        val openCount = preferences.sharedPreferences.getLong("KEY_SERVICE_SELECTION_COMPANY_OPEN_COUNT", 0L)
                        if (openCount >= 1L) {
                            editor.putBoolean("KEY_SERVICE_SELECTION_SHOW_SURVEY_BOTTOM_SHEET", true)
                            editor.commit()
                        } else {
                            editor.putLong("KEY_SERVICE_SELECTION_COMPANY_OPEN_COUNT", openCount + 1L)
                            editor.commit()
                        }
                    }
                    // The selection log is wrapped in a Completable, so logCompanySelected runs
                    // only when the tracker subscribes.
                    val analytics = fragment.analytics
                    analytics.track(
                        Completable.fromAction({ analytics.logCompanySelected(model) })
                    )
                    // Without a selected address, a non-instant company goes through the service
                    // selection change; every other pick goes straight to sendShowcaseClick.
                    if (!fragment.addressManager.hasSelectedAddress() && !model.company.isInstantDelivery()) {
                        val selectionViewModel = fragment.viewModel
                        val company = model.company
                        // A failure inside onServiceSelectionChangeSuccess is reported through
                        // onServiceSelectionChangeError.
                        selectionViewModel.launchInScopeWithDefaults(
                            onError = { selectionViewModel.onServiceSelectionChangeError() }
                        ) {
                            selectionViewModel.onServiceSelectionChangeSuccess(LocationPermissionFlow.SERVICE_SELECTION, company)
                        }
                    } else {
                        fragment.viewModel.sendShowcaseClick(model.company)
                    }
                }
                (fragment.binding as FragmentServiceSelectionBinding).companiesRecyclerView.adapter =
                    fragment.serviceSelectionCompanyAdapter
            }

            // Kind 2 clears the dispatch repository's kind, then starts the main home screen.
            // NEW_TASK together with CLEAR_TASK finishes the activities already in the task, so
            // home becomes the only activity in a fresh task.
            2 -> {
                fragment.viewModel.dispatchRepository.kind.value = null
                fragment.startActivity(fragment.requireContext().getMainHomeIntent(null).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }

            // Kind 3 pushes the money wallet onboarding screen with ARG_IS_FROM_CHECKOUT set to
            // false. Kind 12 gives an instance of this kind to QRPayment.launch as a callback.
            3 -> {
                fragment.fragmentBackStackManager.push(
                    MoneyWalletOnboardingFragment().apply {
                        arguments = Bundle().apply { putBoolean("ARG_IS_FROM_CHECKOUT", false) }
                    }, true
                )
            }

            // Kind 4 handles a dynamic page part tap. The referrer event id is stored in the
            // section repository before the click request is launched. The deep link is dispatched
            // only when the click succeeds and the part has a URL, and it carries the same
            // referrer id. A failed click or a null URL dispatches nothing.
            4 -> {
                val clickedDynamicPagePart = arg as ClickedDynamicPagePart
                with(fragment.viewModel) {
                    sectionRepository.setReferrerEventId(
                        referrerEventId = clickedDynamicPagePart.referrerEventId
                    )
                    val clickRequest = DynamicPagePartIdRequest(clickedDynamicPagePart.id)
                    launchInScopeWithDefaults {
                        dynamicPagePartRepository
                            .dynamicPagePartClick(
                                clickRequest = clickRequest
                            )
                            .onSuccess { clickResponse ->
                                clickedDynamicPagePart.deepLinkUrl?.let { url ->
                                    deepLinkDispatcher.dispatch(
                                        deepLinkArgs = DeepLinkArgs(url).apply {
                                            serviceSelectionReferrerEventId = clickedDynamicPagePart.referrerEventId
                                        }
                                    )
                                }
                            }
                    }
                }
            }

            // Kinds 5 and 6 run banner actions in the fragment's lifecycle scope, so the actions
            // are cancelled when that lifecycle is destroyed. Kind 5 uses BannerActionCoroutine
            // and kind 6 uses BannerActionDeferredCoroutine.
            5 -> {
                val bannerComposable = arg as BannerBase
                fragment.lifecycleScope.launch {
                    BannerActionCoroutine(fragment = fragment, banner = bannerComposable).execute()
                }
            }

            6 -> {
                val bannerComposable = arg as BannerBase
                fragment.lifecycleScope.launch {
                    BannerActionDeferredCoroutine(fragment = fragment, banner = bannerComposable).execute()
                }
            }

            7 -> {
                fragment.openSearch()
            }

            // Kind 8 sends showcase views to ShowcaseAnalyticsCoroutine and showcase clicks to
            // ShowcaseClickCoroutine, both in the fragment's lifecycle scope.
            8 -> {
                when (val event = arg as DynamicShowcaseEvent) {
                    is DynamicShowcaseViewed -> {
                        fragment.lifecycleScope.launch {
                            ShowcaseAnalyticsCoroutine(fragment = fragment, event = event).execute()
                        }
                    }

                    is DynamicShowcaseClickedEvent -> {
                        fragment.lifecycleScope.launch {
                            ShowcaseClickCoroutine(fragment = fragment, event = event).execute()
                        }
                    }
                }
            }

            // Kind 9 handles notification card actions. Accepting a card logs it as shown. A
            // dismiss updates the selection state and logs the card as hidden.
            9 -> {
                val notificationCardEvent = arg as NotificationCardEvent
                when (notificationCardEvent) {

                    // Logs the login card as shown and switches to SANALMARKET in the view model's
                    // scope. Errors go to a ServiceSelectionErrorHandler built with 6.
                    SanalMarketEvent -> {
                        fragment.logScreenShown(screenName = LoginCard)
                        with(fragment.viewModel) {
                            launchInScopeWithDefaults(
                                onError = ServiceSelectionErrorHandler(fragment.viewModel, 6)
                            ) {
                                changeCompany(companyType = CompanyType.SANALMARKET)
                            }
                        }
                    }

                    // Kind 10 queues the login card only while isLoginCanceled is true. Resetting
                    // the flag here therefore stops the card from being queued again.
                    LoginDismissEvent -> {
                        fragment.appSettings.isLoginCanceled = false
                        fragment.updateSelectionState()
                        fragment.logScreenHidden(screenName = LoginCard)
                    }

                    // Below API 33 this opens the app settings. From API 33, action is taken only
                    // when POST_NOTIFICATIONS is not granted. If the system asks for a rationale,
                    // which follows an earlier denial, the app settings are opened. Otherwise the
                    // permission is requested through the notification handler's host activity,
                    // with request code 20. When the permission is already granted, only the log
                    // call runs.
                    NotificationPermissionEvent -> {
                        fragment.logScreenShown(screenName = PermissionCard)
                        if (Build.VERSION.SDK_INT < 33) {
                            fragment.openAppSettings()

                        } else {
                            when {

                                ContextCompat.checkSelfPermission(
                                    fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS,
                                ) != PackageManager.PERMISSION_GRANTED -> {
                                    val showRationale = if (Build.VERSION.SDK_INT >= 33) {
                                        ActivityCompat.shouldShowRequestPermissionRationale(
                                            fragment.requireActivity(),
                                            Manifest.permission.POST_NOTIFICATIONS
                                        )
                                    } else false

                                    when {
                                        showRationale -> {
                                            fragment.openAppSettings()
                                        }

                                        else -> {
                                            ActivityCompat.requestPermissions(
                                                fragment.notificationHandler.hostActivity,
                                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                                20,
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // Like the login dismiss, but for isPermissionCanceled, the flag that gates
                    // the permission card in kind 10.
                    NotificationDismissEvent -> {
                        fragment.appSettings.isPermissionCanceled = false
                        fragment.updateSelectionState()
                        fragment.logScreenHidden(screenName = PermissionCard)
                    }

                    // Without location permission, the company changes to PET through the
                    // SERVICE_SELECTION location permission flow, in the view model's scope. With
                    // permission, a showcase click for PET is sent directly.
                    PetEvent -> {
                        fragment.logScreenShown(screenName = PetimoCard)
                        if (!fragment.locationHandler.hasLocationPermission())
                            with(fragment.viewModel) {
                                launchInScopeWithDefaults(onError = ServiceSelectionErrorHandler(fragment.viewModel)) {
                                    changeCompany(
                                        companyType = CompanyType.PET,
                                        locationPermissionFlow = LocationPermissionFlow.SERVICE_SELECTION
                                    )
                                }
                            }
                        else
                            fragment.viewModel.sendShowcaseClick(CompanyType.PET)
                    }

                    // Refreshes the selection state and logs the pet card as hidden.
                    PetDismissEvent -> {
                        fragment.appSettings
                        fragment.updateSelectionState()
                        fragment.logScreenHidden(screenName = PetimoCard)
                    }
                }
            }

            // Kind 10 applies new UserInfo. It shows the inbox only for a logged-in user and
            // stores the UserInfo on the fragment, where kind 12 reads the payer's phone number
            // and name. For a logged-in user it also starts loading favourite pickup stores in the
            // store manager's own scope. Finally it rebuilds the notification card queue.
            10 -> {
                val userInfo = arg as UserInfo
                (fragment.binding as FragmentServiceSelectionBinding).inboxView
                    .setVisible(UserInfo.isLoggedIn(userInfo))
                fragment.userInfo = userInfo

                if (UserInfo.isLoggedIn(userInfo)) {
                    val favouritePickUpStoreManager = fragment.favouritePickUpStoreManager
                    favouritePickUpStoreManager.scope.launch {
                        favouritePickUpStoreManager.getAllFavouriteStores()
                    }
                }

                val viewModel = fragment.viewModel
                val isLoggedIn = viewModel.isLoggedIn2()
                val areNotificationsEnabled = NotificationManagerCompat
                    .from(fragment.requireContext())
                    .areNotificationsEnabled()
                val appSettings = viewModel.appSettings
                val stateFlow = viewModel.notificationSectionState
                val state = stateFlow.value
                // A card is queued only when its condition holds and its cancel flag is true, and
                // never twice, because contains guards the in-place addLast. Cards already queued
                // stay there even if their condition later fails. For example, a logged-out user
                // with notifications off and both flags true turns an empty queue into [LoginCard,
                // PermissionCard]. That gives type LoginCard and count 2.
                val showLoginCard = !isLoggedIn && appSettings.isLoginCanceled
                val showPermissionCard = !areNotificationsEnabled && appSettings.isPermissionCanceled
                if (showLoginCard && !state.remainCardTypes.contains(LoginCard)) {
                    state.remainCardTypes.addLast(LoginCard)
                }
                if (showPermissionCard && !state.remainCardTypes.contains(PermissionCard)) {
                    state.remainCardTypes.addLast(PermissionCard)
                }
                // The front of the queue is the card shown. An empty queue gives NoneCard with a
                // count of 0, and the state collector hides the cards in that case.
                val type = state.remainCardTypes.firstOrNull() ?: NoneCard
                val remainingCardCount = state.remainCardTypes.size
                // The queue was changed in place on the same instance, so the new state differs
                // from the old one only in type and count.
                stateFlow.update { it.copy(type = type, remainingCardCount = remainingCardCount) }
            }

            // Kind 11: a true argument continues the view model's current location permission
            // flow. A false argument pushes the location permission screen with that flow as its
            // argument, added to the back stack.
            11 -> {
                val isSelected = arg as Boolean
                if (isSelected) {
                    fragment.handleLocationFlow(
                        locationPermissionFlow = fragment.viewModel.locationPermissionFlow
                    )
                } else {
                    val locationPermissionFlow = fragment.viewModel.locationPermissionFlow
                    fragment.fragmentBackStackManager.push(
                        fragment = LocationPermissionFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("ARG_LOCATION_PERMISSION_FLOW", locationPermissionFlow)
                            }
                        },
                        isAddToBackStack = true
                    )
                }
            }

            // Kind 12 launches QR payment for the scanned code. The environment is DEV when the
            // stored base URL contains "test", and PROD otherwise. If no UserInfo is stored, or a
            // field is null, an empty string is sent in its place.
            12 -> {
                val qrCode = arg as String
                val phoneNumber = fragment.userInfo?.user?.phoneNumber ?: ""
                val firstName = fragment.userInfo?.user?.firstName ?: ""
                val lastName = fragment.userInfo?.user?.lastName ?: ""
                QRPayment.launch(
                    fragment.requireActivity(),
                    if (fragment.sharedPrefHandler.getBaseUrl().contains("test")) QREnvironment.DEV else QREnvironment.PROD,
                    qrCode,
                    phoneNumber,
                    firstName,
                    lastName,
                    false,
                    CartCallback(26),
                    ServiceSelectionEventHandler(fragment, 3),
                    fragment.qrPaymentEvent,
                )
            }

            // Kind 13: without location permission, it starts the DYNAMIC_SHOWCASE location
            // permission update. With permission, it opens the call to action.
            13 -> {
                if (!fragment.locationHandler.hasLocationPermission())
                    fragment.viewModel.updateLocationPermission(LocationPermissionFlow.DYNAMIC_SHOWCASE)
                else
                    fragment.openCallToAction()
            }

            // Kind 14 shows the not-logged-in dialog, passing false.
            14 -> {
                fragment.showUserNotLoggedInDialog(false)
            }

            else -> {
                // Any other eventType installs a new DynamicPagePartAdapter for the given page
                // parts and makes the recycler visible. The adapter's click handler is a kind 4
                // instance. The cast cannot check element types, so a list of the wrong type fails
                // only when an element is used.
                @Suppress("UNCHECKED_CAST")
                val pageParts = arg as List<DynamicPageHomePartUiModel>
                (fragment.binding as FragmentServiceSelectionBinding).dynamicPagePartsRecyclerView.apply {
                    adapter = DynamicPagePartAdapter(
                        pageParts,
                        ServiceSelectionFragmentCallback(fragment, 3),
                        ServiceSelectionEventHandler(fragment, 4)
                    )
                    this.visibility = View.VISIBLE
                }
            }
        }
        // Every branch ends here, so callers of this (Any?) -> Any? function always receive Unit.
        return Unit
    }
}
