/*
 * Sends a Mixpanel "Product List Page Viewed" event describing a batch of products shown in a
 * list. productJson turns each product into a JSON object, and its vertical fields are then
 * stripped, because putVertical writes the vertical once at the top level. The top level also
 * carries load counters, list criteria, filters and flags. The personalized flag is read from
 * preferences at run time and replaces whatever trackingDetails held.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.response.product.ProductListCriteria
import eventprops.productJson
import eventprops.putVertical
import io.reactivex.functions.Action

internal class ProductListViewRunnable(
    private val manager: AnalyticsContext,
    private val products: List<ProductModel>,
    private val criteria: ProductListCriteria?,
    private val type: String,
    private val isScrollLoad: Boolean,
    private val totalLoaded: Int,
    private val itemCount: Int?,
    private val isFromAdtech: Boolean,
    private val trackingDetails: TrackingDetails?,
) : Action {
    override fun run() {
        val mixpanel = manager.tracker.mixpanelTracker
        // Missing trackingDetails fall back to a default TrackingDetails. isFromPersonalizedBasket
        // is then overwritten from preferences, and that value is used for every product and for
        // the top level.
        val baseDetails = trackingDetails ?: TrackingDetails()
        val mixpanelApi = mixpanel.mixpanelApi
        val store = mixpanel.companyStore
        val isPersonalized = mixpanel.preferences.isPersonalized()
        val trackingWithFlags = baseDetails.copy(isFromPersonalizedBasket = isPersonalized)

        val productsJson = org.json.JSONArray()
        for ((fallbackIndex, product) in products.withIndex()) {
            val productObj = productJson(store, product, trackingWithFlags)
            // For example, a product at list position 0 with indexInInfiniteScrollTab 12 reports
            // 12; if that field is null, it reports 0.
            val indexInInfinite = product.indexInInfiniteScrollTab
            // The infinite-scroll position wins over the position in this list.
            productObj.put("index", indexInInfinite ?: fallbackIndex)
            productObj.remove("vertical_name")
            productObj.remove("vertical_id")
            productsJson.put(productObj)
        }

        val json = org.json.JSONObject().apply {
            val companyVal = store.company
            putVertical(this, companyVal)
            put("products", productsJson)

            // item_count is written only when itemCount is non-null. list_name and sort below are
            // put even when null, and org.json treats that as removing the key.
            itemCount?.let { put("item_count", it) }
            put("type", type)
            // products_loaded_count is the size of this batch, while total_products_loaded is
            // taken from totalLoaded as passed in.
            put("products_loaded_count", products.size)
            put("total_products_loaded", totalLoaded)
            put("is_scroll_load", isScrollLoad)
            put("list_name", criteria?.title)
            // listing_page_id is converted to Long and written only when criteria is present and
            // its page id for the current company is non-null.
            criteria?.getListingPageId(store.company)?.let { put("listing_page_id", it.toLong()) }
            criteria?.criterion?.prettyName?.let { put("slug", it) }

            val filters = criteria?.criterion?.filteredAggregations
            // filters is always present, as an empty object when there are no aggregations.
            val filtersJson = org.json.JSONObject()
            if (filters != null) {
                for ((key, value) in filters) {
                    filtersJson.put(key, value)
                }
            }
            put("filters", filtersJson)

            put("sort", criteria?.criterion?.sortOrder)
            put("is_from_adtech", isFromAdtech)
            put("is_from_personalized_basket", trackingWithFlags.isFromPersonalizedBasket)
        }

        mixpanelApi.track("Product List Page Viewed", json)
    }
}
