/*
 * Holds the refund-wallet screen state in three LiveData fields and fills them from an account
 * repository and three wallet use cases. Each public method starts its work through
 * launchInScopeWithDefaults and writes its outcome into the matching LiveData, which the fragment
 * observes. activateWallet chains into fetchAccessToken so the token state is reloaded after
 * activation.
 */
package com.branotra.sm.ui.account.settings.refund

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.domain.wallet.ActivateUserWalletUseCase
import com.branotra.sm.data.checkout.domain.wallet.CheckUserWalletUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase
import com.branotra.sm.data.model.RefundPreference
import com.branotra.sm.data.model.request.account.RefundPreferenceRequest
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class RefundWalletViewModel @Inject constructor(
    val repository: AccountRepository,
    val accessTokenUseCase: GetMoneyPayAccessTokenUseCase,
    val checkWalletUseCase: CheckUserWalletUseCase,
    val activateWalletUseCase: ActivateUserWalletUseCase,
) : ScreenViewViewModel() {
    /**
     * Written both by fetchRefundPreference and directly by the fragment's switch listener, so it
     * holds whichever value was set last.
     */
    val refundPreference = MutableLiveData<RefundPreference>()
    val walletSubscribed = MutableLiveData<Boolean>()
    val accessTokenAvailable = MutableLiveData<Boolean>()

    fun fetchAccessToken() {
        launchInScopeWithDefaults {
            accessTokenAvailable.value = accessTokenUseCase.execute()
        }
    }

    fun fetchRefundPreference() {
        launchInScopeWithDefaults {
            // The repository result is unwrapped through NetworkResult.getOrThrow before its
            // preference is read.
            refundPreference.value = NetworkResult.getOrThrow(repository.getRefundPreference()).preference
        }
    }

    fun checkWallet() {
        launchInScopeWithDefaults {
            val response = checkWalletUseCase.execute()
            // The status must equal exactly SUBSCRIBED, case included; any other value sets false.
            walletSubscribed.value = (response.status == "SUBSCRIBED")
        }
    }

    // Refreshes the access token state once the wallet is activated.
    fun activateWallet() {
        launchInScopeWithDefaults {
            activateWalletUseCase.execute()
            // This starts another launch only after execute returns, so activation finishes before
            // the token is fetched again; walletSubscribed is not updated here.
            fetchAccessToken()
        }
    }

    fun updateRefundPreference(selectedPreference: RefundPreference) {
        launchInScopeWithDefaults {
            val request = RefundPreferenceRequest(selectedPreference)
            // Only the outcome of the update is checked; no LiveData here changes when it
            // succeeds.
            NetworkResult.throwError(repository.updateRefundPreference(request))
        }
    }
}
