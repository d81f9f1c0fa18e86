package com.branotra.sm.ui.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.NetworkResult.Error.Companion.toServiceException
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.company.domain.GetCompanyShowCasesUseCase
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.repository.AppStateRepository
import com.branotra.sm.data.repository.DeviceRepository
import com.branotra.sm.data.splash.InitializeAppUseCase
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.UserInfo
import app.ui.events.UnitLiveData
import app.navigation.UniqueIdGenerator
import app.search.state.SearchFilterState
import app.settings.PreferenceStore
import app.ui.misc.ScreenViewViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * preferences and deviceRepository are public because the sendPushToken extension in another file
 * reads them; sessionStore because SplashErrorHandler reads the update type from it.
 */
class SplashViewModel(
    private val requestResponseHandler: RequestResponseHandler,
    val analyticsTracker: AnalyticsTracker,
    val preferences: PreferenceStore,
    @JvmField val sessionStore: SearchFilterState,
    private val dataStore: UniqueIdGenerator,
    internal val getUserUseCase: GetUserUseCase,
    private val initializeAppUseCase: InitializeAppUseCase,
    private val changeCompanyUseCase: ChangeCompanyUseCase,
    val deviceRepository: DeviceRepository,
    private val appStateRepository: AppStateRepository,
    private val getCompanyShowCasesUseCase: GetCompanyShowCasesUseCase
) : ScreenViewViewModel() {

    /**
     * marketingPermissionStatus (a forced update) and accountState (an optional update) only
     * signal that something happened. myEvenTResponse carries the user the app goes on with, and
     * banner the errors shown to the user.
     */
    @JvmField val marketingPermissionStatus = UnitLiveData()
    @JvmField val accountState = UnitLiveData()
    val myEvenTResponse = MutableLiveData<UserInfo?>()
    val banner = MutableLiveData<Throwable>()

    /**
     * Reports the app start; the referrer id it returns is pushed to the id generator, so later
     * requests carry it.
     */
    fun startReferrerEvents() {
        viewModelScope.launch {
            try {
                val response = appStateRepository.appStateChanged(Lifecycle.Event.ON_START)
                dataStore.pushId(response.referrerEventId.toLongOrNull())
            } catch (e: Exception) {
                // The app goes on without a referrer id.
            }
        }
    }

    /** Loads the companies that are active, so a pending deep link can be checked against them. */
    fun initCompanyState() {
        viewModelScope.launch {
            try {
                getCompanyShowCasesUseCase.execute()
            } catch (e: Exception) {
                banner.value = e
            }
        }
    }

    /**
     * Loads the settings, state packs and texts. When that succeeds the update type decides how
     * to go on; when it fails the user is fetched all the same.
     */
    fun registerMarketingAndAccessToken() {
        viewModelScope.launch {
            try {
                initializeAppUseCase.execute(null).await()
            } catch (e: Exception) {
                SplashErrorHandler(this@SplashViewModel, 0).invoke(e)
                return@launch
            }
            SplashErrorHandler(this@SplashViewModel, 1).invoke(true)
        }
    }

    /** Fetches the user again; the result goes to myEvenTResponse. */
    fun getAccountState() {
        viewModelScope.launch {
            try {
                FetchUserJob(this@SplashViewModel).invoke()
            } catch (e: Exception) {
                SplashErrorHandler(this@SplashViewModel, 2).invoke(e)
            }
        }
    }

    fun changeCompany(companyType: CompanyType) {
        viewModelScope.launch {
            try {
                changeCompanyUseCase(ChangeCompanyUseCase.Params(companyType))
            } catch (e: Exception) {
                banner.value = e
            }
        }
    }
}

/**
 * Fetches the user (the stored one, else from the server), sends the push token, then hands the
 * user to the activity.
 */
class FetchUserJob(private val viewModel: SplashViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val userInfo = when (val result = viewModel.getUserUseCase.getUserNetworkResult()) {
            is NetworkResult.Success -> result.data
            is NetworkResult.Error -> throw result.toServiceException()
        }
        viewModel.sendPushToken { viewModel.myEvenTResponse.postValue(userInfo) }
        return Unit
    }
}
