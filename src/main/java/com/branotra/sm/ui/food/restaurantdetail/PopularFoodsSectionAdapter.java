/*
 * Wraps the popular foods in a single section row that holds its own nested RecyclerView. The
 * section appears only when foods is not empty. Binding that row puts a fresh PopularFoodAdapter,
 * over the same list, status and fragment, into the nested list. It then restores the nested
 * list's scroll position through the holder's tracker.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.LayoutRestaurantPopularFoodsBinding;
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.RecyclerViewUtils;
import app.checkout.slots.SpacingDecoration;
import app.checkout.slots.SpacingStyle;
import errors.ErrorReporter;

import java.util.List;

public final class PopularFoodsSectionAdapter extends RecyclerView.Adapter {

    public final RestaurantStatus status;
    public final RestaurantDetailFragment fragment;
    /**
     * Not final, and read at bind time, so a replaced list reaches the nested adapter on the next
     * bind. getItemCount also reads it live.
     */
    public List foods;

    public PopularFoodsSectionAdapter(
            RestaurantStatus status,
            RestaurantDetailFragment fragment,
            List foods
    ) {
        this.status = status;
        this.fragment = fragment;
        this.foods = foods;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.layout_restaurant_popular_foods, parent, false);

        // Each lookup assigns id first, so after a failed check id names the view that was
        // missing.
        int id;
        ConstraintLayout dividerLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView,
                id = ViewIds.constraintLayoutPopularFoodDivider);
        if (dividerLayout != null) {
            ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, id = ViewIds.imageViewPopularFoodsIcon);
            if (icon != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView,
                        id = ViewIds.recyclerViewPopularFoodItems);
                if (recyclerView != null) {
                    TextView descText = (TextView) ViewBindings.findChildViewById(itemView, id = ViewIds.textViewPopularFoodsDesc);
                    if (descText != null) {
                        TextView headerText = (TextView) ViewBindings.findChildViewById(itemView, id = ViewIds.textViewPopularFoodsHeader);
                        if (headerText != null) {
                            View topDivider = ViewBindings.findChildViewById(itemView,
                                    id = ViewIds.viewPopularFoodsTopDivider);
                            if (topDivider != null) {
                                return new PopularFoodsSectionViewHolder(
                                        this,
                                        new LayoutRestaurantPopularFoodsBinding(
                                                (ConstraintLayout) itemView,
                                                dividerLayout, icon, recyclerView, descText, headerText,
                                                topDivider
                                        )
                                );
                            }
                        }
                    }
                }
            }
        }

        // Missing required view
        ErrorReporter.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        return null;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PopularFoodsSectionViewHolder holder = (PopularFoodsSectionViewHolder) viewHolder;
        RecyclerView recyclerView = holder.binding.recyclerView;
        PopularFoodsSectionAdapter sectionAdapter = holder.adapter;
        // 8 dp is converted with the system density. A new decoration is built on every bind, but
        // it goes through addDecorationIfEmpty on the reused nested list.
        int dpToPxSystem = AppUtils.dpToPxSystem(8);
        SpacingDecoration decoration = new SpacingDecoration(dpToPxSystem, SpacingStyle.HORIZONTAL_SPACE_WITH_START_END_MARGIN);
        RecyclerViewUtils.addDecorationIfEmpty(recyclerView, decoration);
        // The nested list takes no part in nested scrolling with the page around it.
        holder.binding.recyclerView.setNestedScrollingEnabled(false);
        // A new adapter is created on each bind, over the section's current list object, so the
        // nested list shows the current foods.
        recyclerView.setAdapter(new PopularFoodAdapter(sectionAdapter.status, sectionAdapter.fragment, sectionAdapter.foods));
        // Runs after setAdapter, so the restored position applies to the new adapter.
        holder.scrollHelper.restorePosition();
    }

    @Override
    public final int getItemCount() {
        // For example, three foods give one section row, and an empty list gives none.
        return !foods.isEmpty() ? 1 : 0;
    }
}
