/*
 * Shows pickup-store filter options as selectable cards in a RecyclerView list. onCreateViewHolder
 * inflates a card, finds its check mark, icon and name views, and wraps them in a
 * PickupStoreViewHolder. onBindViewHolder fills those views from the PickupFilterUiModel at that
 * position and styles the card by its selected flag. A tap on a card passes its model to the
 * listener given at construction, and the shared DIFF_CALLBACK lets ListAdapter work out the
 * changes when a new list is submitted.
 */
package com.branotra.sm.ui.pickupstore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.binding2.ItemPickupStoreFilterBinding;
import errors.ErrorReporter;
import kotlin.jvm.functions.Function1;
import inflation.LayoutInflaterHelper;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class PickupStoreFilterAdapter extends ListAdapter {
    /**
     * One static diff callback is shared by every instance of this adapter.
     */
    public static final PickupFilterDiffCallback DIFF_CALLBACK = new PickupFilterDiffCallback();
    /**
     * Receives the tapped PickupFilterUiModel; this adapter never changes selection itself, so
     * cards restyle only when a new list is submitted.
     */
    public final Function1 listener;

    public PickupStoreFilterAdapter(Function1 function1) {
        super(DIFF_CALLBACK);
        this.listener = function1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PickupStoreViewHolder pickupStoreViewHolder = (PickupStoreViewHolder) viewHolder;
        Object item = getItem(i);
        PickupFilterUiModel pickupFilterUiModel = (PickupFilterUiModel) item;
        ItemPickupStoreFilterBinding binding = pickupStoreViewHolder.binding;
        TextView nameView = binding.textViewPickupFilterName;
        MaterialCardView materialCardView = binding.root;
        nameView.setText(pickupFilterUiModel.label);
        ImageViewExtKt.loadImage(binding.imageViewPickupFilterIcon, pickupFilterUiModel.icon, null, 6);
        View imageviewcheck = binding.imageViewCheck;
        boolean selected = pickupFilterUiModel.selected;
        // A hidden check mark takes no space.
        imageviewcheck.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Selected cards get an info_700 stroke and an info_50 background, and others get
        // basic_300 and white. Both colors are set on every bind because a recycled card would
        // otherwise keep the previous item's colors.
        materialCardView.setStrokeColor(selected ? ContextCompat.getColor(materialCardView.getContext(), ColorResources.info_700) : ContextCompat.getColor(materialCardView.getContext(), ColorResources.basic_300));
        materialCardView.setCardBackgroundColor(selected ? ContextCompat.getColor(materialCardView.getContext(), ColorResources.info_50) : ContextCompat.getColor(materialCardView.getContext(), ColorResources.basic_color_white));
        View root = binding.root;
        // The listener is set again on every bind, so a recycled card reports the model it shows
        // now rather than the one it showed before.
        root.setOnClickListener(v -> pickupStoreViewHolder.adapter.listener.invoke(pickupFilterUiModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is not attached here because RecyclerView adds item views itself.
        View rootView = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_pickup_store_filter, viewGroup, false);
        MaterialCardView materialCardView = (MaterialCardView) rootView;
        // i2 always holds the id currently being looked up, so the error below names the first
        // child that was missing.
        int i2 = ViewIds.imageViewCheck;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i2);
        if (imageView != null) {
            i2 = ViewIds.imageViewPickupFilterIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, i2);
            if (iconView != null) {
                i2 = ViewIds.textViewPickupFilterName;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, i2);
                if (materialTextView != null) {
                    return new PickupStoreViewHolder(this, new ItemPickupStoreFilterBinding(materialCardView, imageView, iconView, materialTextView));
                }
            }
        }
        // This is reached when any of the three children is absent: the error is reported and null
        // is returned instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
        return null;
    }
}
