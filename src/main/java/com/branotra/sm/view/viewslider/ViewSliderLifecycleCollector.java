/*
 * Starts a slider's auto-slide runner when a collected lifecycle event is a resume and cancels it
 * on stop, ignoring all other events. emit never suspends and always returns Unit.
 */
package com.branotra.sm.view.viewslider;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;

import com.branotra.sm.util.DelayedRunner;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ViewSliderLifecycleCollector implements FlowCollector {

    public final ViewSlider slider;

    public ViewSliderLifecycleCollector(ViewSlider viewSlider) {
        slider = viewSlider;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Lifecycle.Event event = (Lifecycle.Event) obj;
        // Lifecycle.Event ordinals follow declaration order: ON_CREATE 0, ON_START 1, ON_RESUME 2,
        // ON_PAUSE 3, ON_STOP 4, so only these two cases act.
        int n = event.ordinal();
        ViewSlider viewSlider = slider;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 2: { // ON_RESUME
                DelayedRunner delayedRunner2 = viewSlider.getAutoSlideController();
                // A slider with no auto-slide controller is left alone for this event.
                if (delayedRunner2 == null) break;
                delayedRunner2.launch();
                break;
            }
            case 4: { // ON_STOP
                DelayedRunner delayedRunner3 = viewSlider.getAutoSlideController();
                if (delayedRunner3 == null) return unit;
                delayedRunner3.cancel();
            }
        }
        return unit;
    }
}
