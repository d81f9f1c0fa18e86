/*
 * Routes one callback result into ProductDetailViewModel state, with kind choosing the handler.
 * Kinds 0 and 4 turn a throwable's message into a ServiceException on errorLiveData. Kind 1 stores
 * the selected categories, and kind 3 maps a NullPointerException to productNotFound and any other
 * error to a selection event. Every remaining kind emits an update event. Kind 2 loads the
 * product: it publishes it, builds campaign summaries from badges and CRM tags, and fills the cart
 * and notes texts. It then requests variant options when a color or option variant exists and
 * finally posts the product to wishlistLiveData.
 */
package com.branotra.sm.ui.productdetail

import app.campaign.CampaignSummary
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.request.OptionsRawRequest
import com.branotra.sm.data.model.request.OptionsRequest
import com.branotra.sm.data.model.request.SelectedOptionRequest
import com.branotra.sm.data.model.response.product.Category
import com.branotra.sm.data.product.domain.ProductDetailOptionUseCase
import com.branotra.sm.ui.lottery.cart.CartCallback
import com.branotra.sm.util.ext.orZeroLong
import app.product.options.OptionParams

internal class ProductDetailCallback(
    private val viewModel: ProductDetailViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                viewModel.errorLiveData.value = ServiceException((arg as Throwable).message, "")
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.selectedOptions = ArrayList((arg as Array<Category>).asList())
            }
            2 -> {
                val data = arg as ProductModel?
                if (data != null) {
                    val b = viewModel
                    b.productLiveData.value = data
                    val v = b.optionsLiveData
                    val badges = data.badges
                    val tags = data.crmDiscountTags
                    val items = mutableListOf<CampaignSummary>()
                    badges?.forEach {
                        // Badges named PRICE_PROMOTED or DELIST_SALEABLE are skipped. Each other
                        // badge becomes a summary carrying the product's discountRate, and a null
                        // name becomes an empty string.
                        if (it.name != "PRICE_PROMOTED" && it.name != "DELIST_SALEABLE") {
                            items.add(CampaignSummary(it.name.orEmpty(), it.value, data.discountRate))
                        }
                    }
                    // Tag summaries follow the badge summaries and carry no discount rate. With
                    // neither badges nor tags, an empty list is posted.
                    tags?.forEach {
                        items.add(CampaignSummary(it.type, it.tag, null))
                    }
                    v.value = items
                    // Both texts come from the same badge lookup, keyed by the strings "Hediyeli"
                    // and "Birlikte Al".
                    b.cartLiveData.value = b.findBadgeDiscountDescription(data, "Hediyeli")
                    b.notesLiveData.value = b.findBadgeDiscountDescription(data, "Birlikte Al")
                    // A missing groupId becomes 0 through orZeroLong.
                    val groupId = data.groupId.orZeroLong()
                    var userOptions = OptionsRequest(emptyList())
                    // A color variant takes precedence over an option variant. Either one yields a
                    // one-element array of its optionId, its optionName and the variant itself.
                    val options = if (data.productColorVariant != null) {
                        arrayOf(
                            OptionParams(
                                data.productColorVariant!!.optionId,
                                data.productColorVariant!!.optionName,
                                data.productColorVariant!!
                            )
                        ).also { userOptions = b.buildOptionsRequest(*it) }
                    } else if (data.productOptionVariant != null) {
                        // Only the color branch feeds buildOptionsRequest, so on this branch
                        // userOptions keeps its empty list.
                        arrayOf(
                            OptionParams(
                                data.productOptionVariant!!.optionId,
                                data.productOptionVariant!!.optionName,
                                data.productOptionVariant!!
                            )
                        )
                    } else {
                        null
                    }
                    // Each OptionParams becomes one raw request of parent id, value id, parent
                    // name and value name, so a single variant gives a one-entry
                    // SelectedOptionRequest.
                    val selectedOptions = if (options != null) {
                        val list = mutableListOf<OptionsRawRequest>()
                        for (option in options) {
                            list.add(
                                OptionsRawRequest(
                                    option.parentOptionId,
                                    option.options.optionValueId,
                                    option.parentOptionName,
                                    option.options.optionValueName
                                )
                            )
                        }
                        SelectedOptionRequest(list)
                    } else {
                        null
                    }
                    // A product with no variant sends no option request.
                    if (selectedOptions != null) {
                        val flow = b.productDetailOptionUseCase.execute(
                            ProductDetailOptionUseCase.Params(
                                groupId,
                                userOptions,
                                selectedOptions
                            )
                        )
                        // The flow is turned into a Single for requestResponseHandler.
                        // ProductVariantCallback gets the product and groupId, and
                        // CartCallback(19) is passed as the other callback.
                        b.requestResponseHandler.sendRequest(
                            flow.toSingle(),
                            ProductVariantCallback(b, data, groupId),
                            CartCallback(19)
                        )
                    }
                    // Set last for every non-null product, whether or not a variant request was
                    // sent.
                    b.wishlistLiveData.value = data
                }
            }
            3 -> {
                val error = arg as Throwable
                // Only a NullPointerException counts as product not found; any other throwable
                // only emits a selection event.
                if (error is NullPointerException) {
                    viewModel.productNotFoundLiveData.value = true
                } else {
                    viewModel.selectionEvents.emit()
                }
            }
            4 -> {
                viewModel.errorLiveData.value = ServiceException((arg as Throwable).message, "")
            }
            else -> {
                // Every kind other than 0 to 4 lands here.
                viewModel.updateEvents.emit()
            }
        }
    }
}
