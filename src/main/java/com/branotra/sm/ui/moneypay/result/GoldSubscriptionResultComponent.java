/*
 * Hilt_MoneyGoldSubscriptionResultFragment.inject casts its component to this empty interface.
 */
package com.branotra.sm.ui.moneypay.result;

public interface GoldSubscriptionResultComponent {
}
