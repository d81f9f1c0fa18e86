/*
 * Click handler for the header's two size icons: it sets the adapter's showSmaller, reports the
 * new value through onToggle, then rebinds row 0 so that the icons and elevations are redrawn.
 */
package com.branotra.sm.ui.food.restaurantlist;

import android.view.View;

public final class ShowSizeClickListener implements View.OnClickListener {
    public final int kind;
    public final RestaurantListHeaderAdapter adapter;

    public ShowSizeClickListener(RestaurantListHeaderAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    // Kind 0 switches to the bigger items, any other kind to the smaller ones.
    @Override
    public final void onClick(View p0) {
        switch (this.kind) {
            case 0:
                // Even when bigger is already selected, the click still calls onToggle and
                // rebinds.
                this.adapter.showSmaller = false;
                this.adapter.onToggle.invoke(false);
                // Row 0 is the only header row; notifying it runs onBindViewHolder again with the
                // new flag.
                this.adapter.notifyItemChanged(0);
                return;
            default:
                this.adapter.showSmaller = true;
                this.adapter.onToggle.invoke(true);
                this.adapter.notifyItemChanged(0);
                return;
        }
    }
}
