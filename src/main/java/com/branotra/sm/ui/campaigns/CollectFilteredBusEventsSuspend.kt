/*
 * Collects the app event bus and forwards only CampaignAddedToMoneyCard events to a
 * CampaignsBusEventCollector built with 1.
 */
package com.branotra.sm.ui.campaigns

import com.branotra.sm.bus.AppEventBus

suspend fun CampaignsFragment.collectFilteredBusEventsSuspend() {
    AppEventBus.events.collect(BusEventFilterCollector2(CampaignsBusEventCollector(this, 1)))
}
