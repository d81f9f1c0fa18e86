/*
 * A request body holding only an invoice address id; as a plain class, it compares by reference.
 */
package com.branotra.sm.data.checkout.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class AddInvoiceAddressRequestModel(
    val invoiceAddressId: Long
)
