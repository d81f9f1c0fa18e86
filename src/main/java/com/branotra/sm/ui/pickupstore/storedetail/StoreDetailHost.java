/*
 * Empty marker type: inject casts the component to it before reading any provider.
 */
package com.branotra.sm.ui.pickupstore.storedetail;

public interface StoreDetailHost {

}
