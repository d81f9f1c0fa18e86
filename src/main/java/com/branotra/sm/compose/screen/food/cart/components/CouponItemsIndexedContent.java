/*
 * Renders one coupon card per lazy-list index. It looks up the coupon at that index, decides
 * whether it is the selected one, and hands it to CouponCard together with the selection,
 * deselection and details callbacks. The list, the selected id and the callbacks are captured at
 * construction in final fields and read on every call, so a new instance is needed for any of them
 * to change. The generic four-argument invoke unboxes its arguments and delegates to the typed
 * overload.
 */
package com.branotra.sm.compose.screen.food.cart.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.branotra.sm.data.model.CartCouponModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class CouponItemsIndexedContent implements Function4 {
    public final List $coupons;
    public final Function2 $onCouponDeselected;
    public final Function2 $onCouponDetails;
    public final Function2 $onCouponSelected;
    public final Long $selectedId;

    public CouponItemsIndexedContent(List list, Long l, Function2 function2, Function2 function22, Function2 function23) {
        this.$coupons = list;
        this.$selectedId = l;
        this.$onCouponSelected = function2;
        this.$onCouponDeselected = function22;
        this.$onCouponDetails = function23;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        // Slot 0 of the changed mask holds the scope: 4 if Compose reports it changed, 2 if not.
        // Slot 1 does the same for the index with 32 or 16.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // A masked value of 146 means every checked bit reports no change, so the body may be
        // skipped unless the low force bit is set; a changed index sets 32 instead of 16, and the
        // body runs.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            CartCouponModel cartCouponModel = (CartCouponModel) this.$coupons.get(i);
            composer.startReplaceGroup(-515979585);
            Long l = this.$selectedId;
            // A card is selected only when a selected id exists and equals its id, so a null id
            // leaves every card unselected. The index's bits are shifted into the first slot,
            // matching couponCard's first parameter.
            // $default bit 64 lets CouponCard use its default modifier for the null passed here.
            CouponComponentsKt.CouponCard(i, cartCouponModel, l != null && cartCouponModel.getId() == l.longValue(), this.$onCouponSelected, this.$onCouponDeselected, this.$onCouponDetails, null, composer, ((i2 & 0x7e) >> 3) & 0xe, 64);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
