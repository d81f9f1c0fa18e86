/*
 * Implements FoodEntryPoint for one option row: when the minimum-value event fires, it unchecks
 * the checkbox of the given OptionInfoViewHolder.
 */
package com.branotra.sm.ui.food.fooddetail;

import com.branotra.sm.ui.food.FoodEntryPoint;

public final class FoodMenuOptionDelegate implements FoodEntryPoint {

    public final OptionInfoViewHolder viewHolder;

    public FoodMenuOptionDelegate(OptionInfoViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onExceedMinValue() {
        viewHolder.binding.checkBox.setChecked(false);
    }

}
