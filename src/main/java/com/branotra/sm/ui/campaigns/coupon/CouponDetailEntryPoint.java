/*
 * Empty marker interface; the detail sheet's injection casts its generated component to this type.
 */
package com.branotra.sm.ui.campaigns.coupon;

public interface CouponDetailEntryPoint {
}
