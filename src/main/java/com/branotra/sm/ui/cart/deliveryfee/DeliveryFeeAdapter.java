/*
 * Shows delivery fee tiers in a RecyclerView. onCreateViewHolder inflates a row and wraps its two
 * text views in a TextPairBinding held by DeliveryFeeViewHolder. onBindViewHolder writes the cart
 * amount title and fee of the entry at that position, styling the fee by whether it reads as a
 * plain number.
 */
package com.branotra.sm.ui.cart.deliveryfee;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.data.model.response.DeliveryFeeResponse;

import app.binding2.TextPairBinding;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.List;

import inflation.LayoutInflaterHelper;

/**
 * RecyclerView adapter listing delivery fees by cart amount.
 *
 * @see RecyclerView.Adapter
 * @see DeliveryFeeResponse
 */
public final class DeliveryFeeAdapter extends RecyclerView.Adapter<DeliveryFeeViewHolder> {
    /**
     * Stored by reference as passed in, so later changes to the list show only once the adapter is
     * notified.
     */
    public final List<? extends DeliveryFeeResponse> items;

    public DeliveryFeeAdapter(List<? extends DeliveryFeeResponse> items) {
        // getClass() dereferences the list, so a null list fails here with NullPointerException.
        items.getClass();
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final DeliveryFeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_delivery_fee, parent, false);
        // missingId always holds the ID being looked up, so the exception below names whichever
        // view was absent.
        int missingId = ViewIds.textViewCartAmountTitle;
        TextView cartAmountTitleText = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (cartAmountTitleText != null) {
            missingId = ViewIds.textViewDeliveryFee;
            TextView deliveryFeeText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (deliveryFeeText != null) {
                TextPairBinding binding = new TextPairBinding((ConstraintLayout) view, cartAmountTitleText, deliveryFeeText, 0);
                return new DeliveryFeeViewHolder(binding);
            }
        }
        // Reached when either text view is absent from item_delivery_fee; the message carries that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(DeliveryFeeViewHolder holder, int position) {
        holder.getClass();
        DeliveryFeeResponse entry = items.get(position);
        entry.getClass();
        TextPairBinding binding = holder.binding;
        binding.firstTextView.setText(entry.getCartAmountTitle());
        TextView deliveryFeeText = binding.secondTextView;
        deliveryFeeText.setText(entry.getDeliveryFee());
        // Numeric fees are shown in bold, any other text (e.g. "free") in the success color
        if (entry.getDeliveryFee() == null || new kotlin.text.Regex("-?[0-9]+(\\.[0-9]+)?").matches(entry.getDeliveryFee())) {
            deliveryFeeText.setTypeface(null, Typeface.BOLD);
        } else {
            deliveryFeeText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorResources.system_color_success_600));
        }
    }
}
