/*
 * Marker interface for the wrapped-up screen's component. Hilt_WrappedUpFragment casts its
 * generated component to this type.
 */
package com.branotra.sm.ui.serviceselection.wrappedup;

public interface WrappedUpComponent {
}
