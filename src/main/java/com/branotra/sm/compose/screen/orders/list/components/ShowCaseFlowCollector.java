/*
 * Forwards values emitted by a flow to onAction in one of two ways. Variant 0 reads pairs of last
 * visible index and item count and sends LoadMoreEvent when the last item is reached. Any other
 * variant wraps each ShowCaseUiModel in a DynamicShowcaseViewed action.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import com.branotra.sm.data.serviceselection.ShowCaseUiModel;
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseViewed;

import ui.action.LoadMoreEvent;

import kotlin.Unit;

public final class ShowCaseFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onAction;

    public ShowCaseFlowCollector(kotlin.jvm.functions.Function1 onAction, int variant) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    // (last visible index, total item count): request the next page once the end is reached
                    kotlin.Pair pair = (kotlin.Pair) value;
                    Integer lastVisibleIndex = (Integer) pair.getFirst();
                    int itemCount = ((Number) pair.getSecond()).intValue();
                    // Example: with 10 items, index 9 triggers a load and index 8 does not. A
                    // count of 0, or a null index when nothing is visible, never triggers one.
                    // Each qualifying emission sends the event again.
                    if (lastVisibleIndex != null && lastVisibleIndex.intValue() >= itemCount - 1 && itemCount > 0) {
                        this.onAction.invoke(LoadMoreEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The continuation is not used; emit returns Unit directly and never suspends.
                    ShowCaseUiModel showCaseUiModel = (ShowCaseUiModel) value;
                    DynamicShowcaseViewed dynamicShowcaseViewed = new DynamicShowcaseViewed(showCaseUiModel);
                    this.onAction.invoke(dynamicShowcaseViewed);
                    return Unit.INSTANCE;
                }
        }
    }
}
