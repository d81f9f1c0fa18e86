/*
 * Logs a product share (mode 0) or a product favorite (any other mode) when run is called. Sharing
 * goes to Firebase and Mixpanel. Favoriting goes to the Facebook app-events logger when one
 * exists, then to Firebase and Mixpanel. Both Mixpanel payloads start from EventJson.productJson
 * and add fields on top.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import analytics.facebook.AppEventsTracker
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.manager.AnalyticsTracker as AnalyticsManager
import com.branotra.sm.util.ext.CompanyTypes
import io.reactivex.functions.Action
import analytics.EventJson

internal class ProductActionTask(
    private val tracker: AnalyticsTracker,
    private val product: ProductModel,
    private val details: TrackingDetails?,
    private val mode: Int
) : Action {

    override fun run() {
        when (mode) {
            0 -> {
                val manager = tracker.manager
                val c = product
                // Firebase gets an items list holding one copy of the product bundle.
                manager.firebaseAnalytics.logEvent(
                    "product_share",
                    Bundle().apply { putParcelableArrayList("items", arrayListOf(Bundle(AnalyticsManager.productBundle(c)))) }
                )
                val mixpanel = manager.mixpanelTracker
                val store = mixpanel.companyStore
                val d = details
                mixpanel.mixpanelApi.track(
                    "Product Shared",
                    EventJson.productJson(store, c, d).also { j ->
                        if (CompanyTypes.isElektronik(store.getCompany())) {
                            // This key is added only for Elektronik companies; a null or empty
                            // insuranceProductDetails gives false.
                            j.put("is_insurance_available", c.insuranceProductDetails?.isNotEmpty() == true)
                        }
                        j.put("screen_type", "product_detail")
                    }
                )
            }

            else -> {
                val manager = tracker.manager
                val c = product
                val d = details
                // b is sent to Firebase unchanged further down, so the Facebook-only keys must not
                // be written into it.
                val b = AnalyticsManager.productListBundle(c, null, null, null, null, null)
                b.putString("item_listed_as", c.listingType.value)

                val repo = manager.productRepository
                // fb is a copy of b, so the keys added here stay out of the Firebase bundle.
                val fb = Bundle(b).apply {
                    putString("fb_content_type", "product")
                    putString("fb_currency", "TRY")
                    // fb_content is built from the bundle at this point, so it holds the keys of b
                    // and the two above but not company, which is added after.
                    putString("fb_content", AppEventsTracker.bundleToJsonString(this))
                    putString("company", repo.companyStore.getCompany().value)
                }
                // With no app-events logger the Facebook event is skipped; Firebase and Mixpanel
                // still run.
                repo.getAppEventsLogger()?.let {
                    val params = repo.convertParams(fb)
                    AppEventsTracker.addTimestamp(params)
                    it.logEvent("fb_mobile_add_to_wishlist", params)
                }

                manager.firebaseAnalytics.logEvent("add_to_wishlist", b)
                val mixpanel = manager.mixpanelTracker
                // Unlike the share path, this path reads the company store from the manager rather
                // than from the Mixpanel tracker.
                val store = manager.companyStore
                // Null details fall back to a default TrackingDetails; its copy then takes
                // isFromStarRestaurant from the preferences' isEnabled flag.
                val det = d ?: TrackingDetails()
                mixpanel.mixpanelApi.track(
                    "Product Favorited",
                    det.copy(isFromStarRestaurant = mixpanel.preferences.isEnabled).let { favoriteDetails ->
                        EventJson.productJson(store, c, favoriteDetails).also { j ->
                            j.put("price_with_discounts", c.discountRate)
                            // A null brand gives a null value, and org.json's put removes the key
                            // for null, so brand_id is then absent.
                            j.put("brand_id", c.brand?.id)
                            j.put("slug", c.prettyName)
                            // Negative differences become 0. A shown price of 80 against a
                            // regular price of 100 gives 20; a shown price of 120 gives 0.
                            j.put("discount_amount", (c.regularPrice - c.shownPrice).let { de -> if (de < 0) 0 else de })
                            j.put("screen_type", c.screenType)
                            j.put("item_list", c.listName)
                            j.put("is_from_star_restaurant", favoriteDetails.isFromStarRestaurant)
                            if (CompanyTypes.isElektronik(store.getCompany())) {
                                j.put("is_insurance_available", c.insuranceProductDetails?.isNotEmpty() == true)
                            }
                        }
                    }
                )
            }
        }
    }
}
