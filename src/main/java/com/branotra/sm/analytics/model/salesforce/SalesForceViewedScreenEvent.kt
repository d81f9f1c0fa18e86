/*
 * Sealed family of screen-view events in which each subclass passes a fixed base page name to the
 * constructor, and some subclasses append a value to it. Subclasses redeclare loginStatus as a
 * data-class property, so it takes part in their equals, hashCode and toString. The parameters
 * getter reads pageName through virtual dispatch, so any subclass override is what gets reported.
 */
package com.branotra.sm.analytics.model.salesforce

import java.util.LinkedHashMap

/**
 * SalesForce "viewed_screen" event; the page name identifies the screen.
 */
sealed class SalesForceViewedScreenEvent(
    basePageName: String,
    open val loginStatus: Boolean
) : SalesForceEvent {
    /**
     * The stored base name that overrides read back through super.pageName before appending their
     * own part.
     */
    open val pageName: String = basePageName
    override val eventName: String
        get() = "viewed_screen"
    /**
     * A new map is built on every read, with keys kept in insertion order: page_name first, then
     * login_status.
     */
    override val parameters: Map<String, Any>
        get() = LinkedHashMap<String, Any>().apply {
            put("page_name", pageName)
            put("login_status", loginStatus)
        }

    data class Categories(override val loginStatus: Boolean) : SalesForceViewedScreenEvent(
        basePageName = "Categories", loginStatus = loginStatus
    )

    data class CompanySelectionHome(override val loginStatus: Boolean) :
        SalesForceViewedScreenEvent(
            basePageName = "Company Selection Home", loginStatus = loginStatus
        )


    data class HomePageSalesForce(override val loginStatus: Boolean) : SalesForceViewedScreenEvent(
        basePageName = "/", loginStatus = loginStatus
    )

    data class OrderDetail(override val loginStatus: Boolean) : SalesForceViewedScreenEvent(
        basePageName = "Order Detail", loginStatus = loginStatus
    )

    data class PaymentMethod(
        val checkoutId: Long?,
        override val loginStatus: Boolean
    ) : SalesForceViewedScreenEvent(
        basePageName = "/siparis/odeme/", loginStatus = loginStatus
    ) {
        /**
         * A checkoutId of 42 gives "/siparis/odeme/42", and a null id leaves the base path
         * unchanged.
         */
        override val pageName: String
            get() = super.pageName + checkoutId?.toString().orEmpty()
    }

    data class ShoppingCart(override val loginStatus: Boolean) : SalesForceViewedScreenEvent(
        basePageName = "Shopping Cart", loginStatus = loginStatus
    )

    data class Category(
        val suffix: String?,
        override val loginStatus: Boolean
    ) : SalesForceViewedScreenEvent(
        basePageName = "Category", loginStatus = loginStatus
    ) {
        /**
         * A null suffix reports just "Category", and a suffix of "X" reports "CategoryX" with no
         * separator.
         */
        override val pageName: String
            get() = super.pageName + suffix.orEmpty()
    }

    data class FoodCart(override val loginStatus: Boolean) : SalesForceViewedScreenEvent(
        basePageName = "yemek_cart", loginStatus = loginStatus
    )

    data class FoodRestaurantList(
        val suffix: String,
        override val loginStatus: Boolean
    ) : SalesForceViewedScreenEvent(
        basePageName = "yemek_restaurant_list", loginStatus = loginStatus
    ) {
        /**
         * The suffix is non-null here, so it is appended as given, and an empty string leaves the
         * base name.
         */
        override val pageName: String
            get() = super.pageName + suffix
    }
    data class FoodRestaurantDetailInformation(
        val title: String?,
        override val loginStatus: Boolean
    ) : SalesForceViewedScreenEvent(
        basePageName = "yemek_restaurant_detail_information", loginStatus = loginStatus
    ) {
        /**
         * A null title falls back to the bare base name through orEmpty.
         */
        override val pageName: String
            get() = super.pageName + title.orEmpty()
    }
}
