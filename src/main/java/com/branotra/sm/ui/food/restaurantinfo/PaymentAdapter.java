/*
 * Shows a list of RestaurantPaymentType rows, each with an icon, a title and a description in an
 * item_payment_method view. onCreateViewHolder checks five child views in a fixed order and
 * reports the first one missing. onBindViewHolder picks the icon, falling back to a default when
 * the payment type has none, and then sets both texts. The row count is the list size.
 */
package com.branotra.sm.ui.food.restaurantinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.restaurantdetail.RestaurantPaymentType;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import errors.ErrorReporter;

import java.util.List;

public final class PaymentAdapter extends RecyclerView.Adapter {
    public final List<RestaurantPaymentType> items;

    public PaymentAdapter(List<RestaurantPaymentType> list) {
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_payment_method, viewGroup, false);
        // i2 tracks the ID being looked up. For example, a layout lacking only
        // textViewPaymentTitle reports that name after the four earlier checks pass.
        int i2 = ViewIds.divider;
        View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, i2);
        if (viewFindChildViewById != null) {
            i2 = ViewIds.imageViewPayment;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, i2);
            if (shapeableImageView != null) {
                // linearLayoutFoodInfo is only required to exist and is not passed to the holder.
                i2 = ViewIds.linearLayoutFoodInfo;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, i2);
                if (linearLayout != null) {
                    i2 = ViewIds.textViewPaymentDescription;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i2);
                    if (materialTextView != null) {
                        i2 = ViewIds.textViewPaymentTitle;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i2);
                        if (materialTextView2 != null) {
                            // The description view is found before the title view but is passed
                            // last, matching the constructor order of image, title, description.
                            // The root must be a LinearLayout.
                            return new PaymentViewHolder((LinearLayout) viewInflate, shapeableImageView, materialTextView2, materialTextView);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
        RestaurantPaymentType restaurantPaymentType = this.items.get(i);
        // getIconRes() may return null for a payment type without its own icon.
        Integer num = restaurantPaymentType.getPaymentType().getIconRes();
        // A payment type with a null icon resource shows ic_checkout_card_payment instead.
        int iconRes = num != null ? num.intValue() : DrawableIds.ic_checkout_card_payment;
        paymentViewHolder.imageView.setImageResource(iconRes);
        paymentViewHolder.titleView.setText(restaurantPaymentType.getTitle());
        paymentViewHolder.descriptionView.setText(restaurantPaymentType.getDescription());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
