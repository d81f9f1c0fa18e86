/*
 * Shows food option items as checkbox rows and reports each check change to a callback.
 * onCreateViewHolder inflates the row, looks up its child views one at a time and wraps them in a
 * CheckboxOptionViewHolder. onBindViewHolder fills the row from the FoodOptionItemInfo at that
 * position, and when the price is above zero it appends the price text in a colored semibold span.
 * Tapping the row flips the checkbox. The OptionCheckedListener attached at the end of binding
 * then writes the new state back to the item and sends the signed price to selectionCallback.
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

import app.binding2.OrderTrackBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import errors.ErrorReporter;

import java.util.List;

public final class CheckboxOptionAdapter extends RecyclerView.Adapter {
    /**
     * Holds FoodOptionItemInfo objects. Each one is cast to that type on bind, so an element of
     * any other type fails with a ClassCastException.
     */
    public final List items;
    /**
     * Called by OptionCheckedListener with the signed price of the toggled option and the row's
     * absolute adapter position.
     */
    public final kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> selectionCallback;

    public CheckboxOptionAdapter(List items, kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> selectionCallback) {
        this.items = items;
        this.selectionCallback = selectionCallback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // getClass on a null holder throws NullPointerException, so a null argument fails here
        // before any view is touched.
        viewHolder.getClass();
        if (viewHolder instanceof CheckboxOptionViewHolder) {
            FoodMenuOptionItem.FoodOptionItemInfo optionInfo = (FoodMenuOptionItem.FoodOptionItemInfo) this.items.get(i);
            optionInfo.getClass();
            OrderTrackBinding viewBinding = ((CheckboxOptionViewHolder) viewHolder).binding;
            MaterialCheckBox checkBox = (MaterialCheckBox) viewBinding.hemenOrderTrackView;
            TextView optionName = (MaterialTextView) viewBinding.foodOrderTrackView;
            View rootView = (ConstraintLayout) viewBinding.root;
            // The old listener of a recycled row is removed first. Otherwise setting the checked
            // state for this item would run that listener and report a price change that no user
            // made.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(optionInfo.getSelectedItem());
            if (optionInfo.getPrimaryPrice() > 0) {
                // Option name followed by the extra price, highlighted in the brand color.
                String itemName = optionInfo.getFoodOptionItemBasic().getName();
                // The name length is where the price span starts. For a name of 4 characters and a
                // price text of 6, the full text has 10 characters, and the color and semibold
                // spans cover positions 4 to 10, so only the price part is styled.
                int nameLength = itemName.length();
                String priceText = unnamed.ComposeNodeHelper.concatTwoStrings(" ", rootView.getContext().getString(app.resources.StringResources.plus_item_price, optionInfo.getPrimaryPriceText()));
                int priceLength = priceText.length();
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(itemName.concat(priceText));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(rootView.getContext(), app.resources.ColorResources.brand_color_yemek_700_black));
                spannableBuilder.setSpan(colorSpan, nameLength, nameLength + priceLength, 0);
                Context appContext = rootView.getContext();
                appContext.getClass();
                CommonViewExtensionsKt.applyInterSemiBoldSpan(spannableBuilder, appContext, nameLength, nameLength + priceLength);
                optionName.setText(spannableBuilder);
            } else {
                optionName.setText(optionInfo.getFoodOptionItemBasic().getName());
            }
            // Flipping isChecked makes a click on the row act like a click on the box; its checked-change listeners still fire.
            CheckboxOptionViewHolder optionHolder = (CheckboxOptionViewHolder) viewHolder;
            rootView.setOnClickListener(v -> {
                MaterialCheckBox rowCheckBox = (MaterialCheckBox) optionHolder.binding.hemenOrderTrackView;
                rowCheckBox.setChecked(!rowCheckBox.isChecked());
            });
            TextView productBadge = (TextView) viewBinding.touchBar;
            CommonViewExtensionsKt.setTextOrHide(productBadge, optionInfo.getFoodProductDiscountText());
            MaterialCheckBox optionCheckBox = (MaterialCheckBox) viewBinding.hemenOrderTrackView;
            CheckboxOptionAdapter adapter = ((CheckboxOptionViewHolder) viewHolder).adapter;
            // Attached only after the checked state is set, so the bind itself reports nothing;
            // later user clicks and row taps do.
            optionCheckBox.setOnCheckedChangeListener(new OptionCheckedListener(optionInfo, adapter, (CheckboxOptionViewHolder) viewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_menu_option_checkbox, viewGroup, false);
        // nextId always holds the id being looked up, so when a lookup returns null the report
        // below names the missing view.
        int nextId = ViewIds.checkboxOption;
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(layoutView, nextId);
        if (checkBox != null) {
            nextId = ViewIds.textViewMenuCheckboxOptionBadge;
            TextView badge = (TextView) ViewBindings.findChildViewById(layoutView, nextId);
            if (badge != null) {
                nextId = ViewIds.textViewOptionName;
                MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(layoutView, nextId);
                if (nameText != null) {
                    nextId = ViewIds.textViewPrice;
                    MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(layoutView, nextId);
                    if (priceText != null) {
                        ConstraintLayout parent = (ConstraintLayout) layoutView;
                        OrderTrackBinding binding = new OrderTrackBinding((ViewGroup) parent, (Object) checkBox, (Object) badge, nameText, 13);
                        return new CheckboxOptionViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached when any of the four views is absent. The resource name of the failing id is
        // reported and no holder is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(nextId)));
        return null;
    }
}
