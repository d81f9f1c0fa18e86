/*
 * Names the kinds of cashier barcode, each paired with a lowercase identifier string.
 */
package com.welrorex.qrpaymentlib.core.enums

internal enum class CashierBarcodeType(val identifier: String) {
    GENERATED_FOR_PAYMENT("payment"),
    GENERATED_FOR_CANCEL("cancel"),
    GENERATED_FOR_REBATE("rebate"),
    GENERATED_FOR_MONEYCLUB_USER("loyalty");

    companion object {
        /**
         * Rebuilt on every read, in declaration order: payment, cancel, rebate, loyalty.
         */
        val identifiers: List<String>
            get() = CashierBarcodeType.entries.map { it.identifier }
    }
}
