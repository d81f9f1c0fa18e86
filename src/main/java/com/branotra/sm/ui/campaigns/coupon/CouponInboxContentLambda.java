/*
 * A Compose content lambda that holds an InboxResponse and its changed flags. When invoked with a
 * Composer, it calls one of two coupon screen composables, chosen by the stored variant.
 */
package com.branotra.sm.ui.campaigns.coupon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.branotra.sm.data.model.response.campaign.InboxResponse;

public final class CouponInboxContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects which composable invoke calls.
     */
    public final int variant;
    public final InboxResponse inboxResponse;
    public final int changedFlags;

    public CouponInboxContentLambda(InboxResponse inboxResponse, int changedFlags, int variant) {
        this.variant = variant;
        this.inboxResponse = inboxResponse;
        this.changedFlags = changedFlags;
    }

    // Variant 0 recomposes the discount section, any other variant the left coupon section.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // The stored flags get their lowest bit set and pass through updateChangedFlags
                // before the composable receives them.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CouponScreenKt.DiscountSection(this.inboxResponse, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CouponScreenKt.CouponLeftSection(this.inboxResponse, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
