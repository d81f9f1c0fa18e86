/*
 * Adds a card to MasterPass for a checkout: the card number's BIN is checked through
 * CheckoutRepository, then a prepayment token is fetched and the card registered. That second
 * stage runs in MasterPassAuthenticator.checkErrors, which clears the cached token and reruns the
 * whole block when it fails with the invalid-token ServiceException.
 */
package com.branotra.sm.data.masterpass.domain

import android.widget.CheckBox
import pelriren.masterpass.attributes.MasterPassEditText
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.exception.ValidateBinCodeException
import com.branotra.sm.data.masterpass.MasterPassAuthenticator
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.model.request.checkout.BinCodeValidateRequest
import logging.Logger2

class AddCardToMasterPassUseCase(
    private val checkoutRepository: CheckoutRepository,
    private val masterPassAuthenticator: MasterPassAuthenticator,
    private val masterPassRepository: MasterPassRepository,
) {

    /**
     * Null params give null; a failed BIN check throws ValidateBinCodeException rather than
     * returning a failure result.
     */
    suspend fun execute(params: Params?): NetworkResult<Unit>? {
        if (params == null) {
            Logger2.logError("Params can't be null!")
            return null
        }

        val binCodeValidateRequest = BinCodeValidateRequest(params.creditCardNumber)
        val validateBinCode =
            checkoutRepository.validateBinCode(params.checkoutId, binCodeValidateRequest)

        if (!validateBinCode) {
            throw ValidateBinCodeException
        }

        return masterPassAuthenticator.checkErrors {
            // The token is fetched inside the retried block, so each rerun asks for a token again
            // after the cache is cleared; attempt starts at 1 and stops at 3, so there are at most
            // two reruns, after 2 s and then 3 s.
            val token = checkoutRepository.retrievePrepaymentToken(params.checkoutId)
            masterPassRepository.registerCard(
                token = token,
                masterPassEditText = params.masterPassEditText,
                month = params.month,
                year = params.year,
                cardName = params.cardName,
                holderName = params.holderName,
                cvv = params.cvv,
                useMasterPass = params.useMasterPass,
            )
            NetworkResult.Success(Unit)
        }
    }

    data class Params(
        val checkoutId: Long,
        val creditCardNumber: String,
        val masterPassEditText: MasterPassEditText,
        val month: Int,
        val year: Int,
        val cardName: String,
        val holderName: String,
        val cvv: MasterPassEditText,
        val useMasterPass: CheckBox,
    )
}
