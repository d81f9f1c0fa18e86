/*
 * Callback that sends one rate-order analytics event when invoked, choosing the event code from
 * the index it was built with. The fragment supplies its AnalyticsTracker. The event runnable is
 * wrapped in a Completable and handed back to that same tracker through submit.
 */
package com.branotra.sm.ui.rateorder;

import com.branotra.sm.analytics.AnalyticsEventRunnable;
import com.branotra.sm.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import io.reactivex.Completable;

public final class RateOrderTrackingAction implements Function0 {
    public final RateOrderBottomSheetFragment fragment;
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own codes, and any other value,
     * including a negative one, falls to the default.
     */
    public final int index;

    // Each index submits the analytics event with its own event code
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, index 1 builds the runnable with code 6, while index 7 falls through to the
        // default and uses code 3.
        switch (this.index) {
            case 0:
                RateOrderBottomSheetFragment rateOrderBottomSheetFragment = this.fragment;
                AnalyticsTracker analyticsWorker = rateOrderBottomSheetFragment.getAnalyticsWorker();
                // Completable.fromAction defers the runnable until something subscribes, so when
                // the event actually runs depends on how submit handles the Completable.
                analyticsWorker.submit(Completable.fromAction(new AnalyticsEventRunnable(analyticsWorker, true, 2)));
                break;
            case 1:
                RateOrderBottomSheetFragment rateOrderBottomSheetFragment2 = this.fragment;
                AnalyticsTracker analyticsWorker2 = rateOrderBottomSheetFragment2.getAnalyticsWorker();
                analyticsWorker2.submit(Completable.fromAction(new AnalyticsEventRunnable(analyticsWorker2, true, 6)));
                break;
            case 2:
                RateOrderBottomSheetFragment rateOrderBottomSheetFragment3 = this.fragment;
                AnalyticsTracker analyticsWorker3 = rateOrderBottomSheetFragment3.getAnalyticsWorker();
                analyticsWorker3.submit(Completable.fromAction(new AnalyticsEventRunnable(analyticsWorker3, true, 4)));
                break;
            default:
                RateOrderBottomSheetFragment rateOrderBottomSheetFragment4 = this.fragment;
                AnalyticsTracker analyticsWorker4 = rateOrderBottomSheetFragment4.getAnalyticsWorker();
                analyticsWorker4.submit(Completable.fromAction(new AnalyticsEventRunnable(analyticsWorker4, true, 3)));
                break;
        }
        // Unit.INSTANCE is the Kotlin no-value result a Function0 must return.
        return Unit.INSTANCE;
    }

    public RateOrderTrackingAction(RateOrderBottomSheetFragment rateOrderBottomSheetFragment, int index) {
        this.index = index;
        this.fragment = rateOrderBottomSheetFragment;
    }
}
