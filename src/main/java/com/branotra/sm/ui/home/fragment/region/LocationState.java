/*
 * Empty base type; subclasses such as LocationDeliveryAddress describe a location state.
 */
package com.branotra.sm.ui.home.fragment.region;

public abstract class LocationState {
}
