package com.branotra.sm.ui.checkout.payment

/** The payment methods the checkout screens choose between (compared by identity). */
object WalletPaymentMethod : PaymentMethod()

object LoanPaymentMethod : PaymentMethod()

object BalancePaymentMethod : PaymentMethod()

object MoneyPayPaymentMethod : PaymentMethod()

object CardPaymentMethod : PaymentMethod()

object OtherPaymentMethod : PaymentMethod()

/** No method chosen yet. */
object NoPaymentMethod : PaymentMethod()
