package com.branotra.sm.ui.checkout.payment.changepaymenttype

/**
 * Result of a wallet or Masterpass check, as posted to ChangePaymentTypeViewModel's walletCheckResult, walletCheck and
 * masterpassCheck. No file reads a member of it yet, so it carries none.
 */
open class WalletActionResult
