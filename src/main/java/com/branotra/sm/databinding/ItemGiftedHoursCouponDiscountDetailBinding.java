/*
 * View binding over a coupon-detail layout. bind takes an already inflated root, looks up five
 * required children by id in a fixed order and stores them in final fields. If any child is
 * absent, it throws at the first missing one and names it. No inflate method exists here, so the
 * caller inflates the layout and passes in its root.
 */
package com.branotra.sm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.branotra.sm.view.InformationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_gifted_hours_coupon_discount_detail: price, title, expiry date and description
 * of a gifted-hours coupon, and its information box.
 */
public final class ItemGiftedHoursCouponDiscountDetailBinding implements ViewBinding {
    /**
     * Kept as given, not cast, because only getRoot reads it. Nothing here depends on the root's
     * view class.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialTextView textViewGiftedHoursCouponDetailPrice;
    @NonNull
    public final MaterialTextView textViewGiftedHoursCouponDetailTitle;
    @NonNull
    public final MaterialTextView textViewGiftedHoursCouponDetailExpireDate;
    @NonNull
    public final MaterialTextView textViewGiftedHoursCouponDetailDescription;
    @NonNull
    public final InformationView informationViewGiftedHoursCouponDetail;

    /**
     * Private, so bind is the only way in. That guarantees every field holds a view that was
     * actually found.
     */
    private ItemGiftedHoursCouponDiscountDetailBinding(@NonNull View rootView,
            @NonNull MaterialTextView textViewGiftedHoursCouponDetailPrice,
            @NonNull MaterialTextView textViewGiftedHoursCouponDetailTitle,
            @NonNull MaterialTextView textViewGiftedHoursCouponDetailExpireDate,
            @NonNull MaterialTextView textViewGiftedHoursCouponDetailDescription,
            @NonNull InformationView informationViewGiftedHoursCouponDetail) {
        this.rootView = rootView;
        this.textViewGiftedHoursCouponDetailPrice = textViewGiftedHoursCouponDetailPrice;
        this.textViewGiftedHoursCouponDetailTitle = textViewGiftedHoursCouponDetailTitle;
        this.textViewGiftedHoursCouponDetailExpireDate = textViewGiftedHoursCouponDetailExpireDate;
        this.textViewGiftedHoursCouponDetailDescription = textViewGiftedHoursCouponDetailDescription;
        this.informationViewGiftedHoursCouponDetail = informationViewGiftedHoursCouponDetail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The id variable is reassigned before each lookup. When a lookup fails, it still holds the id
     * being searched for. For example, if the price view exists but the title view does not, the
     * exception names textViewGiftedHoursCouponDetailTitle. Later views are never looked up once
     * one is missing.
     */
    @NonNull
    public static ItemGiftedHoursCouponDiscountDetailBinding bind(@NonNull View rootView) {
        int id = R.id.textViewGiftedHoursCouponDetailPrice;
        MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
        if (price != null) {
            id = R.id.textViewGiftedHoursCouponDetailTitle;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.textViewGiftedHoursCouponDetailExpireDate;
                MaterialTextView expireDate = ViewBindings.findChildViewById(rootView, id);
                if (expireDate != null) {
                    id = R.id.textViewGiftedHoursCouponDetailDescription;
                    MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.informationViewGiftedHoursCouponDetail;
                        InformationView information = ViewBindings.findChildViewById(rootView, id);
                        if (information != null) {
                            return new ItemGiftedHoursCouponDiscountDetailBinding(rootView, price, title,
                                    expireDate, description, information);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its "package:id/name" form, which makes the message readable.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
