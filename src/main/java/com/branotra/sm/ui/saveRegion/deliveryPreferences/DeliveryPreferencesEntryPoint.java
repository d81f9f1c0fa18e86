/*
 * Marks the component type that Hilt_DeliveryPreferencesDialogFragment casts for injection.
 */
package com.branotra.sm.ui.saveRegion.deliveryPreferences;

public interface DeliveryPreferencesEntryPoint {}
