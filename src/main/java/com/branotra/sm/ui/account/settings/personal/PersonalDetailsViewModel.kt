package com.branotra.sm.ui.account.settings.personal

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.analytics.AnalyticsTracker
import analytics.EventJson
import com.branotra.sm.data.model.AccountInfoUpdateTrack
import io.reactivex.Completable
import org.json.JSONObject
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.ui.account.settings.SettingsBaseViewModel
import com.branotra.sm.ui.account.settings.UserCallback
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.SingleEventLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

class PersonalDetailsViewModel(guuc: GetUserUseCase,
    accountRepository: AccountRepository,
    val analyticsTracker: AnalyticsTracker
) :
    SettingsBaseViewModel(userUseCase = guuc, accountRepository = accountRepository) {
    val uiState = MutableLiveData<UiState?>()

    val userSource: MutableLiveData<User?> = MutableLiveData()
    /**
     * userDetails is seeded with userSource's value at construction. That value is null, since
     * userSource is created without a value.
     */
    val userDetails: SingleEventLiveData<User?> =
        SingleEventLiveData(userSource.value) { user: Any? -> trackAccountInfoUpdated(user as User) }

    /**
     * The base-class callbacks are assigned once per view model instance, after the fields above
     * are initialised.
     */
    init {
        // The user the base class loads fills userSource. The OTP result is not delivered here
        // (its model, app.otp.OtpVerification, is not in the tree), so otpCallback stays null.
        userStateHolder = UserCallback { user -> userSource.value = user }
    }

    /**
     * "Account Info Updated" (Mixpanel): which fields of [user] differ from the stored user. If no
     * user is stored, a flag is true unless the new value is also null.
     */
    private fun trackAccountInfoUpdated(user: User) {
        val stored = userManager().user
        val track = AccountInfoUpdateTrack(
            stored?.phoneNumber != user.phoneNumber,
            stored?.firstName != user.firstName,
            stored?.lastName != user.lastName,
            stored?.birthdate != user.birthdate,
            stored?.gender != user.gender
        )
        analytics.execute(Completable.fromAction {
            val mixPanelTracker = analytics.analyticsManager.mixpanelTracker
            val properties = JSONObject()
            EventJson.putVertical(properties, mixPanelTracker.companyStore.company)
            // The five update flags are nested under one object.
            val confirmedInfoProperties = JSONObject()
            confirmedInfoProperties.put("phone", track.phoneUpdated)
            confirmedInfoProperties.put("name", track.nameUpdated)
            confirmedInfoProperties.put("surname", track.surnameUpdated)
            confirmedInfoProperties.put("birthdate", track.birthdateUpdated)
            confirmedInfoProperties.put("gender", track.genderUpdated)
            properties.put("account_infos_updated", confirmedInfoProperties)
            mixPanelTracker.mixpanelApi.track("Account Info Updated", properties)
        })
    }

    /** The tracker under the name the user-details hook (CheckoutCallbackHandler) reads. */
    val analytics: AnalyticsTracker get() = analyticsTracker

    /** The cached user the edited details are compared with (no cached user gives an empty one). */
    fun userManager(): UserInfo = userCacheHelper.getUserInfo() ?: UserInfo(null)

    /** Loads the stored user into userSource (the screen binds it when opened without a user). */
    suspend fun loadUser() {
        userSource.postValue(userUseCase.getUser().await().user)
    }

    /**
     * The PayFast (Money Gold) payment whose cancellation page the screen opens; null while there is
     * none. GUESS: nothing in this version produces it yet (another screen version's stream).
     */
    val payFastPaymentStateFlow = MutableStateFlow<String?>(null)
}
