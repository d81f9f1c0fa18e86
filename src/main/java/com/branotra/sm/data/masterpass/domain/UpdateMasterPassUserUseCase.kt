/*
 * Updates the MasterPass user tied to a checkout. It first fetches the prepayment MasterPass token
 * for the checkout id, then passes that token with the user id to the repository's update call.
 * Finally it runs the authenticator check on the resulting single. Null params throw
 * IllegalArgumentException at once, before any single is built.
 */
package com.branotra.sm.data.masterpass.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.masterpass.MasterPassAuthenticator
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.masterpass.checkAuth

import javax.inject.Inject

class UpdateMasterPassUserUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val masterPassRepository: MasterPassRepository,
    private val masterPassAuthenticator: MasterPassAuthenticator,
    private val retrievePrepaymentMasterpassTokenUseCase: RetrievePrepaymentMasterpassTokenUseCase
) : SingleUseCase<UpdateMasterPassUserUseCase.Params, Boolean>() {

    override fun execute(params: Params?) = if (params == null) {
        throw IllegalArgumentException("Params can't be null!")
    } else {
        // The update only starts after the token single succeeds, so a token failure skips the
        // repository call.
        retrievePrepaymentMasterpassTokenUseCase.execute(RetrievePrepaymentMasterpassTokenUseCase.Params(params.checkoutId))
            .flatMap {
                masterPassRepository.updateUser(it, params.userId)
            }
            .checkAuth(masterPassAuthenticator)
    }

    data class Params(
        val checkoutId: Long,
        val userId: String,
    )
}
