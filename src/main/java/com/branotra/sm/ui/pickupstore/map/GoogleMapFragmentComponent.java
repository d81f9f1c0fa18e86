/*
 * Empty marker interface that the Google map fragment's inject casts its generated component to.
 */
package com.branotra.sm.ui.pickupstore.map;

public interface GoogleMapFragmentComponent {
}
