package com.branotra.sm.analytics

import android.os.Bundle
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.manager.PreferenceStore
import io.reactivex.Completable
import androidx.core.app.NotificationManagerCompat
import com.branotra.sm.analytics.model.salesforce.SalesForceEvent
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import com.branotra.sm.manager.AnalyticsTracker as AnalyticsManager

/**
 * The screens' analytics: each call becomes one event (Firebase bundle through [manager]), sent off
 * the main thread. [preferenceHolder] keeps the last referrer event id.
 */
class AnalyticsTracker(
    @JvmField val manager: AnalyticsManager,
    val preferenceHolder: PreferenceStore,
) : AnalyticsContext(manager) {

    val analyticsManager: AnalyticsManager get() = manager
    val context get() = manager.context

    /** screen_view with the event's screen; Mixpanel too when the event names a Mixpanel screen. */
    fun track(event: ScreenViewEvent) {
        send(
            "screen_view", "screen_name" to event.screenName, "screen_class" to event.className,
            "header_name" to event.headerName, "screen_type" to event.screenType
        )
        event.mixpanelScreenName?.let { name ->
            enqueue(Completable.fromAction { manager.mixpanelTracker.trackScreenEvent(null, name, event.screenType, null) })
        }
    }

    // Screen views under the names the screens use.
    fun logScreenView(event: ScreenViewEvent) = track(event)
    fun sendScreenView(event: ScreenViewEvent) = track(event)
    fun trackScreenView(event: ScreenViewEvent) = track(event)
    fun trackScreen(event: ScreenViewEvent) = track(event)
    fun sendEvent(event: ScreenViewEvent) = track(event)

    fun trackEvent(eventName: String, bundle: Bundle) = enqueue(Completable.fromAction { manager.trackEvent(bundle, eventName) })

    /** The login event after a successful sign-in (queued off the main thread like every event). */
    fun scheduleWorkerLogin() = send("login")

    /**
     * Sets the "company" user property to the current company (the property the app sets at start),
     * so later events carry the company the user switched to. companyChanged says the company was
     * switched since the last call (the lottery home passes HomeViewModel.isCompanyChanged).
     */
    fun trackCompany(companyStore: CompanyStore, companyChanged: Boolean) {
        manager.setUserProperty("company", companyStore.company.eventValue)
    }

    /** Sets a true/false user property (e.g. "notification_settings" after the notification choice). */
    fun setBooleanSetting(propKey: String, value: Boolean) {
        manager.setUserProperty(propKey, value.toString())
    }

    /** Firebase page_view of a home screen: the current company and whether the user has just logged in. */
    fun trackFirebasePageViewEvent(companyStore: CompanyStore, logInAnalyticsUser: Boolean) =
        send("page_view", "company" to companyStore.company.eventValue, "log_in" to logInAnalyticsUser)

    /** A restaurant card seen on a screen ("view_item_list" with the restaurant's id, title and position). */
    fun trackRestaurantImpression(model: com.branotra.sm.data.model.RestaurantModel, screenName: String?, isPromoted: Boolean? = null) =
        send(
            "view_item_list", "item_id" to model.id, "item_name" to model.title, "item_category" to model.category,
            "screen_name" to screenName, "is_promoted" to isPromoted,
        )

    /** "Help and Support - Connect to Chat Clicked", with the order the chat is about (null: none). */
    fun trackLiveChat(orderId: Long?) = enqueue(Completable.fromAction(HelpSupportEventRunnable(this, orderId, 0)))
    fun trackLiveChatClick(orderId: Long?) = trackLiveChat(orderId)

    /** "My Favorites Viewed" with is_from_header. Runs on the caller's thread. */
    fun trackFavouritesOpened(isFromHeader: Boolean) {
        val mixpanel = tracker.mixpanelTracker
        val current = mixpanel.companyStore.company
        val obj = org.json.JSONObject()
        obj.put("vertical_id", current.companyId)
        obj.put("vertical_name", if (com.branotra.sm.util.ext.CompanyTypes.isLottery(current)) "cekilis" else current.eventValue)
        obj.put("is_from_header", isFromHeader)
        mixpanel.mixpanelApi.track("My Favorites Viewed", obj)
    }

    /**
     * "Progress Bar Viewed" (GUESS on the event name: the view counterpart of ProgressBarStepTask's "Progress Bar Step
     * Filled", with the same restaurant properties) when a restaurant's discount badge is first shown. Runs on the
     * caller's thread.
     */
    fun trackDiscountBadgeView(
        companyStore: com.branotra.sm.data.CompanyStore,
        screenName: String?,
        discountAmount: Long?,
        brandId: Long?,
        brandName: String?,
        cuisines: List<Any?>?,
        deliveries: List<Any?>?,
        isFavorite: Boolean?,
        isSponsored: Boolean?,
        badges: List<Any?>?,
        discountType: String?,
    ) {
        val props = analytics.EventJson.companyJson(companyStore.company)
        props.put("screen_type", screenName)
        props.put("discount_amount", discountAmount)
        props.put("brand", brandName)
        props.put("brand_id", brandId)
        cuisines?.let {
            @Suppress("UNCHECKED_CAST")
            props.put("cuisines", with(analytics.EventJson) { (it as List<com.branotra.sm.data.model.response.food.AllCuisines>).toJson() })
        }
        @Suppress("UNCHECKED_CAST")
        props.put("deliveries", with(analytics.EventJson) { (deliveries.orEmpty() as List<com.branotra.sm.data.model.response.food.DeliveryDuration>).toJson() })
        props.put("is_favorite", isFavorite)
        props.put("is_sponsored", isSponsored)
        badges?.let {
            @Suppress("UNCHECKED_CAST")
            props.put("badges", with(analytics.EventJson) { (it as List<com.branotra.sm.data.model.response.food.RestaurantBadges>).toJson() })
        }
        props.put("discount_type", discountType)
        tracker.mixpanelTracker.mixpanelApi.track("Progress Bar Viewed", props)
    }

    /** "Help and Support - Request Status Clicked" for an order. Runs on the caller's thread. */
    fun logFollowSupportStatusClick(orderId: Long?) = HelpSupportEventRunnable(this, orderId, 2).run()

    /** "Help and Support - Refund Request Clicked" (create a support request) for an order. Runs on the caller's thread. */
    fun logCreateSupportRequestClick(orderId: Long?) = HelpSupportEventRunnable(this, orderId, 1).run()

    /** "Help and Support - Request Status Closed" (the support-status web page closed). Runs on the caller's thread. */
    fun followAllSupportRequests() = AnalyticsEventTask(this, 3).run()

    /** "Help and Support - Refund Request Closed" with the order the request was about. Runs on the caller's thread. */
    fun helpAndSupportRequestAction(relatedOrderId: Long?) = HelpSupportEventRunnable(this, relatedOrderId, 3).run()

    /** A named Mixpanel event with the vertical properties (the screens' one-argument form). */
    /** Login drawer event (viewed, dismissed, continue without sign-up); the flags go out as guest-option-shown and from-QR-drawer. */
    fun track(event: com.branotra.sm.ui.cart.usernotloggedin.LoginDrawerEvent, isContinueVisible: Boolean, isCompleteSheet: Boolean) =
        enqueue(Completable.fromAction(LoginDrawerEvent(this, event, isContinueVisible, isCompleteSheet)))

    fun trackEvent(eventName: String) = enqueue(Completable.fromAction { manager.mixpanelTracker.trackVerticalEvent(eventName) })

    /** A share action, sent as the named Mixpanel event (e.g. "Referral Shared"). */
    fun trackShare(eventName: String) = trackEvent(eventName)

    /** "verify_id" for an identity document check: the document's key as reason, the status (lower case) as result. */
    fun trackIdentityVerification(documentType: DocumentType, requestStatus: RequestStatus) =
        send("verify_id", "reason" to documentType.key, "result" to requestStatus.name.lowercase())

    /** event is an event enum (its name, lower case, is the event name) or the name itself. */
    fun logEvent(event: Any, errorMessage: String? = null, params: Map<String, Any?> = emptyMap()) {
        val name = if (event is Enum<*>) event.name.lowercase() else event.toString()
        send(name, "error_message" to errorMessage, *params.toList().toTypedArray())
    }

    /**
     * A Marketing Cloud (Salesforce) event: its parameters plus the company and whether notifications
     * are allowed at send time.
     */
    fun trackSalesForce(event: SalesForceEvent) = enqueue(Completable.fromAction {
        val attributes = event.parameters.toMutableMap()
        attributes["company_name"] = manager.companyStore.company.value
        attributes["permit_notif"] = NotificationManagerCompat.from(manager.context).areNotificationsEnabled()
        SFMCSdk.track(EventManager.customEvent(event.eventName, attributes))
    })

    /** The rate-order sheet was shown for an order, with the comment so far and whether the rating was sent. */
    fun trackRateOrderScreen(orderId: String, comment: String, isSent: Boolean) =
        send("rate_order_screen", "order_id" to orderId, "comment" to comment, "is_sent" to isSent)

    /** The assistant (live chat / help) button of an order's track screen was tapped. */
    fun trackAssistantClick(orderId: Long) = send("order_track_assistant_click", "order_id" to orderId)

    /** A category tapped on a category screen (screenClass), at its position in the list. */
    fun trackCategoryClick(category: CategoryInfo, screenClass: String?, index: Int) =
        send("category_click", "category_id" to category.id, "category_name" to category.name,
            "screen_class" to screenClass, "index" to index)

    /** The category tree was asked for (the categories API event). */
    fun trackCategoriesApiEvent() = send("api_event", "api_name" to "categories")

    fun trackReferrerEventId(eventId: Long?) {
        if (eventId == null) return
        preferenceHolder.preferences.edit().putLong("referrer_event_id", eventId).apply()
        send("referrer_event", "referrer_event_id" to eventId)
    }

    /** The rate prompt of a food order came into view on the orders list (FoodOrdersFragment, once per order). */
    fun trackFeedbackShown(orderId: String) = send("feedback_shown", "order_id" to orderId)

    fun trackCartInfo(cartInfo: CartInfo?) {
        if (cartInfo == null) return
        enqueue(Completable.fromAction { manager.trackEvent(manager.cartBundle(cartInfo), "view_cart") })
    }

    fun trackList(listName: String, listType: String, products: List<ProductModel>) = trackItemList(products, listName, listType, 0)

    fun trackProduct(product: ProductModel, pageName: String?, section: String?, index: Int) =
        selectItem(product, AnalyticsManager.itemListId(pageName, section), index)

    fun trackProductClick(product: ProductModel, sourceScreen: String?, sourceSection: String?, position: Int) =
        selectItem(product, AnalyticsManager.itemListId(sourceScreen, sourceSection), position)

    fun logProductClick(product: ProductModel, categoryName: String?, parentCategoryName: String?, position: Int) =
        selectItem(product, AnalyticsManager.itemListId(parentCategoryName, categoryName), position)

    fun trackAddToCartFood(model: Any?) = send("add_to_cart", "item" to model, "company" to manager.companyStore.company.eventValue)

    fun trackBannerClick(banner: Banner, position: Int, location: String?) = promotion("select_promotion", banner, position, location)
    fun trackBannerDismiss(banner: Banner, position: Int, location: String?) = promotion("dismiss_promotion", banner, position, location)

    /** view_promotion of a banner that came into view (source: the screen reporting it). */
    fun logBannerSeen(banner: Banner, position: Int, source: String?, location: String?) = enqueue(Completable.fromAction {
        manager.trackEvent(Bundle().apply {
            putParcelableArrayList("promotions", AnalyticsManager.bannerPromotions(banner, position, location))
            putString("screen_name", source)
        }, "view_promotion")
    })
    fun sendBannerImpression(banner: Banner, position: Int, location: String?) = promotion("view_promotion", banner, position, location)

    /** view_item_list of the products a list scrolled into view (startIndex: the count seen so far). */
    fun trackProductList(
        products: List<ProductModel>, listName: String?, listType: String?, scrolledBack: Boolean, startIndex: Int,
        tracking: com.branotra.sm.data.model.TrackingDetails? = null,
    ) = trackItemList(products, listName, listType, startIndex)

    /** view_item_list of a batch of products seen on a list page (size: products seen so far on the page). */
    fun sendProductImpressions(
        products: List<ProductModel>, productListCriteria: Any?, source: String?, canPreviousPageArrowVisible: Boolean,
        size: Int, page: Int,
    ) = trackItemList(products, productListCriteria?.toString(), source, size)

    fun trackFavoriteDynamicPage(name: String?) = send("favorite_dynamic_page", "page_name" to name)
    fun trackImpression(eventName: String?) = send(eventName ?: "impression")

    /** Mixpanel "Adtech Clicked"/"Adtech Impression" for a CMS page part at index (the CMS sliders). */
    fun trackAdTechEvent(eventType: com.branotra.sm.data.cms.AdTechEventType, models: com.branotra.sm.data.model.response.DynamicPagePart, index: Int) =
        enqueue(Completable.fromAction(AdTechOrCategoryEvent(this, eventType, models, index, 0)))

    fun trackConceptCartEvent(type: Any, screenName: String?, position: Int, cartId: Any?, title: String?) =
        send("concept_cart", "event_type" to type, "screen_name" to screenName, "index" to position, "cart_id" to cartId, "title" to title)
    fun trackCardImpression(type: Any, screenName: String?, position: Int, cartId: Any?, title: String?) =
        trackConceptCartEvent(type, screenName, position, cartId, title)

    fun trackPickPointSelection() = send("click_and_collect_selected")
    fun trackPickPointSelected() = trackPickPointSelection()
    fun trackSelection() = trackPickPointSelection()
    fun logPickupStoreSelected() = trackPickPointSelection()

    /** The map screens' place autocomplete: the query, the result count and the index. */
    fun logPlaceSearch(query: String, resultCount: Int, index: Int) =
        send("place_search", "search_term" to query, "result_count" to resultCount, "index" to index)

    fun trackStoreEvent(event: String, storeId: Any?, storeName: String?, isFavourite: Boolean, company: Any?) =
        send(event, "store_id" to storeId, "store_name" to storeName, "is_favourite" to isFavourite, "company" to company)
    fun trackStoreCardClick(event: String, storeId: Any?, storeName: String?, isFavourite: Boolean, company: Any?) =
        trackStoreEvent(event, storeId, storeName, isFavourite, company)
    fun logPickupStoreClick(event: String, storeId: Any?, storeName: String?, isFavourite: Boolean, company: Any?) =
        trackStoreEvent(event, storeId, storeName, isFavourite, company)

    fun trackDiscountDecisionShown(info: Any?, storeId: Any?, storeName: String?, source: String?) =
        send("discount_decision_shown", "info" to info, "store_id" to storeId, "store_name" to storeName, "source" to source)
    fun trackDiscountDecisionSelected(
        info: Any?, storeId: Any?, storeName: String?, selectedType: String?, paymentType: Any?, hasConflict: Boolean
    ) = send(
        "discount_decision_selected", "info" to info, "store_id" to storeId, "store_name" to storeName,
        "selected_type" to selectedType, "payment_type" to paymentType, "has_conflict" to hasConflict
    )

    fun trackProductListing(
        keyword: String, queryType: String, companyStore: CompanyStore, title: String, products: List<ProductModel>, hitCount: Int
    ) {
        send("search", "search_term" to keyword, "query_type" to queryType, "title" to title, "hit_count" to hitCount,
            "company" to companyStore.company.eventValue)
        trackItemList(products, title, "search", 0)
    }

    fun sendInsuranceProductUpdatedEvent(item: Any?, screenType: String?, screenName: String?, lineId: Any?, info: Any?) =
        send("insurance_product_updated", "item" to item, "screen_type" to screenType, "screen_name" to screenName,
            "line_id" to lineId, "insurance" to info)

    fun changeCompany(isCompanyTabClicked: Boolean) =
        send("change_company", "company" to manager.companyStore.company.eventValue, "is_tab_clicked" to isCompanyTabClicked)

    private fun selectItem(product: ProductModel, listId: String, index: Int) = enqueue(Completable.fromAction {
        manager.trackEvent(AnalyticsManager.productBundle(product).apply {
            putString("item_list_id", listId)
            putInt("index", index)
        }, "select_item")
    })

    /** view_item_list of products, indexed from startIndex. */
    fun trackItemList(products: List<ProductModel>, listName: String?, listType: String?, startIndex: Int) {
        if (products.isEmpty()) return
        enqueue(Completable.fromAction {
            val items = products.mapIndexedTo(ArrayList()) { i, p ->
                AnalyticsManager.productListBundle(p, p.unit.toSelf(p.cartAmount), listName, listType, startIndex + i)
            }
            manager.trackEvent(Bundle().apply {
                putString("item_list_id", AnalyticsManager.itemListId(listName, listType))
                putParcelableArrayList("items", items)
            }, "view_item_list")
        })
    }

    private fun promotion(eventName: String, banner: Banner, position: Int, location: String?) = enqueue(Completable.fromAction {
        manager.trackEvent(Bundle().apply {
            putParcelableArrayList("promotions", AnalyticsManager.bannerPromotions(banner, position, location))
        }, eventName)
    })

    companion object {
        // Callers that pass the tracker first; a trailing mask is the decompiled default-argument form.

        @JvmStatic
        fun trackEvent(tracker: AnalyticsTracker, eventName: String, screenName: String?, extra: Any?, mask: Int) =
            tracker.send(eventName, "screen_name" to screenName, "extra" to extra)

        @JvmStatic
        fun track(tracker: AnalyticsTracker, screenName: String, companyStore: CompanyStore) =
            tracker.send("screen_view", "screen_name" to screenName, "company" to companyStore.company.eventValue)

        @JvmStatic
        fun track(tracker: AnalyticsTracker, event: Any, banner: Banner, extra: Any?, index: Int?, mask: Int) =
            tracker.promotion(if (event is Enum<*>) event.name.lowercase() else event.toString(), banner, index ?: 0, null)

        @JvmStatic
        fun trackScreenView(tracker: AnalyticsTracker, screenName: String, path: String? = null) =
            tracker.send("screen_view", "screen_name" to screenName, "screen_path" to path)

        @JvmStatic
        fun logEvent(tracker: AnalyticsTracker, event: Any) = tracker.logEvent(event)

        @JvmStatic
        fun trackImpression(tracker: AnalyticsTracker, eventName: String, companyStore: CompanyStore, screenName: String?) =
            tracker.send(eventName, "screen_name" to screenName, "company" to companyStore.company.eventValue)

        @JvmStatic
        fun trackProducts(
            tracker: AnalyticsTracker, products: List<ProductModel>, listName: String?, listType: String?,
            scrolledBack: Boolean, startIndex: Int, extra: Any?, flag: Boolean, extra2: Any?, mask: Int
        ) = tracker.trackItemList(products, listName, listType, startIndex)

        @JvmStatic
        fun trackProductImpressions(
            tracker: AnalyticsTracker, products: List<ProductModel>, criteria: Any?, listType: String?,
            flag: Boolean, startIndex: Int, extra: Any?, flag2: Boolean, extra2: Any?, mask: Int
        ) = tracker.trackItemList(products, criteria?.toString(), listType, startIndex)
    }

    /** Sets a true/false property of the user's analytics profile (e.g. "notification_permission"). */
    fun setFlag(name: String, value: Boolean) =
        enqueue(Completable.fromAction { manager.mixpanelTracker.mixpanelApi.people.set(name, value) })
}

fun AnalyticsTracker.sendScreenViewEvent(event: ScreenViewEvent) = track(event)
