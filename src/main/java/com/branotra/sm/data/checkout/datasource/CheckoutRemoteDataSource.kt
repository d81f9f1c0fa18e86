/*
 * Forwards the checkout discount and invoice-address calls straight to CheckoutService. It returns
 * the AppResponse without checking success or mapping errors, which leaves all error handling to
 * the caller.
 */
package com.branotra.sm.data.checkout.datasource

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.CheckoutService
import com.branotra.sm.data.checkout.model.AddInvoiceAddressRequestModel
import com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import java.util.ArrayList

class CheckoutRemoteDataSource(private val checkoutService: CheckoutService) {

    suspend fun getCheckoutDiscounts(
        checkoutId: Long,
        request: CheckoutDiscountsRequest
    ): AppResponse<ArrayList<CheckoutDiscountModel>> {
        return checkoutService.getCheckoutDiscounts(checkoutId, request)
    }

    /**
     * The body type is Any, so callers can rely only on the response's success and error fields,
     * not on its data.
     */
    suspend fun setInvoiceAddress(
        checkoutId: Long,
        addInvoiceAddressRequestModel: AddInvoiceAddressRequestModel
    ): AppResponse<Any> {
        return checkoutService.setInvoiceAddress(checkoutId, addInvoiceAddressRequestModel)
    }
}
