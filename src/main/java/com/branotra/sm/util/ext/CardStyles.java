/*
 * Sets a Material card's stroke colour from a favorite flag: the theme's colorPrimary when
 * favorite, otherwise a given colour resource.
 */
package com.branotra.sm.util.ext;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

public abstract class CardStyles {


    public static final void applyStrokeColor(MaterialCardView cardView, boolean favorite, int unFavoriteColor) {
        if (favorite) {
            Context context = cardView.getContext();
            // The colour is resolved against the card's own context, so the theme wrapping the
            // card decides it.
            int colorPrimary = ContextUtils.getThemeAttrValue(R.attr.colorPrimary, context);
            cardView.setStrokeColor(ColorStateList.valueOf(colorPrimary));
        } else {
            // unFavoriteColor is a colour resource id resolved through ContextCompat, not a colour
            // value.
            cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(cardView.getContext(), unFavoriteColor)));
        }

        cardView.invalidate();
    }
}
