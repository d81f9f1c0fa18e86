/*
 * One click listener for a RegionCardView, whose behaviour is chosen by the action code. Action 0
 * invokes the card's closest time slot callback. Any other code sets the card's distance info
 * visibility to INACTIVE.
 */
package com.branotra.sm.ui.home.fragment.region;

import android.view.View;

public final class RegionCardClickListener implements View.OnClickListener {
    public final RegionCardView cardView;
    public final int action;

    public RegionCardClickListener(RegionCardView cardView, int action) {
        this.action = action;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        int actionValue = action;
        RegionCardView card = this.cardView;
        switch (actionValue) {
            case 0:
                kotlin.jvm.functions.Function0 listener = card.closestTimeSlotListener;
                // The callback is optional; when it is null, a click with action 0 does nothing.
                if (listener != null) {
                    listener.invoke();
                }
                break;
            default:
                int defaultValue = RegionCardView.DEFAULT_VALUE;
                card.setShowDistanceFromLocationInfo(LocationVisibility.INACTIVE);
        }
    }
}
