/*
 * Shows an optional header row with a result count and two icons that choose between bigger and
 * smaller restaurant items. The state lives in mutable fields (countText, visible, showSmaller),
 * which onBindViewHolder reads through the holder's adapter reference. A ShowSizeClickListener on
 * each icon changes showSmaller, reports it through onToggle and rebinds row 0. onCreateViewHolder
 * looks up each required child view and throws if one is missing.
 */
package com.branotra.sm.ui.food.restaurantlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.LayoutRestaurantListHeaderBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.util.AppUtils;
import inflation.LayoutInflaterHelper;

public final class RestaurantListHeaderAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * True selects the smaller items; it starts from the constructor value and is then changed by
     * ShowSizeClickListener.
     */
    public boolean showSmaller;
    public final RestaurantListResultCallback onToggle;

    /**
     * Shown as it is in the count view; it stays empty until something assigns it.
     */
    public String countText = "";
    /**
     * The item count is 1 while this is true and 0 while it is false.
     */
    public boolean visible = true;

    public RestaurantListHeaderAdapter(Context context, boolean showSmaller, RestaurantListResultCallback onToggle) {
        this.context = context;
        this.showSmaller = showSmaller;
        this.onToggle = onToggle;
    }

    @Override
    public final int getItemCount() {
        return this.visible ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RestaurantListHeaderViewHolder viewHolder = (RestaurantListHeaderViewHolder) holder;
        viewHolder.getClass();
        LayoutRestaurantListHeaderBinding binding = viewHolder.binding;
        binding.countView.setText(viewHolder.adapter.countText);
        boolean showSmaller = viewHolder.adapter.showSmaller;
        Context context = viewHolder.adapter.context;
        // The selected option gets 2 dp of elevation, converted to pixels by AppUtils.dpToPx, and
        // the other gets 0. For example, showSmaller false raises the bigger card and leaves the
        // smaller card flat.
        binding.cardShowBigger.setCardElevation(!showSmaller ? AppUtils.dpToPx(context, (float)2) : (float)0);
        binding.cardShowSmaller.setCardElevation(showSmaller ? AppUtils.dpToPx(context, (float)2) : (float)0);
        // The selected size shows its active icon and the other size its passive icon.
        int biggerSelectedLayout = !showSmaller ? DrawableIds.ic_restaurants_show_bigger_active : DrawableIds.ic_restaurants_show_bigger_passive;
        int smallerSelectedLayout = showSmaller ? DrawableIds.ic_restaurants_show_smaller_active : DrawableIds.ic_restaurants_show_smaller_passive;
        binding.imageShowBigger.setImageDrawable(ContextCompat.getDrawable(context, biggerSelectedLayout));
        binding.imageShowSmaller.setImageDrawable(ContextCompat.getDrawable(context, smallerSelectedLayout));
        // New listeners are set on each bind: kind 0 selects bigger items and kind 1 selects
        // smaller items.
        binding.imageShowBigger.setOnClickListener(new ShowSizeClickListener(viewHolder.adapter, 0));
        binding.imageShowSmaller.setOnClickListener(new ShowSizeClickListener(viewHolder.adapter, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflaterHelper.from(parent).inflate(LayoutIds.layout_restaurant_list_header, parent, false);
        LinearLayout layout;
        // id always holds the last id looked up, so the exception at the end names the first
        // missing view. If cardShowSmaller is absent, for instance, the message names
        // cardViewRestaurantListShowSmaller.
        int id = ViewIds.cardViewRestaurantListShowBigger;
        MaterialCardView cardShowBigger = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardShowBigger != null) {
            id = ViewIds.cardViewRestaurantListShowSmaller;
            MaterialCardView cardShowSmaller = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardShowSmaller != null) {
                id = ViewIds.imageViewRestaurantListShowBigger;
                ShapeableImageView imageShowBigger = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageShowBigger != null) {
                    id = ViewIds.imageViewRestaurantListShowSmaller;
                    ShapeableImageView imageShowSmaller = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageShowSmaller != null) {
                        // The inflated root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        layout = (LinearLayout) rootView;
                        id = ViewIds.materialTextViewRestaurantListCount;
                        MaterialTextView countView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (countView != null) {
                            LayoutRestaurantListHeaderBinding binding = new LayoutRestaurantListHeaderBinding(layout, cardShowBigger, cardShowSmaller, imageShowBigger, imageShowSmaller, countView);
                            return new RestaurantListHeaderViewHolder(this, binding);
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        // getResourceName turns the numeric id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(message.concat(resourceName));
    }
}
