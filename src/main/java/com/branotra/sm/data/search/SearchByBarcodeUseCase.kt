/*
 * Looks up a product by barcode and combines it with the current cart, so the resulting
 * ProductModel carries cart information for the standard list item type.
 */
package com.branotra.sm.data.search

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.repository.ProductRepository
import logging.Logger
import io.reactivex.Single

class SearchByBarcodeUseCase(
    private val productRepository: ProductRepository,
    private val getCartUseCase: GetCartUseCase
) : SingleUseCase<SearchByBarcodeUseCase.Params, ProductModel>() {

    override fun execute(params: Params?): Single<ProductModel>? {
        // With null params no request is built; the method logs an error and returns null instead
        // of a Single.
        val request = params?.let {
            val product = productRepository.getProductByBarcode(it.code)
            val cart = getCartUseCase.execute()
            // zip emits only after both the product and the cart succeed, and it errors if either
            // one fails. The converter result is forced non-null, so a null conversion throws
            // inside the zip function and ends the Single with an error.
            return@let Single.zip(product, cart, { productResponse, cartResponse ->
                ProductConverter.convertToProductModelWithCartInfo(
                    productResponse,
                    cartResponse,
                    ProductListItemType.STANDARD
                )!!
            })
        }
        if (request == null) Logger.error("Params can't be null!")
        return request
    }

    data class Params(val code: String)


}
