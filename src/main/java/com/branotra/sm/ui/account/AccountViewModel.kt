/*
 * Holds the account screen's state and exposes it as LiveData for the fragment callbacks and as
 * read-only StateFlows for collectors. onUserInfoChanged is where a UserInfo fans out into every
 * user-derived flow and a fresh AccountMenuViewEntity. refreshPoints fetches the user, passes it
 * to onUserInfoChanged, loads Money points when allowed, then signals refreshHelper. Points travel
 * from the repository through LoadMoneyPointsCoroutine into pointsLiveData and, when loaded
 * through loadMoneyPoints, on into moneyBalanceFlow. Errors and student statuses share
 * eventLiveData, so the values its observer receives vary in type.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.domain.LogoutUseCase
import com.branotra.sm.data.user.model.StudentResponseModel
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.isMarket
import com.branotra.sm.util.ext.isQuickCommerce
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.company.RemoteConfig
import app.ui.events.UnitLiveData
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.isKurban
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.ScreenSource

/**
 * studentSubject is a plain constructor parameter, used only in init and not kept as a property.
 */
class AccountViewModel(
    val getUserUseCase: GetUserUseCase,
    val moneyRepository: MoneyRepository,
    val logoutUseCase: LogoutUseCase,
    val companyStore: CompanyStore,
    studentSubject: BehaviorSubject<StudentResponseModel>,
) : ScreenViewViewModel() {

    /**
     * Written only for a logged-in user, so after a logout it still holds the last logged-in
     * UserInfo; LoadMoneyPointsCoroutine reads it to decide membership.
     */
    val userInfoLiveData = MutableLiveData<UserInfo?>()
    val refreshHelper = UnitLiveData()
    val loadingHelper = UnitLiveData()
    val pointsLiveData = MutableLiveData<MoneyPoints>()
    val accountStateLiveData = MutableLiveData<AccountMenuViewEntity>()
    /**
     * Receives values of mixed types: student statuses from init and fetchStudentStatus, and
     * whatever the error lambdas of refreshPoints and the fragment's points load pass in.
     */
    val eventLiveData = MutableLiveData<Any>()
    val navigationHelper = AccountNavigationHelper()

    /** The screen this view model's actions start from; set by the screen before any click. */
    var screenSource: ScreenSource? = null
        private set

    /**
     * Private mutable backing fields; the public StateFlow views below are read-only, so only this
     * class writes them. The starting values describe a logged-out user with no balance.
     */
    private val _moneyBalanceFlow = MutableStateFlow("")
    private val _isGoldMemberFlow = MutableStateFlow(false)
    private val _isMoneyRegisteredFlow = MutableStateFlow(false)
    private val _isLoggedInFlow = MutableStateFlow(false)
    private val _userNameFlow = MutableStateFlow("")
    private val _userEmailFlow = MutableStateFlow("")

    /** The Money point balance, formatted with its TL label; empty until loaded. */
    val moneyBalanceFlow: StateFlow<String> = _moneyBalanceFlow
    val isGoldMemberFlow: StateFlow<Boolean> = _isGoldMemberFlow
    val isMoneyRegisteredFlow: StateFlow<Boolean> = _isMoneyRegisteredFlow
    val isLoggedInFlow: StateFlow<Boolean> = _isLoggedInFlow
    val userNameFlow: StateFlow<String> = _userNameFlow
    val userEmailFlow: StateFlow<String> = _userEmailFlow

    init {
        // Only quick-commerce and market companies follow the student status live (the student
        // screens publish it); the account page's student card shows or hides with it.
        if (companyStore.company.isQuickCommerce || companyStore.company.isMarket) {
            // observeOn the main thread makes the direct .value write valid, since
            // LiveData.setValue must run on the main thread; the subscription is added to
            // disposables.
            studentSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { eventLiveData.value = it.status }
                .dispatchTo(disposables)
        }
    }

    /**
     * Null or logged-out input resets every flow to its empty or false value and switches the menu
     * entity to logged-out, while userInfoLiveData keeps its old value. Names are joined with one
     * space and nulls skipped, so firstName "Ada" with a null lastName gives "Ada", and two nulls
     * give "".
     */
    fun onUserInfoChanged(userInfo: UserInfo?) {
        val isUserLoggedIn = UserInfo.isLoggedIn(userInfo)
        if (isUserLoggedIn) {
            userInfoLiveData.value = userInfo
        }
        val user = if (isUserLoggedIn) userInfo?.user else null
        _isLoggedInFlow.value = isUserLoggedIn
        _isGoldMemberFlow.value = user?.isSubscribedToMoneyGold() == true
        _isMoneyRegisteredFlow.value = user != null && !user.isUserNotMoneyMembership()
        _userNameFlow.value = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ").trim()
        _userEmailFlow.value = user?.email.orEmpty()
        // moneyCardVisibility is true only for a logged-in user while RemoteConfig's MCC flow is
        // off, the opposite of the flag state that allows a points load.
        accountStateLiveData.value = AccountMenuViewEntity(
            moneyCardVisibility = isUserLoggedIn && !RemoteConfig.isMccFlowEnabled(),
            loggedInState = isUserLoggedIn,
            loggedOutState = !isUserLoggedIn,
            companyStore = companyStore
        )
    }

    /**
     * forceReload picks the remote user over getUser. The steps run in order inside one coroutine,
     * so refreshHelper fires only after the state update and any points load finish; if a step
     * throws, the steps after it, refreshHelper included, do not run.
     */
    fun refreshPoints(forceReload: Boolean) {
        launchInScopeWithDefaults(onError = {
            eventLiveData.value = it
        })
        {
            val userInfo =
                if (forceReload) getUserUseCase.getRemoteUser().await() else getUserUseCase.getUser().await()
            onUserInfoChanged(userInfo)
            // Money points load only for a logged-in user with the MCC flow on a non-Kurban company.
            if (UserInfo.isLoggedIn(userInfo) && RemoteConfig.isMccFlowEnabled() && !companyStore.company.isKurban) {
                loadMoneyPoints()
            }
            refreshHelper.emit()
        }
    }

    fun setScreenSource(source: ScreenSource) {
        screenSource = source
    }

    /**
     * Loads the member's Money points; non-members get no request. Only the first MONEY_POINT
     * entry counts.
     */
    suspend fun loadMoneyPoints() {
        // When the coroutine sets nothing new (a non-member, or no MONEY_POINT entry),
        // pointsLiveData still holds any earlier result, and that older balance is copied into the
        // flow again.
        LoadMoneyPointsCoroutine(this)()
        pointsLiveData.value?.let { _moneyBalanceFlow.value = it.totalPoints }
    }

    /** Posts the user's student status to eventLiveData; postValue works off the main thread. */
    suspend fun fetchStudentStatus() {
        eventLiveData.postValue(moneyRepository.getStudentStatusDetails().status)
    }

    /**
     * Each click handler only forwards a fixed AccountDestination to navigationHelper; none of
     * them checks login state or screenSource.
     */
    fun onLogoutClicked() = navigationHelper.navigate(AccountDestination.LogoutConfirmation)
    fun onEndpointSelectionClicked() = navigationHelper.navigate(AccountDestination.EndpointSelection)
    fun onDietaryPreferencesClicked() = navigationHelper.navigate(AccountDestination.DietaryPreferences)
    fun onMyCreditsClicked() = navigationHelper.navigate(AccountDestination.Credits)
    fun onMoneyCardsClicked() = navigationHelper.navigate(AccountDestination.MoneyLanding)
    fun onWalletClicked() = navigationHelper.navigate(AccountDestination.MoneyWallet)
    fun onAccountSettingsClicked() = navigationHelper.navigate(AccountDestination.AccountSettings)
    fun onBallotCheckClicked() = navigationHelper.navigate(AccountDestination.BallotCheck)
    fun onMoneyGoldBannerClicked() = navigationHelper.navigate(AccountDestination.MoneyGoldLanding)
    fun navigateToCard() = navigationHelper.navigate(AccountDestination.Cards)
    fun onHelpAndSupportClicked() = navigationHelper.navigate(AccountDestination.HelpAndSupport)
    fun onHelpAndSupportRequestsClicked() = navigationHelper.navigate(AccountDestination.HelpAndSupportRequests)
    fun onFaqClicked() = navigationHelper.navigate(AccountDestination.Faq)
    fun onReferralClicked() = navigationHelper.navigate(AccountDestination.Referral)
    fun onFoodReferralClicked() = navigationHelper.navigate(AccountDestination.FoodReferral)
    fun onLanguageClicked() = navigationHelper.navigate(AccountDestination.LanguageSettings)
    fun onUniMoneyClicked() = navigationHelper.navigate(AccountDestination.StudentVerification)
}

/** The member's total Money points, formatted for display. */
data class MoneyPoints(val totalPoints: String)
