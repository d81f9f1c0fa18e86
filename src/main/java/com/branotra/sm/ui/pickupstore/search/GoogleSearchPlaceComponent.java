/*
 * Marker type that Hilt_PickupStoreGoogleSearchPlaceFragment casts its generated component to
 * before using it as a ScreenHost.
 */
package com.branotra.sm.ui.pickupstore.search;

public interface GoogleSearchPlaceComponent {
}
