/*
 * Logs a product option click to analytics, as an RxJava Action, with the option's value name and
 * id taken from option.getOptions(). With type 0 it logs color_variant_clicked directly on the
 * Firebase Analytics instance from the tracker; with any other type it logs option_variant_clicked
 * through the tracker's trackEvent.
 */
package com.branotra.sm.analytics;

import android.os.Bundle;

import app.product.options.OptionParams;
import com.branotra.sm.data.model.response.product.Options;
import com.branotra.sm.manager.AnalyticsTracker;
import io.reactivex.functions.Action;

public final class VariantClickTask implements Action {
    // 0 tracks a color variant click, anything else an option variant click
    public final int type;
    public final AnalyticsContext holder;
    public final OptionParams option;

    public VariantClickTask(AnalyticsContext holder, OptionParams option, int type) {
        this.type = type;
        this.holder = holder;
        this.option = option;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                AnalyticsTracker tracker = holder.tracker;
                Bundle bundle = new Bundle();
                Options options = option.getOptions();
                bundle.putString("option_name", options.getOptionValueName());
                // The id is stored in its string form, so both bundle entries are strings.
                bundle.putString("option_id", String.valueOf(options.getOptionValueId()));
                // This branch skips trackEvent and calls the Firebase instance's logEvent
                // directly.
                tracker.getFirebaseAnalytics().logEvent("color_variant_clicked", bundle);
                return;
            }
            default: {
                AnalyticsTracker tracker = holder.tracker;
                Bundle bundle = new Bundle();
                Options options = option.getOptions();
                bundle.putString("option_name", options.getOptionValueName());
                bundle.putString("option_id", String.valueOf(options.getOptionValueId()));
                tracker.trackEvent(bundle, "option_variant_clicked");
                return;
            }
        }
    }
}
