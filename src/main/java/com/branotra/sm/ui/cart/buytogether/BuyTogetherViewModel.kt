/*
 * Holds the state of the buy-together cart screen: LiveData for suggestions and for campaign
 * detail paired with cart info, plus a list of cart items. LoadCampaignDetailContinuation reads
 * cartRepository from it, fetches the campaign detail, then calls fetchCartInfo and posts both
 * values as one pair to campaignDetailLiveData.
 */
package com.branotra.sm.ui.cart.buytogether

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.cart.exception.UnAvailableCartException
import com.branotra.sm.data.cart.model.DefaultEmptyCart
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.CartRepository
import com.branotra.sm.util.ext.subscribeOnIo
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import app.ui.misc.ScreenViewViewModel

/**
 * The constructor dependencies are public fields so helpers outside the class, such as the
 * continuation, can call the repository directly.
 */
internal class BuyTogetherViewModel @Inject constructor(
    @JvmField
    val cartRepository: CartRepository,
    @JvmField
    val changeCartUseCase: ChangeCartUseCase,
    @JvmField
    val getCartUseCase: GetCartUseCase,
) : ScreenViewViewModel() {

    @JvmField
    val suggestionsLiveData: MutableLiveData<Any> = MutableLiveData<Any>()

    @JvmField
    val campaignDetailLiveData: MutableLiveData<Pair<CartInfo, Any>> =
        MutableLiveData<Pair<CartInfo, Any>>()

    /**
     * Starts as an empty mutable list but is exposed as a read-only List.
     */
    @JvmField
    var cartItems: List<Any> = mutableListOf()

    suspend fun fetchCartInfo(): CartInfo {
        return try {
            // Suspends until the use case's reactive result arrives, after subscribeOnIo has been
            // applied.
            getCartUseCase.execute().subscribeOnIo().await()
        } catch (e: Exception) {
            // An unavailable cart falls back to an empty one; any other failure is rethrown.
            if (e == UnAvailableCartException) DefaultEmptyCart.from() else throw e
        }
    }
}
