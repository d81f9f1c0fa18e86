/*
 * Marker type that the bottom sheet's injection casts its generated component to.
 */
package com.branotra.sm.ui.checkout.timeselection.giftedhours;

public interface GiftedHoursCouponEntryPoint {
}
