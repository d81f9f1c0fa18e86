/*
 * Shows free option rows that pair a checkbox with a FoodNumberPicker for the quantity.
 * onCreateViewHolder inflates the row and binds its five child views into an OptionInfoViewHolder.
 * onBindViewHolder fills the name, price span and badge from the FoodOptionItemInfo, seeds the
 * picker from the stored quantity and wires the listeners. A tap on the option area toggles the
 * checkbox and then either steps the picker or reports the removed price through stateHolder.
 * Quantity changes go to a FoodOptionQuantityListener, and the checkbox listener only stores the
 * selected state on the item.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.ItemMenuFreeOptionRowBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import errors.ErrorReporter;

import java.util.List;

public final class FreeOptionAdapter extends RecyclerView.Adapter {
    public final List items;
    /**
     * Passed on to each row's FoodOptionQuantityListener; the adapter never calls it itself.
     */
    public final OptionItemClickListener callback;
    /**
     * Takes a signed price change and a row position. The adapter calls it directly when a row is
     * unchecked, and also hands it to FoodOptionQuantityListener.
     */
    public final kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> stateHolder;

    public FreeOptionAdapter(List items, OptionItemClickListener callback, kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> stateHolder) {
        this.items = items;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        viewHolder.getClass();
        // Rows whose holder is not an OptionInfoViewHolder are left unbound.
        if (viewHolder instanceof OptionInfoViewHolder) {
            FoodMenuOptionItem.FoodOptionItemInfo foodItemInfo = (FoodMenuOptionItem.FoodOptionItemInfo) items.get(i);
            foodItemInfo.getClass();
            OptionItemClickListener optionClickListener = callback;
            optionClickListener.getClass();
            kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> noteAddListener = stateHolder;
            noteAddListener.getClass();
            ItemMenuFreeOptionRowBinding binding = ((OptionInfoViewHolder) viewHolder).binding;
            MaterialCheckBox checkBox = binding.checkBox;
            FoodNumberPicker numberPicker = binding.numberPicker;
            TextView nameText = binding.name;
            // Clears the previous listener, so restoring this item's checked state does not write
            // into the item that a recycled row was last bound to.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(foodItemInfo.getSelectedItem());
            nameText.setText(foodItemInfo.getFoodOptionItemBasic().getName());
            CommonViewExtensionsKt.setTextOrHide(binding.badge, foodItemInfo.getFoodProductDiscountText());
            if (foodItemInfo.getPrimaryPrice() > 0) {
                // Option name followed by the extra price, highlighted in the brand color.
                String optionName = foodItemInfo.getFoodOptionItemBasic().getName();
                // Same span rule as the other option rows: the name length is where the price span
                // starts, and the span runs to the end of the whole text.
                int nameLength = optionName.length();
                View rootView = binding.root;
                String priceText = unnamed.ComposeNodeHelper.concatTwoStrings(" ", rootView.getContext().getString(app.resources.StringResources.plus_item_price, foodItemInfo.getPrimaryPriceText()));
                int priceLength = priceText.length();
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(optionName.concat(priceText));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(rootView.getContext(), ColorResources.brand_color_yemek_700_black));
                spannableBuilder.setSpan(colorSpan, nameLength, nameLength + priceLength, 0);
                Context appContext = rootView.getContext();
                appContext.getClass();
                CommonViewExtensionsKt.applyInterSemiBoldSpan(spannableBuilder, appContext, nameLength, nameLength + priceLength);
                nameText.setText(spannableBuilder);
            } else {
                nameText.setText(foodItemInfo.getFoodOptionItemBasic().getName());
            }
            // The picker is seeded with the stored quantity. An unselected row is also disabled.
            if (foodItemInfo.getSelectedItem()) {
                numberPicker.setPickerEnabled(true);
                numberPicker.setPickerValue(foodItemInfo.getQuantity());
            } else {
                numberPicker.setValue(foodItemInfo.getQuantity());
                numberPicker.setPickerEnabled(false);
            }
            OptionInfoViewHolder optionHolder = (OptionInfoViewHolder) viewHolder;
            binding.optionArea.setOnClickListener(v -> {
                // Toggled here by hand, so the branch below reads the new state.
                MaterialCheckBox box = optionHolder.binding.checkBox;
                box.setChecked(!box.isChecked());
                FoodNumberPicker picker = optionHolder.binding.numberPicker;
                if (box.isChecked()) {
                    picker.setPickerEnabled(true);
                    // One up; when the picker does not take it, the listener still hears the current value.
                    picker.stepValue(-1);
                } else {
                    picker.setPickerEnabled(false);
                    // The price change is the price times the quantity held until now, negative.
                    ((kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit>) (Object) noteAddListener)
                            .invoke(-foodItemInfo.getPrimaryPrice() * picker.getPickerValue(), optionHolder.getBindingAdapterPosition());
                    // Runs after the delta is reported, so the callback saw the old quantity. With
                    // a price of 5 and a quantity of 3, it received -15 before this call.
                    picker.stepValue(picker.getPickerValue());
                }
            });
            // Only records the selected state on the item; this listener sends no price change
            // itself.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> foodItemInfo.setSelectedItem(isChecked));
            // Gets the bind-time position i, while the area click reads the live binding adapter
            // position at the moment it runs.
            FoodOptionQuantityListener quantityListener = new FoodOptionQuantityListener(foodItemInfo, optionClickListener, i, optionHolder, noteAddListener);
            numberPicker.setExceedMinValueListener(new FoodMenuOptionDelegate(optionHolder));
            // Registered after the picker has been seeded for this row.
            numberPicker.setPickerValueChangeListener(quantityListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_menu_free_option, viewGroup, false);
        // nextId tracks the id being looked up, so the report below can name the first view not
        // found.
        int nextId = ViewIds.checkBoxMenuFreeOption;
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(layoutView, nextId);
        if (checkBox != null) {
            nextId = ViewIds.llCheckBoxArea;
            ConstraintLayout selectionArea = (ConstraintLayout) ViewBindings.findChildViewById(layoutView, nextId);
            if (selectionArea != null) {
                nextId = ViewIds.numberPickerButton;
                FoodNumberPicker numberPicker = (FoodNumberPicker) ViewBindings.findChildViewById(layoutView, nextId);
                if (numberPicker != null) {
                    nextId = ViewIds.textViewMenuFreeOptionBadge;
                    TextView badge = (TextView) ViewBindings.findChildViewById(layoutView, nextId);
                    if (badge != null) {
                        nextId = ViewIds.textViewMenuFreeOptionName;
                        MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(layoutView, nextId);
                        if (nameText != null) {
                            // The binding receives the root and the five looked-up views in lookup
                            // order.
                            ItemMenuFreeOptionRowBinding binding = new ItemMenuFreeOptionRowBinding((ConstraintLayout) layoutView, checkBox, selectionArea, numberPicker, badge, nameText);
                            return new OptionInfoViewHolder(binding);
                        }
                    }
                }
            }
        }
        // When any of the five views is missing, its resource name is reported and null is
        // returned in place of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(nextId)));
        return null;
    }
}
