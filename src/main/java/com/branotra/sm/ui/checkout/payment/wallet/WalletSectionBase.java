/*
 * An abstract class with no members, so it carries no state or behaviour.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

public abstract class WalletSectionBase {
}
