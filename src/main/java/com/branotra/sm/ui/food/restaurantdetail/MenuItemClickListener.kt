/*
 * Handles a tap on a menu item row by passing it to the holder's listener, either as a standard
 * item selection or as a cart update whose two boolean flags are chosen by clickType. Each call
 * also carries the item's product id or model, the holder's menu and category ids, the search
 * visibility flag and the holder's adapter position.
 */
package com.branotra.sm.ui.food.restaurantdetail

import android.view.View
import com.branotra.sm.data.food.restaurantdetail.MenuItemBasicModel
import com.branotra.sm.data.model.MenuItemType

class MenuItemClickListener(
    private val holder: MenuHeaderViewHolder,
    private val menuItem: MenuItemBasicModel,
    private val isSearchVisible: Boolean,
    // Selects which flag pair is passed to the cart update callback; 0 opens standard items directly
    private val clickType: Int,
) : View.OnClickListener {

    /**
     * Shorthand for clickType 0, so the tap goes through the option check below.
     */
    constructor(
        menuItem: MenuItemBasicModel,
        holder: MenuHeaderViewHolder,
        isSearchVisible: Boolean,
    ) : this(holder, menuItem, isSearchVisible, 0)

    override fun onClick(buttonView: View?) {
        // Every path reads the holder's absolute adapter position at tap time, and any type other
        // than 0, 1 or 2 sends both flags as false.
        when (clickType) {
            // Only an explicit false counts as having no options; a null product or a null
            // hasOption falls through to the cart update branch.
            0 -> if (menuItem.product?.hasOption == false) {
                holder.listener.onStandardItemSelected(
                    MenuItemType.Standard(menuItem),
                    holder.menuId,
                    holder.categoryId,
                    isSearchVisible,
                    holder.absoluteAdapterPosition,
                )
            } else {
                holder.listener.onMenuItemCartUpdated(
                    menuItem.product?.id,
                    holder.menuId,
                    holder.categoryId,
                    isSearchVisible,
                    false,
                    true,
                    holder.absoluteAdapterPosition,
                )
            }

            // Same call and flags as the options branch of type 0, but without the option check.
            1 -> holder.listener.onMenuItemCartUpdated(
                menuItem.product?.id,
                holder.menuId,
                holder.categoryId,
                isSearchVisible,
                false,
                true,
                holder.absoluteAdapterPosition,
            )

            // Flags are reversed from type 1: true, then false.
            2 -> holder.listener.onMenuItemCartUpdated(
                menuItem.product?.id,
                holder.menuId,
                holder.categoryId,
                isSearchVisible,
                true,
                false,
                holder.absoluteAdapterPosition,
            )

            else -> holder.listener.onMenuItemCartUpdated(
                menuItem.product?.id,
                holder.menuId,
                holder.categoryId,
                isSearchVisible,
                false,
                false,
                holder.absoluteAdapterPosition,
            )
        }
    }
}
