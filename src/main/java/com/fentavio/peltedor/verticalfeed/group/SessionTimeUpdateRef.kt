/*
 * Bound one-argument reference to onItemSessionTimeUpdated. The Long? it receives, null included,
 * is forwarded as is, and a receiver that is not a VerticalFeedGroupView makes the cast throw.
 */
package com.fentavio.peltedor.verticalfeed.group

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SessionTimeUpdateRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    VerticalFeedGroupView::class.java,
    "onItemSessionTimeUpdated",
    "onItemSessionTimeUpdated(Ljava/lang/Long;)V",
    0
), Function1<Long?, Any?> {

    override fun invoke(updatedTime: Long?) {
        (receiver as VerticalFeedGroupView).onItemSessionTimeUpdated(updatedTime)
    }
}
