package com.branotra.sm.ui.account

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.domain.LogoutUseCase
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

/**
 * Holds account screen state. Every LiveData here is set with value, so writes must happen on the
 * main thread.
 */
class AccountViewModel(
    val getUserUseCase: GetUserUseCase,
    val moneyRepository: MoneyRepository,
    val logoutUseCase: LogoutUseCase,
    val companyStore: CompanyStore,
    userInfoSubject: BehaviorSubject<UserInfo>,
) : ScreenViewViewModel() {

    val userInfoLiveData = MutableLiveData<UserInfo?>()
    val refreshHelper = UnitLiveData()
    val loadingHelper = UnitLiveData()
    val pointsLiveData = MutableLiveData<String>()
    val accountStateLiveData = MutableLiveData<AccountMenuViewEntity>()
    val eventLiveData = MutableLiveData<Any>()

    init {
        // Only quick-commerce and market companies follow user changes live. The others update
        // only through refreshPoints.
        if (companyStore.company.isQuickCommerce || companyStore.company.isMarket) {
            // Work runs on IO, while results are delivered on the main thread, as LiveData.value
            // requires.
            userInfoSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { onUserInfoChanged(it) }
                .dispatchTo(disposables)
        }
    }

    fun onUserInfoChanged(userInfo: UserInfo?) {
        val isUserLoggedIn = UserInfo.isLoggedIn(userInfo)
        // userInfoLiveData is only set for a logged-in user, so after logout it keeps the last
        // user. The menu state is always updated.
        if (isUserLoggedIn) {
            userInfoLiveData.value = userInfo
        }
        accountStateLiveData.value = AccountMenuViewEntity(
            moneyCardVisibility = isUserLoggedIn && !RemoteConfig.isMccFlowEnabled(),
            loggedInState = isUserLoggedIn,
            loggedOutState = !isUserLoggedIn,
            companyStore = companyStore
        )
    }

    fun refreshPoints(forceReload: Boolean) {
        launchInScopeWithDefaults(onError = {
            eventLiveData.value = it
        })
        {
            val userInfo =
                if (forceReload) getUserUseCase.getRemoteUser().await() else getUserUseCase.getUser().await()
            onUserInfoChanged(userInfo)
            // This emits only after the state above is updated. If fetching throws, it is skipped.
            refreshHelper.emit()
        }
    }
}
