package app.productlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.product.model.ProductListType

/**
 * Base of the product list rows: the product list adapters cast every holder to this class and
 * bind it with its ProductListType item.
 */
abstract class ProductListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(type: ProductListType)
}
