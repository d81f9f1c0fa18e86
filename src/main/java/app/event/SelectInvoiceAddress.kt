/*
 * Event carrying the Address chosen as the invoice address, as a BaseResult.
 */
package app.event

import com.branotra.sm.data.model.response.location.Address

data class SelectInvoiceAddress(
    val address: Address
) : BaseResult()
