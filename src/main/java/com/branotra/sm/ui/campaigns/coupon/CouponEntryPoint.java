/*
 * Empty marker interface; the coupon fragment's injection casts its component to it.
 */
package com.branotra.sm.ui.campaigns.coupon;

public interface CouponEntryPoint {
}
