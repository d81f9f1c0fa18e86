/*
 * Sends one Mixpanel Product Searched event describing a search and the products it returned, when
 * run is called. The company is read once from the given store for the vertical fields. Each
 * product in results becomes one JSON object in the results array, in list order.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.util.ext.stripLeadingChar
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery

internal class ProductSearchTask(
    private val tracker: AnalyticsTracker,
    private val term: String,
    private val origin: String,
    private val store: CompanyStore,
    private val categoryContext: String?,
    private val results: List<ProductModel>,
    private val resultCount: Long
) : Action {

    override fun run() {
        val manager = tracker.manager
        val mixpanel = manager.mixpanelTracker
        mixpanel.mixpanelApi.track(
            "Product Searched",
            store.getCompany().let { company ->
                JSONObject()
                    .apply {
                        put("vertical_id", company.companyId)
                        put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                        put("search_term", term)
                        put("search_origin", origin)
                        // A null categoryContext leaves category_context out, since org.json's put
                        // removes the key for null.
                        put("category_context", categoryContext)
                        // has_results comes from the product list, while result_count below comes
                        // from the separate resultCount argument, so the two can disagree.
                        put("has_results", results.isNotEmpty())
                        put(
                            "results",
                            JSONArray().apply {
                                results.forEach { product ->
                                    put(
                                        JSONObject().apply {
                                            put("id", product.id)
                                            put("name", product.name)
                                            put("list_price", product.regularPrice)
                                            put("price_with_discounts", product.discountRate)
                                            put("brand", product.brand?.name)
                                            put("is_favorite", product.isFavorited)
                                            put("sku", product.sku)
                                            // This second put replaces the discountRate value
                                            // written above, so price_with_discounts ends up
                                            // holding shownPrice.
                                            put("price_with_discounts", product.shownPrice)
                                            put("unit", product.unit)
                                            // Keeps the text after the last slash, or the whole
                                            // string when there is none, then applies
                                            // stripLeadingChar(')'). A unitPrice of 12,50 TL/kg
                                            // yields kg before that step. A null unitPrice omits
                                            // the key.
                                            put(
                                                "measure_unit",
                                                product.unitPrice?.let { price ->
                                                    price.substringAfterLast('/', price).stripLeadingChar(')')
                                                }
                                            )
                                            put("unit_amount", product.unitAmount)
                                            put("category_name", product.category?.name)
                                            put("category_id", product.category?.id)
                                            // Sub-category fields use the first entry of
                                            // categoryAscendants; a null or empty list gives null
                                            // and drops both keys.
                                            put("sub_category_name", product.categoryAscendants?.getOrNull(0)?.name)
                                            put("sub_category_id", product.categoryAscendants?.getOrNull(0)?.id)
                                            put("order", product.position)
                                        }
                                    )
                                }
                            }
                        )
                        put("result_count", resultCount)
                    }
            }
        )
    }
}
