/*
 * Loads the user's latest personal info as soon as the view model is created, and publishes a
 * masked copy for the screen to show. The first and last names go through maskAfter with 1, and
 * the national ID is turned into a string and passed with 3. The birthdate is taken as is from
 * maskedBirthdate. The public LiveData fields and `arguments` are also read and written by the
 * MernisVerificationCoroutine extension, which fills the error and checkout results.
 */
package com.branotra.sm.ui.lottery.cart.identityverification

import androidx.lifecycle.MutableLiveData
import app.support.FoodFlowCollector
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.checkout.domain.CreateLotteryAnonymousCheckoutSingleUseCase
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.util.ext.dataOrThrow
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.maskAfter

internal class IdentityVerificationViewModel(
    val checkoutUseCase: CreateCheckoutUseCase,
    val anonymousCheckoutUseCase: CreateLotteryAnonymousCheckoutSingleUseCase,
    val userRepository: UserRepository,
    private val checkoutRepository: CheckoutRepository,
    val analytics: AnalyticsTracker,
) : ScreenViewViewModel() {
    /**
     * Set only when all four masked values exist; otherwise it stays unset.
     */
    val personalInfoLiveData: MutableLiveData<MaskedPersonalInfo> = MutableLiveData()
    val failureHandler: UnitLiveData = UnitLiveData()
    /**
     * Holds the title and detail written by MernisVerificationCoroutine on a failed check; a null
     * part becomes an empty string.
     */
    val errorMessageLiveData: MutableLiveData<Pair<String, String>> = MutableLiveData()
    /**
     * Filled with postValue by either checkout path, so it can be written off the main thread.
     */
    val checkoutInfoLiveData: MutableLiveData<CheckoutInfo> = MutableLiveData()
    val requestGate: FoodFlowCollector = FoodFlowCollector(1)
    /**
     * Read by MernisVerificationCoroutine: null selects CreateCheckoutUseCase, and non-null
     * selects the anonymous checkout, which uses its email and phone number.
     */
    var arguments: IdentityVerificationFragment.Arg? = null

    init {
        // Runs once for each view model instance, so the personal info is fetched once and not
        // again on each view recreation.
        launchInScopeWithDefaults {
            val response = checkoutRepository.getPersonalInfoLatest()
            if (response.successful) {
                val body = response.dataOrThrow()
                val maskedFirstName = body.firstName?.let { maskAfter(1, it) }
                val maskedLastName = body.lastName?.let { maskAfter(1, it) }
                val maskedBirthDate = body.maskedBirthdate
                // nationalId is converted with toString before masking, because maskAfter is given
                // a string here.
                val maskedNationalId = body.nationalId?.let { nationalId ->
                    maskAfter(3, nationalId.toString())
                }
                // If any field is missing, nothing is posted and no failure is signalled either.
                if (maskedFirstName != null && maskedLastName != null && maskedBirthDate != null && maskedNationalId != null) {
                    val maskedPersonalInfo = MaskedPersonalInfo(
                        body,
                        maskedFirstName,
                        maskedLastName,
                        maskedBirthDate,
                        maskedNationalId
                    )
                    personalInfoLiveData.value = maskedPersonalInfo
                }
            } else {
                // Emitted only when the response is unsuccessful; a successful response with
                // missing fields stays silent.
                failureHandler.emit()
            }
        }
    }
}
