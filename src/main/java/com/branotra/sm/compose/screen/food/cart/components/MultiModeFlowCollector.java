/*
 * Collects a flow in one of three modes fixed by the constructor used, and the meaning of data,
 * extra and action depends on that mode. Mode 0 takes emitted collections of indices and reports
 * each coupon newly seen at a valid index. Mode 1 turns an emitted page number into a banner-swipe
 * event that carries the current visible item count. Mode 2 forwards each value, with the stored
 * context, to a helper built around a downstream collector.
 */
package com.branotra.sm.compose.screen.food.cart.components;

import androidx.compose.foundation.lazy.LazyListState;

import com.branotra.sm.data.model.CartCouponModel;
import com.branotra.sm.ui.serviceselection.view.banner.BannerSwiped;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.internal.e0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MultiModeFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final Object data;
    public final Object extra;
    public final xs.e action;

    public MultiModeFlowCollector(
            final List list,
            final Set set,
            final Function2 listState
    ) {
        this.mode = 0;
        this.data = list;
        this.extra = set;
        this.action = listState;
    }

    public MultiModeFlowCollector(
            final LazyListState remoteBannerList,
            final List value,
            final kotlin.jvm.functions.Function1 viewState
    ) {
        this.mode = 1;
        this.extra = remoteBannerList;
        this.data = value;
        this.action = viewState;
    }

    public MultiModeFlowCollector(final kotlinx.coroutines.flow.FlowCollector list,
                                  final kotlin.coroutines.CoroutineContext itemModel) {
        this.mode = 2;
        this.extra = ow.b_2.o(itemModel);
        this.data = itemModel;
        this.action = new e0(list, null);
    }

    @Override
    public Object emit(Object it, final kotlin.coroutines.Continuation list) {
        switch (this.mode) {
            case 2:
                it = kotlinx.coroutines.flow.internal.b_2.d((kotlin.coroutines.CoroutineContext) this.data, it, (Object) this.extra, (e0) this.action, (kotlin.coroutines.Continuation) list);
                // Returning the suspension marker tells the caller that this emit has suspended
                // and will resume later.
                if (it == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return it;
                }
                break;
            case 1:
                // The modulo keeps the banner position inside the list as the emitted number keeps
                // growing: 7 with three banners gives position 1. The list must be non-empty,
                // because a zero size makes the modulo throw.
                final int intValue = ((Number) it).intValue();
                final int size = ((List) this.data).size();
                final int visibleCount = ((LazyListState) this.extra).getLayoutInfo().getVisibleItemsInfo().size();
                ((kotlin.jvm.functions.Function1) this.action).invoke(new BannerSwiped((List<?>) this.data, intValue % size, visibleCount));
                break;
            case 0:
                final Iterator iterator = ((Iterable) it).iterator();
                while (iterator.hasNext()) {
                    final int intValue2 = ((Number) iterator.next()).intValue();
                    // Out-of-range indices are skipped. The set records (index, coupon) pairs, so
                    // the callback fires only the first time a pair is added, and re-emitting
                    // index 2 with the same coupon stays silent.
                    if (intValue2 >= 0 && intValue2 < ((List) this.data).size()) {
                        final CartCouponModel card = (CartCouponModel) ((List) this.data).get(intValue2);
                        if (((Set) this.extra).add(new kotlin.Pair(intValue2, card))) {
                            ((Function2) this.action).invoke(intValue2, card);
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
