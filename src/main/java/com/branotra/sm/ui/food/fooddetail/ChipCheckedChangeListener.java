/*
 * Keeps an option item's selected state in step with its chip. On each check change it stores the
 * new state in the item, reads it back and rebuilds the chip text, striking the text through while
 * the item is selected.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip $chipOption;
    public final FoodMenuOptionItem.FoodOptionItemInfo $optionItemInfo;
    public final OptionViewHolder this$0;
    public final String value;

    public ChipCheckedChangeListener(FoodMenuOptionItem.FoodOptionItemInfo foodOptionItemInfo, Chip chip, OptionViewHolder optionViewHolder, String value) {
        this.$optionItemInfo = foodOptionItemInfo;
        this.$chipOption = chip;
        this.this$0 = optionViewHolder;
        this.value = value;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FoodMenuOptionItem.FoodOptionItemInfo foodOptionItemInfo = this.$optionItemInfo;
        foodOptionItemInfo.setSelectedItem(isChecked);
        boolean selectedItem = foodOptionItemInfo.getSelectedItem();
        String text = this.value;
        // A new unstyled span string is built every time, so unchecking removes any earlier
        // strikethrough.
        SpannableString spannableString = new SpannableString(text);
        if (selectedItem) {
            // The span covers the whole text, e.g. 0 to 5 for a five-character value.
            spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), 0);
        }
        this.$chipOption.setText(spannableString);
    }
}
