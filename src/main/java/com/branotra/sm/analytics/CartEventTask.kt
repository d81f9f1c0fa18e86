/*
 * Reports a single cart change, chosen by kind: 0 records a removal and any other value an
 * addition. A removal goes to the tracker and the product repository with one nested item bundle.
 * An addition goes to the tracker with a one-item list and, when an Adjust event can be created,
 * also to Adjust with cart value, quantity and product details. Both paths take the cart line id
 * as transaction_id when a line exists.
 */
package com.branotra.sm.analytics

import com.adjust.sdk.Adjust
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.manager.AdjustEventTracker
import com.branotra.sm.manager.AnalyticsTracker as AnalyticsManager
import android.os.Bundle
import java.math.BigDecimal
import java.math.RoundingMode
import tracking.event.AdjustEventToken

class CartEventTask(
    private val host: AnalyticsTracker,
    private val product: ProductModel,
    private val cart: CartInfo,
    private val listId: String,
    private val listTitle: String,
    private val index: Int?,
    private val amount: Int,
    private val kind: Int,
) : io.reactivex.functions.Action {

    override fun run() {
        val tracker = host.tracker
        when (kind) {
            0 -> {
                val params = Bundle()
                // The removed quantity is the gap between the product's cartAmount and amount, and
                // a gap of zero falls back to amount; e.g. cartAmount 5 and amount 3 report 2,
                // while cartAmount 3 and amount 3 report 3.
                val delta = product.cartAmount - amount
                val removed = if (delta == 0) amount else delta
                // Unlike the add path, a removal stores the item as a single nested bundle, not as
                // a list.
                params.putBundle(
                    "items",
                    AnalyticsManager.productListBundle(
                        product,
                        product.unit.toSelf(removed),
                        listId,
                        listTitle,
                        index,
                        null,
                    )
                )
                val line = cart.line
                if (line != null) {
                    params.putLong("transaction_id", line.id)
                }
                tracker.trackEvent(params, "remove_from_cart")
                // The same params go out twice under one event name, once to the tracker and once
                // to the product repository.
                tracker.productRepository.logEvent(params, "remove_from_cart")
            }
            else -> {
                val params = Bundle()
                val isPieceItem = product.cartUnit == "PIECE"
                // Non-piece items convert amount through the product's unit, while piece items
                // report amount unchanged, so 2 pieces give 2.0.
                val amountFactor = if (!isPieceItem) {
                    product.unit.toSelf(amount)
                } else {
                    product.alternativeUnitValue
                    amount.toDouble()
                }
                val items = ArrayList<Bundle>()
                // The item bundle is copied into a new Bundle, which is then the only element of
                // the items list.
                items.add(
                    Bundle(
                        AnalyticsManager.productListBundle(
                            product,
                            amountFactor,
                            listId,
                            listTitle,
                            index,
                            amount,
                        )
                    )
                )
                params.putParcelableArrayList("items", items)

                val line = cart.line
                if (line != null) {
                    params.putLong("transaction_id", line.id)
                }
                // Added only when both listingType and its value are non-null.
                product.listingType?.value?.let { params.putString("item_listed_as", it) }
                tracker.trackEvent(params, "add_to_cart")

                val adjust = tracker.orderTracker
                val event = adjust.createEvent(AdjustEventToken.ADD_TO_CART)
                // createEvent can return null, and then nothing is sent to Adjust, although the
                // tracker event above has already gone out.
                if (event != null) {
                    // transaction_id is added only when the cart has a line.
                    if (line != null) {
                        AdjustEventTracker.addRoundedParameter(event, "transaction_id", line.id)
                    }

                    // revenue is counted in hundredths, so 12345 gives 123.45; the BigDecimal is
                    // built from the string form, so HALF_UP rounds the printed decimal rather
                    // than the binary double.
                    val value = cart.revenue.toDouble() / 100
                    AdjustEventTracker.addRoundedParameter(
                        event,
                        "cart_value",
                        BigDecimal(value.toString())
                            .setScale(2, RoundingMode.HALF_UP)
                            .toDouble(),
                    )
                    // Quantity is the amount of the first cart entry whose productId matches this
                    // product, as a string, and it stays "0" when nothing matches.
                    var quantity = "0"
                    for (info in cart.itemInfos) {
                        if (info.item.productId == product.id) {
                            quantity = info.item.amount.toString()
                            break
                        }
                    }
                    event.addPartnerParameter("quantity", quantity)
                    event.addPartnerParameter("currency", "TRY")
                    event.addPartnerParameter("company", adjust.companyStore.company.value)
                    event.addPartnerParameter("facebook_partner_id", adjust.facebookPartnerId)
                    event.addPartnerParameter("brand", product.brandName)
                    AdjustEventTracker.addProductParameters(event, product)

                    Adjust.trackEvent(event)
                }
            }
        }
    }
}
