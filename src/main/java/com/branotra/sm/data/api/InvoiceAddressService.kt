/*
 * Lists and saves invoice addresses, with separate request types for corporate and individual
 * addresses. Creating uses POST on a path specific to the type. Updating uses PUT and puts the
 * address id into the path. Each write returns the resulting Address, and the read returns a list
 * of Address.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.model.CorporateInvoiceAddressRequest
import com.branotra.sm.data.address.model.IndividualInvoiceAddressRequest
import com.branotra.sm.data.model.response.location.Address
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface InvoiceAddressService {
    @GET("/delivery-bff/invoice-addresses")
    suspend fun getInvoiceAddresses(): NetworkResult<List<Address>>

    @POST("/delivery-bff/invoice-addresses/corporate")
    suspend fun addCorporateInvoiceAddress(@Body request: CorporateInvoiceAddressRequest): NetworkResult<Address>

    @POST("/delivery-bff/invoice-addresses/individual")
    suspend fun addPersonalInvoiceAddress(@Body request: IndividualInvoiceAddressRequest): NetworkResult<Address>

    /**
     * The body comes before the id here, which Retrofit accepts because it binds each parameter by
     * its annotation and not by position. With id 7 the call goes to
     * "/delivery-bff/invoice-addresses/7/corporate".
     */
    @PUT("/delivery-bff/invoice-addresses/{id}/corporate")
    suspend fun updateCorporateInvoiceAddress(
        @Body request: CorporateInvoiceAddressRequest,
        @Path(value = "id") id: Long,
    ): NetworkResult<Address>

    @PUT("/delivery-bff/invoice-addresses/{id}/individual")
    suspend fun updatePersonalInvoiceAddress(
        @Body request: IndividualInvoiceAddressRequest,
        @Path(value = "id") id: Long,
    ): NetworkResult<Address>
}
