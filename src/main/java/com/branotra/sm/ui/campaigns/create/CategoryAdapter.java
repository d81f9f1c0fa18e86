/*
 * Shows campaign categories as single-choice cards, each with a radio button labelled with the
 * category's external name. Tapping a card stores that category in selectedCategory and rebinds
 * every row, so only rows whose item equals the selection end up checked. Callers fill items
 * directly, and each view holder carries a reference back to this adapter so its click handler can
 * update the shared selection.
 */
package com.branotra.sm.ui.campaigns.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import common.BaseBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.branotra.sm.data.user.model.KkyCampaignRaw;

import errors.ErrorReporter;

import java.util.ArrayList;

import app.resources.LayoutIds;
import app.resources.ViewIds;


public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until a card is tapped or a caller sets it, and while it is null no row is
     * checked.
     */
    public KkyCampaignRaw selectedCategory;
    /**
     * A raw list whose elements are cast to KkyCampaignRaw on bind, so any other element type
     * throws ClassCastException there.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        KkyCampaignRaw category = (KkyCampaignRaw) this.items.get(position);
        BaseBinding binding = viewHolder.binding;
        ((MaterialRadioButton) binding.first).setText(category.getExternalCategoryName());
        // The click handler and the checked-state test both go through the holder's adapter rather
        // than this, so all rows share one selection; the checked state is reset on every bind,
        // which keeps recycled views from showing an old selection.
        CategoryAdapter adapter = viewHolder.adapter;
        ((MaterialCardView) binding.second).setOnClickListener(v -> {
            adapter.selectedCategory = category;
            // A full rebind is needed because the row that was checked before must also be redrawn
            // unchecked, not just the tapped row.
            adapter.notifyDataSetChanged();
        });
        ((MaterialRadioButton) binding.first).setChecked(category.equals(adapter.selectedCategory));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int viewId;
        // getClass() here serves only as a null check on parent and throws NullPointerException if
        // it is null.
        parent.getClass();
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_create_campaign_category, parent, false);
        viewId = ViewIds.categoryRadioButton;
        MaterialRadioButton categoryRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, viewId);
        if (categoryRadioButton != null) {
            // The inflated card is passed both as the binding's root and as its second view, which
            // is the view the click listener is set on.
            return new CategoryViewHolder(this, new BaseBinding((MaterialCardView) inflate, categoryRadioButton, (MaterialCardView) inflate, 20));
        }
        // When the layout lacks the radio button, the expected id's resource name is reported and
        // null is returned in place of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        return null;
    }
}
