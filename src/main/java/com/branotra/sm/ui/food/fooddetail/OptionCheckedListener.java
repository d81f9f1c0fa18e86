/*
 * Reacts to a checkbox option being toggled. It stores the new state on the item, then passes the
 * option's price to the adapter's selectionCallback along with the row's absolute position. The
 * price is positive when checked and negative when unchecked.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FoodMenuOptionItem.FoodOptionItemInfo info;
    public final CheckboxOptionAdapter adapter;
    public final CheckboxOptionViewHolder holder;

    public OptionCheckedListener(FoodMenuOptionItem.FoodOptionItemInfo info, CheckboxOptionAdapter adapter, CheckboxOptionViewHolder holder) {
        this.info = info;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.getClass();
        // The item is updated before the callback runs, so the callback already sees the new
        // selection.
        info.setSelectedItem(isChecked);
        kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> selectionCallback = adapter.selectionCallback;
        RecyclerView.ViewHolder viewHolder = holder;
        // Report the price delta: added when checked, subtracted when unchecked.
        if (isChecked) {
            // Example: a price of 5 is sent as 5 on check and as -5 on uncheck.
            selectionCallback.invoke(info.getPrimaryPrice(), viewHolder.getAbsoluteAdapterPosition());
        } else {
            int itemPrice = -info.getPrimaryPrice();
            selectionCallback.invoke(itemPrice, viewHolder.getAbsoluteAdapterPosition());
        }
    }
}
