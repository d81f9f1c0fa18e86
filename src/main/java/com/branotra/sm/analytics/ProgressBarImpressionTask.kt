/*
 * Sends a single "Progress Bar Impression" Mixpanel event when run as an RxJava Action. The event
 * properties are the object returned by verticalJson for the store's company, plus the fields
 * given to the constructor.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.food.RestaurantBadges
import io.reactivex.functions.Action
import tracking.props.cuisinesToJson
import tracking.props.deliveriesToJson
import tracking.props.restaurantBadgesToJson
import tracking.props.verticalJson

internal class ProgressBarImpressionTask(
    private val holder: AnalyticsTracker,
    private val store: CompanyStore,
    private val screenType: String?,
    private val discountAmount: Long?,
    private val brandId: Long?,
    private val brand: String?,
    private val cuisines: List<CuisineModel>?,
    private val deliveries: List<DeliveryModel>,
    private val isFavorite: Boolean?,
    private val isSponsored: Boolean?,
    private val badges: List<RestaurantBadges>?,
    private val discountType: String?
) : Action {

    override fun run() {
        val manager = holder.manager
        val mixpanelApi = manager.mixpanelTracker.mixpanelApi
        val company = store.company
        val json = verticalJson(company)
        json.put("screen_type", screenType)
        json.put("discount_amount", discountAmount)
        json.put("brand", brand)
        json.put("brand_id", brandId)
        // Cuisines and badges are skipped when null. The other nullable fields are put directly,
        // and org.json drops a key whose value is null, so those keys go missing too.
        if (cuisines != null) {
            json.put("cuisines", cuisinesToJson(cuisines))
        }
        // Deliveries is non-null, so this key is always converted and put.
        json.put("deliveries", deliveriesToJson(deliveries))
        json.put("is_favorite", isFavorite)
        json.put("is_sponsored", isSponsored)
        json.put("discount_type", discountType)
        if (badges != null) {
            json.put("badges", restaurantBadgesToJson(badges))
        }
        mixpanelApi.track("Progress Bar Impression", json)
    }
}
