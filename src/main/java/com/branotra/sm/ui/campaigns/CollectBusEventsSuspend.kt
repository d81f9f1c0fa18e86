/*
 * Collects the app event bus through BusEventFilterCollector into a CampaignsBusEventCollector
 * built with 0.
 */
package com.branotra.sm.ui.campaigns

import com.branotra.sm.bus.AppEventBus

suspend fun CampaignsFragment.collectBusEventsSuspend() {
    AppEventBus.events.collect(BusEventFilterCollector(CampaignsBusEventCollector(this, 0)))
}
