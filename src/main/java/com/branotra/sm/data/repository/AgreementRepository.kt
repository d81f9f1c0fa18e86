/*
 * Gathers the app's agreement texts behind one repository: most calls are suspend pass-throughs to
 * AgreementUserEdgeService that return its NetworkResult<AgreementsData> untouched. A few differ:
 * the details-and-conditions text is unwrapped into its bare response, and the Kurban
 * extra-service lookup goes through the separate AgreementService as an RxJava Single. Callers
 * therefore meet three styles: result wrappers, a direct value, and a Single.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.agreements.AgreementsData
import com.branotra.sm.data.api.AgreementService
import com.branotra.sm.data.api.AgreementUserEdgeService
import com.branotra.sm.data.kurban.KurbanExtraResponse
import com.branotra.sm.data.model.request.AgreementDistantSalesRequest
import com.branotra.sm.data.model.response.StudentDetailsAndConditionsResponse
import com.branotra.sm.util.ext.buildSingleOperator
import io.reactivex.Single

class AgreementRepository(
    private val agreementUserEdgeService: AgreementUserEdgeService,
    private val agreementService: AgreementService
) {

    /**
     * The result type is NetworkResult<Any>, so unlike the agreement fetches below, callers get no
     * typed body to read.
     */
    suspend fun approveWalletActivateAgreement(): NetworkResult<Any> {
        return agreementUserEdgeService.approveWalletActivateAgreement()
    }

    /**
     * Unlike its neighbours, this returns the bare response: NetworkResult.getOrThrow unwraps the
     * service result, so the caller gets no NetworkResult to inspect.
     */
    suspend fun getDetailsAndConditionsText(): StudentDetailsAndConditionsResponse {
        return NetworkResult.getOrThrow(agreementUserEdgeService.getDetailsAndConditionsText())
    }

    /**
     * Both distant-sales methods take the same AgreementDistantSalesRequest; this one and the
     * modal variant below differ only in the service endpoint they call.
     */
    suspend fun getDistantSalesAgreement(agreementDistantSalesRequest: AgreementDistantSalesRequest): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getDistantSalesAgreement(agreementDistantSalesRequest)
    }

    suspend fun getDistantSalesModalAgreement(agreementDistantSalesRequest: AgreementDistantSalesRequest): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getDistantSalesModalAgreement(agreementDistantSalesRequest)
    }

    suspend fun getExplicitConsentAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getExplicitConsentAgreement()
    }

    suspend fun getInsuranceAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getInsuranceAgreement()
    }

    suspend fun getInsuranceProductCardAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getInsuranceProductCardAgreement()
    }

    suspend fun getInsuranceDisclosureAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getInsuranceDisclosureAgreement()
    }

    suspend fun getInsurancePersonalDataAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getInsurancePersonalDataAgreement()
    }

    suspend fun getKVKMembershipAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getKVKMembershipAgreement()
    }

    /**
     * Not a suspend function: it takes the store id, asks AgreementService rather than the
     * user-edge service, and returns the Single that buildSingleOperator builds from that call.
     */
    fun getKurbanExtraService(storeId: Long): Single<KurbanExtraResponse> {
        return buildSingleOperator(
            agreementService.getKurbanExtraService(storeId)
        )
    }

    suspend fun getKurbanKVKK(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getKurbanKVKK()
    }

    suspend fun getKurbanSlaughteringAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getKurbanSlaughteringAgreement()
    }

    suspend fun getMemberShipAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getMemberShipAgreement()
    }

    suspend fun getMoneyGoldMembershipAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getMoneyGoldMembershipAgreement()
    }

    suspend fun getMoneyGoldMembershipInfoAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getMoneyGoldMembershipInfoAgreement()
    }

    suspend fun getMoneyGoldTermOfUseAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getMoneyGoldTermOfUseAgreement()
    }

    suspend fun getPersonalInfoAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getPersonalInfoAgreement()
    }

    suspend fun getStudentsExplicitConsentAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getStudentsExplicitConsentAgreement()
    }

    suspend fun getWalletActivateAgreement(): NetworkResult<AgreementsData> {
        return agreementUserEdgeService.getWalletActivateAgreement()
    }
}
