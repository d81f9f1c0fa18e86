/*
 * Keeps the icon, title and description views of one payment row. PaymentAdapter finds them once
 * at creation and fills them on every bind.
 */
package com.branotra.sm.ui.food.restaurantinfo;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Takes either the payment type's own icon or the card-payment default.
     */
    public final ShapeableImageView imageView;
    public final MaterialTextView titleView;
    public final MaterialTextView descriptionView;

    public PaymentViewHolder(LinearLayout root, ShapeableImageView imageView, MaterialTextView titleView, MaterialTextView descriptionView) {
        super(root);
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
