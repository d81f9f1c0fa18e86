package com.branotra.sm.ui.cart.stageddelivery

/**
 * No delivery tier to show: emitted by DeliveryStateCollector for tier state ordinal 4, and the
 * state StagedDeliveryState's flow starts in.
 */
object EmptyState : DeliveryTierItem(null)
