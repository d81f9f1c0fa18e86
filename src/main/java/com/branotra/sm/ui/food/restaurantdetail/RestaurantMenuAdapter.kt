/*
 * Binds each restaurant menu item to one inflated row, showing name, description, regular or
 * discounted price, favourite state, image and a cart-count badge. Every row is created by
 * onCreateViewHolder with the same restaurant status, enable flag, cart and branch ids, listener
 * and highlight flag. onBindViewHolder then reads the status, promotion and expansion state back
 * from the holder. The list is fixed at construction and may hold nulls, which bind as hidden
 * rows. The add icon, the wider add area, the whole row, the image and the price all lead to
 * MenuItemClickListener instances built for the bound item, while the favourite icon only flips
 * the in-memory flag.
 */
package com.branotra.sm.ui.food.restaurantdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RestaurantMenuItemBinding
import app.resources.DrawableIds
import app.resources.IntegerResources
import app.resources.StringResources
import com.branotra.sm.data.food.restaurantdetail.MenuItemBasicModel
import com.branotra.sm.data.food.restaurantdetail.MenuItemStatus
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setTextOrHide
import com.branotra.sm.util.AppUtils

internal class RestaurantMenuAdapter(
    private val menuItems: List<MenuItemBasicModel?>,
    private val restaurantStatus: RestaurantStatus?,
    private val isEnabled: Boolean = false,
    private val cartId: Long?,
    private val branchId: Long?,
    private val listener: MenuItemCallback,
    private val isHighlighted: Boolean? = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null entries are counted too, so each one still takes a position.
     */
    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns MenuHeaderViewHolder.
        with((holder as MenuHeaderViewHolder).binding) {
            // A null entry hides the row, which then takes no clicks, and returns here.
            holder.itemView.isInvisible = menuItems[position] == null
            with(menuItems[position] ?: return) {
                // The badge count drives the badge text, the badge visibility, the image container
                // and the add-button limit below.
                val badgeCount = this.product?.countInCart.orZero()

                textViewRestaurantMenuCartTotalBadge.text = textViewRestaurantMenuCartTotalBadge.context
                    .getString(StringResources.food_count_in_cart, badgeCount)
                // A count of zero or less hides the badge but keeps its space.
                textViewRestaurantMenuCartTotalBadge.isInvisible = badgeCount <= 0

                tvMenuTitle.text = this.product?.name
                textViewMenuPopularBadge.isVisible = this.product?.isPopular ?: false

                // When the item is last and the holder's options are not expanded, both dividers
                // are removed. Otherwise divider shows only for promoted == false and
                // dividerServiceSelection only for promoted == true, so a null promoted hides
                // both. For example, isLast false with promoted true shows just
                // dividerServiceSelection.
                val showBottomIfLast = isLast && !holder.isExpandedOptions
                divider.isGone = showBottomIfLast || (holder.promoted != false)
                dividerServiceSelection.isGone = showBottomIfLast || (holder.promoted != true)

                //Product explanation
                if (this.product?.description.isNullOrBlank()) {
                    tvMenuDetail.isInvisible = true
                    tvMenuDetail.text = ""
                } else {
                    tvMenuDetail.isVisible = true
                    tvMenuDetail.text = this.product?.description
                }

                val isProductStockedOut =
                    this.product?.status == MenuItemStatus.STOCK_OUT

                // This branches on the holder's status, not the item's. When open, only a
                // stock-out item dims the price to 0.4. Otherwise the price and image are disabled
                // and the price is dimmed whatever the stock.
                if (holder.status == RestaurantStatus.OPEN) {
                    if (isProductStockedOut) {
                        linearLayoutPrice.alpha = 0.4f
                    } else {
                        linearLayoutPrice.alpha = 1f
                    }
                } else {
                    linearLayoutPrice.isEnabled = false
                    imageViewRestaurantMenu.isEnabled = false
                    linearLayoutPrice.alpha = 0.4f
                }

                // With a discount, tvPrice shows the original price and tvDiscountedPrice the
                // discounted one. Without one, tvPrice is removed and tvDiscountedPrice carries
                // the regular price. Amounts pass through toInt before being formatted with the TL
                // label, and a null amount sets null text.
                if (hasDiscount == true) {
                    tvPrice.isVisible = true
                    tvPrice.text = this.price?.toInt()?.let { AppUtils.formatPriceWithLabel(it, "TL") }
                    tvDiscountedPrice.text = this.discountedPrice?.toInt()?.let { AppUtils.formatPriceWithLabel(it, "TL") }
                } else {
                    tvPrice.isGone = true
                    tvDiscountedPrice.text = this.price?.toInt()?.let { AppUtils.formatPriceWithLabel(it, "TL") }
                }

                // Only true shows the filled icon; false and null both show the disabled one.
                val favoriteIcon = if (isFavourite == true) {
                    ContextCompat.getDrawable(holder.itemView.context, DrawableIds.ic_food_favourite)
                } else {
                    ContextCompat.getDrawable(holder.itemView.context, DrawableIds.ic_food_favourite_disabled)
                }
                iconFavorite.setImageDrawable(favoriteIcon)

                // An image counts only when the PRODUCT_LIST value is neither null nor empty.
                val hasImage = this.product?.imageUrls?.PRODUCT_LIST.isNullOrEmpty().not()
                imageViewRestaurantMenu.loadImage(this.product?.imageUrls?.PRODUCT_LIST)
                imageViewRestaurantMenu.isVisible = hasImage
                // The placeholder area is hidden only when there is neither an image nor anything in the cart
                constraintLayoutRestaurantImage.isGone = hasImage.not() && badgeCount == 0

                textViewMenuItemFreeBadge.setTextOrHide(this.foodProductDiscount?.userDescription)

                val menuItem = this
                iconFavorite.setOnClickListener {
                    // A null state counts as not favourite, so null->true, true->false, false->true; only the
                    // in-memory model and the icon change, the icon following the flipped value.
                    menuItem.isFavourite = menuItem.isFavourite != true
                    iconFavorite.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            if (menuItem.isFavourite == true) DrawableIds.ic_food_favourite else DrawableIds.ic_food_favourite_disabled
                        )
                    )
                }

                // Without a product maxAmount, the cap comes from the integer resource. Both add
                // targets stay enabled only while the cap exceeds the cart count: a cap of 5 with
                // 4 in the cart enables them, and 5 in the cart disables them.
                val maxQuantity = this.product?.maxAmount
                    ?: with(holder.itemView.context) { this.resources.getInteger(IntegerResources.max_value_for_per_item_in_cart) }
                imageViewRestaurantMenuAddToCart.isEnabled = maxQuantity > badgeCount
                viewClickAddToCartArea.isEnabled = maxQuantity > badgeCount

                // The wider add area forwards its click to the add-to-cart icon (kind 8 clicked the other layout generation's icon).
                viewClickAddToCartArea.setOnClickListener { imageViewRestaurantMenuAddToCart.performClick() }

                // Listeners are replaced on every bind, so a recycled row drops the ones built for
                // its previous item. The add icon uses the constructor that takes the item first,
                // while the root, image and price listeners differ only in passing 1, 2 and 3.
                imageViewRestaurantMenuAddToCart.setOnClickListener(
                    MenuItemClickListener(this, holder, isProductStockedOut)
                )

                root.setOnClickListener(MenuItemClickListener(holder, this, isProductStockedOut, 1))

                imageViewRestaurantMenu.setOnClickListener(MenuItemClickListener(holder, this, isProductStockedOut, 2))

                linearLayoutPrice.setOnClickListener(MenuItemClickListener(holder, this, isProductStockedOut, 3))
            }
        }
    }

    /**
     * Every holder gets the same adapter-level status, enable flag, ids, listener and highlight
     * flag. viewType is ignored because there is only one row layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MenuHeaderViewHolder(
            RestaurantMenuItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            restaurantStatus,
            isEnabled,
            cartId,
            branchId,
            listener,
            isHighlighted
        )
    }
}
