/*
 * Builds the MasterPass card list for a checkout. Cards are fetched with the caller's token, and
 * each card's masked number is sent to the checkout repository for credit card info. Each card and
 * its info become a MasterPassCardViewEntity. The whole chain runs inside the authenticator's
 * checkErrors wrapper.
 */
package com.branotra.sm.data.masterpass.domain

import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.masterpass.MasterPassAuthenticator
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.model.request.checkout.GetCreditCardInfoRequest
import logging.Logger

class GetCardsUseCase(
    private val checkoutRepository: CheckoutRepository,
    private val masterPassRepository: MasterPassRepository,
    private val masterPassAuthenticator: MasterPassAuthenticator
) {
    suspend fun execute(params: Params?): ArrayList<MasterPassCardViewEntity>? =
        if (params != null) {
            masterPassAuthenticator.checkErrors {
                // This makes one getCreditCardInfo call per card, one after another, so three
                // cards mean three extra calls. An empty card list gives an empty ArrayList.
                masterPassRepository.getCards(
                    token = params.token
                ).map { masterPassCard ->
                    checkoutRepository.getCreditCardInfo(
                        checkoutId = params.checkoutId,
                        infoRequest = GetCreditCardInfoRequest(
                            cardNumber = masterPassCard.maskedPan
                        )
                    ).run {
                        // Inside run, installmentInfo and cardDetail are read from the
                        // getCreditCardInfo result and passed unchanged as the raw fields.
                        MasterPassCardViewEntity(
                            masterPassCard = masterPassCard,
                            installmentInfoRaw = installmentInfo,
                            cardDetailRaw = cardDetail
                        )
                    }
                }.let { ArrayList(it) }
            }
        } else {
            // Null params make no calls and return null instead of a list.
            Logger.error("Params can't be null!")
            null
        }

    data class Params(
        val checkoutId: Long,
        val token: String
    )
}
