/*
 * Action that logs the delivery, service and taste ratings as one event, adding the current
 * company's event value. It sends the bundle through the manager's analytics instance directly
 * rather than through its trackEvent helper.
 */
package com.branotra.sm.analytics;

import android.os.Bundle;

public final class RatingAnalyticsTask implements io.reactivex.functions.Action {
    public final AnalyticsTracker analytics;
    public final double deliveryRate;
    public final double serviceRate;
    public final double tasteRate;

    public RatingAnalyticsTask(AnalyticsTracker analyticsTracker, double deliveryRate, double serviceRate, double tasteRate) {
        this.analytics = analyticsTracker;
        this.deliveryRate = deliveryRate;
        this.serviceRate = serviceRate;
        this.tasteRate = tasteRate;
    }

    @Override
    public final void run() {
        com.branotra.sm.manager.AnalyticsTracker manager = this.analytics.manager;
        double delivery = this.deliveryRate;
        double service = this.serviceRate;
        double taste = this.tasteRate;
        Bundle bundle = new Bundle();
        bundle.putDouble("delivery_rate", delivery);
        bundle.putDouble("service_rate", service);
        bundle.putDouble("taste_rate", taste);
        // The company is read when run executes, not when the action is built, so it reflects
        // whatever company the store holds at that moment.
        bundle.putString("company", manager.getCompanyStore().getCompany().getEventValue());
        // withCompanyPrefix derives the final name from "rate". The three ratings are sent unchanged.
        manager.getFirebaseAnalytics().logEvent(manager.withCompanyPrefix("rate"), bundle);
    }
}
