/*
 * Empty marker interface; the unusable-coupon sheet's injection casts its component to it.
 */
package com.branotra.sm.ui.campaigns.coupon;

public interface UnusableCouponEntryPoint {
}
