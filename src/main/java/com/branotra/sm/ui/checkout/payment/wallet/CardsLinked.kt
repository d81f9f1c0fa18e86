/*
 * Wallet section variant carrying the list of linked Masterpass cards.
 */
package com.branotra.sm.ui.checkout.payment.wallet

data class CardsLinked(val masterpassCards: ArrayList<*>) : WalletSectionBase()
