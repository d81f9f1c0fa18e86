/*
 * Retrieves agreement texts from /user-bff/agreements as suspend functions returning
 * NetworkResult, almost all typed AgreementsData. Every method takes no arguments except the two
 * distant-sales calls, which send an AgreementDistantSalesRequest body.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.agreements.AgreementsData
import com.branotra.sm.data.model.request.AgreementDistantSalesRequest
import com.branotra.sm.data.model.response.StudentDetailsAndConditionsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AgreementUserEdgeService {


    @GET("/user-bff/agreements/kvk/membership")
    suspend fun getKVKMembershipAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/kvk/kurban")
    suspend fun getKurbanKVKK(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/explicit-consent")
    suspend fun getExplicitConsentAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/personal-data")
    suspend fun getPersonalInfoAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/membership")
    suspend fun getMemberShipAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/money-pay")
    suspend fun getWalletActivateAgreement(): NetworkResult<AgreementsData>

    /**
     * POST to the same path as getWalletActivateAgreement, with no body; the result is typed Any,
     * so nothing in the response is modelled.
     */
    @POST("/user-bff/agreements/money-pay")
    suspend fun approveWalletActivateAgreement(): NetworkResult<Any>

    @GET("/user-bff/agreements/sales-form/kurban")
    suspend fun getKurbanSlaughteringAgreement(): NetworkResult<AgreementsData>

    @POST("/user-bff/agreements/distant-sales")
    suspend fun getDistantSalesAgreement(@Body request: AgreementDistantSalesRequest): NetworkResult<AgreementsData>

    /**
     * Takes the same request type as getDistantSalesAgreement and differs only by the -form path
     * suffix.
     */
    @POST("/user-bff/agreements/distant-sales-form")
    suspend fun getDistantSalesModalAgreement(@Body request: AgreementDistantSalesRequest): NetworkResult<AgreementsData>

    /**
     * The four insurance calls share the insurance prefix and differ only by the path suffix.
     */
    @GET("/user-bff/agreements/insurance")
    suspend fun getInsuranceAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/insurance-personal-data")
    suspend fun getInsurancePersonalDataAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/insurance-product-card")
    suspend fun getInsuranceProductCardAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/insurance-disclosure")
    suspend fun getInsuranceDisclosureAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/student-explicit-consent")
    suspend fun getStudentsExplicitConsentAgreement(): NetworkResult<AgreementsData>

    /**
     * Only method in this interface whose result is not AgreementsData.
     */
    @GET("/user-bff/agreements/student-terms-conditions")
    suspend fun getDetailsAndConditionsText(): NetworkResult<StudentDetailsAndConditionsResponse>

    /**
     * The three money-gold calls differ only in their last path segment.
     */
    @GET("/user-bff/agreements/money-gold/membership")
    suspend fun getMoneyGoldMembershipAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/money-gold/membership-info")
    suspend fun getMoneyGoldMembershipInfoAgreement(): NetworkResult<AgreementsData>

    @GET("/user-bff/agreements/money-gold/term-of-use")
    suspend fun getMoneyGoldTermOfUseAgreement(): NetworkResult<AgreementsData>
}
