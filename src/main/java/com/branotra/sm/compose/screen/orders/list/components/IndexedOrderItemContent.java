/*
 * Draws one row of the order list and reports when that row's rate button is fully on screen.
 * invoke looks up the order at the given index and remembers two text lambdas built from
 * textProvider. It then draws the row with OrderListItem and searches listState's current layout
 * for that index. If the row lies wholly inside the viewport and rating is shown, it sends an
 * OrderItemRateButtonVisibleAction through onAction. OrderList creates one instance per list,
 * sized to orders, so every index it receives is below orders.size().
 */
package com.branotra.sm.compose.screen.orders.list.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.branotra.sm.data.order.model.OrderItemModel;

import java.util.Iterator;
import java.util.List;

import ui.action.OrderItemRateButtonVisibleAction;
import text.StoreTextProvider;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class IndexedOrderItemContent implements kotlin.jvm.functions.Function4 {
    public final List orders;
    public final boolean hideRate;
    public final kotlin.jvm.functions.Function1 onAction;
    public final StoreTextProvider textProvider;
    public final LazyListState listState;

    public IndexedOrderItemContent(List orders, boolean hideRate, kotlin.jvm.functions.Function1 onAction, StoreTextProvider textProvider,
            LazyListState listState) {
        this.orders = orders;
        this.hideRate = hideRate;
        this.onAction = onAction;
        this.textProvider = textProvider;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Each argument has a 3-bit slot in changed; a zero slot means the caller gave no
        // information. The composer is then asked, and 4 marks the argument as changed while 2
        // marks it as the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for index in the second slot: 32 means changed, 16 means the same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal exactly 146 (2, 16 and 128) and the
        // low force bit is clear. For example, dirty 0x92 skips, while 0x94 masks to 0x90 and
        // runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // List.get throws if index is not below orders.size().
            OrderItemModel orderItemModel = (OrderItemModel) this.orders.get(index);
            composer.startReplaceGroup(1521140542);
            StoreTextProvider storeTextProvider = this.textProvider;
            // Remembered slots are read by position, so these two remember steps must keep their
            // order. Each lambda is rebuilt only when textProvider is a different instance or its
            // slot is still empty. Otherwise the same lambda object is passed to OrderListItem on
            // every recomposition.
            boolean statusTextChanged = composer.changedInstance(storeTextProvider);
            Object statusTextRemembered = composer.rememberedValue();
            if (statusTextChanged || statusTextRemembered == Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function2<com.branotra.sm.data.order.model.DeliveryStatusType, Boolean, Integer> statusTextReference =
                        (status, clickAndCollect) -> storeTextProvider.getOrderStatusResId(status, clickAndCollect);
                composer.updateRememberedValue(statusTextReference);
                statusTextRemembered = statusTextReference;
            }
            kotlin.jvm.functions.Function2 statusText = (kotlin.jvm.functions.Function2) statusTextRemembered;
            boolean rateButtonTextChanged = composer.changedInstance(storeTextProvider);
            Object rateButtonTextRemembered = composer.rememberedValue();
            if (rateButtonTextChanged || rateButtonTextRemembered == Composer.Companion.getEmpty()) {
                // The Boolean argument is ignored, so the result is always the rate-order title.
                kotlin.jvm.functions.Function1<Boolean, String> rateButtonTextReference = enabled -> storeTextProvider.getRateOrderTitle();
                composer.updateRememberedValue(rateButtonTextReference);
                rateButtonTextRemembered = rateButtonTextReference;
            }
            kotlin.jvm.functions.Function1 rateButtonText = (kotlin.jvm.functions.Function1) rateButtonTextRemembered;
            // The null fills the modifier argument, and 0 passes no changed information, so
            // OrderListItem compares every argument itself.
            OrderListItemKt.OrderListItem(orderItemModel, this.hideRate, this.onAction, statusText, rateButtonText, null,
                    composer, 0);
            LazyListState lazyListState = this.listState;
            // getClass dereferences listState, so a null state fails here before the layout is
            // read.
            lazyListState.getClass();
            // This is a linear search of the items currently laid out. next stays null when the
            // row with this index is not among them, for example when it has scrolled away.
            Iterator<LazyListItemInfo> iterator = lazyListState.getLayoutInfo().getVisibleItemsInfo().iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (((LazyListItemInfo) next).getIndex() != index);
            LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) next;
            boolean fullyVisible;
            if (lazyListItemInfo != null) {
                int size = lazyListItemInfo.getSize();
                int offset = lazyListItemInfo.getOffset();
                // Example with size 100 and viewport end 500: offset -20 gives 100-20-0=80, which
                // is partly visible. Offset 450 gives 100-0-50=50. Offset 0 gives 100, which is
                // whole.
                int viewportEndOffset = lazyListState.getLayoutInfo().getViewportEndOffset();
                // part of the item inside the viewport, clamped to [0, size]
                int visibleSize = RangesKt.coerceIn(size - Math.max(0, -offset)
                        - Math.max(0, offset + size - viewportEndOffset), 0, size);
                // The factor 1.0F makes the threshold the full size, so the row counts only when
                // every pixel is visible.
                fullyVisible = visibleSize >= (int) (size * 1.0F);
            } else {
                fullyVisible = false;
            }
            // This check runs each time this body runs, not once. onAction can therefore receive
            // the same order id many times while the row stays fully visible.
            boolean rateVisible = orderItemModel.isShowRate() && !this.hideRate;
            if (fullyVisible && rateVisible) {
                OrderItemRateButtonVisibleAction orderItemRateButtonVisibleAction = new OrderItemRateButtonVisibleAction(
                        String.valueOf(orderItemModel.getOrderId()));
                this.onAction.invoke(orderItemRateButtonVisibleAction);
            }
            // This closes the group opened by startReplaceGroup above, so every path through the
            // body must reach it.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
