/*
 * Routes one single-argument callback to one of many screen or view-model actions, chosen by
 * dispatchId, and applies it to the receiver cast to the type that branch expects. An instance is
 * built with a fixed dispatchId and receiver and then handed to an observer or listener as a plain
 * (Any?) -> Any? function. Each call casts p1 to the payload its branch needs, then updates views,
 * pushes fragments or launches requests, and returns Unit. Branches 20, 24, 26, 27 and 28 hand off
 * to private helpers that work on a FoodFragment receiver, and any id above 28 is treated as a
 * Banner deep link. A dispatchId paired with the wrong receiver or payload type fails with
 * ClassCastException at call time.
 */
package com.branotra.sm.ui.campaigns.root_pager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.BannerClickCallback
import app.listeners.DispatchingClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.analytics.CuisineClickEventAction
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.model.ProductNote
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.request.CheckoutCouponClickRequest
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.data.model.request.checkout.CheckDiscountRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.data.model.toCrossRetentionProgressIndicatorParams
import com.branotra.sm.data.user.model.AuthenticationDialogCustomTextModel
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.goals.CrossRetentionDeepLinkType
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.ProgressType
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.cart.productnote.ProductNoteViewModel
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.checkout.payment.CheckDiscountCoroutine
import com.branotra.sm.ui.checkout.payment.CheckoutDiscountInfoBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel
import com.branotra.sm.ui.checkout.payment.CouponClickEventSender
import com.branotra.sm.ui.checkout.payment.CouponUncheckedEventSender
import com.branotra.sm.ui.checkout.payment.PaymentErrorHandler
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.ui.cms.CmsViewModel
import com.branotra.sm.ui.cms.UpdateProductNotesCoroutine
import com.branotra.sm.ui.cms.dynamicpagepart.CmsResultHandler
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartViewModel
import com.branotra.sm.ui.cms.dynamicpagepart.ProductNoteUpdateContinuation
import com.branotra.sm.ui.dynamicBanners.DynamicBannersFragment
import com.branotra.sm.ui.endpoint.EndpointAdapter
import com.branotra.sm.ui.endpoint.EndpointSelectionFragment
import com.branotra.sm.ui.food.FoodActionHandler
import com.branotra.sm.ui.food.FoodCallbackAdapter
import com.branotra.sm.ui.food.FoodClickHandler
import com.branotra.sm.ui.food.FoodClickListener
import com.branotra.sm.ui.food.FoodFragment
import com.branotra.sm.ui.food.FoodFragmentCallback
import com.branotra.sm.ui.food.FoodScrollListener
import com.branotra.sm.ui.food.FoodSectionCallback
import com.branotra.sm.ui.food.LocationDeniedPermission
import com.branotra.sm.ui.food.LocationDeniedSdkUpperQPermission
import com.branotra.sm.ui.food.MembershipAgreementResultListener
import com.branotra.sm.ui.food.PermissionStatus
import com.branotra.sm.ui.food.PermissionStatusGranted
import com.branotra.sm.ui.food.StoreInfoHandler
import com.branotra.sm.ui.food.cuisines.CuisinesFragment
import com.branotra.sm.ui.food.orders.orderrate.FoodOrderDeliveredFragment
import com.branotra.sm.ui.home.fragment.banners.BannerCarouselAdapter
import com.branotra.sm.ui.membershipagreement.MembershipAgreementDialogFragment
import com.branotra.sm.util.ListDividerDecoration
import com.branotra.sm.util.ext.TabSelectionHandler
import com.branotra.sm.util.ext.formatDate
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.longOrZero
import com.branotra.sm.util.ext.numberOrZero
import com.branotra.sm.util.ext.observeVisibility
import com.branotra.sm.util.ext.parseHtml
import com.branotra.sm.util.ext.showKeyboard
import com.branotra.sm.util.formatPrice
import app.shared.ApplyClickAction
import app.shared.InfoClickAction
import app.shared.RemoveClickAction
import app.shared.SharedBase
import foodadapters.FoodActiveOrdersAdapter
import foodadapters.HighlightedFiltersAdapter
import foodadapters.UnderCuisinesAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KMutableProperty0
import com.branotra.sm.R
import restaurantdetailnavigation.newRestaurantDetailFragment
import restaurantlistnavigation.newRestaurantListFragment
import io.reactivex.Completable

/**
 * Bound function reference whose target is chosen by [dispatchId].
 */
class FoodFragmentFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Binds a UserGoalModel into the cross-retention card of the FoodFragment receiver. The
     * container's visibility is updated on every call. Titles, texts, listeners, colours and the
     * progress indicator are rebound only when the indicator has not been drawn yet or the model
     * asks for forceDraw. Repeated emissions of an already drawn goal therefore change only the
     * container's visibility.
     */
    private fun bindCrossRetentionProgress(p1: Any?): Any {
        val model = p1 as UserGoalModel
        val fragment = receiver as FoodFragment
        val crossRetention = fragment.binding.crossRetention
        // Any ProgressType other than INVALID makes the card visible. An INVALID model hides the
        // container and skips all rebinding below.
        val isVisible = model.type != ProgressType.INVALID
        val container = crossRetention.container
        val sponsorLogoContainer = crossRetention.sponsorLogoContainer
        val callToActionButton = crossRetention.callToActionButton
        val seeAllText = crossRetention.seeAllText
        val totalEarningText = crossRetention.totalEarningText
        val progressIndicator = crossRetention.progressIndicator
        val seeAllArea = crossRetention.seeAllArea
        container.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Example: if isDrawn is true and forceDraw is false, the block is skipped even for a
        // visible model. If isDrawn is false, the block runs whatever forceDraw is.
        if (isVisible && (!progressIndicator.isDrawn || model.forceDraw)) {
            // The redirect is hidden first, so a NOTREDIRECTED model hides it even when an earlier
            // model had shown it.
            fragment.setCompanyRedirectVisible(false)
            // The model carries the deep-link type as a raw value, so it is compared with the
            // enum's value rather than with the enum constant.
            if (model.deepLinkType != CrossRetentionDeepLinkType.NOTREDIRECTED.value) {
                fragment.setCompanyRedirectVisible(true)
                val companyText = fragment.binding.crossRetention.companyText
                companyText.visibility = View.VISIBLE
                companyText.text = fragment.companyLanguageHelper.companyName(model.company)
                val context = fragment.requireContext()
                val targetCompany = model.targetCompany
                // fromId can yield null, which is why the when below reads the ordinal through a
                // safe call.
                val companyType = CompanyStore.CompanyType.fromId(targetCompany)
                // brand colour of the target company, in CompanyType declaration order
                val brandColor = when (companyType?.ordinal) {
                    // Ordinal 2, any ordinal above 7 and a null companyType all reach the else
                    // branch and share the primary colour with ordinal 0.
                    0 -> R.color.brand_color_primary_700
                    1 -> R.color.brand_color_info_700
                    3 -> R.color.brand_color_hemen_700
                    4 -> R.color.brand_color_yemek_700
                    5 -> R.color.brand_color_tazedirekt_700
                    6 -> R.color.brand_color_macro_online_700
                    7 -> R.color.brand_colors_mion_700
                    else -> R.color.brand_color_primary_700
                }
                // setTextColor takes a resolved colour int, so the resource id is first resolved
                // through the fragment's context.
                companyText.setTextColor(ContextCompat.getColor(context, brandColor))
                crossRetention.companyText.setOnClickListener(FoodClickListener(model, fragment, 0))
            }
            // The model is turned into indicator parameters by an extension function, and those
            // parameters are applied to the same indicator that the isDrawn check reads.
            val params = model.toCrossRetentionProgressIndicatorParams()
            fragment.binding.crossRetention.progressIndicator.setParams(params)
            // The TOTAL display shows the earning text and sets the indicator width to 0. Every
            // other display type hides the text and stretches the indicator to MATCH_PARENT. The
            // layoutParams are assigned back to the view in both branches so the new width takes
            // effect.
            if (model.displayType == DisplayType.TOTAL) {
                totalEarningText.visibility = View.VISIBLE
                totalEarningText.text = model.totalEarningText
                val layoutParams = progressIndicator.layoutParams
                layoutParams.width = 0
                progressIndicator.layoutParams = layoutParams
            } else {
                totalEarningText.visibility = View.GONE
                val layoutParams = progressIndicator.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                progressIndicator.layoutParams = layoutParams
            }
            val progressSummaryText = model.progressSummary.progressSummaryText
            // A null summary becomes an empty string before HTML parsing, so the text view is
            // always given a parsed value.
            crossRetention.progressSummaryText.text = parseHtml(progressSummaryText ?: "")
            crossRetention.titleText.text = model.title
            // The see-all text and click handler are set here for every bound model. The
            // totalCount branch below then sets them again when more than one goal exists, or
            // hides both views otherwise.
            seeAllText.text = fragment.getString(R.string.cross_retention_all, model.totalCount)
            seeAllArea.setOnClickListener(FoodClickHandler(fragment, 20))
            crossRetention.contentLayout.visibility = View.VISIBLE
            // Example: totalCount 1 hides the see-all text and area. totalCount 3 shows them, with
            // the string resource formatted using 3.
            if (model.totalCount > 1) {
                seeAllText.visibility = View.VISIBLE
                seeAllArea.visibility = View.VISIBLE
                seeAllText.text = fragment.getString(R.string.cross_retention_all, model.totalCount)
                seeAllArea.setOnClickListener(FoodClickHandler(fragment, 21))
            } else {
                seeAllText.visibility = View.GONE
                seeAllArea.visibility = View.GONE
            }
            val sponsored = model.sponsored
            val sponsoredLabel = crossRetention.sponsoredLabel
            // For a sponsored model the label and logo container are shown and logoUrl is loaded
            // into the logo view with a result listener. For any other model both views are hidden
            // and no image is requested.
            if (sponsored) {
                sponsoredLabel.visibility = View.VISIBLE
                sponsorLogoContainer.visibility = View.VISIBLE
                loadImage(crossRetention.sponsorLogo, model.logoUrl, listener = CmsResultHandler(2))
            } else {
                sponsoredLabel.visibility = View.GONE
                sponsorLogoContainer.visibility = View.GONE
            }
            // The info button and the call-to-action button each get a FoodClickListener, built
            // with the model and fragment in different argument orders.
            crossRetention.infoButton.setOnClickListener(FoodClickListener(fragment, model))
            crossRetention.descriptionText.text = parseHtml(model.description)
            // An empty callToActionUrl hides the button, while a URL of any length above 0 shows
            // it. The text and listener are still assigned when the button is hidden.
            callToActionButton.visibility = if (model.callToActionUrl.length <= 0) View.GONE else View.VISIBLE
            callToActionButton.text = model.callToActionName
            callToActionButton.setOnClickListener(FoodClickListener(model, fragment, 2))
            // The earning text colour follows completion: the success colour for a completed goal,
            // the tertiary text colour otherwise. It is set even when the earning text is hidden.
            if (model.isCompleted) {
                val context = fragment.requireContext()
                totalEarningText.setTextColor(ContextCompat.getColor(context, R.color.system_color_success_600))
            } else {
                val context = fragment.requireContext()
                totalEarningText.setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
            }
        }
        // Unit is returned as Any so that invoke can return this helper's result directly.
        return Unit
    }

    /**
     * With a cuisine, logs a cuisine click and opens a restaurant list filtered by that cuisine.
     * With null, opens the full cuisine list built from the view model's current value. Both paths
     * push onto the fragment's navigator.
     */
    private fun openCuisines(p1: Any?): Any {
        val cuisines = p1 as AllCuisines?
        val fragment = receiver as FoodFragment
        if (cuisines != null) {
            // The id list stays empty when the cuisine has no id. The search request then carries
            // no cuisine filter, and no click event is logged, but the cuisine object is still
            // passed to the list fragment.
            val cuisineIds = ArrayList<Long>()
            val id = cuisines.id
            if (id != null) {
                // The id is converted to Long once and used both for the analytics event and for
                // the filter list.
                val cuisineId = id.toLong()
                val tracker = fragment.analyticsTracker
                // The label is forced non-null, so a cuisine that has an id but no label throws
                // here, before any navigation happens.
                val label = cuisines.label!!
                val clickEvent = CuisineClickEventAction(tracker, label, cuisineId)
                // The click event is wrapped in a Completable and handed to the tracker's queue
                // instead of being run inline.
                tracker.enqueue(Completable.fromAction(clickEvent))
                cuisineIds.add(cuisineId)
            }
            // The cuisine id filter and a one-element list holding the selected cuisine are passed
            // together with fixed flag and null arguments.
            val restaurantListFragment = newRestaurantListFragment(
                FoodSearchRequest(cuisineIds = cuisineIds),
                null,
                false,
                true,
                arrayListOf(cuisines),
                null
            )
            // The list fragment is pushed with the same false flag used by the other pushes in
            // this function.
            fragment.navigator.push(restaurantListFragment, false)
        } else {
            // A null LiveData value becomes an empty list, so CuisinesFragment always receives a
            // list, possibly with nothing in it.
            val allCuisines = fragment.viewModel.allCuisines.value ?: emptyList()
            val args = CuisinesFragment.Args(allCuisines)
            val cuisinesFragment = CuisinesFragment()
            // The args object is stored in the new fragment's arguments bundle under the key
            // KeyArgs.
            cuisinesFragment.arguments = bundleOf("KeyArgs" to args)
            fragment.navigator.push(cuisinesFragment, false)
        }
        return Unit
    }

    /**
     * Expects a Pair whose first element is the restaurant id and whose second element is the
     * store id, each of any Number type. Example: Pair(12, 34L) gives restaurantId 12L and storeId
     * 34L. A non-Pair or non-Number payload throws ClassCastException before navigation.
     */
    private fun openRestaurantDetail(p1: Any?): Any {
        val ids = p1 as Pair<*, *>
        val fragment = receiver as FoodFragment
        val restaurantId = (ids.first as Number).toLong()
        val storeId = (ids.second as Number).toLong()
        val restaurantDetailFragment = newRestaurantDetailFragment(restaurantId, storeId)
        fragment.navigator.push(restaurantDetailFragment, false)
        return Unit
    }

    /**
     * Logs a highlighted-food screen view and then opens the banner's call-to-action. A null URL
     * becomes an empty string for both the event and the navigation call, so both always receive a
     * string.
     */
    private fun openHighlightedBanner(p1: Any?): Any {
        val banner = p1 as Banner
        val fragment = receiver as FoodFragment
        val highlighted = ScreenViewEvent.FoodHighlighted(banner.callToActionUrl ?: "")
        fragment.analyticsTracker.sendScreenView(highlighted)
        val callToActionUrl = banner.callToActionUrl
        fragment.openCallToAction(callToActionUrl ?: "")
        return Unit
    }

    /**
     * Rebuilds the free-box banner carousel on every emission, with a new adapter and a new
     * horizontal layout manager stored on the fragment. The scroll listener is attached only on
     * the first bind, so repeated emissions do not stack listeners.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindFreeBoxBanners(p1: Any?): Any {
        val banners = p1 as List<Banner>
        val fragment = receiver as FoodFragment
        // An empty list hides the carousel but still installs an adapter over that empty list.
        fragment.binding.freeBoxBanners.visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE
        // The cast neither copies nor wraps the list, so the adapter holds the same list instance
        // the caller emitted.
        val mutableBanners = banners as MutableList<Banner>
        val bannerClickCallback = BannerClickCallback(fragment, 16)
        // This must be read before the adapter is replaced on the next lines. Afterwards the
        // adapter is never null, so the check would always report a later bind.
        val isFirstBind = fragment.binding.freeBoxBanners.adapter == null
        fragment.freeBoxFieldAdapter = BannerCarouselAdapter(mutableBanners, bannerClickCallback)
        fragment.binding.freeBoxBanners.adapter = fragment.freeBoxFieldAdapter
        // Each call builds a new layout manager. The one stored on the fragment is therefore
        // always the one attached to the view.
        fragment.freeBoxLinearLayoutManager =
            LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        fragment.binding.freeBoxBanners.layoutManager = fragment.freeBoxLinearLayoutManager
        if (isFirstBind) {
            // The scroll listener is added once per view, the first time an adapter is attached.
            fragment.binding.freeBoxBanners.addOnScrollListener(FoodScrollListener(fragment))
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(p1: Any?): Any? {
        when (dispatchId) {
            // An empty cross-retention campaign list removes that tab from the view model's tab
            // list. A non-empty list changes nothing here.
            0 -> with(receiver as CampaignsPagerFragment) {
                val campaigns = p1 as List<*>
                if (campaigns.isEmpty()) {
                    // The tab is removed in place from the list held by viewModel.tabs, and the
                    // adapter is then given that same list.
                    viewModel.tabs.value.remove(CampaignsTab.CrossRetentionCampaigns)
                    val adapter = pagerAdapter
                    adapter.items = viewModel.tabs.value
                    // notifyDataSetChanged rebinds every page, because the index of the removed
                    // tab is not tracked.
                    adapter.notifyDataSetChanged()
                }
            }
            // Stores the campaign list in the coupon view model, then links the tab layout to the
            // view pager and adds a tab-selection listener. Each call attaches a new mediator and
            // adds one more listener.
            1 -> with(receiver as CampaignsPagerFragment) {
                val campaigns = p1 as List<Nothing>
                couponViewModel.campaignTabs.value = campaigns
                val tabConfiguration =
                    androidx.privacysandbox.ads.adservices.java.internal.a_2(18, this, campaigns)
                // attach() connects the tab layout to the view pager and creates tabs from the
                // pager's adapter, naming each through the configuration object.
                TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfiguration).attach()
                binding.tabLayout.addOnTabSelectedListener(TabSelectionHandler(CampaignsTabCallback(this, 1)))
            }
            // Any error delivered here is posted as is to the view model's errorState.
            2 -> with(receiver as ProductNoteViewModel) { errorState.value = p1 as Throwable }
            // Custom dialog texts override the defaults one by one. A null title falls back to the
            // welcome string resource, and a null description falls back to the company language
            // helper's not-logged-in message.
            3 -> with(receiver as UserNotLoggedInDialogFragment) {
                val authenticationDialogCustomTextModel = p1 as AuthenticationDialogCustomTextModel
                setTitleText(
                    authenticationDialogCustomTextModel.authenticationDialogTitleText
                        ?: getString(R.string.user_not_logged_in_welcome_text)
                )
                val description = authenticationDialogCustomTextModel.authenticationDialogDescriptionText
                    ?: companyLanguageHelper.getNotLoggedInMessage()
                // Only the description is updated through the dialog text holder. The title was
                // already set directly above.
                dialogTexts().update(descriptionText = description)
            }
            // Handles three coupon actions by their runtime type: apply, info and remove. Any
            // other SharedBase subtype falls through the when and does nothing.
            4 -> with(receiver as CheckoutPaymentFragment) {
                when (val action = p1 as SharedBase) {
                    is ApplyClickAction -> {
                        val paymentViewModel = viewModel
                        val discount = action.discount
                        val position = action.position
                        // The rank sent to the server is 1-based: position 0 becomes rank 1. It is
                        // stored on the view model before the request is built, and the request
                        // reads it back from there.
                        paymentViewModel.discountRank = position + 1
                        val request = CheckDiscountRequest(
                            discountListingType = CheckoutPaymentViewModel
                                .discountListingTypeOf(discount.discountListingType).code,
                            discountId = discount.id,
                            paymentType = paymentViewModel.paymentType(),
                            paymentOptionId = paymentViewModel.paymentOptionId(),
                            deliveryProviderType = paymentViewModel.deliveryProviderType(),
                            bagType = paymentViewModel.bagType(),
                            rank = paymentViewModel.discountRank
                        )
                        // The discount check runs as a request launched with the view model. No
                        // onError handler is passed here, unlike the info and remove branches.
                        launchRequest(
                            paymentViewModel,
                            block = CheckDiscountCoroutine(paymentViewModel, request, null)
                        )
                    }
                    is InfoClickAction -> {
                        val paymentViewModel = viewModel
                        val discount = action.discount
                        val position = action.position
                        // A null discount id becomes 0 rather than failing.
                        val discountId = longOrZero(discount.id)
                        val discountListingType = discount.discountListingType
                        // A null listing type is sent as an empty string, and the position is
                        // again converted to a 1-based rank.
                        val request = CheckoutCouponClickRequest(
                            discountId,
                            discountListingType ?: "",
                            null,
                            position + 1
                        )
                        // The click event is launched and the info sheet is shown right away,
                        // without waiting for the request to finish.
                        launchRequest(
                            paymentViewModel,
                            onError = PaymentErrorHandler(paymentViewModel, 14),
                            block = CouponClickEventSender(paymentViewModel, request, null)
                        )
                        val infoFragment = CheckoutDiscountInfoBottomSheetDialogFragment()
                        // The discount model is passed to the sheet under
                        // ARG_CHECKOUT_DISCOUNT_MODEL, and showNow adds the sheet immediately.
                        infoFragment.arguments = bundleOf("ARG_CHECKOUT_DISCOUNT_MODEL" to discount)
                        infoFragment.showNow(parentFragmentManager, "CheckoutDiscountInfoBottomSheetDialogFragment")
                    }
                    is RemoveClickAction -> {
                        val paymentViewModel = viewModel
                        val position = action.position
                        // With no applied discount the id becomes 0, and calling toString on a
                        // null listingType yields the text null.
                        val appliedDiscount = paymentViewModel.appliedDiscount()
                        val discountId = longOrZero(appliedDiscount?.id)
                        val listingType = (appliedDiscount?.listingType).toString()
                        val request = CheckoutCouponClickRequest(discountId, listingType, null, position + 1)
                        launchRequest(
                            paymentViewModel,
                            onError = PaymentErrorHandler(paymentViewModel, 0),
                            block = CouponUncheckedEventSender(paymentViewModel, request, null)
                        )
                        // The unchecked event request was built before this line, so it still
                        // carries the removed discount's id. Only afterwards is the applied
                        // discount cleared and the discount list refreshed.
                        paymentViewModel.setAppliedDiscount(null)
                        paymentViewModel.refreshDiscounts()
                    }
                }
            }
            // An empty list hides the banner container, and the adapter and configurator are left
            // untouched. Only a non-empty list is submitted and configured.
            5 -> with(receiver as CheckoutSuccessFragment) {
                val banners = p1 as List<Banner>
                binding.bannersContainer.visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE
                if (banners.isNotEmpty()) {
                    bannerAdapter.submitList(banners)
                    bannerConfigurator.configure(banners)
                }
            }
            // Builds a product note update for the current cart line and launches it with this
            // view model. Without cart info or a line id, 0 is sent as the line id.
            6 -> with(receiver as CmsViewModel) {
                val note = p1 as ProductNote
                val productId = note.productId
                // cartInfo may hold no value, so the cart and its line id are read through safe
                // calls.
                val cart = cartInfo.value as CartInfo?
                val lineId = cart?.line?.id
                val request = ProductNotesUpdateRequest.from(productId, longOrZero(lineId), note.note)
                launchRequest(this, block = UpdateProductNotesCoroutine(this, request, null))
            }
            // Same product note flow as branch 6, for DynamicPagePartViewModel and its own update
            // continuation.
            7 -> with(receiver as DynamicPagePartViewModel) {
                val note = p1 as ProductNote
                val productId = note.productId
                val cart = cartInfo.value as CartInfo?
                val lineId = cart?.line?.id
                val request = ProductNotesUpdateRequest.from(productId, longOrZero(lineId), note.note)
                launchRequest(this, block = ProductNoteUpdateContinuation(this, request, null))
            }
            // The adapter's banner list is cleared and refilled in place, followed by a full
            // notifyDataSetChanged, because item-level changes are not computed.
            8 -> with(receiver as DynamicBannersFragment) {
                val banners = p1 as List<Banner>
                val adapter = bannersAdapter
                val adapterBanners = adapter.banners
                adapterBanners.clear()
                adapterBanners.addAll(banners)
                adapter.notifyDataSetChanged()
            }
            // The endpoint list is passed straight to submitList, so a null payload is passed
            // through as well.
            9 -> with(receiver as EndpointAdapter) { submitList(p1 as List<Nothing>?) }
            // The receiver here is a mutable Boolean property reference, and the payload is
            // written straight into it.
            10 -> (receiver as KMutableProperty0<Boolean>).set(p1 as Boolean)
            // A null endpoint hides the selected-endpoint layout and sets the input's text to
            // null. A non-null endpoint shows the layout, fills the input and opens the keyboard
            // on it.
            11 -> with(receiver as EndpointSelectionFragment) {
                val endpoint = p1 as String?
                binding.selectedEndpointLayout.visibility = if (endpoint != null) View.VISIBLE else View.GONE
                val endpointInput = binding.endpointInput
                endpointInput.setText(endpoint)
                if (endpoint != null) {
                    showKeyboard(endpointInput.context, endpointInput)
                }
            }
            // Binds the first under-cuisines section from a placeholder response, and branches 13
            // to 17 repeat this for sections two to six. A null response hides the section. A
            // non-null response is stored on the fragment, and the section is hidden again when it
            // has no stores. Otherwise the icon, title and call-to-action are set and the first
            // storeLimit stores are shown. Example: storeLimit 10 with 12 stores shows 10 and sets
            // hasMoreStores true, while exactly 10 stores gives false.
            12 -> with(receiver as FoodFragment) {
                val storeLimit = underCuisinesStoreLimit
                val foodPlaceholdersResponse = p1 as FoodPlaceholdersResponse?
                if (foodPlaceholdersResponse == null) {
                    binding.underCuisines.firstSectionLayout.visibility = View.GONE
                } else {
                    // The response is stored before the emptiness check, so an empty response
                    // still replaces the previously stored one.
                    firstPlaceholdersResponse = foodPlaceholdersResponse
                    if (foodPlaceholdersResponse.storeInfos.isNotEmpty()) {
                        // Icon visibility depends only on the URL being non-null. A blank URL
                        // therefore leaves the icon visible, and no image is loaded into it.
                        binding.underCuisines.firstSectionIcon.visibility =
                            if (foodPlaceholdersResponse.iconUrl != null) View.VISIBLE else View.GONE
                        val iconUrl = foodPlaceholdersResponse.iconUrl
                        // An image is requested only for a URL with at least one non-whitespace
                        // character.
                        if (iconUrl != null && iconUrl.length > 0 && !iconUrl.isBlank()) {
                            loadImage(binding.underCuisines.firstSectionIcon, iconUrl)
                        }
                        binding.underCuisines.firstSectionLayout.visibility = View.VISIBLE
                        binding.underCuisines.firstSectionTitle.text = foodPlaceholdersResponse.title
                        binding.underCuisines.firstSectionCallToAction.text = foodPlaceholdersResponse.callToActionName
                        val stores = foodPlaceholdersResponse.storeInfos.take(storeLimit)
                        val hasMoreStores = foodPlaceholdersResponse.storeInfos.size > storeLimit
                        val storeClickHandler = FoodActionHandler(this, 24)
                        val allStoresClickHandler = FoodActionHandler(this, 25)
                        val idGenerator = uniqueIdGenerator
                        val storeInfoHandler = StoreInfoHandler(this, 2)
                        // A new adapter is built on every non-empty emission and stored in the
                        // section's adapter field on the fragment.
                        underCuisinesFirstAdapter = UnderCuisinesAdapter(
                            idGenerator, stores, storeClickHandler, allStoresClickHandler, storeInfoHandler, hasMoreStores
                        )
                        val recyclerView = binding.underCuisines.firstSectionRecyclerView
                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        // The visibility observer links the section's list to the page scroll
                        // view, with a callback that holds this section's response. It is
                        // registered before the adapter is attached.
                        observeVisibility(
                            recyclerView,
                            binding.scrollView,
                            FoodSectionCallback(this, foodPlaceholdersResponse, 2)
                        )
                        recyclerView.adapter = underCuisinesFirstAdapter
                    } else {
                        binding.underCuisines.firstSectionLayout.visibility = View.GONE
                    }
                }
            }
            // Second section: same flow as branch 12, writing secondPlaceholdersResponse and
            // underCuisinesSecondAdapter and using its own handler codes.
            13 -> with(receiver as FoodFragment) {
                val storeLimit = underCuisinesStoreLimit
                val foodPlaceholdersResponse = p1 as FoodPlaceholdersResponse?
                if (foodPlaceholdersResponse == null) {
                    binding.underCuisines.secondSectionLayout.visibility = View.GONE
                } else {
                    secondPlaceholdersResponse = foodPlaceholdersResponse
                    if (foodPlaceholdersResponse.storeInfos.isNotEmpty()) {
                        binding.underCuisines.secondSectionIcon.visibility =
                            if (foodPlaceholdersResponse.iconUrl != null) View.VISIBLE else View.GONE
                        val iconUrl = foodPlaceholdersResponse.iconUrl
                        if (iconUrl != null && iconUrl.length > 0 && !iconUrl.isBlank()) {
                            loadImage(binding.underCuisines.secondSectionIcon, iconUrl)
                        }
                        binding.underCuisines.secondSectionLayout.visibility = View.VISIBLE
                        binding.underCuisines.secondSectionTitle.text = foodPlaceholdersResponse.title
                        binding.underCuisines.secondSectionCallToAction.text = foodPlaceholdersResponse.callToActionName
                        val stores = foodPlaceholdersResponse.storeInfos.take(storeLimit)
                        val hasMoreStores = foodPlaceholdersResponse.storeInfos.size > storeLimit
                        val storeClickHandler = FoodActionHandler(this, 22)
                        val allStoresClickHandler = FoodActionHandler(this, 23)
                        val idGenerator = uniqueIdGenerator
                        val storeInfoHandler = StoreInfoHandler(this, 1)
                        underCuisinesSecondAdapter = UnderCuisinesAdapter(
                            idGenerator, stores, storeClickHandler, allStoresClickHandler, storeInfoHandler, hasMoreStores
                        )
                        val recyclerView = binding.underCuisines.secondSectionRecyclerView
                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        observeVisibility(
                            recyclerView,
                            binding.scrollView,
                            FoodSectionCallback(this, foodPlaceholdersResponse, 1)
                        )
                        recyclerView.adapter = underCuisinesSecondAdapter
                    } else {
                        binding.underCuisines.secondSectionLayout.visibility = View.GONE
                    }
                }
            }
            // Third section: same flow as branch 12, but store clicks go through
            // FoodFragmentCallback objects instead of FoodActionHandler.
            14 -> with(receiver as FoodFragment) {
                val storeLimit = underCuisinesStoreLimit
                val foodPlaceholdersResponse = p1 as FoodPlaceholdersResponse?
                if (foodPlaceholdersResponse == null) {
                    binding.underCuisines.thirdSectionLayout.visibility = View.GONE
                } else {
                    thirdPlaceholdersResponse = foodPlaceholdersResponse
                    if (foodPlaceholdersResponse.storeInfos.isNotEmpty()) {
                        binding.underCuisines.thirdSectionIcon.visibility =
                            if (foodPlaceholdersResponse.iconUrl != null) View.VISIBLE else View.GONE
                        val iconUrl = foodPlaceholdersResponse.iconUrl
                        if (iconUrl != null && iconUrl.length > 0 && !iconUrl.isBlank()) {
                            loadImage(binding.underCuisines.thirdSectionIcon, iconUrl)
                        }
                        binding.underCuisines.thirdSectionLayout.visibility = View.VISIBLE
                        binding.underCuisines.thirdSectionTitle.text = foodPlaceholdersResponse.title
                        binding.underCuisines.thirdSectionCallToAction.text = foodPlaceholdersResponse.callToActionName
                        val stores = foodPlaceholdersResponse.storeInfos.take(storeLimit)
                        val hasMoreStores = foodPlaceholdersResponse.storeInfos.size > storeLimit
                        val storeClickHandler = FoodFragmentCallback(this, 1)
                        val allStoresClickHandler = FoodFragmentCallback(this, 2)
                        val idGenerator = uniqueIdGenerator
                        val storeInfoHandler = StoreInfoHandler(this, 4)
                        underCuisinesThirdAdapter = UnderCuisinesAdapter(
                            idGenerator, stores, storeClickHandler, allStoresClickHandler, storeInfoHandler, hasMoreStores
                        )
                        val recyclerView = binding.underCuisines.thirdSectionRecyclerView
                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        observeVisibility(
                            recyclerView,
                            binding.scrollView,
                            FoodSectionCallback(this, foodPlaceholdersResponse, 4)
                        )
                        recyclerView.adapter = underCuisinesThirdAdapter
                    } else {
                        binding.underCuisines.thirdSectionLayout.visibility = View.GONE
                    }
                }
            }
            // Fourth section: same flow as branch 12, writing fourthPlaceholdersResponse and
            // underCuisinesFourthAdapter, with FoodFragmentCallback click handlers.
            15 -> with(receiver as FoodFragment) {
                val storeLimit = underCuisinesStoreLimit
                val foodPlaceholdersResponse = p1 as FoodPlaceholdersResponse?

                if (foodPlaceholdersResponse == null) {
                    binding.underCuisines.fourthSectionLayout.visibility = View.GONE
                } else {
                    fourthPlaceholdersResponse = foodPlaceholdersResponse
                    if (foodPlaceholdersResponse.storeInfos.isNotEmpty()) {
                        binding.underCuisines.fourthSectionIcon.visibility =
                            if (foodPlaceholdersResponse.iconUrl != null) View.VISIBLE else View.GONE
                        val iconUrl = foodPlaceholdersResponse.iconUrl
                        if (iconUrl != null && iconUrl.length > 0 && !iconUrl.isBlank()) {
                            loadImage(binding.underCuisines.fourthSectionIcon, iconUrl)
                        }
                        binding.underCuisines.fourthSectionLayout.visibility = View.VISIBLE
                        binding.underCuisines.fourthSectionTitle.text = foodPlaceholdersResponse.title
                        binding.underCuisines.fourthSectionCallToAction.text = foodPlaceholdersResponse.callToActionName

                        val stores = foodPlaceholdersResponse.storeInfos.take(storeLimit)
                        val hasMoreStores = foodPlaceholdersResponse.storeInfos.size > storeLimit
                        val storeClickHandler = FoodFragmentCallback(this, 9)
                        val allStoresClickHandler = FoodFragmentCallback(this, 10)
                        val idGenerator = uniqueIdGenerator
                        val storeInfoHandler = StoreInfoHandler(this, 6)
                        underCuisinesFourthAdapter = UnderCuisinesAdapter(
                            idGenerator, stores, storeClickHandler, allStoresClickHandler, storeInfoHandler, hasMoreStores
                        )
                        val recyclerView = binding.underCuisines.fourthSectionRecyclerView
                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        observeVisibility(
                            recyclerView,
                            binding.scrollView,
                            FoodSectionCallback(this, foodPlaceholdersResponse, 6)
                        )
                        recyclerView.adapter = underCuisinesFourthAdapter
                    } else {
                        binding.underCuisines.fourthSectionLayout.visibility = View.GONE
                    }
                }
            }
            // Fifth section: same flow as branch 12, writing fifthPlaceholdersResponse and
            // underCuisinesFifthAdapter, with FoodActionHandler click handlers.
            16 -> with(receiver as FoodFragment) {
                val storeLimit = underCuisinesStoreLimit
                val foodPlaceholdersResponse = p1 as FoodPlaceholdersResponse?
                if (foodPlaceholdersResponse == null) {
                    binding.underCuisines.fifthSectionLayout.visibility = View.GONE
                } else {
                    fifthPlaceholdersResponse = foodPlaceholdersResponse
                    if (foodPlaceholdersResponse.storeInfos.isNotEmpty()) {
                        binding.underCuisines.fifthSectionIcon.visibility =
                            if (foodPlaceholdersResponse.iconUrl != null) View.VISIBLE else View.GONE
                        val iconUrl = foodPlaceholdersResponse.iconUrl
                        if (iconUrl != null && iconUrl.length > 0 && !iconUrl.isBlank()) {
                            loadImage(binding.underCuisines.fifthSectionIcon, iconUrl)
                        }
                        binding.underCuisines.fifthSectionLayout.visibility = View.VISIBLE
                        binding.underCuisines.fifthSectionTitle.text = foodPlaceholdersResponse.title
                        binding.underCuisines.fifthSectionCallToAction.text = foodPlaceholdersResponse.callToActionName
                        val stores = foodPlaceholdersResponse.storeInfos.take(storeLimit)
                        val hasMoreStores = foodPlaceholdersResponse.storeInfos.size > storeLimit
                        val storeClickHandler = FoodActionHandler(this, 28)
                        val allStoresClickHandler = FoodActionHandler(this, 29)
                        val idGenerator = uniqueIdGenerator
                        val storeInfoHandler = StoreInfoHandler(this, 3)
                        underCuisinesFifthAdapter = UnderCuisinesAdapter(
                            idGenerator, stores, storeClickHandler, allStoresClickHandler, storeInfoHandler, hasMoreStores
                        )
                        val recyclerView = binding.underCuisines.fifthSectionRecyclerView
                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        observeVisibility(
                            recyclerView,
                            binding.scrollView,
                            FoodSectionCallback(this, foodPlaceholdersResponse, 3)
                        )
                        recyclerView.adapter = underCuisinesFifthAdapter
                    } else {
                        binding.underCuisines.fifthSectionLayout.visibility = View.GONE
                    }
                }
            }
            // Sixth section: same flow as branch 12, writing sixthPlaceholdersResponse and
            // underCuisinesSixthAdapter, with FoodFragmentCallback click handlers.
            17 -> with(receiver as FoodFragment) {
                val storeLimit = underCuisinesStoreLimit
                val foodPlaceholdersResponse = p1 as FoodPlaceholdersResponse?
                if (foodPlaceholdersResponse == null) {
                    binding.underCuisines.sixthSectionLayout.visibility = View.GONE
                } else {
                    sixthPlaceholdersResponse = foodPlaceholdersResponse
                    if (foodPlaceholdersResponse.storeInfos.isNotEmpty()) {
                        binding.underCuisines.sixthSectionIcon.visibility =
                            if (foodPlaceholdersResponse.iconUrl != null) View.VISIBLE else View.GONE
                        val iconUrl = foodPlaceholdersResponse.iconUrl
                        if (iconUrl != null && iconUrl.length > 0 && !iconUrl.isBlank()) {
                            loadImage(binding.underCuisines.sixthSectionIcon, iconUrl)
                        }
                        binding.underCuisines.sixthSectionLayout.visibility = View.VISIBLE
                        binding.underCuisines.sixthSectionTitle.text = foodPlaceholdersResponse.title
                        binding.underCuisines.sixthSectionCallToAction.text = foodPlaceholdersResponse.callToActionName
                        val stores = foodPlaceholdersResponse.storeInfos.take(storeLimit)
                        val hasMoreStores = foodPlaceholdersResponse.storeInfos.size > storeLimit
                        val storeClickHandler = FoodFragmentCallback(this, 6)
                        val allStoresClickHandler = FoodFragmentCallback(this, 7)
                        val idGenerator = uniqueIdGenerator
                        val storeInfoHandler = StoreInfoHandler(this, 5)
                        underCuisinesSixthAdapter = UnderCuisinesAdapter(
                            idGenerator, stores, storeClickHandler, allStoresClickHandler, storeInfoHandler, hasMoreStores
                        )
                        val recyclerView = binding.underCuisines.sixthSectionRecyclerView
                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        observeVisibility(
                            recyclerView,
                            binding.scrollView,
                            FoodSectionCallback(this, foodPlaceholdersResponse, 5)
                        )
                        recyclerView.adapter = underCuisinesSixthAdapter
                    } else {
                        binding.underCuisines.sixthSectionLayout.visibility = View.GONE
                    }
                }
            }
            // Shows the first unrated order in the last-order card, and shows the rating sheet at
            // most once for as long as the stored preference flag stays set. A view analytics
            // event is sent once per order id. An empty list hides the card and notifies the
            // fragment.
            18 -> with(receiver as FoodFragment) {
                val orderFeedbacks = p1 as List<SimpleOrderFeedback>
                val feedbackAlreadySent = trackedUnratedOrderIds
                if (orderFeedbacks.isNotEmpty()) {
                    // The delivery date uses a Turkish locale with a day, full month name and year
                    // pattern, and " - " is appended before the summary text follows it.
                    val locale = Locale("tr")
                    val sdf = SimpleDateFormat("dd MMMM yyyy", locale)
                    binding.foodOrders.lastOrderCard.visibility = View.VISIBLE
                    binding.foodOrders.lastOrderDateText.text =
                        formatDate(orderFeedbacks[0].deliveredAt, sdf) + " - "
                    val summaryText = binding.foodOrders.lastOrderSummaryText
                    // Null counts and revenue become 0. The revenue is converted with toInt before
                    // formatting, so any fractional part is dropped rather than rounded.
                    val itemCount = numberOrZero(orderFeedbacks[0].itemCount)
                    val productText = getString(R.string.food_order_list_product)
                    val price = formatPrice(numberOrZero(orderFeedbacks[0].revenue).toInt())
                    val currencyText = getString(R.string.tl_currency)
                    // Example result: an item count of 3 gives the text 3, then the product label,
                    // a dash, the formatted price and the currency label.
                    summaryText.text = "$itemCount $productText - $price $currencyText"
                    // The click listener receives the whole feedback list, not just the entry
                    // shown in the card.
                    binding.foodOrders.lastOrderLayout.setOnClickListener(
                        DispatchingClickListener(29, orderFeedbacks, this)
                    )
                    // The shown flag is written with commit, which writes synchronously, before
                    // the sheet is shown. Any later emission then reads the flag as true and skips
                    // the sheet.
                    if (!foodPreferences.preferences.getBoolean("KEY_IS_UNRATED_BOTTOM_SHEET_DIALOG_SHOWN", false)) {
                        val editor = foodPreferences.editor
                        editor.putBoolean("KEY_IS_UNRATED_BOTTOM_SHEET_DIALOG_SHOWN", true)
                        editor.commit()
                        val feedback = orderFeedbacks[0]
                        val orderFeedbackBottomSheet = FoodOrderDeliveredFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("ARG_SIMPLE_ORDER_FEEDBACK", feedback)
                        orderFeedbackBottomSheet.arguments = bundle
                        // The sheet's target fragment is set to this fragment with request code 0.
                        // This deprecated call is why invoke suppresses DEPRECATION.
                        orderFeedbackBottomSheet.setTargetFragment(this, 0)
                        orderFeedbackBottomSheet.show(parentFragmentManager, "FoodOrderDeliveredFragment")
                    }

                    // Order ids are tracked as strings in the fragment's map. Each id triggers
                    // sendUnratedOrderViewed only the first time it is seen, for as long as that
                    // map is kept.
                    val orderId = orderFeedbacks[0].orderId.toString()
                    if (!feedbackAlreadySent.getOrDefault(orderId, false)) {
                        feedbackAlreadySent[orderId] = true
                        analyticsTracker.sendUnratedOrderViewed(orderId)
                    }
                } else {
                    binding.foodOrders.lastOrderCard.visibility = View.GONE
                    // The fragment hook runs only for an empty list, after the card has been
                    // hidden.
                    onUnratedOrdersEmpty()
                }
            }
            // Non-empty active orders show the card, a title containing the order count, an
            // enabled arrow and a vertical list. An empty list disables the arrow and hides both
            // the list and the card.
            19 -> with(receiver as FoodFragment) {
                val activeOrders = p1 as List<OrderInfo>

                if (activeOrders.isNotEmpty()) {
                    binding.foodOrders.activeOrdersCard.visibility = View.VISIBLE
                    // The order count is passed into the string resource as a string, not as a
                    // number.
                    binding.foodOrders.activeOrdersTitle.text =
                        getString(R.string.food_active_orders_text, activeOrders.size.toString())
                    binding.foodOrders.activeOrdersArrow.isEnabled = true
                    binding.foodOrders.activeOrdersRecyclerView.visibility = View.VISIBLE
                    val orderClickHandler = FoodFragmentCallback(this, 11)
                    // The track action is a function reference to navigateToOrderTrackFragment on
                    // this fragment with arity 1, built in the same form as this class's own
                    // constructor arguments.
                    val orderTrackReference = FoodCallbackAdapter(
                        1, this, FoodFragment::class.java, "navigateToOrderTrackFragment",
                        "navigateToOrderTrackFragment(Lcom/branotra/sm/data/model/response/order/OrderInfo;)V",
                        0, 10
                    )
                    // The adapter is rebuilt on every non-empty emission and stored on the
                    // fragment.
                    foodActiveOrdersAdapter = FoodActiveOrdersAdapter(activeOrders, orderClickHandler, orderTrackReference)
                    val recyclerView = binding.foodOrders.activeOrdersRecyclerView
                    recyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    recyclerView.adapter = foodActiveOrdersAdapter
                    val dividerRecyclerView = binding.foodOrders.activeOrdersRecyclerView
                    val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
                    // The divider is added only when the list has no item decoration yet, so
                    // repeated emissions do not stack dividers.
                    if (dividerRecyclerView.itemDecorationCount == 0) {
                        dividerRecyclerView.addItemDecoration(ListDividerDecoration(divider))
                    }
                } else {
                    binding.foodOrders.activeOrdersArrow.isEnabled = false
                    binding.foodOrders.activeOrdersRecyclerView.visibility = View.GONE
                    binding.foodOrders.activeOrdersCard.visibility = View.GONE
                }
            }
            20 -> return bindCrossRetentionProgress(p1)
            // Shows the membership agreement dialog depending on the enforcement action type.
            // FORCE builds the dialog with false, SHOW builds it with true, and any other type, a
            // null action or missing agreement info shows nothing.
            21 -> with(receiver as FoodFragment) {
                val userInfo = p1 as UserInfo?
                if (userInfo?.agreementInfo != null) {
                    val enforcementAction = userInfo.agreementInfo.membershipAgreementEnforcementAction
                    if (enforcementAction?.actionType == "FORCE") {
                        // The result listener is registered on the child fragment manager under
                        // the same request key the dialog flow uses, and is tied to the view
                        // lifecycle. Registering it again for that key replaces the earlier
                        // listener.
                        val fragmentManager = childFragmentManager
                        val resultListener = MembershipAgreementResultListener(this, 0)
                        val dialog = MembershipAgreementDialogFragment(false)
                        fragmentManager.setFragmentResultListener(
                            "SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY",
                            viewLifecycleOwner,
                            resultListener
                        )
                        // showNow adds the dialog right away, after its result listener is already
                        // in place.
                        dialog.showNow(fragmentManager, "MembershipAgreementDialogFragment")
                    } else {
                        // The same enforcement action is read again for the SHOW check, and its
                        // type must match exactly.
                        val showAction = userInfo.agreementInfo.membershipAgreementEnforcementAction
                        if (showAction?.actionType == "SHOW") {
                            val fragmentManager = childFragmentManager
                            val resultListener = MembershipAgreementResultListener(this, 1)
                            val dialog = MembershipAgreementDialogFragment(true)
                            fragmentManager.setFragmentResultListener(
                                "SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY",
                                viewLifecycleOwner,
                                resultListener
                            )
                            dialog.showNow(fragmentManager, "MembershipAgreementDialogFragment")
                        }
                    }
                }
            }
            // Switches the location prompt between three layouts: for a denied permission, the
            // title, description and permission button are shown. For a granted one, all four
            // views are hidden. For the denial that needs settings, only the settings button is
            // shown. Null or any other status leaves the views as they are.
            22 -> with(receiver as FoodFragment) {
                val permissionStatus = p1 as PermissionStatus?
                when (permissionStatus) {
                    LocationDeniedPermission -> {
                        binding.locationPermissionTitle.visibility = View.VISIBLE
                        binding.locationPermissionDescription.visibility = View.VISIBLE
                        binding.locationPermissionButton.visibility = View.VISIBLE
                        binding.locationSettingsButton.visibility = View.GONE
                    }

                    is PermissionStatusGranted -> {
                        binding.locationPermissionTitle.visibility = View.GONE
                        binding.locationPermissionDescription.visibility = View.GONE
                        binding.locationPermissionButton.visibility = View.GONE
                        binding.locationSettingsButton.visibility = View.GONE
                    }

                    LocationDeniedSdkUpperQPermission -> {
                        binding.locationPermissionTitle.visibility = View.GONE
                        binding.locationPermissionDescription.visibility = View.GONE
                        binding.locationPermissionButton.visibility = View.GONE
                        binding.locationSettingsButton.visibility = View.VISIBLE
                    }

                    else -> Unit
                }
            }
            // Empty filter lists are ignored, so an emission with no filters keeps the list
            // already shown.
            23 -> with(receiver as FoodFragment) {
                val filters = p1 as List<Nothing>
                if (filters.isNotEmpty()) {
                    // lateinit adapter, created on the first non-empty list only
                    if (runCatching { highlightedFiltersAdapter }.isFailure) {
                        // The click target is a function reference to onHighlightedFilterClicked
                        // on this fragment, built in the same form as the order-track reference
                        // above.
                        val filterClickReference = FoodCallbackAdapter(
                            1, this, FoodFragment::class.java, "onHighlightedFilterClicked",
                            "onHighlightedFilterClicked(Lcom/branotra/sm/data/model/HighlightedFiltersClick;)V",
                            0, 9
                        )
                        highlightedFiltersAdapter = HighlightedFiltersAdapter(filterClickReference)
                        val recyclerView = binding.highlightedFilters
                        recyclerView.adapter = highlightedFiltersAdapter
                        // The item animator is removed so that later submitList updates redraw
                        // without change animations.
                        recyclerView.itemAnimator = null
                        recyclerView.visibility = View.VISIBLE
                    }
                    // Every non-empty emission is submitted to the adapter, including the first,
                    // after the adapter has been created.
                    highlightedFiltersAdapter.submitList(filters)
                }
            }
            // Branches 20, 24, 26, 27 and 28 return their helper's Unit result directly, skipping
            // the shared return at the end.
            24 -> return openCuisines(p1)
            25 -> with(receiver as FoodFragment) {
                // A free-text query opens a restaurant list in search mode and is pushed like the
                // other list navigations.
                val query = p1 as String
                val restaurantListFragment = newRestaurantListFragment(query = query, fromSearch = true)
                navigator.push(restaurantListFragment, false)
            }
            26 -> return openRestaurantDetail(p1)
            27 -> return openHighlightedBanner(p1)
            28 -> return bindFreeBoxBanners(p1)
            else -> with(receiver as FoodFragment) {
                // Any dispatchId above 28 treats the payload as a Banner and hands its URL, or an
                // empty string when null, together with its referrer event id to the deep-link
                // handler.
                val banner = p1 as Banner
                val callToActionUrl = banner.callToActionUrl
                val url = callToActionUrl ?: ""
                val referrerEventId = banner.referrerEventId
                deepLinkHandler.handle(DeepLinkArgs(url, referrerEventId, 26))
            }
        }
        // Unit is returned by every branch that does not return from a helper.
        return Unit
    }
}
