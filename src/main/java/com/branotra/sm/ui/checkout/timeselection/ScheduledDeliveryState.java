/*
 * Marker interface with no members, implemented by ScheduledDelivery.
 */
package com.branotra.sm.ui.checkout.timeselection;

public interface ScheduledDeliveryState {
}
