/*
 * RecyclerView adapter that always shows exactly one header row holding two toggle buttons whose
 * selected looks mirror the public selected flag. onCreateViewHolder inflates the header and
 * checks its views before wrapping them in a binding and a ToggleViewHolder; onBindViewHolder
 * reads the flag through the holder's adapter reference and attaches ToggleClickListener instances
 * with modes 0 and 1.
 */
package com.branotra.sm.ui.food.stardiscount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.IncludeMoneyWalletPreferenceBinding;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

public final class StarDiscountAdapter extends RecyclerView.Adapter {

    public final StarDiscountSheetCallback listener;

    /**
     * Read at bind time: false selects the first button, true selects the second.
     */
    public boolean selected;

    public StarDiscountAdapter(boolean selected, StarDiscountSheetCallback listener) {
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Fixed at one, so onBindViewHolder only ever sees position 0 and does not use it.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToggleViewHolder viewHolder = (ToggleViewHolder) holder;
        IncludeMoneyWalletPreferenceBinding binding = viewHolder.binding;
        View showBiggerButton = (ImageButton) binding.firstView;
        StarDiscountAdapter adapter = viewHolder.adapter;
        // The two buttons always take opposite selected states; e.g. selected=true leaves the
        // first unselected and the second selected.
        showBiggerButton.setSelected(!adapter.selected);
        View showSmallerButton = (ImageButton) binding.secondView;
        showSmallerButton.setSelected(adapter.selected);
        ((ImageButton) binding.firstView).setOnClickListener(new ToggleClickListener(adapter, 0));
        showSmallerButton.setOnClickListener(new ToggleClickListener(adapter, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent)
                .inflate(LayoutIds.layout_star_discount_restaurant_list_header, parent, false);
        // Holds the id currently looked up so a missing view can be named in the error.
        int id = ViewIds.imageViewStarDiscountRestaurantsShowBigger;
        // Views are checked in the order bigger, smaller, title; the first one missing stops the
        // checks and its id is the one reported.
        ImageButton showBiggerButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (showBiggerButton != null) {
            id = ViewIds.imageViewStarDiscountRestaurantsShowSmaller;
            ImageButton showSmallerButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (showSmallerButton != null) {
                id = ViewIds.textViewStarDiscountRestaurantsTitle;
                // The title view is only tested for presence; it is not passed into the binding.
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                    IncludeMoneyWalletPreferenceBinding binding = new IncludeMoneyWalletPreferenceBinding(
                            (ConstraintLayout) view, 8, showBiggerButton, showSmallerButton);
                    return new ToggleViewHolder(this, binding);
                }
            }
        }
        // Reached only when a lookup returned null; the adapter then returns null instead of a
        // holder.
        ErrorReporter.report("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
        return null;
    }
}
