/*
 * Holds the screen's state for observers as LiveData fields and keeps its repositories, stores and
 * use cases as public properties. It builds a NewSurveyStateHolder from the two survey use cases,
 * bound to viewModelScope. The lifecycle launchers in this package collect that holder's survey
 * info, answer and send-event flows and pass them to the fragment. A companion object holds a
 * Turkish time zone and a date format that all instances share.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.order.state.OrderStateHolder
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CultureStore
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.new_survey.domain.usecase.GetNewSurveyUseCase
import com.branotra.sm.data.new_survey.domain.usecase.SendNewSurveyAnswerUseCase
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.repository.StateRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.ui.new_survey.NewSurveyStateHolder
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone

/**
 * cultureStore and stateRepository are nullable, so callers may pass null for them; every other
 * dependency is required.
 */
class CheckoutSuccessViewModel(val subject: BehaviorSubject<*>,
                               val orderRepository: OrderRepository,
                               val userRepository: UserRepository,
                               val getUserUseCase: GetUserUseCase,
                               val cultureStore: CultureStore?,
                               val userEdgeRepository: UserEdgeRepository,
                               val companyStore: CompanyStore,
                               val bannerRepository: BannerRepository,
                               val selectLocationPreferenceUseCase: SelectLocationPreferenceUseCase,
                               val analyticsTracker: AnalyticsTracker,
                               val orderStateHolder: OrderStateHolder,
                               val stateRepository: StateRepository?,
                               getNewSurveyUseCase: GetNewSurveyUseCase,
                               sendNewSurveyAnswerUseCase: SendNewSurveyAnswerUseCase,
                               val accountRepository: AccountRepository
                               ): ScreenViewViewModel() {
    /**
     * This is typed as Any, like most of the LiveData fields below, so observers must cast each
     * value they receive.
     */
    val pageLiveData = MutableLiveData<Any>()
    // Failures go to ScreenViewViewModel's errorLiveData (a second one here would hide it).
    val unitEvents = UnitLiveData()
    val surveyLiveData = MutableLiveData<Any>()
    val cartLiveData = MutableLiveData<Any>()
    val priceLiveData = MutableLiveData<Any>()
    val bannerLiveData = MutableLiveData<Any>()
    val addressLiveData = MutableLiveData<Any>()
    val refreshEvents = UnitLiveData()
    val timeSlotsLiveData = MutableLiveData<Any>()
    val stateLiveData = MutableLiveData<Any>()
    val accountLiveData = MutableLiveData<Any>()
    val messageLiveData = MutableLiveData<Any>()
    /** The user reloaded from remote by LoadUserInfoJob. */
    val userInfo = MutableLiveData<com.branotra.sm.data.user.model.UserInfo>()
    /** fetchUser: fired for a logged-out user; userLoggedIn set true otherwise. */
    val loginRequired = UnitLiveData()
    val userLoggedIn = MutableLiveData<Boolean>()
    /** The refund preference loaded by fetchRefundPreference. */
    val refundPreference = MutableLiveData<com.branotra.sm.data.model.RefundPreference?>()
    /**
     * The two survey use cases are only passed here and not kept as properties. Because the holder
     * runs in viewModelScope, its coroutines are cancelled when this ViewModel is cleared.
     */
    val newSurveyStateHolder = NewSurveyStateHolder(viewModelScope, getNewSurveyUseCase, sendNewSurveyAnswerUseCase, companyStore)
    /**
     * As a set, adding the same id twice keeps a single entry.
     */
    val surveyIds = HashSet<Any>()

    /**
     * One instance of these values is shared by every CheckoutSuccessViewModel.
     */
    companion object {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a bad ID fails
        // silently.
        val timeZone = TimeZone.getTimeZone("Turkey")
        // This formats a two-digit day and month and a four-digit year, then the full weekday name
        // in Turkish.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy EEEE", Locale("tr"))
    }
}
