/*
 * Shows a restaurant's favourite foods as rows in a RecyclerView and wires each row's taps to
 * FavoriteFoodClickListener. onCreateViewHolder inflates one row layout and looks up each required
 * child by id. It packs them into a FavoriteFoodRowBinding held by a FoodGroupViewHolder, or fails
 * with the name of the first missing id. onBindViewHolder fills that binding from the
 * FoodStoreProduct at the position, and enables or dims the row from the restaurant status and the
 * item's stock status. It attaches three listeners per row that share this adapter's restaurant
 * and cartHandler.
 */
package app.food.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.food.placeholders.FoodStoreProduct
import com.branotra.sm.data.food.restaurantdetail.MenuItemStatus
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setVisible
import checks.Failures
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.shared.FavoriteFoodCartHandler
import app.shared.FavoriteFoodRowBinding

class FavoriteFoodsAdapter(
    private val items: MutableList<FoodStoreProduct>,
    val restaurant: NearbyRestaurants,
    val cartHandler: FavoriteFoodCartHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always false, so onBindViewHolder always shows the divider.
     */
    private val editable = false

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is only one view type, so viewType is ignored and every row gets the same binding.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group.context).inflate(LayoutIds.item_favorite_food_menu_row, group, false)
        // Binds the row by hand; stops at the first required child that is missing
        var id = ViewIds.constraintLayoutFavoriteFoodImage
        // These two containers and the add icon and price layout below are only checked for
        // presence; they are not passed into the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = ViewIds.constraintLayoutFoodFavoriteInfo
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = ViewIds.imageViewFavoriteFoodMenu
                val image = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                if (image != null) {
                    id = ViewIds.imageViewFoodFavoriteMenuIconAdd
                    if (ViewBindings.findChildViewById<ShapeableImageView>(view, id) != null) {
                        id = ViewIds.linearLayoutFoodFavoriteMenuPrice
                        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                            id = ViewIds.textViewFavoriteFoodCartTotalBadge
                            val cartBadge = ViewBindings.findChildViewById<TextView>(view, id)
                            if (cartBadge != null) {
                                id = ViewIds.textViewFoodFavoriteMenuDetail
                                val description = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (description != null) {
                                    id = ViewIds.textViewFoodFavoriteMenuDiscountedPrice
                                    val discountedPrice = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (discountedPrice != null) {
                                        id = ViewIds.textViewFoodFavoriteMenuPrice
                                        val price = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (price != null) {
                                            id = ViewIds.textViewFoodFavoriteMenuTitle
                                            val title = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                            if (title != null) {
                                                id = ViewIds.viewFavoriteFoodClickAddToCartArea
                                                val addToCartArea = ViewBindings.findChildViewById<View>(view, id)
                                                if (addToCartArea != null) {
                                                    id = ViewIds.viewFoodFavoriteMenuDivider
                                                    val divider = ViewBindings.findChildViewById<View>(view, id)
                                                    if (divider != null) {
                                                        // The row's root must itself be a ConstraintLayout,
                                                        // or this cast throws.
                                                        val layout = view as ConstraintLayout
                                                        val binding = FavoriteFoodRowBinding(
                                                            layout, image, cartBadge, description, discountedPrice,
                                                            price, title, addToCartArea, divider, 3
                                                        )
                                                        return FoodGroupViewHolder(this, binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the title view is absent, id
        // is still textViewFoodFavoriteMenuTitle and its resource name goes into the message.
        Failures.requireFailed("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only FoodGroupViewHolder instances.
        val foodGroupViewHolder = holder as FoodGroupViewHolder
        val item = items[position]

        // d is typed as this adapter class. It supplies editable and restaurant, and it is the
        // adapter handed to each click listener.
        val d = foodGroupViewHolder.group
        val b = foodGroupViewHolder.binding
        val titleTV = b.title as MaterialTextView
        val discountedPriceTV = b.discountedPrice as MaterialTextView
        val priceTV = b.price as MaterialTextView
        val addToCartLayout = b.addToCartArea as View
        val descriptionTv = b.description as MaterialTextView
        val fastAddButton = b.image as ShapeableImageView
        val row = b.root as ConstraintLayout

        // A null product leaves the title empty.
        titleTV.text = item.product?.name

        (b.divider as View).isVisible = !d.editable

        // Null and whitespace-only descriptions both hide the text view, so recycled rows do not
        // keep an old description.
        if (item.product?.description.isNullOrBlank()) {
            descriptionTv.isVisible = false
        } else {
            descriptionTv.isVisible = true
            descriptionTv.text = item.product?.description
        }

        val isStockOut = item.product?.status == MenuItemStatus.STOCK_OUT

        // Only OPEN keeps the add-to-cart area enabled. A stock-out item in an open restaurant is
        // still clickable but is drawn at 40% opacity.
        when (d.restaurant.status) {
            RestaurantStatus.OPEN -> {
                addToCartLayout.isEnabled = true
                if (isStockOut) {
                    row.alpha = 0.4f
                } else {
                    row.alpha = 1.0f
                }
            }

            else -> {
                // Any status other than OPEN disables the row, the add area and the image, and
                // dims the row.
                row.isEnabled = false
                addToCartLayout.isEnabled = false
                fastAddButton.isEnabled = false
                row.alpha = 0.4f
            }
        }

        // A null hasDiscount counts as no discount.
        if (item.hasDiscount == true) {
            priceTV.isVisible = true
            // With a discount, the price view shows the regular price and the discounted view
            // shows the lower one. Both are converted with toInt and formatted with the "TL"
            // label.
            priceTV.text = item.price?.let { AppUtils.formatPriceWithLabel(it.toInt(), "TL") }
            discountedPriceTV.text =
                item.discountedPrice?.let { AppUtils.formatPriceWithLabel(it.toInt(), "TL") }
        } else {
            priceTV.isVisible = false
            // Without a discount, the regular price is shown in the discounted-price view and the
            // price view is hidden.
            discountedPriceTV.text = item.price?.let { AppUtils.formatPriceWithLabel(it.toInt(), "TL") }
        }


        // The image load is requested even for a null or empty URL; the visibility check below
        // hides the view in those cases.
        fastAddButton.loadImage(item.product?.imageUrls?.PRODUCT_LIST)
        // The Kotlin nullable equals returns false for a null URL, so both checks are needed: the
        // image shows only for a non-null, non-empty URL.
        val isAvailableImage = !item.product?.imageUrls?.PRODUCT_LIST.equals("") &&
            item.product?.imageUrls?.PRODUCT_LIST != null
        fastAddButton.isVisible = isAvailableImage
        // New listeners replace the previous ones on each bind: the image uses mode 0, the whole
        // row mode 1, and the add area mode 2 through the secondary constructor.
        fastAddButton.setOnClickListener(FavoriteFoodClickListener(d, item, isStockOut, 0))
        row.setOnClickListener(FavoriteFoodClickListener(d, item, isStockOut, 1))
        addToCartLayout.setOnClickListener(FavoriteFoodClickListener(item, d, isStockOut))

        // A null product or count becomes zero, which hides the badge.
        val currentCartCount = item.product?.countInCart.orZero()

        val cartBadge = b.cartBadge as TextView
        // The count is passed as a format argument to the food_count_in_cart string.
        cartBadge.text =
            cartBadge.context.getString(
                StringResources.food_count_in_cart,
                currentCartCount,
            )

        // The badge shows only when at least one of the item is in the cart.
        cartBadge.setVisible(currentCartCount.toInt() > 0)
    }
}
