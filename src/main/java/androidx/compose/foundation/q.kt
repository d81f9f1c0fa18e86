/*
 * Packs two or three captured values, a Long and a selector into one Function1 so that several
 * lambdas can share a class. invoke switches on kind, casts the captures and the argument to the
 * types that branch expects, and forwards them with id to a static helper. Kinds 0 to 3 only
 * forward and return the helper's result. Every other kind runs variant selection inline: it
 * matches the variants in an AppResponse against the chosen option, then either loads the matching
 * product with the current cart or asks the repository for variants by option.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.OptionsRawRequest
import com.branotra.sm.data.model.request.OptionsRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.Options
import com.branotra.sm.data.model.response.product.Variant
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackDispatchLambda
import com.branotra.sm.ui.productdetail.ProductDetailViewModel
import app.product.options.OptionParams

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.e0
import kotlin.jvm.internal.f0_2

/**
 * Shared function object; [kind] selects which captured call [invoke] performs.
 */
class q(val first: Any?, val second: Any?, val id: Long, val third: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Builds a kind-3 instance and stores the array as first, firstRef as second and secondRef as
     * third, which is the order the kind-3 branch reads them back.
     */
    constructor(id: Long, array: FloatArray, firstRef: f0_2, secondRef: e0) : this(array, firstRef, id, secondRef, 3)

    /**
     * Each branch casts with as, so a capture or argument of the wrong type throws
     * ClassCastException instead of returning; every branch uses the id captured at construction.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val rect = first as Rect
                val ref = second as Ref.ObjectRef<*>
                val colorFilter = third as ColorFilter
                val scope = p1 as ContentDrawScope
                return BorderModifierNode.c(rect, ref, id, colorFilter, scope)
            }
            1 -> {
                // Kinds 1 and 2 share a capture layout, with a State in second and a Path in
                // third, and differ only in what first holds and which helper they call.
                val state = first as PullRefreshState
                val progress = second as State<*>
                val path = third as Path
                val scope = p1 as DrawScope
                return PullRefreshIndicatorKt.c(state, progress, id, path, scope)
            }
            2 -> {
                val producer = first as FloatProducer
                val progress = second as State<*>
                val path = third as Path
                val scope = p1 as DrawScope
                return PullToRefreshKt.f(producer, progress, id, path, scope)
            }
            3 -> {
                val array = first as FloatArray
                val firstRef = second as f0_2
                val secondRef = third as e0
                val info = p1 as ParagraphInfo
                return MultiParagraph.b(id, array, firstRef, secondRef, info)
            }
            else -> {
                // Any kind other than 0 to 3 lands here; response.data must be either null or a
                // collection of Variant, and the branch always returns Unit.
                val optionParams = first as Array<OptionParams>
                val productDetailViewModel = second as ProductDetailViewModel
                val selectedOption = third as Options
                val response = p1 as AppResponse<*>
                // Starts null and is filled only by the scan below; on the request path it is
                // handed, still null, to the dispatch lambda.
                val selectedVariantId = Ref.ObjectRef<Long?>()
                val data = response.data as Collection<*>?
                if (data != null && !data.isEmpty()) {
                    // Every option of every variant is checked with no early exit, so if several
                    // variants carry the selected value the last one wins: matches with product
                    // ids 10 and then 12 leave 12.
                    for (variant in response.data as Iterable<Variant>) {
                        val iterator = variant.optionInfos.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().optionValueId == selectedOption.optionValueId) {
                                selectedVariantId.element = variant.productId
                            }
                        }
                    }
                    val element = selectedVariantId.element
                    // If no variant matched, nothing is loaded and no request is sent.
                    if (element != null) {
                        productDetailViewModel.loadProductWithCart(
                            element,
                            productDetailViewModel.eventSubject.d() as CartInfo?,
                            null
                        )
                    }
                } else {
                    // No variants returned: request them for the first option parameter.
                    val optionParam = optionParams[0]
                    // optionParams must hold at least one entry, or the index read above throws;
                    // only that first entry goes into the request.
                    val parentOptionId = optionParam.parentOptionId
                    val parentOptionName = optionParam.parentOptionName
                    val options = optionParam.options
                    val request = OptionsRawRequest(
                        parentOptionId,
                        options.optionValueId,
                        parentOptionName,
                        options.optionValueName
                    )
                    val optionsRequest = OptionsRequest(listOf(request))
                    // The repository is queried with the captured id, and a kind-6 lambda
                    // capturing the holder and the view model is passed along with the call.
                    productDetailViewModel.requestHandler.sendRequest(
                        productDetailViewModel.productRepository.getProductVariantByOptions(id, optionsRequest).f(),
                        OrderTrackDispatchLambda(6, selectedVariantId, productDetailViewModel)
                    )
                }
                return Unit
            }
        }
    }
}
