/*
 * A Compose content lambda that redraws the border-only arc from a stored boolean each time it is
 * invoked with a Composer.
 */
package com.branotra.sm.ui.campaigns.coupon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CouponStateContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean arcFlag;
    public final int changedFlags;

    public CouponStateContentLambda(boolean arcFlag, int changedFlags) {
        this.arcFlag = arcFlag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored changed flags and passes them through
        // updateChangedFlags; the incoming integer argument is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CouponScreenKt.ArcWithBorderOnly(this.arcFlag, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
