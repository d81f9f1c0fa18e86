/*
 * Reacts to lifecycle state changes of a RegionCardView. On CREATED it cancels and clears the
 * card's time slot job. On RESUMED it first checks the isReady flag: if the flag is set, it only
 * clears the flag and stops. Otherwise it starts the time slot observer, but only when
 * hasMultipleFlipperChildren is true. Every branch returns Unit.
 */
package com.branotra.sm.ui.home.fragment.region;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class LifecycleStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final RegionCardView cardView;

    public LifecycleStateCollector(RegionCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        Lifecycle.State state = (Lifecycle.State) value;
        int ordinal = state.ordinal();
        RegionCardView cardView = this.cardView;
        Unit unit = Unit.INSTANCE;
        // ordinals: 2 = CREATED, 4 = RESUMED
        switch (ordinal) {
            case 2:
                int defaultValue = RegionCardView.$stable;
                // Nulling the field after the cancel leaves the card holding no reference to the
                // stopped job.
                Job timeSlotJob = cardView.timeSlotJob;
                if (timeSlotJob != null) {
                    timeSlotJob.cancel(null);
                }
                cardView.timeSlotJob = null;
                return unit;
            case 4:
                if (cardView.isReady) {
                    cardView.isReady = false;
                    return unit;
                }
                if (cardView.hasMultipleFlipperChildren) {
                    cardView.launchTimeSlotObserver();
                    break;
                }
                break;
            default:
                break;
        }
        return unit;
    }
}
