/*
 * Common base for the click events sent by StoresClickListener; it declares no members.
 */
package com.branotra.sm.ui.pickupstore.stores;

public abstract class StoresEvent {

}
