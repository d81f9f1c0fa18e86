/*
 * Finds the invoice address whose id equals defaultId and posts a copy of initialModel with its
 * address, name and invoice type name to timeSlots.
 */
package com.branotra.sm.ui.checkout

import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel

class InvoiceAddressSelector(
    private val viewModel: CheckoutViewModel,
    private val defaultId: Long,
    private val initialModel: InvoiceAddressDetailModel,
) {
    suspend operator fun invoke() = with(viewModel) {
        val selected = getInvoiceAddressesUseCase.execute().find { it.id == defaultId }
        selected?.let {
            val result = initialModel.copy(
                fullAddress = it.fullAddress,
                name = it.name,
                invoiceType = it.invoiceType?.name,
            )
            // postValue lets a background coroutine set the value; no match posts nothing.
            timeSlots.postValue(result)
        }
    }
}
