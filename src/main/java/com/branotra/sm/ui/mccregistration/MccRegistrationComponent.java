/*
 * Marker type with no members; Hilt_MccRegistrationFragment casts its component to it before
 * reading dependencies.
 */
package com.branotra.sm.ui.mccregistration;

public interface MccRegistrationComponent {
}
