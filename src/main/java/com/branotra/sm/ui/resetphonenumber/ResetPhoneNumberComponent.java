/*
 * Marker type the reset-phone-number fragment's component is cast to before injection.
 */
package com.branotra.sm.ui.resetphonenumber;

public interface ResetPhoneNumberComponent {
}
