/*
 * Holds the suspended state of ProductListWEventFilter.emit: saved locals, the resume label and
 * the result.
 */
package com.branotra.sm.ui.productlist;

public final class ProductListEmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final ProductListWEventFilter filter;

    public ProductListEmitContinuation2(ProductListWEventFilter filter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumed call, so emit, called with a null value,
        // continues from saved state.
        this.label |= Integer.MIN_VALUE;
        return filter.emit(null, this);
    }
}
