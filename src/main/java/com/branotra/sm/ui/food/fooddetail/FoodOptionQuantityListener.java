/*
 * Reacts to a quantity change on one free-option row. It writes the new quantity into the entry,
 * recounts how many choices remain against the group's maximum, and updates or shakes the
 * remaining-count text. The group item and its ExtraOptionViewHolder come from the parent
 * OptionItemClickListener. This row's OptionInfoViewHolder supplies the checkbox that gates the
 * price callback. index is used as the row's child position inside rvFreeOptions.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringResources;
import app.resources.ViewIds;
import databinding.ItemFoodMenuFreeOptionalBinding;

import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.branotra.sm.ui.food.QuantityChangeListener;

import java.util.Iterator;

public final class FoodOptionQuantityListener implements QuantityChangeListener {
    public final FoodMenuOptionItem.FoodOptionItemInfo optionItemInfo;
    public final FoodOptionCallback parent;
    public final int index;
    public final OptionInfoViewHolder viewHolder;
    public final kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> priceChangeCallback;

    public FoodOptionQuantityListener(FoodMenuOptionItem.FoodOptionItemInfo foodOptionItemInfo, OptionItemClickListener itemClickListener,
                                      int index, OptionInfoViewHolder viewHolder, kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> priceChangeCallback) {
        this.optionItemInfo = foodOptionItemInfo;
        this.parent = itemClickListener;
        this.index = index;
        this.viewHolder = viewHolder;
        this.priceChangeCallback = priceChangeCallback;
    }

    @Override
    public final void notifyChange(int newQuantity) {
        FoodMenuOptionItem.FoodOptionItemInfo foodOptionItemInfo = this.optionItemInfo;
        // The old quantity is read before the write so the direction of the change can be compared
        // at the end.
        int quantity = foodOptionItemInfo.getQuantity();
        foodOptionItemInfo.setQuantity(newQuantity);
        // The constructor only accepts an OptionItemClickListener, so this cast holds for every
        // instance.
        OptionItemClickListener optionItemClickListener = (OptionItemClickListener) this.parent;
        ExtraOptionViewHolder extraHolder = optionItemClickListener.viewHolder;
        FoodMenuOptionItem optionItem = optionItemClickListener.optionItem;
        // Without a maximum, the remaining-count text is left untouched and only the price step
        // below runs.
        if (optionItem.getMaxItemChoiceQuantity() != null) {
            Iterator<FoodMenuOptionItem.FoodOptionItemInfo> it = optionItem.getObjectOptionItemInfos().iterator();
            // The sum already includes newQuantity: a maximum of 3 with quantities 2 and 1 gives
            // 0, and raising the 1 to 2 gives -1, the exceeded case.
            int totalQuantity = 0;
            while (it.hasNext()) {
                totalQuantity += it.next().getQuantity();
            }
            int maxItemChoiceQuantity = optionItem.getMaxItemChoiceQuantity().intValue();
            int remainingCount = maxItemChoiceQuantity - totalQuantity;

            if (remainingCount < 0) {
                // limit exceeded: step the picker back and shake the remaining-count text
                ItemFoodMenuFreeOptionalBinding binding = extraHolder.binding;
                // Takes the child at index in rvFreeOptions; ViewGroupKt.get throws
                // IndexOutOfBoundsException if no child sits there, and the found view is cast to
                // FoodNumberPicker.
                View findViewById = ViewGroupKt.get(binding.rvFreeOptions, this.index).findViewById(ViewIds.numberPickerButton);
                ((FoodNumberPicker) findViewById).stepValue(1);
                binding.tvRemainValueText.setText(extraHolder.itemView.getContext().getString(StringResources.food_menu_free_option_no_remaining_count_text));
                // Moves the text up to 10 pixels along x and back, 7 cycles within 500 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f);
                translateAnimation.setDuration(500);
                translateAnimation.setInterpolator(new CycleInterpolator(7.0f));
                binding.tvRemainValueText.startAnimation(translateAnimation);
            } else if (remainingCount == 0) {
                TextView textView = extraHolder.binding.tvRemainValueText;
                textView.setText(extraHolder.itemView.getContext().getString(StringResources.food_menu_free_option_no_remaining_count_text));
            } else {
                TextView textView2 = extraHolder.binding.tvRemainValueText;
                textView2.setText(extraHolder.itemView.getContext().getString(StringResources.food_menu_free_option_remaining_count_text, Integer.valueOf(remainingCount)));
            }
        }

        // Prices move only for a checked row, and the price is applied once per change, not
        // multiplied by the quantity difference: going from 1 to 3 adds it once.
        if (viewHolder.binding.checkBox.isChecked()) {
            if (quantity < newQuantity) {
                priceChangeCallback.invoke(optionItemInfo.getPrimaryPrice(), viewHolder.getBindingAdapterPosition());
                return;
            }
            // Any change that is not an increase, including an unchanged value, passes the negated
            // primary price.
            priceChangeCallback.invoke(-optionItemInfo.getPrimaryPrice(), viewHolder.getBindingAdapterPosition());
        }
    }
}
