/*
 * Pairs an invoice address with selected and enabled flags, both false unless given.
 */
package com.branotra.sm.compose.screen.updateinvoiceaddress.model

import com.branotra.sm.data.model.response.location.Address

data class InvoiceAddressUIModel(
    val address: Address,
    val isSelected: Boolean = false,
    val isEnable: Boolean = false,
)
