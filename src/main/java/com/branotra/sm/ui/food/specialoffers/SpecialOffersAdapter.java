/*
 * RecyclerView adapter that shows special-offer banners, one row per element of items.
 * onCreateViewHolder inflates the row layout and checks that its photo, text and detail views
 * exist before wrapping them in a binding, and onBindViewHolder fills that binding from a Banner
 * and wires the row click to onItemClick. The list is read on each call and never copied, so it
 * must not change without the adapter being notified.
 */
package com.branotra.sm.ui.food.specialoffers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.util.ext.ImageViewExtKt;


import java.util.List;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.binding2.ItemFoodSpecialOffersBinding;

public final class SpecialOffersAdapter extends RecyclerView.Adapter {

    /**
     * Each element is cast to Banner at bind time; any other type throws ClassCastException.
     */
    public final List items;
    /**
     * Called with the clicked Banner.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;

    public SpecialOffersAdapter(List items,
                                kotlin.jvm.functions.Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_food_special_offers, parent, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // id always holds the last ID looked up, so if a check fails it names the first missing
        // view.
        int id = ViewIds.imageViewSpecialOffersItemOfferPhoto;
        ImageView photoView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (photoView != null) {
            id = ViewIds.materialTextViewSpecialOffersItemText;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.shapeableImageViewSpecialOffersItemDetail;
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                    ItemFoodSpecialOffersBinding binding = new ItemFoodSpecialOffersBinding((ViewGroup) root, (Object) root, (Object) photoView, textView, 10);
                    return new SpecialOfferViewHolder(binding);
                }
            }
        }
        // For example, if the photo is found but the text view is not, id is
        // materialTextViewSpecialOffersItemText and the report names that resource.
        errors.ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SpecialOfferViewHolder holder = (SpecialOfferViewHolder) viewHolder;
        Banner item = (Banner) items.get(position);
        kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
        // The lambda captures item and onItemClick as locals, so each row reports the Banner bound
        // at that moment even if the holder is later rebound.
        ItemFoodSpecialOffersBinding binding = holder.binding;
        // FoodActionClickListener kind 8: the plain banner callback.
        ((ConstraintLayout) binding.clickRoot).setOnClickListener(v -> onItemClick.invoke(item));
        ((MaterialTextView) binding.offerText).setText(item.getCallToActionName());
        ImageView imageView = (ImageView) binding.offerPhoto;
        // Drawing is clipped to the view's outline, so a rounded outline also trims the loaded
        // photo.
        imageView.setClipToOutline(true);
        ImageViewExtKt.loadImage(imageView, item.getImageUrl(), null, 6);
    }

    @Override
    public final int getItemCount() {
        // Tracks the live list size; an empty list shows no rows.
        return items.size();
    }
}
