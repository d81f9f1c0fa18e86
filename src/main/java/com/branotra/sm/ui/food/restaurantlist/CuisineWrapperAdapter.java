/*
 * Shows a horizontally scrolling list of cuisine banners as one row of an outer RecyclerView.
 * onCreateViewHolder inflates a layout whose root is itself a RecyclerView. onBindViewHolder gives
 * that inner list a horizontal LinearLayoutManager and the BannerAdapter held in cuisineAdapter.
 */
package com.branotra.sm.ui.food.restaurantlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemCuisineWrapperBinding;
import app.resources.LayoutIds;
import com.branotra.sm.ui.food.cuisines.BannerAdapter;
import inflation.LayoutInflaterHelper;

public final class CuisineWrapperAdapter extends RecyclerView.Adapter {
    public final BannerAdapter cuisineAdapter;

    public CuisineWrapperAdapter(BannerAdapter cuisineAdapter) {
        // Calling getClass() on the argument throws NullPointerException at once if the banner
        // adapter is null, rather than failing later on bind.
        cuisineAdapter.getClass();
        this.cuisineAdapter = cuisineAdapter;
    }

    @Override
    public final int getItemCount() {
        // The wrapper always has exactly one row, however many banners the inner adapter holds.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CuisineWrapperViewHolder) holder).getClass();
        RecyclerView recyclerView = ((CuisineWrapperViewHolder) holder).binding.root;
        CuisineWrapperAdapter adapter = ((CuisineWrapperViewHolder) holder).adapter;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order;
        // a new manager is set on each bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(adapter.cuisineAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_cuisine_wrapper, parent, false);
        // A null inflation result raises NullPointerException with the name "rootView" instead of
        // failing on the cast below.
        if (rootView != null) {
            RecyclerView it = (RecyclerView) rootView;
            // The root is the RecyclerView, so binding.root in onBindViewHolder is the inflated
            // view itself.
            ItemCuisineWrapperBinding binding = new ItemCuisineWrapperBinding(it);
            return new CuisineWrapperViewHolder(this, binding);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
