/*
 * Implements one two-argument function whose behaviour is chosen by an integer selector fixed at
 * construction, so a single class can serve many unrelated lambdas. invoke casts both arguments to
 * the types its branch expects and returns that branch's value. That value is a merged coroutine
 * context, a list item key, a composable drawn through runComposable, a product model, a home list
 * pair, a retry delay in milliseconds, a Boolean, or Unit. Composable branches need arg1 to be the
 * Composer and arg2 the Int change flags, because runComposable casts them to those types.
 */
package app.coroutines

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.branotra.sm.compose.screen.campaigns.components.UserCampaignItem
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.campaign.Progress
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.model.response.product.HomePageShoppingLists
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import com.branotra.sm.data.order.model.OrderItemModel
import com.branotra.sm.data.search.SearchByBarcodeUseCase
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import com.branotra.sm.ui.campaigns.PickupStoreGeneralModel
import io.ktor.client.plugins.HttpRequestRetryConfig as t0_2
import io.ktor.client.plugins.HttpRetryDelayContext as w0_2
import io.ktor.client.plugins.HttpRetryModifyRequestContext as x0
import io.ktor.client.request.HttpRequestBuilder as c
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random
import onboarding.OnBoardingToolbar
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.R
import app.theme.Dimens
import kotlin.math.min
import kotlin.math.pow

// Two-argument lambdas of several features, dispatched by selector.
class ComposableLambdaHolder(private val selector: Int) : (Any?, Any?) -> Any? {

    /**
     * Building from a t0_2 config always fixes the selector at 26, the retry-delay branch.
     */
    constructor(config: t0_2) : this(26)

    /**
     * Passing a wrong argument type for the chosen branch fails its cast with ClassCastException.
     * Branches that ignore an argument or return Unit still cast it, so they also reject wrong
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Selectors 0 to 28 have their own branches. Every other value, negative ones included,
        // falls to else, which does the same plain context addition as 28.
        val result = when (selector) {
            0 -> {
                // CoroutineContext fold — maps element into context
                val context = arg1 as CoroutineContext
                val element = arg2 as CoroutineContext.Element
                // Dropping the element's key first means an existing element with that key is
                // replaced, not kept alongside the new one.
                var minusKey = context.minusKey(element.key)
                // An empty remainder makes the element alone the result, as when folding any
                // element into EmptyCoroutineContext.
                if (minusKey === EmptyCoroutineContext) element
                else {
                    val interceptor = minusKey[ContinuationInterceptor.Key]
                    if (interceptor == null) {
                        minusKey + element
                    } else {
                        val left = minusKey.minusKey(ContinuationInterceptor.Key)
                        if (left === EmptyCoroutineContext) element + interceptor
                        else left + element + interceptor
                    }
                }
            }
            1 -> { // list key: discount id, else the index
                val index = arg1 as Int
                val model = arg2 as CheckoutDiscountModel
                model.id ?: index
            }
            // The handle is a fixed 32 by 4 dp box, drawn with the Composer and flags passed to
            // invoke.
            2 -> runComposable(arg1, arg2) { // bottom sheet handle
                Box(Modifier.size(width = 32.dp, height = 4.dp))
            }
            3 -> runComposable(arg1, arg2) { // bottom sheet handle surface
                // Surrounds the 32 by 4 dp handle box with vertical padding and a light grey
                // surface whose corners are rounded by Dimens.cornerRadius.
                Surface(
                    modifier = Modifier.padding(vertical = Dimens.paddingVertical),
                    shape = RoundedCornerShape(Dimens.cornerRadius),
                    color = Color.LightGray,
                    // BadgeComposables.contentLambda is case 2 above: the handle box.
                    content = { Box(Modifier.size(width = 32.dp, height = 4.dp)) }
                )
            }
            4 -> runComposable(arg1, arg2) { // user campaign item preview
                val progress = Progress(Progress.Type.SUM, 4.0, 1.0, "", "")
                // Branches 4 and 5 build the same campaign and differ only in optinFlag and
                // promotionUsed. Both are 1 here and 0 in branch 5, so the item is previewed in
                // both states.
                val campaign = Campaign(
                    offerDesc = "42TL’lik bebek ürünü alımına 6 Money hediye!",
                    offerName = "%25 indirim",
                    imageLink = "1",
                    optinFlag = 1,
                    promotionUsed = 1,
                    progress = progress
                )
                UserCampaignItem(campaign, {}, {})
            }
            5 -> runComposable(arg1, arg2) { // user campaign item preview
                val progress = Progress(Progress.Type.SUM, 4.0, 1.0, "", "")
                val campaign = Campaign(
                    offerDesc = "42TL’lik bebek ürünü alımına 6 Money hediye!",
                    offerName = "%25 indirim",
                    imageLink = "1",
                    optinFlag = 0,
                    promotionUsed = 0,
                    progress = progress
                )
                UserCampaignItem(campaign, {}, {})
            }
            // Branches 6, 7, 9 and 14 return an id from the model. They only type-check the index
            // as Int and never use it in the key.
            6 -> {
                arg1 as Int
                val coupon = arg2 as CartCouponModel
                coupon.id
            }
            7 -> {
                arg1 as Int
                val order = arg2 as OrderItemModel
                order.orderId
            }
            // The barcode search's zip of product and cart (SearchByBarcodeUseCase.execute).
            8 -> ProductConverter.convertToProductModelWithCartInfo(arg1 as StoreProductInfoDisplay, arg2 as CartInfo, ProductListItemType.STANDARD)!!
            9 -> {
                arg1 as Int
                val store = arg2 as PickupStoreGeneralModel
                store.id
            }
            10 -> {
                // Each response's data gets an unchecked list cast. A null data fails the cast,
                // and element types are not checked at this point.
                HomePageShoppingLists(
                    (arg1 as AppResponse<*>).data as List<Nothing>,
                    (arg2 as AppResponse<*>).data as List<Nothing>
                )
            }
            // Branches 11, 12, 15, 16, 17, 18, 23, 24 and 25 compute nothing. They only cast both
            // arguments and return Unit.
            11 -> { // unit
                arg1 as Boolean
                arg2 as StoreCard
                Unit
            }
            12 -> { // unit
                arg1 as Long
                arg2 as String
                Unit
            }
            13 -> { // list key: the index
                val index = arg1 as Int
                arg2 as RecommendationConceptCart
                index
            }
            14 -> { // id from showcase
                arg1 as Int
                val ui = arg2 as ShowCaseUiModel
                // The key comes from the nested showCases object, not from the UI model itself.
                ui.showCases.id
            }
            15 -> { // unit — banner click
                arg1 as Banner
                arg2 as Int
                Unit
            }
            16 -> { // unit
                arg1 as Long
                arg2 as String
                Unit
            }
            17, 18, 24 -> { // unit
                arg1 as List<*>
                arg2 as Boolean
                Unit
            }
            // Branches 19 and 20 pass a null contentDescription, so accessibility services get no
            // label for either icon.
            19 -> runComposable(arg1, arg2) { // back icon
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_angle_left),
                    contentDescription = null
                )
            }
            20 -> runComposable(arg1, arg2) { // close icon
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_vector),
                    contentDescription = null
                )
            }
            21 -> runComposable(arg1, arg2) { // onboarding toolbar preview
                OnBoardingToolbar(true, {}, {}, Modifier)
            }
            22 -> runComposable(arg1, arg2) { // invoice address button preview
                Scaffold(
                    // The preview's scaffold content lambda exists nowhere in the tree; the preview shows an empty scaffold.
                    content = { }
                )
            }
            23 -> { // unit
                arg1 as Long
                arg2 as String
                Unit
            }
            25 -> { // unit
                arg1 as x0
                arg2 as c
                Unit
            }
            26 -> { // retry delay: min(2^(attempt-1) * 1000, 60000) plus an added offset
                arg1 as w0_2
                val attempt = arg2 as Int
                // For attempt 1 this gives 2^0 * 1000 = 1000 ms, and attempt 3 gives 4000 ms.
                // Attempt 7 would give 64000 and is capped at 60000, while attempt 0 gives 500.
                val delayMs = min((2.0.pow(attempt - 1) * 1000L).toLong(), 60000L)
                // Random.nextLong(1000L) adds 0 to 999 ms. Attempt 1 therefore waits 1000 to 1999
                // ms, and a capped attempt waits up to 60999 ms.
                delayMs + Random.nextLong(1000L)
            }
            27 -> {
                val flag = arg1 as Boolean
                arg2 as CoroutineContext.Element
                // Returns arg1 unchanged; the element is only type-checked, so a fold through this
                // branch ends with the flag it started with.
                flag
            }
            // This is plain addition: an element whose key is already in the context replaces the
            // old one, with none of branch 0's interceptor reordering.
            28 -> (arg1 as CoroutineContext) + (arg2 as CoroutineContext.Element)
            else -> (arg1 as CoroutineContext) + (arg2 as CoroutineContext.Element)
        }
        return result
    }
}

// Invokes a composable body with the composer and change flags given to invoke.
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}
