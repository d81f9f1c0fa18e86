package productitem

import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.ProductModel

/**
 * Actions of a product list row (app.productlist2.ProductViewHolder): product and price taps, the add
 * button, picker changes and the TAZEDIREKT cross-sell suggestion.
 */
interface CartNoteListener {
    fun onProductClicked(product: ProductModel)

    fun onProductPriceClicked(product: ProductModel)

    fun onAddProductToCartClicked(product: ProductModel)

    fun onValueChanged(product: ProductModel, value: Int, holder: RecyclerView.ViewHolder)

    fun openTdCrossSellBottomSheet()
}
