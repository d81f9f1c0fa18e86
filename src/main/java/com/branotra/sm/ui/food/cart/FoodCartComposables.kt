/*
 * Three cart composables, each reading a FoodCartViewModel directly: the free-food card from its
 * discount campaign flow, the coupon list from its coupon and selected-coupon LiveData, and the
 * code field that calls applyCouponCode. Each draws nothing until its data is present, and taps
 * are reported to callbacks rather than handled here.
 */
package com.branotra.sm.ui.food.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct
import com.branotra.sm.data.model.CartCouponModel

/**
 * The cart's free-food offer: the suggested discount campaign of [foodCartViewModel] with one row
 * per product; a tap on a product opens it through [onProductClick]. Nothing while no campaign is
 * suggested.
 */
@Composable
fun FreeFoodCard(
    foodCartViewModel: FoodCartViewModel,
    onProductClick: (FoodDiscountCampaignProduct) -> Unit,
) {
    // Collected as Compose state, so each emission of discountCampaignState recomposes the card.
    val state by foodCartViewModel.discountCampaignState.collectAsState()
    // A null state, a null campaign or an empty product list draws no card at all.
    val campaign = state?.foodDiscountCampaign ?: return
    if (campaign.products.isEmpty()) return
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            // Title and description lines are skipped when null rather than shown empty.
            campaign.title?.let { Text(text = it) }
            campaign.description?.let { Text(text = it) }
            campaign.products.forEach { product ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onProductClick(product) }
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A null name shows as empty text. The price shown is the discounted one if
                    // present, else the regular one, and there is no price text when both are
                    // null.
                    Text(text = product.name.orEmpty())
                    (product.discountedPrice ?: product.price)?.let { Text(text = it.toString()) }
                }
            }
        }
    }
}

/**
 * The coupons of the cart ([FoodCartViewModel.couponsView]); a tap on a coupon calls [onClick]
 * with its position and model.
 */
@Composable
fun CouponListScreen(
    foodCartViewModel: FoodCartViewModel,
    onClick: (Int, CartCouponModel) -> Unit,
) {
    // observeAsState yields null until the LiveData has a value, so the list counts as empty and
    // nothing is drawn.
    val coupons by foodCartViewModel.couponsView.observeAsState()
    val selectedId by foodCartViewModel.selectedCouponView.observeAsState()
    val list = coupons.orEmpty()
    if (list.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The index passed to onClick is the coupon's position in couponsView's current list.
        list.forEachIndexed { index, coupon ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable { onClick(index, coupon) }
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    // The coupon whose id equals selectedCouponView's value gets a check mark
                    // prefix.
                    Text(text = if (coupon.id == selectedId) "✓ ${coupon.title}" else coupon.title)
                    // An empty finishDateText adds no second line.
                    coupon.finishDateText.takeIf { it.isNotEmpty() }?.let { Text(text = it) }
                }
            }
        }
    }
}

/** A field to type a coupon code and apply it through [FoodCartViewModel.applyCouponCode]. */
@Composable
fun CouponCodeTextField(
    foodCartViewModel: FoodCartViewModel,
) {
    // Held with remember, so the typed code survives recomposition but starts empty again when the
    // composable leaves composition.
    var code by remember { mutableStateOf("") }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OutlinedTextField(
            value = code,
            onValueChange = { code = it.trim() },
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        // Disabled while the trimmed code is empty; the field is not cleared after applying.
        TextButton(
            enabled = code.isNotEmpty(),
            onClick = { foodCartViewModel.applyCouponCode(code) },
        ) {
            Text(text = "Apply")
        }
    }
}
