/*
 * Shows a list of RestaurantLegalResponse rows, each as a title and a value in an
 * item_restaurant_legal_detail view. onCreateViewHolder inflates the row, checks that each
 * required child exists and wraps the two text views in a LegalViewHolder. onBindViewHolder copies
 * the title and value of the item at the given position. The row count is the list size.
 */
package com.branotra.sm.ui.food.restaurantinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.branotra.sm.data.food.restaurantdetail.RestaurantLegalResponse;
import errors.ErrorReporter;

import java.util.List;

public final class LegalAdapter extends RecyclerView.Adapter {
    /**
     * Kept as the reference passed in; positions and the count are read straight from it.
     */
    public final List<RestaurantLegalResponse> items;

    public LegalAdapter(List<RestaurantLegalResponse> list) {
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_restaurant_legal_detail, viewGroup, false);
        // i2 always holds the ID being checked, so the report names the first missing view. For
        // example, if the divider is found but relativeLayoutLegalDetail is not, that is the name
        // reported.
        int i2 = ViewIds.divider;
        View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, i2);
        // The divider and the relative layout are only checked for presence and are not kept in
        // the holder.
        if (viewFindChildViewById != null) {
            i2 = ViewIds.relativeLayoutLegalDetail;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, i2);
            if (relativeLayout != null) {
                i2 = ViewIds.textViewLegalTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i2);
                if (textView != null) {
                    i2 = ViewIds.textViewLegalValue;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i2);
                    if (textView2 != null) {
                        // The cast assumes the inflated root of the layout is a ConstraintLayout.
                        return new LegalViewHolder((ConstraintLayout) viewInflate, textView, textView2);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LegalViewHolder legalViewHolder = (LegalViewHolder) holder;
        // Position i indexes the list directly, so the list must not shrink between getItemCount
        // and binding.
        RestaurantLegalResponse restaurantLegalResponse = this.items.get(i);
        legalViewHolder.titleView.setText(restaurantLegalResponse.getTitle());
        legalViewHolder.valueView.setText(restaurantLegalResponse.getValue());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
