/*
 * Continuation for a suspended emit of FavoriteItemsFilterCollector: invokeSuspend stores the
 * result, sets the top bit of label with 0x80000000 and calls emit again with a null value and
 * this continuation.
 */
package com.branotra.sm.ui.account.favoritedynamicpages;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteDynamicPageContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final FavoriteItemsFilterCollector this$0;

    public FavoriteDynamicPageContinuation(FavoriteItemsFilterCollector coroutine, Continuation continuation2) {
        super(continuation2);
        this.this$0 = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
