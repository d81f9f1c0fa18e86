/*
 * Value holder mirroring the parameters of MixpanelTracker.trackScreenEvent.
 */
package com.branotra.sm.manager

data class PendingLifecycleEvent(
    val eventName: String,
    val screenType: String?,
    val slug: String?,
    val timestamp: Long?,
)
