/*
 * Pairs an option item with the free-option row holder that shows it, exposing both as a
 * FoodOptionCallback; it declares no methods of its own.
 */
package com.branotra.sm.ui.food.fooddetail;

import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;

public final class OptionItemClickListener implements FoodOptionCallback {

    public final FoodMenuOptionItem optionItem;
    public final ExtraOptionViewHolder viewHolder;

    public OptionItemClickListener(FoodMenuOptionItem foodMenuOptionItem, ExtraOptionViewHolder extraOptionViewHolder) {
        this.optionItem = foodMenuOptionItem;
        this.viewHolder = extraOptionViewHolder;
    }
}
