package com.branotra.sm.ui.checkout.payment.wallet

/** The Masterpass account exists but is not linked to this user. */
internal object MasterPassAccountNotLinked : WalletSectionBase()

/** No Masterpass account was found for this user. */
internal object MasterPassAccountNotFound : WalletSectionBase()

/** The wallet is active and its balance card is shown (CheckoutWalletView.showState). */
internal object WalletBalanceState : WalletSectionBase()
