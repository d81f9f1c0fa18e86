package com.branotra.sm.ui.splash

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.company.domain.GetCompanyShowCasesUseCase
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.repository.AppStateRepository
import com.branotra.sm.data.repository.DeviceRepository
import com.branotra.sm.data.splash.InitializeAppUseCase
import com.branotra.sm.data.user.GetUserUseCase
import app.ui.events.UnitLiveData
import app.navigation.UniqueIdGenerator
import app.search.state.SearchFilterState
import app.settings.PreferenceStore
import app.ui.misc.ScreenViewViewModel

/**
 * preferences and deviceRepository are public because the sendPushToken extension in another file
 * reads them.
 */
class SplashViewModel(
    private val requestResponseHandler: RequestResponseHandler,
    private val analyticsTracker: AnalyticsTracker,
    val preferences: PreferenceStore,
    private val sessionStore: SearchFilterState,
    private val dataStore: UniqueIdGenerator,
    private val getUserUseCase: GetUserUseCase,
    private val initializeAppUseCase: InitializeAppUseCase,
    private val changeCompanyUseCase: ChangeCompanyUseCase,
    val deviceRepository: DeviceRepository,
    private val appStateRepository: AppStateRepository,
    private val getCompanyShowCasesUseCase: GetCompanyShowCasesUseCase
) : ScreenViewViewModel() {

    /**
     * initEvents and navigationEvents only signal that something happened. uiState carries the
     * current SplashState.
     */
    val initEvents = UnitLiveData()
    val navigationEvents = UnitLiveData()
    val uiState = MutableLiveData<SplashState>()
}
