package com.branotra.sm.ui.kurban

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCaseOldVersion
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.user.UserCacheHelper

class KurbanCheckoutViewModel(
    val checkoutUseCase: CreateCheckoutUseCaseOldVersion,
    val requestResponseHandler: RequestResponseHandler,
    val agreementRepository: AgreementRepository
) : ScreenViewViewModel() {
    val checkoutResult: MutableLiveData<CheckoutInfo> = MutableLiveData()
    val loadingStatus: MutableLiveData<Any?> = MutableLiveData()

    /** The signed-in user's cached data (phone number, user info) for the Kurban checkout. */
    val session: UserCacheHelper get() = userCacheHelper

    /**
     * Sends the extra-service request for this id through the shared handler; the callback is
     * bound to this view model and the fixed value 6.
     */
    fun loadKurbanExtraService(kurbanId: Long) {
        val request = agreementRepository.getKurbanExtraService(kurbanId).toObservable()
        // kind 6 of the shared dispatcher: post the response to loadingStatus
        requestResponseHandler.sendRequest(request) { loadingStatus.postValue(it) }
    }
}
