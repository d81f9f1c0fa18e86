/*
 * Dispatches one of many home-screen callbacks from a single function object: the caseId given at
 * construction picks which branch of invoke runs on the value passed in. Each branch casts that
 * value to the type it expects (a goal model, Boolean, list of banners, region state, deep link
 * arguments and so on), so a handler must only be invoked with the value type of its own case; any
 * other type throws ClassCastException at the cast. Most branches reach views through
 * fragment.binding cast to HomeScreenBinding, so they assume the fragment's view binding exists
 * when called. Others push fragments through the fragment's back stack manager, show dialogs or
 * bottom sheets, or forward work to the home view model. Every branch returns Unit.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.company.ShowCases
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.nps.NpsResponse
import com.branotra.sm.data.model.toCrossRetentionProgressIndicatorParams
import com.branotra.sm.data.nps.model.NpsShowStatus
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.user.model.goals.CrossRetentionDeepLinkType
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.ProgressType
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.home.fragment.banners.BannerCarouselAdapter
import com.branotra.sm.ui.home.fragment.region.LocationVisibility
import com.branotra.sm.ui.home.fragment.region.LoggedIn
import com.branotra.sm.ui.home.fragment.region.NeedsDeliveryPreferences
import com.branotra.sm.ui.home.fragment.region.NotLoggedIn
import com.branotra.sm.ui.home.fragment.region.RegionFragmentBase
import com.branotra.sm.ui.home.fragment.region.Refresh
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.ui.nps.NpsBottomSheetDialogFragment
import com.branotra.sm.ui.nps.NpsSurveyThanksBottomSheetDialogFragment
import com.branotra.sm.ui.pulpo_ar.PulpoARBottomSheetFragment
import com.branotra.sm.ui.recommendationconceptcart.ConceptCartEventType
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.NpsState
import com.branotra.sm.util.ext.addItemDecorationIfEmpty
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.locationInfoOf
import app.company.RemoteConfig
import app.binding2.HomeScreenBinding
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import com.branotra.sm.R
import dialogs.showUserNotLoggedInDialog
import app.home.list.ShowCaseAdapter
import app.ui.tooltip.TooltipManager
import app.ui.tooltip.TooltipPosition
import app.widget.BannerPopUpDialog

/**
 * Single-argument callbacks of [HomeFragment]; [caseId] selects which one runs.
 */
class HomeFragmentHandler(
    val fragment: HomeFragment,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * The suppression covers the casts to generic types in cases 9, 17, 22, 23, 24 and 26; only
     * the outer type is checked at runtime, so a wrong element type fails later, where an element
     * is used, not at the cast itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Reads the property once into a local that shadows it; every branch below works through
        // this local.
        val fragment = fragment
        // Cases 0 to 28 have their own branches; any other caseId, including a negative one, falls
        // to the else branch, which treats the value as DeepLinkArgs.
        when (caseId) {
            // Opens the pickup store map
            0 -> {
                // The map store can return null for a map type; the null check below then makes
                // the call a no-op instead of pushing nothing.
                val mapFragment = fragment.mapTypeStore.newFragmentByMapType(
                    MapFragmentType.PickupStoreMap()
                )
                if (mapFragment != null) {
                    // The same push call with true as the second argument is used for every
                    // fragment this handler opens.
                    fragment.fragmentBackStackManager.push(mapFragment, true)
                }
                // The function type requires a return value, so each branch returns Unit
                // explicitly.
                return Unit
            }
            // Binds the cross retention user goal card
            1 -> {
                // The value must be a UserGoalModel; a null or any other type throws here before
                // any view is touched.
                val userGoal = value as UserGoalModel
                // While the progress indicator reports loading, a new goal is dropped entirely,
                // including the visibility update, unless the goal sets forceDraw; a forced goal
                // redraws over the loading state.
                if ((fragment.binding as HomeScreenBinding).crossRetention.crossRetentionProgressIndicator.isLoading && !userGoal.forceDraw) {
                    return Unit
                }
                // When no location info is available the null-safe comparison yields false, so the
                // card is treated as not being in a foundation area.
                val locationInfo = locationInfoOf(fragment.homeViewModel)
                val isFoundation =
                    locationInfo?.serviceAreaObjectType == ServiceArea.FOUNDATION
                // The card is shown only outside the foundation service area and for a valid
                // progress type; for example, a valid goal in a FOUNDATION area gives false, the
                // card is set to GONE and the branch returns.
                val shouldShowUserGoal =
                    !isFoundation && userGoal.type != ProgressType.INVALID
                (fragment.binding as HomeScreenBinding).crossRetention.rootView.setVisibility(
                    if (shouldShowUserGoal) View.VISIBLE else View.GONE
                )
                // Returning here skips all bindings below, so the hidden card keeps whatever texts
                // and listeners it last had.
                if (!shouldShowUserGoal) {
                    return Unit
                }
                // The pickup views start hidden on every bind and are shown again only for goals
                // that redirect, so a non-redirecting goal never leaves them visible from an
                // earlier bind.
                fragment.setPickupViewsVisible(false)
                // Any deep link type other than NOTREDIRECTED shows the navigation row, colors it
                // by company and makes it clickable.
                if (userGoal.deepLinkType != CrossRetentionDeepLinkType.NOTREDIRECTED.value) {
                    fragment.setPickupViewsVisible(true)
                    // The goal's company id picks the brand color for the navigation label and
                    // arrow; any company type not listed below, or an id that maps to none, falls
                    // back to the primary color.
                    val companyType = CompanyStore.CompanyType.fromId(userGoal.company)
                    val companyTextColor = when (companyType) {
                        CompanyStore.CompanyType.HEMEN -> R.color.brand_color_hemen_700
                        CompanyStore.CompanyType.YEMEK -> R.color.brand_color_yemek_700
                        CompanyStore.CompanyType.MACROCENTER -> R.color.brand_color_macro_online_700
                        CompanyStore.CompanyType.TAZEDIREKT -> R.color.brand_color_tazedirekt_700
                        CompanyStore.CompanyType.MION -> R.color.brand_colors_mion_700
                        CompanyStore.CompanyType.SANALMARKET -> R.color.brand_color_info_700
                        else -> R.color.brand_color_primary_700
                    }
                    val pickUpComponents = (fragment.binding as HomeScreenBinding).crossRetention
                    // The label text comes from the language helper for the goal's company, not
                    // for the company currently selected in the app.
                    pickUpComponents.textViewCrossRetentionVerticalDirection.setText(
                        fragment.companyLanguageHelper.getNavigationLabel(userGoal.company)
                    )
                    pickUpComponents.textViewCrossRetentionVerticalDirection.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), companyTextColor)
                    )
                    // The same resolved color tints the navigation arrow's drawable so the label
                    // and icon match.
                    pickUpComponents.imageViewCrossRetentionNavigateCompany.getDrawable().setTint(
                        ContextCompat.getColor(fragment.requireContext(), companyTextColor)
                    )
                    // This listener gets the goal with selector 0; the call-to-action button
                    // further down uses the same listener class with selector 2.
                    pickUpComponents.linearLayoutCrossRetentionVerticalDirectionContainer.setOnClickListener(
                        CampaignClickListener(userGoal, fragment, 0)
                    )
                }
                // The indicator's parameters are derived from the goal by an extension and set on
                // every bind that gets this far.
                val progressParams = userGoal.toCrossRetentionProgressIndicatorParams()
                (fragment.binding as HomeScreenBinding).crossRetention.crossRetentionProgressIndicator.setParams(
                    progressParams
                )
                // For the TOTAL display type the earning text is shown next to the indicator and
                // the indicator's width is set to 0; otherwise the text is hidden and the
                // indicator takes MATCH_PARENT width.
                val shouldUseWrapContent = userGoal.displayType == DisplayType.TOTAL
                if (shouldUseWrapContent) {
                    (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionTotalEarningText.setVisibility(
                        View.VISIBLE
                    )
                    (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionTotalEarningText.setText(
                        userGoal.totalEarningText
                    )
                    // The layout params object is edited in place and then set back with
                    // setLayoutParams, which requests a new layout so the width change takes
                    // effect.
                    var activeLayoutParams = (fragment.binding as HomeScreenBinding).crossRetention.crossRetentionProgressIndicator.getLayoutParams()
                    activeLayoutParams.width = 0
                    (fragment.binding as HomeScreenBinding).crossRetention.crossRetentionProgressIndicator.setLayoutParams(
                        activeLayoutParams
                    )
                } else {
                    (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionTotalEarningText.setVisibility(
                        View.GONE
                    )
                    // Written back the same way as in the TOTAL branch, so switching between
                    // display types across binds resizes the indicator each time.
                    var activeLayoutParams = (fragment.binding as HomeScreenBinding).crossRetention.crossRetentionProgressIndicator.getLayoutParams()
                    activeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    (fragment.binding as HomeScreenBinding).crossRetention.crossRetentionProgressIndicator.setLayoutParams(
                        activeLayoutParams
                    )
                }
                // Local aliases for the earning text, the all-campaigns arrow and the
                // all-campaigns label, used by the steps below.
                val txtTotalEarning =
                    (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionTotalEarningText
                val imgCategoryUp =
                    (fragment.binding as HomeScreenBinding).crossRetention.imageViewCrossRetentionNavigateAllCampaigns
                val txtAllCampaigns =
                    (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionAll
                (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionProgressSummary.setText(
                    (userGoal.progressSummary.progressSummaryText ?: "").fromHtml()
                )
                (fragment.binding as HomeScreenBinding).crossRetention.titleText.setText(
                    userGoal.title
                )
                // For Hemen the all-campaigns row is not touched at all, so its visibility, text
                // and click listener keep whatever they had before.
                val isInstantOrderUi =
                    CompanyTypes.isHemen(fragment.companyStore.getCompany())
                // For every other company the card root is made visible and the all-campaigns
                // label and arrow are set up.
                if (!isInstantOrderUi) {
                    (fragment.binding as HomeScreenBinding).crossRetention.constraintLayoutCrossRetentionRoot.setVisibility(
                        View.VISIBLE
                    )
                    // The label gets the total count here, before the count check, and again
                    // inside the branch below.
                    txtAllCampaigns.setText(
                        fragment.getString(
                            R.string.cross_retention_all,
                            userGoal.totalCount
                        )
                    )
                    // Listener 1 is attached first; when there is more than one goal it is
                    // replaced by listener 2, so a total count of 3 ends with listener 2 and a
                    // count of 1 keeps listener 1 on the now hidden arrow.
                    imgCategoryUp.setOnClickListener(HomeClickListener(fragment, 1))
                    // With a total count of 0 or 1 the label and arrow are hidden; only a count
                    // above 1 shows them.
                    if (userGoal.totalCount > 1) {
                        txtAllCampaigns.setVisibility(View.VISIBLE)
                        imgCategoryUp.setVisibility(View.VISIBLE)
                        txtAllCampaigns.setText(
                            fragment.getString(
                                R.string.cross_retention_all,
                                userGoal.totalCount
                            )
                        )
                        imgCategoryUp.setOnClickListener(
                            HomeClickListener(
                                fragment,
                                2
                            )
                        )
                    } else {
                        txtAllCampaigns.setVisibility(View.GONE)
                        imgCategoryUp.setVisibility(View.GONE)
                    }
                }
                // A sponsored goal shows the sponsored title and logo card and loads the logo from
                // logoUrl with an empty completion callback; otherwise both are hidden and no
                // image is loaded.
                if (userGoal.sponsored) {
                    (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionSponsoredTitle.setVisibility(
                        View.VISIBLE
                    )
                    (fragment.binding as HomeScreenBinding).crossRetention.cardViewCrossRetentionSponsoredLogo.setVisibility(
                        View.VISIBLE
                    )
                    (fragment.binding as HomeScreenBinding).crossRetention.imageViewCrossRetentionSponsoredLogo.loadImage(
                        userGoal.logoUrl
                    ) { }
                } else {
                    (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionSponsoredTitle.setVisibility(
                        View.GONE
                    )
                    (fragment.binding as HomeScreenBinding).crossRetention.cardViewCrossRetentionSponsoredLogo.setVisibility(
                        View.GONE
                    )
                }
                // The details arrow is bound on every bind, whatever the company or the deep link
                // type.
                val btnNavigateDetails =
                    (fragment.binding as HomeScreenBinding).crossRetention.imageViewCrossRetentionNavigateDetails
                // The details button uses the two-argument listener constructor, fragment first,
                // unlike the other two campaign listeners.
                btnNavigateDetails.setOnClickListener(
                    CampaignClickListener(fragment, userGoal)
                )
                (fragment.binding as HomeScreenBinding).crossRetention.textViewCrossRetentionDescription.setText(
                    userGoal.description.fromHtml()
                )
                val btnCheckoutComplete =
                    (fragment.binding as HomeScreenBinding).crossRetention.buttonCrossRetentionCallToAction
                // The call-to-action button is visible only when its URL is not empty, but its
                // text and listener are set either way.
                val shouldShowCallToAction = userGoal.callToActionUrl.isNotEmpty()
                btnCheckoutComplete.setVisibility(if (shouldShowCallToAction) View.VISIBLE else View.GONE)
                btnCheckoutComplete.setText(userGoal.callToActionName)
                btnCheckoutComplete.setOnClickListener(
                    CampaignClickListener(userGoal, fragment, 2)
                )
                // Completed goals color the earning text with the success color; all others use
                // the tertiary text color.
                if (userGoal.isCompleted()) {
                    txtTotalEarning.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.system_color_success_600
                        )
                    )
                } else {
                    txtTotalEarning.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.text_tertiary
                        )
                    )
                }
                return Unit
            }
            // Opens the address list when there is no delivery address yet
            2 -> {
                // The value must be a Boolean; false does nothing.
                val changed = value as Boolean
                if (changed) {
                    // The address list opens only when no address is selected yet, with the flag
                    // that marks it as reached from the delivery preferences dialog.
                    if (!fragment.addressSelectionManager.hasSelectedAddress()) {
                        fragment.fragmentBackStackManager.push(
                            DeliveryAddressListFragment().apply {
                                arguments = Bundle().apply {
                                    putBoolean(
                                        "ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN",
                                        true
                                    )
                                }
                            }, true
                        )
                    }
                }
                return Unit
            }
            // Opens the address list, or the map when false
            3 -> {
                // true opens the address list with the delivery preferences flag; false opens the
                // general map with default arguments.
                val selected = value as Boolean
                if (selected) {
                    fragment.fragmentBackStackManager.push(
                        DeliveryAddressListFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean(
                                    "ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN",
                                    true
                                )
                            }
                        }, true
                    )
                } else {
                    // As in case 0, a null map fragment means nothing is pushed.
                    val mapFragment = fragment.mapTypeStore.newFragmentByMapType(
                        MapFragmentType.Map(
                            MapFragmentArgs()
                        )
                    )
                    if (mapFragment != null) {
                        fragment.fragmentBackStackManager.push(mapFragment, true)
                    }
                }
                return Unit
            }
            // Shows the region tooltip with the location based address message
            4 -> {
                // The value is whether the user is logged in; when false the message stays null
                // and the tooltip cannot show.
                val isLoggedIn = value as Boolean
                val message =
                    if (isLoggedIn) fragment.addressSelectionManager.selectedAddress
                        ?.locationBasedAddressSelectionMessage else null
                // All five conditions must hold: the shown flag in the settings is set, the deep
                // link dispatcher is not idle, the home fragment is the current fragment, the
                // tooltip is not suppressed, and the logged-in user's selected address has a
                // non-empty message.
                if (fragment.appSettings.regionTooltipShown && !fragment.deepLinkDispatcher.isIdle() && fragment.fragmentBackStackManager.currentFragmentOrNull() is HomeFragment && !fragment.isRegionTooltipSuppressed && !message.isNullOrEmpty()) {
                    // The flag is cleared before the tooltip is shown, so later calls skip it
                    // until the flag is set again.
                    fragment.appSettings.regionTooltipShown = false
                    TooltipManager.show(
                        fragment.requireContext(),
                        (fragment.binding as HomeScreenBinding).regionCard,
                        message,
                        TooltipPosition.BOTTOM_START,
                        R.layout.layout_region_tooltip,
                        R.id.textViewRegionToolTipTitle,
                        R.id.imageViewRegionToolTipAnchor,
                        R.dimen.dp_16,
                        R.dimen.dp_16,
                        0,
                        fragment.getViewLifecycleOwner(),
                        // alignment, duration and anchor-following take their defaults
                        128 or 16384 or 65536
                    )
                }
                return Unit
            }
            // Scrolls the home page to the top
            5 -> {
                (fragment.binding as HomeScreenBinding).scrollContainer.fullScroll(33)
                return Unit
            }
            // Shows the NPS thank-you sheet
            6 -> {
                // Only true shows the sheet; false does nothing.
                val shouldShow = value as Boolean
                if (shouldShow) {
                    NpsSurveyThanksBottomSheetDialogFragment().apply {
                        // Dismissing the thanks sheet sets storeAvailability to true, the same
                        // value the skip path of case 7 sets.
                        dismissListener =
                            { fragment.homeViewModel.storeAvailability.value = true }
                        show(
                            fragment.getParentFragmentManager(),
                            "NpsSurveyThanksBottomSheetDialogFragment"
                        )
                    }
                }
                return Unit
            }
            // Shows the NPS survey, or marks it completed
            7 -> {
                val response = value as NpsResponse
                // The visible destination is read from the activity-level view model, while
                // storeAvailability below is written on the fragment's own view model.
                val homeViewModel = fragment.activityViewModel.value
                val currentStateEqualHome =
                    homeViewModel.visibleItems.value == HomeDestination.HOME
                val isEligibleForNps =
                    NpsState.companyType == fragment.companyStore.getCompany()
                // The survey shows only when it is unanswered, the activity shows HOME and the
                // company matches the NPS company type; for example, an unanswered survey while
                // another destination is visible is not shown and is marked completed instead.
                val shouldShow =
                    !response.isAnswered && currentStateEqualHome && isEligibleForNps
                if (shouldShow) {
                    NpsBottomSheetDialogFragment().apply {
                        // The response travels in the arguments bundle under this key; bundleOf
                        // accepts only types a Bundle can hold and throws IllegalArgumentException
                        // otherwise.
                        arguments = bundleOf(Pair("NPS_RESPONSE_DATA", response))
                        // The submit result goes to a HomeCallbacks bound to this fragment.
                        submitListener = HomeCallbacks(fragment)
                        show(
                            fragment.getParentFragmentManager(),
                            "NpsBottomSheetDialogFragment"
                        )
                    }
                } else {
                    // Marking the survey completed and setting storeAvailability lets the home
                    // flow go on without a survey.
                    NpsState.setNpsShowStatus(NpsShowStatus.COMPLETED)
                    fragment.homeViewModel.storeAvailability.setValue(true)
                }
                return Unit
            }
            // Shows the footer once per company and logs its impression
            8 -> {
                // true can show the footer; false always hides it.
                val isAvailable = value as Boolean
                if (isAvailable) {
                    // The footer shows at most once per company: only for a logged-in user and a
                    // company not yet in shownCompanies. When available but already shown, its
                    // visibility is left unchanged.
                    if (UserInfo.isLoggedIn(fragment.homeViewModel.userInfo) && !fragment.appSettings.shownCompanies.contains(
                            fragment.companyStore.getCompany()
                        )
                    ) {
                        // The company is added before the footer is shown, so any later true value
                        // for the same company skips this block.
                        fragment.appSettings.shownCompanies.add(
                            fragment.companyStore.getCompany()
                        )
                        (fragment.binding as HomeScreenBinding).composeFooter.setVisibility(View.VISIBLE)
                        // The impression is logged once, together with the footer being shown,
                        // under the home screen name with zero counts and an empty string.
                        fragment.analyticsWorker.trackConceptCartEvent(
                            ConceptCartEventType.MODULE_IMPRESSION,
                            ScreenViewEvent.Home.screenName,
                            0,
                            0,
                            ""
                        )
                    }
                } else {
                    (fragment.binding as HomeScreenBinding).composeFooter.setVisibility(View.GONE)
                }
                return Unit
            }
            // Shows the compose header content, hides it when there is nothing
            9 -> {
                // A null value hides the header; any non-null pair shows it and recomposes its
                // content.
                val recommendations =
                    value as Pair<*, *>?
                val composeView = (fragment.binding as HomeScreenBinding).composeHeader
                if (recommendations != null) {
                    composeView.setVisibility(View.VISIBLE)
                    // The composition is disposed when the view tree's lifecycle is destroyed, so
                    // it stays alive across detach and reattach within that lifecycle.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    // Each call replaces the header's composable content with a section built from
                    // the new pair.
                    composeView.setContent {
                        // The section (kind 0: the app theme around the recommendations) composes in place.
                        AiRecommendationComposable(fragment, recommendations as Pair<*, *>).invoke(currentComposer, 0)
                    }
                } else {
                    composeView.setVisibility(View.GONE)
                }
                return Unit
            }
            // Hides the CMS card
            10 -> {
                (fragment.binding as HomeScreenBinding).cmsCardContainer.setVisibility(View.GONE)
                return Unit
            }
            // Reloads quick action filters for Sanal Market
            11 -> {
                // The company is read from the view model's company store, not from the fragment's
                // store used by other cases.
                val homeViewModel = fragment.homeViewModel
                val company = homeViewModel.companyStore.getCompany()
                // Quick action filters reload only for Sanal Market; for other companies nothing
                // happens.
                if (CompanyTypes.isSanalMarket(company)) {
                    // The reload runs in the view model's scope with false as its flag; its result
                    // is not used here.
                    homeViewModel.launchInScope(false) {
                        homeViewModel.companyRepository.getQuickActionFilters()
                    }
                }
                return Unit
            }
            12 -> {
                // The overlay is set up before the view model's location events are asked for a
                // location.
                fragment.setupOverlay()
                val homeViewModel = fragment.homeViewModel
                homeViewModel.locationEvents.requestLocation()
                return Unit
            }
            13 -> {
                // The value must be a LocationVisibility and is passed to the region card
                // unchanged.
                val visibility = value as LocationVisibility
                (fragment.binding as HomeScreenBinding).regionCard.setShowDistanceFromLocationInfo(
                    visibility
                )
                return Unit
            }
            // Shows the PulpoAR sheet for Mion and remembers it was shown
            14 -> {
                // The sheet shows only when the remote flag is on and the current company is Mion.
                if (RemoteConfig.isMionPulpoAREnabled() && CompanyTypes.isMion(
                        fragment.companyStore.getCompany()
                    )
                ) {
                    // The sheet is shown on the child fragment manager, so it belongs to this
                    // fragment rather than its parent.
                    val fragmentManager = fragment.getChildFragmentManager()
                    PulpoARBottomSheetFragment().show(
                        fragmentManager,
                        "PulpoARBottomSheetFragment"
                    )
                    // After the sheet is shown, a flag is written and committed so it is recorded
                    // that the dialog was shown; case 21 shows the same sheet with no checks and
                    // no flag.
                    val editor = fragment.sharedPrefHandler.editor
                    editor.putBoolean("KEY_IS_PULPOAR_DIALOG_SHOWN", true)
                    editor.commit()
                }
                return Unit
            }
            15 -> {
                // The region card is set up from the current user's login state, read from the
                // view model.
                val isLoggedIn = UserInfo.isLoggedIn(fragment.homeViewModel.userInfo)
                fragment.setupRegionCard(isLoggedIn)
                return Unit
            }
            // Opens a show case link
            16 -> {
                val banner = value as ShowCases
                // The show case's call-to-action URL is wrapped in deep link arguments and handed
                // to the dispatcher; no referrer is tracked, unlike the else branch.
                val command = DeepLinkArgs(banner.callToActionUrl)
                fragment.deepLinkDispatcher.dispatch(command)
                return Unit
            }
            // Binds the quick action list
            17 -> {
                // The value must be a list of ShowCaseUiModel; its element type is not checked
                // here.
                val items = value as List<ShowCaseUiModel>
                // Each call makes a new adapter whose item clicks go to the fragment's quick
                // action click events.
                val adapter = ShowCaseAdapter { showCase: ShowCaseUiModel -> fragment.sendQuickActionClickEvents(showCase) }
                val dimen =
                    fragment.getResources().getDimensionPixelSize(R.dimen.spacing_smaller)
                (fragment.binding as HomeScreenBinding).quickActionList.also {
                    // Each call also sets a new layout manager on the list, so earlier ones are
                    // replaced.
                    it.setLayoutManager(
                        LinearLayoutManager(
                            it.getContext(), 0, false
                        )
                    )
                    // The spacing decoration uses the smaller spacing dimension in pixels with
                    // horizontal spacing only.
                    it.addItemDecorationIfEmpty(
                        SpacingDecoration(
                            dimen,
                            SpacingStyle.ONLY_HORIZONTAL_SPACE
                        )
                    )
                    it.setAdapter(adapter)
                    // The list is hidden once the stored dismissed flag is set, even when there
                    // are items.
                    it.setVisibility(if (!fragment.sharedPrefHandler.isDismissed) View.VISIBLE else View.GONE)
                }
                // The list is submitted after the adapter is attached, so the new adapter gets it.
                adapter.submitList(items)
                return Unit
            }
            18 -> {
                // Delegates to the fragment's layout manager setup; the value is ignored.
                fragment.setupLayoutManagers()
                return Unit
            }
            // Opens checkout
            19 -> {
                // The value must be CheckoutInfo and is sent to the checkout screen as an extra.
                val checkoutInfo = value as CheckoutInfo
                val intent = Intent(fragment.requireContext(), CheckoutActivity::class.java)
                // The activity is started with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("ARG_CHECKOUT_INFO", checkoutInfo)
                // The phone number comes through safe calls, so the extra is null when there is no
                // user info or user.
                intent.putExtra(
                    "ARG_PHONE_NUMBER",
                    fragment.homeViewModel.userInfo?.user?.phoneNumber
                )
                // The foundation extra is added only for the foundation service area; otherwise it
                // is absent, not false.
                if (locationInfoOf(fragment.homeViewModel)?.serviceAreaObjectType ==
                    ServiceArea.FOUNDATION
                ) {
                    intent.putExtra("ARG_IS_FOUNDATION_MODE", true)
                }
                fragment.startActivity(intent)
                return Unit
            }
            20 -> {
                // The value must be a Throwable; the fragment shows it as an error toast.
                val error = value as Throwable
                fragment.showToastError(error)
                return Unit
            }
            21 -> {
                val fragmentManager = fragment.getChildFragmentManager()
                PulpoARBottomSheetFragment().show(
                    fragmentManager,
                    "PulpoARBottomSheetFragment"
                )
                return Unit
            }
            // Shows the first pop-up banner, or continues loading when there is none
            22 -> {
                // A copy of the list is taken; a null value takes the same path as an empty list,
                // setting cityState and loading home data.
                val banners = (value as List<Banner>?)?.toList()
                if (banners != null) {
                    // When banners cannot be shown, nothing happens: no dialog and no home data
                    // load.
                    if (fragment.canShowBanner()) {
                        // An empty list goes on with loading, as if there were no banners.
                        if (banners.isEmpty()) {
                            fragment.homeViewModel.cityState.setValue(true)
                            fragment.loadHomeData()
                        } else {
                            // Only the first banner is shown; any further banners in the list are
                            // ignored.
                            val banner = banners[0]
                            // The pop-up gets the activity, the analytics worker, the banner, a
                            // fragment action with selector 1 and a click handler for this banner
                            // with selector 0.
                            BannerPopUpDialog(
                                fragment.requireActivity(),
                                fragment.analyticsWorker,
                                banner,
                                HomeFragmentAction(fragment, 1),
                                BannerClickHandler(
                                    fragment,
                                    banner,
                                    0
                                )
                            ).show()
                        }
                    }
                } else {
                    fragment.homeViewModel.cityState.setValue(true)
                    fragment.loadHomeData()
                }
                return Unit
            }
            // Updates the home banner carousel
            23 -> {
                // The value must be a list of Banner; each banner is wrapped in a BannerItem for
                // the pager.
                val bannerRequests = value as List<Banner>
                // The pager's pages are banner items; the configurator sets the adapter on the pager.
                val items = bannerRequests.map { com.branotra.sm.util.banneradapter.BannerItem(it) }
                // The adapter gets the items before the configurator is bound with the same list,
                // so both see the same pages.
                fragment.homeBannerAdapter.submitList(items)
                fragment.homeBannerConfigurator.bind(items)
                return Unit
            }
            // Binds the free box list
            24 -> {
                // The free box list is visible only when there are banners; an empty list hides it
                // but still gets an adapter.
                val banners = value as List<Banner>
                (fragment.binding as HomeScreenBinding).freeBoxList.setVisibility(if (banners.isNotEmpty()) View.VISIBLE else View.GONE)
                val freeBoxClickListener = HomeBannerClickListener(fragment)
                // A new adapter is created for the list on each call and stored on the fragment,
                // together with the layout manager below.
                fragment.freeBoxFieldAdapter =
                    BannerCarouselAdapter(banners as MutableList<Banner>, freeBoxClickListener)
                (fragment.binding as HomeScreenBinding).freeBoxList.setAdapter(fragment.freeBoxFieldAdapter)
                // A new layout manager is also stored on the fragment, replacing any earlier one.
                fragment.freeBoxLinearLayoutManager =
                    LinearLayoutManager(fragment.requireContext(), 0, false)
                (fragment.binding as HomeScreenBinding).freeBoxList.setLayoutManager(fragment.freeBoxLinearLayoutManager)
                (fragment.binding as HomeScreenBinding).freeBoxList.clearOnScrollListeners()
                (fragment.binding as HomeScreenBinding).freeBoxList.addOnScrollListener(FreeBoxScrollListener(fragment))
                return Unit
            }
            // Updates the views that depend on the logged-in user
            25 -> {
                // A null user still updates the membership banner and sets up the region card as
                // logged out.
                val userInfo = value as UserInfo?
                fragment.updateMembershipBanner()
                // The region card is set up for every value, before the user check below.
                fragment.setupRegionCard(UserInfo.isLoggedIn(userInfo))
                // The email reminder and inbox visibility update only when both the user info and
                // its user are present; otherwise they keep their last state.
                if (userInfo != null && userInfo.user != null) {
                    fragment.bindEmailVerificationReminder(userInfo)
                    (fragment.binding as HomeScreenBinding).inboxView.setVisibility(
                        if (UserInfo.isLoggedIn(userInfo)) View.VISIBLE else View.GONE
                    )
                }
                return Unit
            }
            26 -> {
                // The triple of location info, time slots and service error is passed to the
                // region card as one value.
                val timeSlot = value as Triple<LocationInfo?, TimeSlots?, ServiceException?>
                (fragment.binding as HomeScreenBinding).regionCard.setTimeSlot(timeSlot)
                return Unit
            }
            // Shows or hides the delivery preference hint
            27 -> {
                // true shows the delivery preference hint and makes it open listener 13; false
                // hides it and leaves its listener as it was.
                val shouldShowGuide = value as Boolean
                if (shouldShowGuide) {
                    (fragment.binding as HomeScreenBinding).deliveryPreferenceHint.setVisibility(
                        View.VISIBLE
                    )
                    (fragment.binding as HomeScreenBinding).deliveryPreferenceHint.setOnClickListener(
                        HomeClickListener(
                            fragment, 13
                        )
                    )
                } else {
                    (fragment.binding as HomeScreenBinding).deliveryPreferenceHint.setVisibility(
                        View.GONE
                    )
                }
                return Unit
            }
            // Handles a region card state
            28 -> {
                // The value must be a RegionFragmentBase; each known state opens a different
                // dialog or reloads home.
                val regionBase = value as RegionFragmentBase
                when (regionBase) {
                    is NotLoggedIn -> {
                        // A logged-out user gets the not-logged-in dialog with the cart flag false
                        // and this fragment as its target.
                        val dialogFragment = UserNotLoggedInDialogFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("ARG_FROM_CART_FRAGMENT", false)
                            }
                            setTargetFragment(fragment, 0)
                        }
                        dialogFragment.show(
                            fragment.getParentFragmentManager(),
                            "UserNotLoggedInDialogFragment"
                        )
                    }

                    is LoggedIn -> {
                        // A pending region prompt takes precedence over the checks below and shows
                        // the not-logged-in dialog with a HomeActionHandler callback.
                        if (fragment.appSettings.isRegionPromptPending) {
                            val runnable = HomeActionHandler(
                                fragment, 1
                            )
                            fragment.showUserNotLoggedInDialog(notLoggedInCallback = runnable
                            )
                        } else if (RemoteConfig.isFoundationEnabled() || RemoteConfig.isClickAndCollectEnabled()) {
                            DeliveryPreferencesDialogFragment().apply {
                                setTargetFragment(
                                    fragment,
                                    0
                                )
                            }
                                .show(
                                    fragment.getParentFragmentManager(),
                                    "DeliveryPreferencesDialogFragment"
                                )
                        } else if (!fragment.addressSelectionManager.hasSelectedAddress()) {
                            val context = fragment.requireContext()
                            val runnable = RefreshRunnable(
                                fragment, 1
                            )
                            DialogUtils.showDeliveryAddressDialog(
                                context,
                                runnable,
                                false,
                                null
                            )
                        } else {
                            // With everything in place, the home content is reloaded.
                            fragment.homeViewModel.loadHome()
                        }
                    }

                    is NeedsDeliveryPreferences -> {
                        // Same dialog, target and tag as in the logged-in branch when a remote
                        // flag is on.
                        DeliveryPreferencesDialogFragment().apply {
                            setTargetFragment(
                                fragment,
                                0
                            )
                        }
                            .show(
                                fragment.getParentFragmentManager(),
                                "DeliveryPreferencesDialogFragment"
                            )
                    }

                    is Refresh -> fragment.homeViewModel.loadHome()
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Opens a banner link and records its referrer
            else -> {
                // The value must be DeepLinkArgs; any caseId without its own branch ends up here.
                val deepLinkArgs = value as DeepLinkArgs
                val referrerId = deepLinkArgs.referrerId
                // The referrer is tracked only when present, and before the dispatch, so the event
                // is recorded even if dispatch opens another screen.
                if (referrerId != null) {
                    fragment.homeViewModel.trackEvent(referrerId)
                }
                fragment.deepLinkDispatcher.dispatch(deepLinkArgs)
                return Unit
            }
        }
    }
}
