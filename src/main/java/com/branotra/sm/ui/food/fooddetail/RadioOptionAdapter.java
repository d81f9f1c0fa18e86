/*
 * Shows option rows as radio buttons, where a click moves the single selection. The adapter keeps
 * the selected index in position and that option's price in selectedPrice. The click listener
 * built on each bind clears the old item, marks the new one, asks RecyclerView to rebind both
 * rows, and passes the price difference and both positions to callback. onCreateViewHolder
 * inflates the row and wraps its views in a RadioOptionViewHolder.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import errors.ErrorReporter;

import java.util.List;

public final class RadioOptionAdapter extends RecyclerView.Adapter {
    public final List items;
    /**
     * Index of the selected row, given at construction and changed by clicks. A value of -1 or
     * less is treated as no selection.
     */
    public int position;
    public final kotlin.jvm.functions.Function3<Integer, Integer, Integer, kotlin.Unit> callback;
    /**
     * Price of the selected option, starting at 0. It is learned when the selected row binds and
     * when a row is clicked, and the next click subtracts it.
     */
    public int selectedPrice;

    public RadioOptionAdapter(List items, kotlin.jvm.functions.Function3<Integer, Integer, Integer, kotlin.Unit> callback, int position) {
        // A null list fails here with NullPointerException.
        items.getClass();
        this.items = items;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        if (holder instanceof RadioOptionViewHolder) {
            FoodMenuOptionItem.FoodOptionItemInfo optionInfo = (FoodMenuOptionItem.FoodOptionItemInfo) items.get(position);
            optionInfo.getClass();
            RadioOptionViewHolder radioViewHolder = (RadioOptionViewHolder) holder;
            // One listener per bind, shared by the radio button and the whole row.
            View.OnClickListener clickListener = v -> {
                RadioOptionAdapter adapter = radioViewHolder.adapter;
                // Tapping the row that is already selected does nothing. Otherwise priceDiff is
                // the new price minus the old one.
                if (adapter.position != radioViewHolder.getAbsoluteAdapterPosition()) {
                    // Example: moving from an option priced 5 to one priced 8 gives 3; moving back
                    // gives -3; moving from 8 to a free option gives -8.
                    int priceDiff = optionInfo.getPrimaryPrice() - adapter.selectedPrice;
                    adapter.selectedPrice = optionInfo.getPrimaryPrice();
                    int previousPosition = adapter.position;
                    adapter.position = radioViewHolder.getAbsoluteAdapterPosition();
                    // With no previous selection there is no item to clear and no row to refresh.
                    if (previousPosition > -1) {
                        ((FoodMenuOptionItem.FoodOptionItemInfo) adapter.items.get(previousPosition)).setSelectedItem(false);
                        // notifyItemChanged makes RecyclerView rebind the row, so its radio button
                        // redraws from the item's new selected state.
                        adapter.notifyItemChanged(previousPosition);
                    }
                    ((FoodMenuOptionItem.FoodOptionItemInfo) adapter.items.get(adapter.position)).setSelectedItem(true);
                    adapter.notifyItemChanged(adapter.position);
                    // Arguments are the price difference, the new position, and the old position
                    // as stored before the click.
                    adapter.callback.invoke(priceDiff, adapter.position, previousPosition);
                }
            };
            OrderTrackBinding viewBinding = ((RadioOptionViewHolder) holder).binding;
            if (optionInfo.getPrimaryPrice() > 0) {
                // Option name followed by the extra price, highlighted in the brand color.
                String itemName = optionInfo.getFoodOptionItemBasic().getName();
                int nameLength = itemName.length();
                View rootView = (ConstraintLayout) viewBinding.root;
                String priceText = unnamed.ComposeNodeHelper.concatTwoStrings(" ", rootView.getContext().getString(app.resources.StringResources.plus_item_price, optionInfo.getPrimaryPriceText()));
                int priceLength = priceText.length();
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(itemName.concat(priceText));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(rootView.getContext(), app.resources.ColorResources.brand_color_yemek_700_black));
                spannableBuilder.setSpan(colorSpan, nameLength, nameLength + priceLength, 0);
                Context appContext = rootView.getContext();
                appContext.getClass();
                CommonViewExtensionsKt.applyInterSemiBoldSpan(spannableBuilder, appContext, nameLength, nameLength + priceLength);
                ((MaterialTextView) viewBinding.foodOrderTrackView).setText(spannableBuilder);
            } else {
                ((MaterialTextView) viewBinding.foodOrderTrackView).setText(optionInfo.getFoodOptionItemBasic().getName());
            }
            TextView productBadge = (TextView) viewBinding.touchBar;
            MaterialRadioButton radioButton = (MaterialRadioButton) viewBinding.hemenOrderTrackView;
            CommonViewExtensionsKt.setTextOrHide(productBadge, optionInfo.getFoodProductDiscountText());
            // The checked state comes only from the item. The radio button has a click listener
            // but no checked-change listener, so this call reports nothing.
            radioButton.setChecked(optionInfo.getSelectedItem());
            if (optionInfo.getSelectedItem()) {
                // If the selected row has not been bound yet when another row is clicked,
                // selectedPrice is still 0 and the difference is the full new price.
                radioViewHolder.adapter.selectedPrice = optionInfo.getPrimaryPrice();
            }
            radioButton.setOnClickListener(clickListener);
            ((ConstraintLayout) viewBinding.root).setOnClickListener(clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_menu_option_radio, parent, false);
        // viewId tracks the current lookup, so the report below names the first missing view.
        int viewId = ViewIds.radioButtonOption;
        MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(viewItem, viewId);
        if (radioButton != null) {
            viewId = ViewIds.textViewMenuRadioOptionBadge;
            TextView productBadge = (TextView) ViewBindings.findChildViewById(viewItem, viewId);
            if (productBadge != null) {
                viewId = ViewIds.textViewOptionName;
                MaterialTextView foodName = (MaterialTextView) ViewBindings.findChildViewById(viewItem, viewId);
                if (foodName != null) {
                    viewId = ViewIds.textViewPrice;
                    MaterialTextView priceView = (MaterialTextView) ViewBindings.findChildViewById(viewItem, viewId);
                    if (priceView != null) {
                        ConstraintLayout rootView = (ConstraintLayout) viewItem;
                        OrderTrackBinding optionBinding = new OrderTrackBinding((ViewGroup) rootView, (Object) radioButton, (Object) productBadge, foodName, 14);
                        return new RadioOptionViewHolder(this, optionBinding);
                    }
                }
            }
        }
        // Reached when any of the four views is missing; null is returned instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(viewItem.getResources().getResourceName(viewId)));
        return null;
    }
}
