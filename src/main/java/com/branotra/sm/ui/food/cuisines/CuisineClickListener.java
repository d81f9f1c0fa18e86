/*
 * Forwards a tap on a cuisine row to the owning CuisinesAdapter's clickHandler, wrapping the
 * captured AllCuisines in a CuisineItem. CuisineViewHolder creates one instance per clickable view
 * with a different variant.
 */
package com.branotra.sm.ui.food.cuisines;

import android.view.View;

import com.branotra.sm.data.model.response.food.AllCuisines;
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem;

public final class CuisineClickListener implements View.OnClickListener {
    public final int variant;
    public final AllCuisines cuisine;
    public final CuisinesAdapter owner;

    public CuisineClickListener(CuisinesAdapter owner, AllCuisines cuisine, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.cuisine = cuisine;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 is used for the whole row and variant 1 for the name text, but both branches
        // send an identical CuisineItem, so either tap reports the same cuisine.
        switch (this.variant) {
            case 0:
                this.owner.clickHandler.invoke(new CuisinesAdapterItem.CuisineItem(this.cuisine));
                return;
            default:
                this.owner.clickHandler.invoke(new CuisinesAdapterItem.CuisineItem(this.cuisine));
                return;
        }
    }
}
