/*
 * Loads a product group's option groups together with its variants and marks option values whose
 * variant is not on sale as passive. The two repository requests are zipped, and the combined
 * result is cached in a mutable field before it is returned. Because this state is held on the
 * instance, each execute call overwrites the previous result.
 */
package com.branotra.sm.data.product.domain

import com.branotra.sm.data.model.request.OptionsRequest
import com.branotra.sm.data.model.request.SelectedOptionRequest
import com.branotra.sm.data.model.response.product.OptionGroup
import com.branotra.sm.data.model.response.product.Options
import com.branotra.sm.data.model.response.product.Variant
import com.branotra.sm.data.product.model.VariantType
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.util.ext.dataOrThrow
import io.reactivex.Single
import logging.Logger2
import options.OptionGroupIndex

class ProductDetailOptionUseCase(
    private val productRepository: ProductRepository,
) {

    /**
     * Holds the latest zip result. It is read through variantList, which asserts non-null.
     */
    private var _variantList: List<OptionGroup>? = null

    /**
     * Mutates the given groups in place and returns the same list. Every group's productId is set
     * to the first variant's productId, or to null when the list is empty.
     */
    private fun fillBeNotInSaleProduct(options: List<OptionGroup>, variant: List<Variant>): List<OptionGroup> {
        OptionGroupIndex(options, 1).findGroup(VariantType.OPTION)?.optionValues?.forEach {
            it.isPassive = findIsNotInSaleProduct(variant, it)
        }
        options.map {
            it.productId = variant.firstOrNull()?.productId
        }
        return options
    }

    /**
     * Returns true when no variant matches the option's optionValueId, because the status is then
     * null. For example, a matching status of "OUT_OF_STOCK" also gives true, and only "IN_SALE"
     * gives false.
     */
    private fun findIsNotInSaleProduct(variant: List<Variant>, option: Options): Boolean {
        return variant.firstOrNull { e -> e.getOptionVariant()?.optionValueId == option.optionValueId }?.status != "IN_SALE"
    }

    private val variantList: List<OptionGroup> get() = _variantList!!

    fun execute(params: Params): Single<List<OptionGroup>>? {
        return params.optionsRequest?.let { optionsRequest ->
            val productOptions = productRepository.getProductOptions(
                params.groupId,
                params.selectedOptionRequest
            )
            val variantForQuantity =
                productRepository.getProductVariantByOptions(params.groupId, optionsRequest)

            // Marking is skipped when variant data is null or empty, and the raw options data is
            // used as it is.
            Single.zip(productOptions, variantForQuantity) { optionsResponse, productQuantityResponse ->
                _variantList =
                    if (!productQuantityResponse.data.isNullOrEmpty()) fillBeNotInSaleProduct(
                        optionsResponse.dataOrThrow(),
                        productQuantityResponse.data as List<Variant>
                    ) else
                        optionsResponse.data
                // Reads back through the non-null getter, so null options data raises inside the
                // zip and fails the Single.
                variantList
            }
        } ?: run {
            Logger2.error("Required value was null.")
            return null
        }
    }

    data class Params(
        val groupId: Long,
        val optionsRequest: OptionsRequest,
        var selectedOptionRequest: SelectedOptionRequest? = null,
    )

}
