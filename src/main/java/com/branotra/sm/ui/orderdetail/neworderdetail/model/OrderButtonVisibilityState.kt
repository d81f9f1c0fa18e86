/*
 * Holds one visibility flag per order-detail action button, with every flag hidden by default, and
 * derives from them whether the action area and its divider are needed.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail.model

data class OrderButtonVisibilityState(
    val electronicInvoiceFormButtonVisibility: Boolean = false,
    val deliveryFormButtonVisibility: Boolean = false,
    val informationSlipFormButtonVisibility: Boolean = false,
    val contactFormButtonVisibility: Boolean = false,
    val createReturnRequestButtonVisibility: Boolean = false,
    val getReturnRequestButtonVisibility: Boolean = false,
    val cancelOrderButtonVisibility: Boolean = false,
    val liveChatButtonVisibility: Boolean = false
) {
    /**
     * True when any of these six flags is set. The electronic invoice and live chat flags are left
     * out, so showing only those two still gives false.
     */
    fun isActionFormActive(): Boolean = arrayOf(
        deliveryFormButtonVisibility,
        informationSlipFormButtonVisibility,
        contactFormButtonVisibility,
        createReturnRequestButtonVisibility,
        getReturnRequestButtonVisibility,
        cancelOrderButtonVisibility
    ).asList().any { it }

    /**
     * True only when a form from the first pair and an action from the second group are both
     * visible. For example, delivery plus cancel gives true, delivery alone gives false, and
     * contact plus cancel gives false.
     */
    fun isDividerActionsActive(): Boolean = (deliveryFormButtonVisibility || informationSlipFormButtonVisibility) && (
            contactFormButtonVisibility || createReturnRequestButtonVisibility || getReturnRequestButtonVisibility || cancelOrderButtonVisibility)
}
