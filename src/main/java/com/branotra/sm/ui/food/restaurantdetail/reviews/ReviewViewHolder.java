/*
 * Holds one review row's binding and styles a rating label.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.location.bridge.ItemBinding;

import com.branotra.sm.data.food.restaurantdetail.RatingModel;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ReviewViewHolder(ItemBinding binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }

    /**
     * Sets the rating's icon as a relative drawable and applies its label colour, then shows the
     * score. The rating must be non-null, since its score is always read.
     */
    public static void bindRating(TextView textView, RatingModel rating) {
        CommonViewExtensionsKt.setRelativeDrawables(
            textView,
            AppHelpers.getRatingIconRes(rating),
            0
        );

        CommonViewExtensionsKt.setTextColorRes(
            textView,
            AppHelpers.getRatingLabelRes(rating)
        );

        textView.setText(rating.getScore());
    }
}
