/*
 * Suspends while it collects the parent lifecycle's state flow into a LifecycleStateCollector;
 * returns null at once when there is no parent owner.
 */
package com.branotra.sm.ui.home.fragment.region

internal suspend fun RegionCardView.collectParentLifecycleState(): Unit? =
    parentLifecycleOwner?.lifecycle?.currentStateFlow?.collect(LifecycleStateCollector(this))
