/*
 * Shows gifted-hours coupons in a RecyclerView. onCreateViewHolder inflates a card and checks its
 * child views. onBindViewHolder fills in the price, the currency visibility and the time slot from
 * the coupon at that position, and a tap on the card passes that coupon to the listener given to
 * the constructor. The adapter keeps the caller's list by reference, so a change to that list
 * appears only after the adapter is notified.
 */
package com.branotra.sm.ui.checkout.timeselection.giftedhours;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.OrderTrackBinding;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.branotra.sm.util.AppUtils;

import errors.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CouponAdapter extends RecyclerView.Adapter<CouponViewHolder> {

    /**
     * Backs both getItemCount and onBindViewHolder, and positions index straight into it.
     */
    public final List<GiftedHoursCoupon> items;

    /**
     * Called with the tapped coupon; the Unit it returns is ignored.
     */
    public final Function1<GiftedHoursCoupon, Unit> listener;

    public CouponAdapter(List<GiftedHoursCoupon> list, Function1<GiftedHoursCoupon, Unit> listener) {
        this.items = list;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(CouponViewHolder couponViewHolder, int i) {
        // Read again on every bind, so the coupon the click listener captures is the one at this
        // position when the card was bound.
        GiftedHoursCoupon giftedHoursCoupon = this.items.get(i);
        int discountValue = giftedHoursCoupon.discountValue;
        OrderTrackBinding binding = couponViewHolder.binding;
        CardView cardView = (CardView) binding.root;
        AppCompatTextView priceView = (AppCompatTextView) binding.hemenOrderTrackView;
        AppCompatTextView currencyView = (AppCompatTextView) binding.foodOrderTrackView;
        Context context = cardView.getContext();
        String type = giftedHoursCoupon.type;
        // Type matching is exact and case-sensitive. A percentage hides the currency view. An
        // amount shows it next to the value from toWholeUnits. Any other type clears the price
        // text and hides the currency view.
        if (type.equals("PERCENTAGE")) {
            // For example, a discountValue of 15 is passed to the local_percentage string as "15".
            String percentage = context.getString(StringResources.local_percentage, String.valueOf(discountValue));
            // Each branch sets visibility itself, because a recycled card would otherwise keep the
            // currency state of the last coupon bound to it.
            currencyView.setVisibility(View.GONE);
            priceView.setText(percentage);
        } else if (type.equals("AMOUNT")) {
            String amount = AppUtils.toWholeUnits(discountValue);
            currencyView.setVisibility(View.VISIBLE);
            priceView.setText(amount);
        } else {
            currencyView.setVisibility(View.GONE);
            priceView.setText("");
        }
        ((AppCompatTextView) binding.touchBar).setText(giftedHoursCoupon.timeslot);
        ((CardView) binding.root).setOnClickListener(v -> couponViewHolder.adapter.listener.invoke(giftedHoursCoupon));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, since RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_time_selection_gifted_hours_coupon, viewGroup, false);
        // id always holds the view being looked up, so when a lookup fails the report below names
        // that first missing view.
        int id = ViewIds.imageViewItemGiftedHoursCouponDetails;
        // The details image is only checked for presence and is not kept in the binding.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = ViewIds.textViewItemGiftedHoursCouponCurrency;
            AppCompatTextView currencyView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (currencyView != null) {
                id = ViewIds.textViewItemGiftedHoursCouponPrice;
                AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (priceView != null) {
                    id = ViewIds.textViewItemGiftedHoursCouponTimeSlot;
                    AppCompatTextView timeSlotView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (timeSlotView != null) {
                        return new CouponViewHolder(this, new OrderTrackBinding((CardView) view, currencyView, priceView, timeSlotView, 21));
                    }
                }
            }
        }
        // Reached when any of the four required child views is absent.
        ErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
