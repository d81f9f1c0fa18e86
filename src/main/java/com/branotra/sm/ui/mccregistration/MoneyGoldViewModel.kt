package com.branotra.sm.ui.mccregistration

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.agreements.AgreementItem
import com.branotra.sm.data.agreements.AgreementMap
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.LoyaltyProgramsRepository
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.ui.account.settings.SettingsBaseViewModel
import com.branotra.sm.ui.account.settings.UserCallback
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

class MoneyGoldViewModel(
    userRepository: AccountRepository,
    guuc: GetUserUseCase,
    val agreementRepository: AgreementRepository,
    val loyaltyProgramsRepository: LoyaltyProgramsRepository,
    val moneyRepository: MoneyRepository,
) : SettingsBaseViewModel(guuc, userRepository) {

    val userInfo = MutableLiveData<UserInfo>()
    /** The text of the money agreement the user opened (see the agreement getters below). */
    val loadingState = MutableLiveData<String>()
    /** The loaded user the form is filled from. */
    val errorState = MutableLiveData<User?>()
    val availablePackage = MutableLiveData<AvailablePackage?>()
    val subscriptionToken = MutableLiveData<String?>()
    val agreementDocument = MutableLiveData<Pair<String?, String>>()
    /**
     * pendingSelection starts as null; the other LiveData fields hold no value until set.
     */
    val pendingSelection = MutableLiveData<Any?>(null)
    var title: String? = null
    val currentUser = MutableLiveData<User?>()
    val delayedUser = MutableLiveData<User?>()

    /**
     * Agreements load once at construction and again each time the UserStateHolder callback runs,
     * so later user changes reload them.
     */
    init {
        userStateHolder = UserCallback {
            launchInScopeWithDefaults {
                loadMoneyAgreements(this)
            }
        }
        launchInScopeWithDefaults {
            loadMoneyAgreements(this)
        }
    }

    /**
     * This is a getter, so each access builds a new loader bound to this view model, and no loader
     * state carries over between loads.
     */
    private val loadMoneyAgreements
        get() = LoadMoneyAgreementsAction(this)

    /** The gender picked on the registration form ("M" or "F"); null until one is chosen. */
    var selectedGender: String? = null

    /** Loads the Money Gold packages; the first one is published on availablePackage. */
    fun fetchGoldSubscriptionPackage() = launchInScopeWithDefaults {
        FetchGoldPackages(this@MoneyGoldViewModel).invoke()
    }

    /** Holds the latest loaded user as a stream the screen collects while resumed. */
    class UserStateManager {
        val userState = MutableStateFlow<User?>(null)
    }

    val userStateManager = UserStateManager()

    /** Loads the stored user and publishes it on errorState and userStateManager. */
    fun loadUser() = launchInScopeWithDefaults {
        val user = userUseCase.getUser().await().user
        errorState.value = user
        userStateManager.userState.value = user
    }

    /** The cached user (an empty UserInfo when none is cached). */
    fun getUserInfo(): UserInfo = userCacheHelper.getUserInfo() ?: UserInfo(null)

    /** Money membership agreement (MONEYUYELIK) text, published on loadingState. */
    fun getMccMoneyMembershipAgreement() = publishAgreement { it.moneyUyelik }

    /** KVKK agreement (KVKK_YENI) text, published on loadingState. */
    fun getMccKvkkAgreement() = publishAgreement { it.kvkkYeni }

    /** Clarification text (AYDINLATMA), published on loadingState. */
    fun getClarificationText() = publishAgreement { it.aydinlatma }

    /** Commercial communication agreement (TICARIILETI) text, published on loadingState. */
    fun getMoneyCommunicationAgreement() = publishAgreement { it.ticariIleti }

    /** Missing agreements or content leave loadingState unchanged. */
    private fun publishAgreement(pick: (AgreementMap) -> AgreementItem?) {
        val content = (pendingSelection.value as? AgreementMap)?.let(pick)?.content
        if (content != null) loadingState.value = content
    }
}
