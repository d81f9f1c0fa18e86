/*
 * Singleton exception without message, thrown as one shared instance every time.
 */
package com.branotra.sm.data.user.exception

object WalletUseBalanceOnlyException : Exception()
