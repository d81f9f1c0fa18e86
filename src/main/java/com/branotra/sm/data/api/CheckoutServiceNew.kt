/*
 * Declares Retrofit endpoints for a checkout's discounts and invoice address, each keyed by the
 * checkoutId path segment. The two discount-check calls return RxJava Singles. The
 * applicable-discounts and invoice-address calls are suspend functions returning NetworkResponse,
 * which keeps a parsed AppResponse body apart from an ErrorResponse error body.
 */
package com.branotra.sm.data.api

import com.lantefen.mobil.bexflowsdk.n.bexresponses.ErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.checkout.model.AddInvoiceAddressRequestModel
import com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest
import com.branotra.sm.data.model.request.checkout.CheckDiscountRequest
import com.branotra.sm.data.model.request.checkout.CheckDiscountResponse
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import java.util.ArrayList
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CheckoutServiceNew {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path in the
     * base URL. A null checkoutId makes Retrofit throw, since path values must not be null.
     */
    @POST("/checkouts/{checkoutId}/discounts/checks")
    fun checkDiscount(
        @Path("checkoutId") checkoutId: Long?,
        @Body request: CheckDiscountRequest
    ): Single<AppResponse<CheckDiscountResponse>>

    /**
     * Takes the same request and returns the same response type as checkDiscount; only the path
     * differs.
     */
    @POST("/checkouts/{checkoutId}/discounts/resolve-conflict")
    fun resolveDiscountConflict(
        @Path("checkoutId") checkoutId: Long?,
        @Body request: CheckDiscountRequest
    ): Single<AppResponse<CheckDiscountResponse>>

    @POST("/checkouts/{checkoutId}/discounts/applicable")
    suspend fun getCheckoutDiscounts(
        @Path("checkoutId") checkoutId: Long?,
        @Body request: CheckoutDiscountsRequest
    ): NetworkResponse<AppResponse<ArrayList<CheckoutDiscountModel>>, ErrorResponse>

    /**
     * The body is the whole AddInvoiceAddressRequestModel despite its parameter name, and the
     * reply's data is left untyped as Any.
     */
    @PUT("/checkouts/{checkoutId}/invoice-addresses")
    suspend fun setInvoiceAddress(
        @Path("checkoutId") checkoutId: Long?,
        @Body invoiceAddressId: AddInvoiceAddressRequestModel
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

}
