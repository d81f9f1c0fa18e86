package com.branotra.sm.bus

import app.payment.PaymentChoiceState

/** The payment the user chose (or the stored card picked for them), posted back to the checkout screen. */
data class PaymentSelectedEvent(val choice: PaymentChoiceState?) : BaseEvent()
