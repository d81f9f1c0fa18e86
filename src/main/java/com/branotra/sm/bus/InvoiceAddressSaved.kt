/*
 * Bus event wrapping one Address; equality and copy come from data class.
 */
package com.branotra.sm.bus

import com.branotra.sm.data.model.response.location.Address

data class InvoiceAddressSaved(val invoiceAddress: Address) : BaseEvent()
