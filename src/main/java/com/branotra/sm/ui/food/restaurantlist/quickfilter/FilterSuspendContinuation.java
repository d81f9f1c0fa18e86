package com.branotra.sm.ui.food.restaurantlist.quickfilter;

import continuations.ContinuationFrame;

// Resumes QuickFilterViewModel.buildCuisineItems after suspension.
public final class FilterSuspendContinuation extends ContinuationFrame {
    Object L$0;
    int label;
    Object result;
    final QuickFilterViewModel this$0;

    public FilterSuspendContinuation(QuickFilterViewModel quickFilterViewModel, ContinuationFrame completion) {
        super(completion);
        this.this$0 = quickFilterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the high bit makes label negative and marks this frame as a resumption.
        // buildCuisineItems receives null for its argument, so only the state saved in this frame
        // carries over.
        this.label |= 0x80000000;
        return QuickFilterViewModel.buildCuisineItems(this.this$0, null, this);
    }
}
