/*
 * Sends one Mixpanel "Product Updated" event for a product on a given screen and cart, including
 * insurance availability, added state and quantity from insuranceInfo. The vertical fields and two
 * origin flags fixed to false are added only when the current company passes isYemek.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.InsuranceEventInfo
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.isYemek
import org.json.JSONObject
import io.reactivex.functions.Action

class ProductUpdatedTracker(
    private val appHolder: AnalyticsContext,
    private val product: ProductModel,
    private val screenType: String,
    private val screenName: String,
    private val cartId: Long,
    private val insuranceInfo: InsuranceEventInfo
) : Action {
    override fun run() {
        val tracker = appHolder.tracker.mixpanelTracker.mixpanelApi
        val companyController = appHolder.tracker.mixpanelTracker.companyStore
        // Keys given a null value are not kept, because org.json's put removes the key when the
        // value is null.
        tracker.track("Product Updated", JSONObject().also { json ->
            if (companyController.company.isYemek) {
                json.put("vertical_id", companyController.company.companyId)
                val company = companyController.company
                // Lottery companies report a fixed vertical name instead of their eventValue.
                json.put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                json.put("yemek_delivery_type", null)
                json.put("is_from_star_restaurant", false)
                json.put("is_from_food_reorder", false)
            }
            json.put("id", product.id)
            json.put("name", product.name)
            json.put("brand", product.brandName)
            json.put("brand_id", product.brand?.id)
            json.put("list_price", product.regularPrice)
            // cartId is sent as given, with no check for a zero id.
            json.put("cart_id", cartId)
            json.put("screen_type", screenType)
            json.put("screen_name", screenName)
            json.put("slug", product.prettyName)
            json.put("list_name", null)
            json.put("is_insurance_available", insuranceInfo.isInsuranceAvailable)
            json.put("is_insurance_added", insuranceInfo.isInsuranceAdded)
            json.put("insurance_quantity", insuranceInfo.insuranceQuantity)
        })
    }
}
