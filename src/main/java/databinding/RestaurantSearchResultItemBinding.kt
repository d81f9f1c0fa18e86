package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Binding of layout item_restaurant_search_result: the restaurant card, the store's product list and the top divider.
 * Built by RestaurantSearchAdapter.onCreateViewHolder from its view lookups.
 */
class RestaurantSearchResultItemBinding(
    val root: LinearLayout,
    /** layoutRestaurantSearchResultItemInfo */
    val foodOrderTrackView: RestaurantSearchResultInfoBinding,
    /** recyclerViewRestaurantSearchResultItemChild: the store's products */
    val hemenOrderTrackView: RecyclerView,
    /** viewTopDivider */
    val touchBar: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
