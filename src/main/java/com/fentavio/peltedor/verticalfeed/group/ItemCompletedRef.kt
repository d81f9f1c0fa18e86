/*
 * Bound zero-argument reference to onItemCompleted. Invoking it casts the receiver to
 * VerticalFeedGroupView and calls that method, so any other receiver type throws.
 */
package com.fentavio.peltedor.verticalfeed.group

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ItemCompletedRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    VerticalFeedGroupView::class.java,
    "onItemCompleted",
    "onItemCompleted()V",
    0
), Function0<Any?> {

    override fun invoke() {
        (receiver as VerticalFeedGroupView).onItemCompleted()
    }
}
