/*
 * Declares no members; Hilt_MoneyWalletProfileFragment casts its component to this type.
 */
package com.branotra.sm.ui.account.moneywallet;

public interface MoneyWalletProfileComponent {
}
