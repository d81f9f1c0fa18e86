package com.branotra.sm.ui.checkout.payment.views

/**
 * Taps on the sections of CheckoutAddressView, forwarded to the checkout screen that shows it
 * (set with CheckoutAddressView.setOnClickListener).
 */
interface CheckoutAddressClickListener {
    fun onPickPointClick()
    fun onFoundationClick()
    fun onDistrictAddressClick()
    fun onShipmentAddressClick()
    fun onLotteryAddInvoiceAddressClick()
}
