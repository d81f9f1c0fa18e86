/*
 * Loads the cart, then the Kurban products, and converts them to ProductModels as STANDARD list
 * items, with the cart passed to the converter.
 */
package com.branotra.sm.data.home.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.repository.ProductRepository
import io.reactivex.Single

class GetKurbanProductsUseCase(
    private val productRepository: ProductRepository,
    private val getCartUseCase: GetCartUseCase
) : SingleUseCase<Void, List<ProductModel>>() {

    override fun execute(params: Void?): Single<List<ProductModel>> {
        // flatMap chains the two requests in order, so the product request starts only after the
        // cart emits, and a cart error ends the chain without fetching products.
        return getCartUseCase.execute()
            .flatMap { cart ->
                productRepository.getKurbanProducts()
                    .map { kurbanProducts ->
                        ProductConverter.convertToProductModels(kurbanProducts, cart, ProductListItemType.STANDARD)
                    }
            }
    }
}
