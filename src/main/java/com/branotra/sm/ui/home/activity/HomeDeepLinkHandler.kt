/*
 * Routes each deep link that reaches this flow collector to a screen or action inside the home
 * activity. emit first drops links that are not cacheable or are already finished or failed. It
 * then checks, in order, that the link's company is active, that location is available unless
 * exempt, whether the company must change, and whether login is needed. Any of these checks can
 * stop routing: it marks the link failed, switches company or opens login instead. Only when all
 * pass does a type-matching chain push a fragment, show a dialog, start an external activity or
 * fire a request through the home view model, and then mark the link finished. All state lives on
 * the activity, its view models and the link's own flags.
 */
package com.branotra.sm.ui.home.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.bus.DeepLinkBusEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.request.checkout.GarantiPayCallbackRequest
import com.branotra.sm.data.model.response.Brand
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.data.model.response.campaign.FoodCouponCampaign
import com.branotra.sm.data.model.response.campaign.InstantDiscountCampaign
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.deeplink.UnretainedDeepLink
import com.branotra.sm.deeplink.LotteryCompaniesDeepLink
import com.branotra.sm.deeplink.BareDeepLink
import com.branotra.sm.deeplink.BasicDeepLink
import com.branotra.sm.deeplink.BrandDeepLink
import com.branotra.sm.deeplink.BunchOfHealthyLifeDeepLink
import com.branotra.sm.deeplink.BusEventDeepLink
import com.branotra.sm.deeplink.CampaignDeepLink
import com.branotra.sm.deeplink.CategoryDeepLink
import com.branotra.sm.deeplink.CmsDeepLink
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.deeplink.DiscountDeepLink
import com.branotra.sm.deeplink.DynamicPageDeepLink
import com.branotra.sm.deeplink.EmptyDeepLink
import com.branotra.sm.deeplink.EnabledLotteryDeepLink
import com.branotra.sm.deeplink.EnabledToggleDeepLink
import com.branotra.sm.deeplink.ExternalHostDeepLink
import com.branotra.sm.deeplink.ExternalShoppingListDeepLink
import com.branotra.sm.deeplink.FlagDeepLink
import com.branotra.sm.deeplink.FlagOnlyDeepLink
import com.branotra.sm.deeplink.FlaggedLotteryDeepLink
import com.branotra.sm.deeplink.FlaggedRetainedDeepLink
import com.branotra.sm.deeplink.LotteryListDeepLink
import com.branotra.sm.deeplink.FoodCouponDeepLink
import com.branotra.sm.deeplink.ForgotPasswordDeepLink
import com.branotra.sm.deeplink.GarantiPayDeepLink
import com.branotra.sm.deeplink.HealthyLifeDeepLink
import com.branotra.sm.deeplink.InstantDiscountDeepLink
import com.branotra.sm.deeplink.LotteryCategoryDeepLink
import com.branotra.sm.deeplink.LotteryItemsDeepLink
import com.branotra.sm.deeplink.LotteryProductDeepLink
import com.branotra.sm.deeplink.LotteryTypeDeepLink
import com.branotra.sm.deeplink.MarketDeepLink
import com.branotra.sm.deeplink.MinimalDeepLink
import com.branotra.sm.deeplink.NonCacheableDeepLink
import com.branotra.sm.deeplink.NullDeepLink
import com.branotra.sm.deeplink.OrderDetailDeepLink
import com.branotra.sm.deeplink.PlainDeepLink
import com.branotra.sm.deeplink.PoltioDeepLink
import com.branotra.sm.deeplink.ProductDetailDeepLink
import com.branotra.sm.deeplink.PulpoArDeepLink
import com.branotra.sm.deeplink.RateAndReviewDeepLink
import com.branotra.sm.deeplink.RatingDeepLink
import com.branotra.sm.deeplink.RegisterDeepLink
import com.branotra.sm.deeplink.RestaurantDetailDeepLink
import com.branotra.sm.deeplink.RetainedDeepLink
import com.branotra.sm.deeplink.ReviewDeepLink
import com.branotra.sm.deeplink.SearchDeepLink
import com.branotra.sm.deeplink.SearchFilterDeepLink
import com.branotra.sm.deeplink.SimpleDeepLink
import com.branotra.sm.deeplink.SupportDeepLink
import com.branotra.sm.deeplink.ToggleLotteryDeepLink
import com.branotra.sm.deeplink.ToggledLotteryDeepLink
import com.branotra.sm.deeplink.UriDeepLink
import com.branotra.sm.deeplink.GartaRoDeepLink
import com.branotra.sm.deeplink.ZeroDeepLink
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.ui.account.AccountFragment
import com.branotra.sm.ui.account.credits.points.MyPointsFragment
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportFragment
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment
import com.branotra.sm.ui.account.orders.list.OrderListFragment
import com.branotra.sm.ui.account.referral.ReferralFragment
import com.branotra.sm.ui.account.settings.personal.MoneyGoldLandingFragment
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsFragment
import com.branotra.sm.ui.account.student.verification.StudentVerificationStateFragment
import com.branotra.sm.ui.account.support.SupportFragment
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.campaigns.InboxFragment
import com.branotra.sm.ui.campaigns.detail.CampaignDetailFragment
import com.branotra.sm.ui.campaigns.root_pager.CampaignsTab
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.cms.CmsFragment
import com.branotra.sm.ui.dynamicBanners.DynamicBannersFragment
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.food.referral.FoodReferralFragment
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.ui.healthylifejourney.HealthyLifeJourneyFragment
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.livechat.LiveChatWelcomeFragment
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.location.LocationPermissionFragment
import com.branotra.sm.ui.login.LoginFragment
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailFragment
import com.branotra.sm.ui.lottery.cart.LotteryCartFragment
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import com.branotra.sm.ui.pickupstore.PickupStoreFragment
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.productlist.ProductListFragmentFactory
import com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment
import com.branotra.sm.ui.register.RegisterFragment
import com.branotra.sm.ui.resetphonenumber.ResetPhoneNumberFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.serviceselection.wrappedup.WrappedUpFragment
import com.branotra.sm.ui.webview.ContentSource
import com.branotra.sm.ui.webview.WebViewFragment
import com.branotra.sm.ui.gartaro.onboarding.GartaRoOnBoardingFragment
import com.branotra.sm.util.Refreshable
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.UriHelper
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.boldMatch
import com.branotra.sm.util.ext.getUser
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.view.OrderAdditionView
import app.company.RemoteConfig
import dialogs.showUserNotLoggedInDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import com.branotra.sm.analytics.model.ScreenViewEvent
import logging.Logger
import app.navigation.MyAccount
import com.branotra.sm.R
import restaurants.RestaurantListFragmentFactory
import app.statusbar.StatusBarContext
import io.reactivex.Completable

/**
 * Collects deep links for [HomeActivity] and opens the screen each one points to,
 * switching company or asking for location permission first when needed.
 */
class HomeDeepLinkHandler(
    val activity: HomeActivity,
    val skipLocationPrompt: Boolean,
) : FlowCollector<DeepLink?> {

    /**
     * Called by the flow for every emitted value, in order, on the collector's coroutine. Null
     * values are ignored. The link's cacheable, finished and failed flags act as shared progress
     * state, so emitting the same object again is skipped once a branch below has set finished or
     * failed.
     */
    override suspend fun emit(value: DeepLink?) {
        if (value != null) {
            val deepLinkRouter = value
            // A link is handled only while it is cacheable and neither finished nor failed. If an
            // earlier emission completed it, or gave up on it, this second pass does nothing.
            if (deepLinkRouter.cacheable && !deepLinkRouter.finished && !deepLinkRouter.failed) {
                // The target company comes from the link itself, not from the company store. It is
                // compared below against the store's current company to decide whether a switch is
                // needed.
                val company = deepLinkRouter.companyType
                // The link's own isActive value, read once here. It steers both the pending home
                // destination and the service-selection decision further down.
                val activeCompany = deepLinkRouter.isActive

                // If the link's company is not active in the company store, routing stops at the
                // else branch at the bottom, which marks the link failed and shows an alert naming
                // the company.
                if (activity.companyStore.isCompanyActive(company)) {
                    // Location counts as available if it can be requested, if the handler was
                    // built with skipLocationPrompt, or if the link is not persistent. Any one of
                    // the three is enough. For example, a non-persistent link passes even when
                    // location cannot be requested.
                    val isLocationEnabled = activity.locationHandler.canRequestLocation() || skipLocationPrompt || !deepLinkRouter.isPersistent

                    // Lottery companies skip the location gate entirely. Any other company without
                    // location goes to the permission screen instead of the link's target.
                    if (CompanyTypes.isLottery(company).not() && !isLocationEnabled) {
                        // The link is marked failed before the permission screen is pushed, so a
                        // later emission of the same object is filtered out by the guard at the
                        // top.
                        deepLinkRouter.failed = true
                        // The permission screen is told it was opened from the deep-link flow
                        // through the parcelable argument, so it can behave differently from other
                        // entry points.
                        val locationPermissionFragment = LocationPermissionFragment()
                        locationPermissionFragment.arguments = Bundle().apply {
                            putParcelable("ARG_LOCATION_PERMISSION_FLOW", LocationPermissionFlow.DEEPLINK)
                        }
                        // The company type is copied onto the fragment only when the link carries
                        // one. Otherwise the fragment keeps its own default.
                        deepLinkRouter.companyType?.let {
                            locationPermissionFragment.companyType = it
                        }
                        // The second argument of push is passed per screen throughout this
                        // handler; here it is true.
                        activity.fragmentBackStackManager.push(locationPermissionFragment, true)
                    } else {
                        // A company change is needed when the store's company differs from the
                        // link's. GarantiPay, FlaggedRetained and Retained links are exempt and
                        // run under whatever company is current.
                        val needsCompanyChange = activity.companyStore.company != company
                            && deepLinkRouter !is GarantiPayDeepLink
                            && deepLinkRouter !is FlaggedRetainedDeepLink
                            && deepLinkRouter !is RetainedDeepLink

                        // && binds tighter than ||, so this reads as needsCompanyChange ||
                        // (visible == SERVICE_SELECTION && !activeCompany). For example, with no
                        // company change, service selection on screen and isActive false, the
                        // result is true.
                        val needsServiceSelection = needsCompanyChange
                            || activity.homeViewModel.visibleItems.value == HomeDestination.SERVICE_SELECTION
                            && !activeCompany

                        // This adjusts the pending home destination before any routing. A link
                        // that is not active moves the destination toward HOME unless HOME is
                        // already visible. An active link moves it toward SERVICE_SELECTION unless
                        // that is already visible. When neither condition holds, the destination
                        // is left unchanged.
                        if (activity.homeViewModel.visibleItems.value != HomeDestination.HOME && !activeCompany) {
                            activity.homeViewModel.pendingItems.value = HomeDestination.HOME
                        } else if (activity.homeViewModel.visibleItems.value != HomeDestination.SERVICE_SELECTION && activeCompany) {
                            activity.homeViewModel.pendingItems.value = HomeDestination.SERVICE_SELECTION
                        }

                        // A company change only asks the activity view model to switch. The link
                        // is left neither finished nor failed, so the same object can pass the top
                        // guard again once it is re-emitted.
                        if (needsServiceSelection) {
                            activity.activityViewModel.changeCompany(company)
                        } else if (deepLinkRouter.items.contains(deepLinkRouter.companyType)) {
                            deepLinkRouter.failed = true
                        } else if (deepLinkRouter.isLoading && !activity.homeViewModel.isLoggedIn) {
                            // Retained links only show the not-logged-in dialog on the current
                            // fragment. If no fragment is on the back stack, nothing is shown.
                            if (deepLinkRouter is RetainedDeepLink) {
                                activity.fragmentBackStackManager.currentFragmentOrNull()?.let { currentFragment ->
                                    currentFragment.showUserNotLoggedInDialog()
                                }
                            } else {
                                // The remote config switch picks between the captcha-backed
                                // authentication screen, opened on its LOGIN page, and the classic
                                // login screen. Only the classic screen is handed the deep link
                                // object.
                                val loginFragment: Fragment = if (RemoteConfig.hasCaptchaAuthentication()) {
                                    AuthenticationFragment().apply {
                                        arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(AuthWebPage.LOGIN))
                                    }
                                } else {
                                    LoginFragment().apply {
                                        this.deepLink = deepLinkRouter
                                        arguments = bundleOf("ARG_FROM_SELECT_DELIVERY_ADDRESS" to false)
                                    }
                                }
                                // The login screen view is reported through the analytics
                                // tracker's execute, wrapped in a Completable. The tracking call
                                // therefore runs when that completable is run rather than inline
                                // at this point.
                                val analyticsWorker = activity.analyticsTracker
                                analyticsWorker.execute(
                                    Completable.fromAction({ analyticsWorker.trackScreenView(ScreenViewEvent.Login) }),
                                )
                                // This push happens after tracking is scheduled. The order matters
                                // only for the event sequence, not for the navigation itself.
                                activity.fragmentBackStackManager.push(loginFragment, true)
                            }
                        } else {
                            // The marketing cloud sync is started in the activity's lifecycle
                            // scope. It runs alongside the routing below and is cancelled if the
                            // activity is destroyed.
                            activity.lifecycleScope.launch {
                                activity.marketingCloudSyncCoroutine()
                            }

                            // The top fragment is captured once, before any push. Branches that
                            // call onNavigatedFragment or check the current screen use this
                            // snapshot rather than the newly pushed fragment.
                            val currentFragment = activity.fragmentBackStackManager.currentFragmentOrNull()
                            // Kotlin runs only the first matching is-branch. If one link class
                            // were a subtype of another, reordering these branches would change
                            // which screen opens.
                            if (deepLinkRouter is UnretainedDeepLink) {
                                activity.fragmentBackStackManager.push(AccountFragment(), false)
                            } else if (deepLinkRouter is LotteryCompaniesDeepLink) {
                                val searchFragment = SearchFragment().apply {
                                    arguments = Bundle().apply {
                                        putBoolean("voice_search", false)
                                        putBoolean("barcode_search", true)
                                    }
                                }
                                activity.fragmentBackStackManager.push(searchFragment, true)
                            } else if (deepLinkRouter is BrandDeepLink) {
                                // The brand is built from the id alone, with empty strings and an
                                // empty list for its other fields. The product list criteria are
                                // then marked as a brand listing and not a search.
                                val brand = Brand(deepLinkRouter.brandId, "", "", emptyList())
                                val productListCriteria = ProductListCriteria.createFromBrand(brand, null).apply {
                                    isBrand = true
                                    isSearch = false
                                }
                                activity.fragmentBackStackManager.push(ProductListFragmentFactory.newInstance(productListCriteria), true)
                            } else if (deepLinkRouter is BunchOfHealthyLifeDeepLink) {
                                val prettyName = deepLinkRouter.prettyName
                                // A pretty name containing that exact slug gets the
                                // bunch-of-healthy-life criteria with its flag set. Every other
                                // name goes through the generic pretty-name criteria, with the
                                // same name passed twice.
                                val criteria = if (prettyName.contains("beslenme-yasam-tarzi-ptt-1")) {
                                    ProductListCriteria.createBunchOfHealthyLifeProductListCriteria(prettyName, null).apply {
                                        isBunchOfHealthyLife = true
                                    }
                                } else {
                                    ProductListCriteria.createFromPrettyName(prettyName, null, prettyName)
                                }
                                activity.fragmentBackStackManager.push(ProductListFragmentFactory.newInstance(criteria), true)
                            } else if (deepLinkRouter is CampaignDeepLink) {
                                val errorMessage = activity.getString(R.string.error_message_general_deeplink)
                                val homeViewModel = activity.homeViewModel
                                val campaignId = deepLinkRouter.campaignId
                                val cachedId = deepLinkRouter.cachedId
                                // The link's cancelled value is forwarded as the response's
                                // isFromAdtech before the callback runs.
                                val isAdtech = deepLinkRouter.cancelled
                                // The cached id is pushed to the settings store before the request
                                // is sent, so it is already stored when the callback runs.
                                homeViewModel.settingsStore.pushId(cachedId)
                                // The shopping list is fetched by campaign id and handed to
                                // HomeViewModelCallback with code 2. Failures go to handleError
                                // with the general deep-link message, which was resolved up front.
                                // The subscription is added to the view model's disposables so it
                                // is released with them.
                                homeViewModel.requestResponseHandler.sendRequest(
                                    homeViewModel.productRepository.getShoppingListById(campaignId).toObservable(),
                                    { response -> HomeViewModelCallback(homeViewModel, 2).invoke(response.apply { isFromAdtech = isAdtech }) },
                                    { homeViewModel.handleError(errorMessage, it) },
                                ).addTo(homeViewModel.disposables)
                            } else if (deepLinkRouter is FlagOnlyDeepLink) {
                                // If the inbox is already on top and the dispatcher's current link
                                // is also a FlagOnlyDeepLink, only the campaigns sub-tab is
                                // selected. Otherwise any screen other than home triggers
                                // reselectTab.
                                if (currentFragment is InboxFragment && activity.deepLinkDispatcher.current is FlagOnlyDeepLink) {
                                    activity.activityViewModel.storeIdHolder.value = CampaignsTab.Campaigns
                                } else if (currentFragment !is HomeFragment) {
                                    activity.fragmentBackStackManager.reselectTab()
                                }
                                // The campaigns tab is selected in every case of this branch,
                                // after any sub-tab or reselect step.
                                activity.activityViewModel.setTabIndex(R.id.action_campaigns)
                            } else if (deepLinkRouter is NullDeepLink) {
                                // The cart screen depends on the store's current company, not the
                                // link's: food cart for Yemek, the lottery cart for lottery, and
                                // the regular cart for any other company.
                                val cartFragment: Fragment = if (CompanyTypes.isYemek(activity.companyStore.company)) {
                                    val isFromAdtech = deepLinkRouter.cancelled
                                    FoodCartFragment().apply {
                                        arguments = Bundle().apply {
                                            putBoolean("ARG_IS_FROM_ORDERS", false)
                                            putBoolean("ARG_IS_FROM_ADTECH", isFromAdtech)
                                        }
                                    }
                                } else if (CompanyTypes.isLottery(activity.companyStore.company)) {
                                    LotteryCartFragment()
                                } else {
                                    // The order info is read from the order-addition view in the
                                    // activity binding. The cast throws if the binding holds a
                                    // different view type.
                                    val orderAdditionView = activity.binding.viewOrderAddition as OrderAdditionView
                                    val orderInfo = orderAdditionView.orderInfo
                                    val referrerEventId = deepLinkRouter.cachedId
                                    CartFragment().apply {
                                        arguments = Bundle().apply {
                                            putParcelable("ARG_ADDITIONAL_ORDER_INFO", orderInfo)
                                            putSerializable("ARG_OPEN_LOCATION_VERIFY_DIALOG", false)
                                            // The referrer event id is stored only when the link
                                            // has a cached id. A null leaves the key absent rather
                                            // than storing null.
                                            referrerEventId?.let { putSerializable("ARG_REFERRER_EVENT_ID", it) }
                                        }
                                    }
                                }
                                activity.fragmentBackStackManager.push(cartFragment, true)
                            } else if (deepLinkRouter is EmptyDeepLink) {
                                activity.lifecycleScope.launch {
                                    activity.openCampaignsCoroutine()
                                }
                            } else if (deepLinkRouter is OrderDetailDeepLink) {
                                // Orders for HEMEN or YEMEK are not opened here. A new
                                // BasicDeepLink is published to the dispatcher instead. Other
                                // companies switch to the products tab if it is not already
                                // selected.
                                val hemenGrocery = listOf(CompanyStore.CompanyType.HEMEN, CompanyStore.CompanyType.YEMEK)
                                if (hemenGrocery.contains(deepLinkRouter.companyType)) {
                                    activity.deepLinkDispatcher.publish(BasicDeepLink())
                                } else {
                                    activity.onNavigatedFragment(currentFragment)
                                    // The tab is set only when it differs from the current
                                    // selection, which avoids re-selecting an already active
                                    // products tab.
                                    if ((activity.binding.bottomNavigation as BottomNavigationView).selectedItemId != R.id.action_products) {
                                        activity.activityViewModel.setTabIndex(R.id.action_products)
                                    }
                                }
                            } else if (deepLinkRouter is CategoryDeepLink) {
                                // started is set before the request is sent, so it is true while
                                // the category lookup is still in flight.
                                deepLinkRouter.started = true
                                val errorMessage = activity.getString(R.string.error_message_general_deeplink)
                                val homeViewModel = activity.homeViewModel
                                val categoryId = deepLinkRouter.categoryId
                                val cachedId = deepLinkRouter.cachedId
                                // As with campaigns, the cached id is pushed before the request.
                                // The category response then goes to HomeViewModelCallback with
                                // code 12.
                                homeViewModel.settingsStore.pushId(cachedId)
                                homeViewModel.requestResponseHandler.sendRequest(
                                    homeViewModel.categoryRepository.getCategoryById(categoryId).toObservable(),
                                    { response -> HomeViewModelCallback(homeViewModel, 12).invoke(response) },
                                    { homeViewModel.handleError(errorMessage, it) },
                                ).addTo(homeViewModel.disposables)
                            } else if (deepLinkRouter is CmsDeepLink) {
                                val managedDeeplinkCmsFragment = CmsFragment().apply {
                                    arguments = bundleOf("KeyArgs" to CmsFragment.Args(deepLinkRouter.prettyName))
                                }
                                activity.fragmentBackStackManager.push(managedDeeplinkCmsFragment, false)
                            } else if (deepLinkRouter is LotteryTypeDeepLink) {
                                activity.activityViewModel.setTabIndex(R.id.action_campaigns)
                                activity.lifecycleScope.launch {
                                    activity.showCouponsTab()
                                }
                            } else if (deepLinkRouter is DiscountDeepLink) {
                                val discountCampaign = BaseCampaign().apply {
                                    title = ""
                                    discountTypeId = deepLinkRouter.discountId
                                }
                                val productListCriteria = ProductListCriteria.createFromCampaign(discountCampaign, deepLinkRouter.categoryId).apply {
                                    isCampaign = true
                                }
                                val cachedId = deepLinkRouter.cachedId
                                val isAdtech = deepLinkRouter.cancelled
                                val productListFragment = ProductListFragment().apply {
                                    arguments = Bundle().apply {
                                        putSerializable("criteria", productListCriteria)
                                        putBoolean("ARG_IS_FAVOURITE", false)
                                        putBoolean("ARG_IS_FROM_ADTECH", isAdtech)
                                        cachedId?.let { putLong("ARG_REFERRER_EVENT_ID", it) }
                                    }
                                }
                                activity.fragmentBackStackManager.push(productListFragment, false)
                            } else if (deepLinkRouter is BareDeepLink) {
                                val dynamicBannerFragment = DynamicBannersFragment()
                                activity.fragmentBackStackManager.push(dynamicBannerFragment, true)
                            } else if (deepLinkRouter is DynamicPageDeepLink) {
                                val homeViewModel = activity.homeViewModel
                                val pageId = deepLinkRouter.pageId
                                val cachedId = deepLinkRouter.cachedId
                                homeViewModel.settingsStore.pushId(cachedId)
                                // The dynamic page is fetched by id and passed to
                                // HomeViewModelCallback with code 13. Unlike the campaign and
                                // category branches, errors are handled with a null message.
                                homeViewModel.requestResponseHandler.sendRequest(
                                    homeViewModel.dynamicPageRepository.getDynamicPageById(pageId).toObservable(),
                                    { response -> HomeViewModelCallback(homeViewModel, 13).invoke(response) },
                                    { error -> homeViewModel.handleError(null, error) },
                                ).addTo(homeViewModel.disposables)
                            } else if (deepLinkRouter is ExternalShoppingListDeepLink) {
                                val homeViewModel = activity.homeViewModel
                                val externalId = deepLinkRouter.externalId
                                // The external shopping list response goes straight to the
                                // activity's opener. Errors are written into the view model's
                                // error LiveData instead of going through handleError.
                                val request = homeViewModel.productRepository.getExternalShoppingList(externalId).toObservable()
                                homeViewModel.requestResponseHandler.sendRequest(
                                    request,
                                    { response -> activity.openExternalShoppingList(response) },
                                    homeViewModel.errorLiveData::setValue,
                                ).addTo(homeViewModel.disposables)
                            } else if (deepLinkRouter is ToggleLotteryDeepLink) {
                                // The favourites screen follows the store's current company: the
                                // food favourites pager for Yemek, and otherwise a product list
                                // built from the favourite-products criteria and flagged as
                                // favourites.
                                if (CompanyTypes.isYemek(activity.companyStore.company)) {
                                    val managedDeeplinkFavourites = FoodFavouritesPagerFragment().apply { arguments = bundleOf("ARG_FROM_HEADER" to false) }
                                    activity.fragmentBackStackManager.push(managedDeeplinkFavourites, false)
                                } else {
                                    val favoriteProductsListCriteria = ProductListCriteria.createFavoriteProductsListCriteria(
                                        activity.getString(R.string.my_favorite_products),
                                    )
                                    val productListFragment = ProductListFragment().apply {
                                        arguments = Bundle().apply {
                                            putSerializable("criteria", favoriteProductsListCriteria)
                                            putBoolean("ARG_IS_FAVOURITE", true)
                                        }
                                    }
                                    activity.fragmentBackStackManager.push(productListFragment, true)
                                }
                            } else if (deepLinkRouter is FoodCouponDeepLink) {
                                // The food coupon campaign is built from the pretty name alone.
                                // Its detail is shown as a dialog on the activity's fragment
                                // manager, not pushed onto the back stack.
                                val detailArguments = CampaignDetailFragment.CampaignDetailArguments(FoodCouponCampaign(deepLinkRouter.prettyName))
                                val supportFragmentManager = activity.supportFragmentManager
                                val campaignDetailFragment = CampaignDetailFragment().apply {
                                    arguments = bundleOf("CampaignDetailArguments" to detailArguments)
                                }
                                campaignDetailFragment.show(supportFragmentManager, "CampaignDetailFragment")
                            } else if (deepLinkRouter is ForgotPasswordDeepLink) {
                                // The password reset screen opens only for logged-out users. A
                                // logged-in user gets no screen, but the link is still marked
                                // finished below.
                                if (!activity.homeViewModel.isLoggedIn) {
                                    val request = deepLinkRouter.request
                                    val resetPhoneNumberFragment = ResetPhoneNumberFragment().apply {
                                        arguments = Bundle().apply { putSerializable("ARG_RESET_PHONE_NUMBER_REQUEST", request) }
                                    }
                                    activity.fragmentBackStackManager.push(resetPhoneNumberFragment, true)
                                }
                            } else if (deepLinkRouter is LotteryCategoryDeepLink) {
                                activity.onNavigatedFragment(currentFragment)
                                activity.activityViewModel.lotteryCategoryEvent.call()
                            } else if (deepLinkRouter is LotteryProductDeepLink) {
                                activity.onNavigatedFragment(currentFragment)
                                activity.activityViewModel.lotteryProductEvent.call()
                            } else if (deepLinkRouter is GarantiPayDeepLink) {
                                val homeViewModel = activity.homeViewModel
                                val checkoutId = deepLinkRouter.checkoutId
                                val request = GarantiPayCallbackRequest(deepLinkRouter.posOrderId, deepLinkRouter.pathData)
                                // The GarantiPay callback is validated in a coroutine through
                                // launchInScopeWithDefaults, with the checkout id and a request
                                // built from the POS order id and path data.
                                homeViewModel.launchInScopeWithDefaults {
                                    GarantiPayValidationCoroutine(homeViewModel, checkoutId, request)()
                                }
                            } else if (deepLinkRouter is HealthyLifeDeepLink) {
                                val healthyLifePrettyName = deepLinkRouter.prettyName
                                val healthyLifeProductListCriteria = ProductListCriteria.createHealthyLifeProductListCriteria(healthyLifePrettyName, null).apply {
                                    isHealthyLife = true
                                }
                                activity.fragmentBackStackManager.push(ProductListFragmentFactory.newInstance(healthyLifeProductListCriteria), true)
                            } else if (deepLinkRouter is ZeroDeepLink) {
                                // The inbox opens only for logged-in users. Its status bar context
                                // is built from this handler's activity and the link's company
                                // type.
                                if (activity.homeViewModel.isLoggedIn) {
                                    val inboxFragment = InboxFragment().apply {
                                        arguments = bundleOf("ARG_USE_WHITE_COLOR" to true)
                                        statusBarHolder = StatusBarContext(this@HomeDeepLinkHandler.activity, deepLinkRouter.companyType)
                                    }
                                    activity.fragmentBackStackManager.push(inboxFragment, true)
                                }
                            } else if (deepLinkRouter is InstantDiscountDeepLink) {
                                val detailArguments = CampaignDetailFragment.CampaignDetailArguments(InstantDiscountCampaign(deepLinkRouter.prettyName))
                                val supportFragmentManager = activity.supportFragmentManager
                                val campaignDetailFragment = CampaignDetailFragment().apply {
                                    arguments = bundleOf("CampaignDetailArguments" to detailArguments)
                                }
                                campaignDetailFragment.show(supportFragmentManager, "CampaignDetailFragment")
                            } else if (deepLinkRouter is BasicDeepLink) {
                                activity.onNavigatedFragment(currentFragment)
                                // Nothing happens if the action_migros tab is already selected,
                                // even for YEMEK or LOTTERY links. Otherwise the tab follows the
                                // link's company: YEMEK opens explore, LOTTERY opens lottery home,
                                // and anything else opens action_migros.
                                if ((activity.binding.bottomNavigation as BottomNavigationView).selectedItemId != R.id.action_migros) {
                                    val tabId = when (deepLinkRouter.companyType) {
                                        CompanyStore.CompanyType.YEMEK -> R.id.action_explore
                                        CompanyStore.CompanyType.LOTTERY -> R.id.action_lottery_home
                                        else -> R.id.action_migros
                                    }
                                    activity.activityViewModel.setTabIndex(tabId)
                                }
                            } else if (deepLinkRouter is MarketDeepLink) {
                                // The link's path is opened with an ACTION_VIEW intent in another
                                // app. If no app can handle it, the exception is caught and only
                                // logged.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkRouter.path))
                                try {
                                    activity.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Logger.e("Activity not found for $intent")
                                }
                            } else if (deepLinkRouter is LotteryListDeepLink) {
                                activity.fragmentBackStackManager.push(MoneyGoldLandingFragment(), true)
                            } else if (deepLinkRouter is LotteryItemsDeepLink) {
                                // The chosen screen depends on the cached user. No user switches
                                // to the account tab. A user whose CRM status is not VERIFIED gets
                                // MCC registration with the account-page source. A verified user
                                // gets personal details with the user passed as a parcelable.
                                val user = activity.homeViewModel.getUser()
                                if (user != null) {
                                    if (user.crmStatus != User.CrmStatus.VERIFIED) {
                                        val mccRegistrationFragment = MccRegistrationFragment().apply {
                                            arguments = bundleOf(
                                                "MccRegistrationFragmentArgs" to MccRegistrationFragment.Args(
                                                    mccSource = MccSource.ACCOUNT_PAGE,
                                                ),
                                            )
                                        }
                                        activity.fragmentBackStackManager.push(mccRegistrationFragment, true)
                                    } else {
                                        val personalFragment = PersonalDetailsFragment().apply {
                                            arguments = Bundle().apply {
                                                putBoolean("ARG_IS_CHECKOUT", false)
                                                putParcelable("ARG_USER", user)
                                            }
                                        }
                                        activity.fragmentBackStackManager.push(personalFragment, true)
                                    }
                                } else {
                                    // The account tab is reported to the home view model before it
                                    // is selected on the activity view model.
                                    activity.homeViewModel.onBottomTabSelected(MyAccount.INSTANCE)
                                    activity.activityViewModel.setTabIndex(R.id.action_account)
                                }
                            } else if (deepLinkRouter is EnabledLotteryDeepLink) {
                                val moneyWalletProfileFragment = MoneyWalletProfileFragment()
                                activity.fragmentBackStackManager.push(moneyWalletProfileFragment, true)
                            } else if (deepLinkRouter is RatingDeepLink) {
                                // The order detail is loaded from a triple of the link's path, its
                                // company type and false. The rate-and-review branch below uses
                                // the review id and true instead.
                                val deepLink = Triple(deepLinkRouter.path, deepLinkRouter.companyType, false)
                                val homeViewModel = activity.homeViewModel
                                homeViewModel.launchInScopeWithDefaults {
                                    homeViewModel.loadOrderDetail(deepLink)
                                }
                            } else if (deepLinkRouter is FlaggedLotteryDeepLink) {
                                // The company values are compared, not the enum entries. A YEMEK
                                // link opens food orders, and any other company opens the general
                                // order list; neither is marked as coming from the support page.
                                val orderListFragment: Fragment = if (deepLinkRouter.companyType.value == CompanyStore.CompanyType.YEMEK.value) {
                                    FoodOrdersFragment().apply {
                                        arguments = bundleOf().apply { putBoolean("isFromSupportPage", false) }
                                    }
                                } else {
                                    OrderListFragment().apply {
                                        arguments = bundleOf().apply { putBoolean("isFromSupportPage", false) }
                                    }
                                }
                                activity.fragmentBackStackManager.push(orderListFragment, true)
                            } else if (deepLinkRouter is ToggledLotteryDeepLink) {
                                activity.fragmentBackStackManager.push(MyPointsFragment(), true)
                            } else if (deepLinkRouter is EnabledToggleDeepLink) {
                                activity.fragmentBackStackManager.push(MyPointsFragment(), true)
                            } else if (deepLinkRouter is ProductDetailDeepLink) {
                                // The detail screen depends on the store's current company. For
                                // lottery, the product id is used as the lottery id. For
                                // everything else, a product detail is built with the favourite
                                // state, home/banner list names, the cached referrer id, and
                                // tracking details whose second field is the link's cancelled
                                // value.
                                val fragment: Fragment = when (activity.companyStore.company) {
                                    CompanyStore.CompanyType.LOTTERY -> {
                                        val lotteryId = deepLinkRouter.productId
                                        ActiveLotteryDetailFragment().apply {
                                            arguments = Bundle().apply {
                                                putLong("ARG_LOTTERY_ID", lotteryId)
                                            }
                                        }
                                    }
                                    else -> {
                                        val productId = deepLinkRouter.productId
                                        ProductDetailFragment.newInstance(
                                            id = productId,
                                            isFavourite = FavouriteProductManager.isFavourite(productId),
                                            listName = "home",
                                            listCategory = "banner",
                                            referrerEventId = deepLinkRouter.cachedId,
                                            trackingDetails = TrackingDetails(false, deepLinkRouter.cancelled, false, false, false, false, false, false, false, 0, null),
                                        )
                                    }
                                }
                                activity.fragmentBackStackManager.push(fragment, true)
                            } else if (deepLinkRouter is RateAndReviewDeepLink) {
                                // Same path as the rating branch, but keyed by the review id and
                                // with true as the third element of the triple.
                                val deepLink = Triple(deepLinkRouter.reviewId, deepLinkRouter.companyType, true)
                                val homeViewModel = activity.homeViewModel
                                homeViewModel.launchInScopeWithDefaults {
                                    homeViewModel.loadOrderDetail(deepLink)
                                }
                            } else if (deepLinkRouter is NonCacheableDeepLink) {
                                // Logged-in users get the referral screen for their link's
                                // company: the food version for Yemek and the general one
                                // otherwise. Logged-out users get the same captcha-or-classic
                                // login choice used earlier.
                                val fragment: Fragment = if (activity.homeViewModel.isLoggedIn) {
                                    if (CompanyTypes.isYemek(deepLinkRouter.companyType)) {
                                        FoodReferralFragment()
                                    } else {
                                        ReferralFragment()
                                    }
                                } else if (RemoteConfig.hasCaptchaAuthentication()) {
                                    AuthenticationFragment().apply {
                                        arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(AuthWebPage.LOGIN))
                                    }
                                } else {
                                    LoginFragment().apply {
                                        this.deepLink = deepLinkRouter
                                        arguments = bundleOf("ARG_FROM_SELECT_DELIVERY_ADDRESS" to false)
                                    }
                                }
                                activity.fragmentBackStackManager.push(fragment, true)
                            } else if (deepLinkRouter is RegisterDeepLink) {
                                // A logged-in user on HEMEN or YEMEK sees a snackbar whose message
                                // has the part matching the bold pattern emphasised. A logged-in
                                // user on any other company gets nothing.
                                if (activity.homeViewModel.isLoggedIn) {
                                    if (deepLinkRouter.companyType == CompanyStore.CompanyType.HEMEN || deepLinkRouter.companyType == CompanyStore.CompanyType.YEMEK) {
                                        val rawMessage = activity.getString(R.string.referral_error_message)
                                        val expression = activity.getString(R.string.referral_error_message_bold_text_pattern)
                                        DialogUtils.showSnackbar(rawMessage.boldMatch(expression), activity)
                                    }
                                } else {
                                    // A logged-out user on a company other than HEMEN or YEMEK is
                                    // switched to HEMEN, and the link's company type is rewritten
                                    // to match. No screen is pushed in that case.
                                    val company = deepLinkRouter.companyType
                                    if (company != CompanyStore.CompanyType.HEMEN && company != CompanyStore.CompanyType.YEMEK) {
                                        activity.activityViewModel.changeCompany(CompanyStore.CompanyType.HEMEN)
                                        // The link is mutated in place, so anything that reads its
                                        // company type later sees HEMEN.
                                        deepLinkRouter.companyType = CompanyStore.CompanyType.HEMEN
                                    } else {
                                        val fragment: Fragment = if (RemoteConfig.hasCaptchaAuthentication()) {
                                            AuthenticationFragment().apply {
                                                arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(AuthWebPage.REGISTER, deepLinkRouter.path))
                                            }
                                        } else {
                                            RegisterFragment().apply {
                                                arguments = Bundle().apply {
                                                    putBoolean("ARG_FROM_REGISTER_DEEPLINK", true)
                                                    putString("ARG_REFERRAL_CODE", deepLinkRouter.path)
                                                }
                                            }
                                        }
                                        activity.fragmentBackStackManager.push(fragment, true)
                                    }
                                }
                            } else if (deepLinkRouter is RestaurantDetailDeepLink) {
                                if (activity.homeViewModel.isLoggedIn) {
                                    val prettyName = deepLinkRouter.prettyName
                                    val isAdtech = deepLinkRouter.cancelled
                                    val restaurantDetailFragment = RestaurantDetailFragment().apply {
                                        arguments = Bundle().apply {
                                            prettyName?.let { putString("ARG_PRETTY_NAME", it) }
                                            putBoolean("ARG_IS_DEEPLINK", true)
                                            putBoolean("ARG_IS_FROM_AD_TECH", isAdtech)
                                        }
                                    }
                                    activity.fragmentBackStackManager.push(restaurantDetailFragment, true)
                                }
                            } else if (deepLinkRouter is SearchDeepLink) {
                                // The search results are pushed first. If the link also has a
                                // product id, its detail is pushed on top, so going back returns
                                // to the results.
                                val searchProductListCriteria = ProductListCriteria.createFromSearchQuery(deepLinkRouter.query, null)
                                val productListFragment = ProductListFragmentFactory.newInstance(searchProductListCriteria)
                                activity.fragmentBackStackManager.push(productListFragment, true)
                                // The product detail here uses empty list names, unlike the banner
                                // names used in the product-detail branch.
                                deepLinkRouter.productId?.let { productId ->
                                    val productDetailFragment = ProductDetailFragment.newInstance(
                                        id = productId,
                                        isFavourite = FavouriteProductManager.isFavourite(productId),
                                        listName = "",
                                        listCategory = "",
                                        referrerEventId = deepLinkRouter.cachedId,
                                    )
                                    activity.fragmentBackStackManager.push(productDetailFragment, true)
                                }
                            } else if (deepLinkRouter is SearchFilterDeepLink) {
                                val restaurantListFragment = RestaurantListFragmentFactory.newInstance(
                                    null,
                                    deepLinkRouter.path,
                                    true,
                                    false,
                                    null,
                                    null,
                                    deepLinkRouter.cancelled,
                                )
                                activity.fragmentBackStackManager.push(restaurantListFragment, false)
                            } else if (deepLinkRouter is MinimalDeepLink) {
                                activity.homeViewModel.pendingItems.value = HomeDestination.SERVICE_SELECTION
                            } else if (deepLinkRouter is UriDeepLink) {
                                val uri = deepLinkRouter.uri
                                val webSchemes = UriHelper.webSchemes
                                // The rebuilt string is the helper's host-and-path output, with
                                // the original query appended after a question mark only when the
                                // query is not null or empty.
                                val secureUri = if (uri.query.isNullOrEmpty()) {
                                    UriHelper.getHostAndPath(uri)
                                } else {
                                    "${UriHelper.getHostAndPath(uri)}?${uri.query}"
                                }
                                val finalUri = if ((!secureUri.contains("https://") || !secureUri.contains("http://")) && secureUri.contains("www")) {
                                    Uri.parse("https://$secureUri")
                                } else {
                                    Uri.parse(secureUri)
                                }
                                // The intent comes from a helper. If it returns null, nothing is
                                // started and the link is still marked finished.
                                val externalIntent = ContextUtils.resolveExternalIntent(activity, finalUri)
                                externalIntent?.let { activity.startActivity(it) }
                            } else if (deepLinkRouter is ExternalHostDeepLink) {
                                val url = deepLinkRouter.url
                                // openApp sends the URL to another app through a VIEW intent,
                                // logging if no app can handle it. Otherwise the URL loads in the
                                // in-app web view.
                                if (deepLinkRouter.openApp) {
                                    val intent = Intent().apply {
                                        action = "android.intent.action.VIEW"
                                        data = Uri.parse(url)
                                    }
                                    try {
                                        activity.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        Logger.e("Activity not found for $intent")
                                    }
                                } else {
                                    val webViewFragment = WebViewFragment().apply {
                                        arguments = bundleOf("KeyArgs" to WebViewFragment.Args(url, ContentSource.URL))
                                    }
                                    activity.fragmentBackStackManager.push(webViewFragment, true)
                                }
                            } else if (deepLinkRouter is PlainDeepLink) {
                                val moneylandingFragment = MoneyLandingPageFragment()
                                activity.fragmentBackStackManager.push(moneylandingFragment, true)
                            } else if (deepLinkRouter is FlagDeepLink) {
                                activity.onNavigatedFragment(currentFragment)
                                val healthyLifeJourneyFragment = HealthyLifeJourneyFragment()
                                activity.fragmentBackStackManager.push(healthyLifeJourneyFragment, true)
                            } else if (deepLinkRouter is ReviewDeepLink) {
                                // The switch is read as a string from the remote config map. A
                                // missing value gives null, which orFalse turns into false, so the
                                // verification screen opens only for a value that isTrueString
                                // accepts.
                                val studentVerificationEnabled = (RemoteConfig.configMap as Map<*, *>)["studentVerificationEnabled"] as String?
                                if (studentVerificationEnabled?.isTrueString().orFalse()) {
                                    activity.onNavigatedFragment(currentFragment)
                                    val studentVerificationStateFragment = StudentVerificationStateFragment()
                                    activity.fragmentBackStackManager.push(studentVerificationStateFragment, true)
                                }
                            } else if (deepLinkRouter is GartaRoDeepLink) {
                                // If the onboarding preference flag is already set, the recipe
                                // search opens directly. Otherwise onboarding opens first, and its
                                // timer callback pushes the recipe search when it fires.
                                if (activity.preferenceStore.preferences.getBoolean("KEY_IS_AI_ONBOARDING_SHOWN", false)) {
                                    activity.fragmentBackStackManager.push(GartaRoSearchRecipeFragment(), true)
                                } else {
                                    val fragmentBackStackManager = activity.fragmentBackStackManager
                                    val fragment = GartaRoOnBoardingFragment().apply {
                                        // The callback captures the back-stack manager in a local
                                        // variable rather than the activity property.
                                        timer = Refreshable {
                                            fragmentBackStackManager.push(GartaRoSearchRecipeFragment(), true)
                                        }
                                    }
                                    fragmentBackStackManager.push(fragment, true)
                                }
                            } else if (deepLinkRouter is PulpoArDeepLink) {
                                // The AR web view opens only when the remote config switch is on.
                                // When it is off, the link is still marked finished without any
                                // navigation.
                                if (RemoteConfig.isMionPulpoAREnabled()) {
                                    activity.onNavigatedFragment(currentFragment)
                                    activity.fragmentBackStackManager.push(PulpoARWebViewFragment(), true)
                                }
                            } else if (deepLinkRouter is SimpleDeepLink) {
                                activity.onNavigatedFragment(currentFragment)
                                activity.activityViewModel.dismissEvent.call()
                            } else if (deepLinkRouter is FlaggedRetainedDeepLink) {
                                activity.fragmentBackStackManager.push(PickupStoreFragment(), true)
                            } else if (deepLinkRouter is SupportDeepLink) {
                                val sourceFragment = activity.fragmentBackStackManager.currentFragmentOrNull()
                                val isYemek = CompanyTypes.isYemek(activity.companyStore.company)
                                // Companies that use the new support views get help-and-support
                                // with a back button. Yemek, when not on those views, uses
                                // login-or-register or live chat. Every other company gets the
                                // support screen with the current login state.
                                if (CompanyTypes.shouldShowNewSupportViews(activity.companyStore.company)) {
                                    val helpAndSupportFragment =
                                        HelpAndSupportFragment().apply {
                                            arguments = bundleOf("ARG_SHOW_BACK_BUTTON" to true)
                                        }
                                    activity
                                        .fragmentBackStackManager
                                        .push(helpAndSupportFragment, true)
                                } else if (isYemek) {
                                    // A logged-out Yemek user gets the login-or-register dialog,
                                    // carrying the help-desk menu id and targeting the current
                                    // fragment. If no fragment is on top, nothing is shown.
                                    if (!activity.homeViewModel.isLoggedIn) {
                                        sourceFragment?.let { targetFragment ->
                                            val menuId = R.id.action_help_desk
                                            LoginOrRegisterDialogFragment()
                                                .apply {
                                                    arguments = Bundle().apply {
                                                        putInt("ARG_MENU_ID", menuId)
                                                    }
                                                    // The current fragment is set as the target with
                                                    // request code 0, and the dialog is shown on that
                                                    // fragment's parent fragment manager.
                                                    setTargetFragment(targetFragment, 0)
                                                }.show(
                                                    targetFragment.parentFragmentManager,
                                                    "LoginOrRegisterDialogFragment",
                                                )
                                        }
                                    } else {
                                        activity
                                            .fragmentBackStackManager
                                            .push(LiveChatWelcomeFragment(), true)
                                    }
                                } else {
                                    // The login state is read once and passed in the support
                                    // screen's arguments, so that screen does not query it again.
                                    val isLoggedIn = activity.homeViewModel.isLoggedIn
                                    val supportFragment = SupportFragment().apply {
                                        arguments = bundleOf("KeyArgs" to SupportFragment.SupportArgs(isLoggedIn))
                                    }
                                    activity.fragmentBackStackManager.push(supportFragment, true)
                                }
                            } else if (deepLinkRouter is BusEventDeepLink) {
                                // The event is posted to the app-wide bus with no navigation.
                                // Whatever subscribes to DeepLinkBusEvent does the work.
                                AppEventBus.post(DeepLinkBusEvent)
                            } else if (deepLinkRouter is PoltioDeepLink) {
                                // The poll opens only for logged-in users. Others get the
                                // not-logged-in dialog on the current fragment, if any.
                                if (activity.homeViewModel.userCacheHelper.isLoggedIn()) {
                                    var url = deepLinkRouter.poltioUrl
                                    val masterId = activity.homeViewModel.userCacheHelper.getUserInfo()?.user?.masterId
                                    if (masterId != null) {
                                        // When the user has a master id, the placeholder token is
                                        // replaced with it. If there is no placeholder and no uuid
                                        // parameter, one is appended: .../poll becomes
                                        // .../poll?uuid=42, and .../poll?x=1 becomes
                                        // .../poll?x=1&uuid=42.
                                        if (url.contains("uuid=%%Poltio_ID__c%%")) {
                                            url = url.replace("uuid=%%Poltio_ID__c%%", "uuid=$masterId")
                                        } else if (!url.contains("uuid=")) {
                                            // A URL that already contains uuid= without the
                                            // placeholder is left as it is.
                                            url = if (url.contains("?")) "$url&uuid=$masterId" else "$url?uuid=$masterId"
                                        }
                                    }
                                    val poltioWebViewFragment = WebViewFragment().apply {
                                        arguments = bundleOf("KeyArgs" to WebViewFragment.Args(url, ContentSource.URL))
                                    }
                                    activity.fragmentBackStackManager.push(poltioWebViewFragment, true)
                                } else {
                                    // Same not-logged-in handling as the retained branch below,
                                    // shown on the top fragment only if one exists.
                                    activity.fragmentBackStackManager.currentFragmentOrNull()?.let { currentFragment ->
                                        currentFragment.showUserNotLoggedInDialog()
                                    }
                                }
                            } else if (deepLinkRouter is RetainedDeepLink) {
                                // The wrapped-up screen opens only for logged-in users; others get
                                // the not-logged-in dialog.
                                if (activity.homeViewModel.userCacheHelper.isLoggedIn()) {
                                    activity.fragmentBackStackManager.push(WrappedUpFragment(), true)
                                } else {
                                    activity.fragmentBackStackManager.currentFragmentOrNull()?.let { currentFragment ->
                                        currentFragment.showUserNotLoggedInDialog()
                                    }
                                }
                            }
                            // finished is set after every routing branch, including those that
                            // opened nothing, such as a logged-in user on forgot-password or a
                            // disabled remote switch. The link is therefore not routed again on a
                            // later emission.
                            deepLinkRouter.finished = true
                        }
                    }
                } else {
                    // The link is marked failed before the alert is shown. The alert text fills
                    // the company-change error string with the display name of the link's company.
                    deepLinkRouter.failed = true
                    activity.showAlert(activity.getString(R.string.error_deeplink_company_change, activity.getString(company.displayNameResId)))
                }
            }
        }
    }
}
