/*
 * Empty marker type: inject casts the component to it before reading providers.
 */
package com.branotra.sm.ui.pickupstore.stores;

public interface StoresHost {

}
