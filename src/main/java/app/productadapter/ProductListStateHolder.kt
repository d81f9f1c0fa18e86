package app.productadapter

import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.ProductModel

/**
 * Cart and note callbacks of the product card rows (ProductCardViewHolder): picker changes, the add
 * button and a list refresh after a note was added.
 */
interface ProductListStateHolder {
    fun incrementListener(productId: Long, newValue: Int, oldValue: Int, holder: RecyclerView.ViewHolder)

    fun addToCartClickListener(product: ProductModel)

    fun refresh()
}
