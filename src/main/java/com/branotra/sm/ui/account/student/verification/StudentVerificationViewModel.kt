/*
 * Holds the state of the student verification screen and starts loading all of it when created.
 * The init block runs independent loads for the student's status, custom texts, campaigns, the
 * user goal and the FAQ guide. The status load publishes to both studentStatusLiveData and
 * statusSubject, and only then starts the two banner loads. Results land in LiveData or StateFlow
 * fields that the screen observes. join() reuses the stored status, and loadStudentStatus()
 * repeats the status load on request.
 */
package com.branotra.sm.ui.account.student.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.repository.GuideRepository
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.student.domain.GetStudentUserGoalUseCase
import com.branotra.sm.data.user.model.StudentResponseModel
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.ui.events.UnitLiveData
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.LoadedState
import state.UserGoalEmpty
import ui.studentguide.StudentGuideItem
import app.ui.misc.ScreenViewViewModel

class StudentVerificationViewModel(
    val bannerRepository: BannerRepository,
    val moneyRepository: MoneyRepository,
    val agreementRepository: AgreementRepository,
    val customTextsRepository: CustomTextsRepository,
    val guideRepository: GuideRepository,
    val statusSubject: BehaviorSubject<StudentResponseModel>,
    val userGoalUseCase: GetStudentUserGoalUseCase,
    val companyStore: CompanyStore,
) : ScreenViewViewModel() {

    fun findCustomText(
        customText: CustomText,
        defaultValue: String?,
    ): String? {
        // Compares each entry's type with the key, ignoring case, and the first match wins. A
        // missing entry, a null type or a null value all fall back to defaultValue.
        return customTexts.firstOrNull { it?.type.equals(customText.key, true) }?.value
            ?: defaultValue
    }

    @JvmField val studentStatusLiveData =
        MutableLiveData<StudentResponseModel>()
    /**
     * leaveProgram signals this after the student program has been left.
     */
    val sessionStore = UnitLiveData()

    val faqLiveData =
        MutableLiveData<List<StudentGuideItem>>()

    /** The program's details-and-conditions text, loaded by [loadDetailsAndConditions]. */
    val detailsAndConditionsLiveData =
        MutableLiveData<com.branotra.sm.data.model.response.StudentDetailsAndConditionsResponse>()

    /** Loads the details-and-conditions text (the screen's "details and conditions" link). */
    fun loadDetailsAndConditions() {
        launchInScopeWithDefaults(showLoading = false) {
            detailsAndConditionsLiveData.value = agreementRepository.getDetailsAndConditionsText()
        }
    }

    val actionLiveData = MutableLiveData<Any?>()
    var isBusy = false
    val loadingLiveData = MutableLiveData<Boolean>()
    val resultLiveData = MutableLiveData<Any?>()
    /**
     * Starts empty, so findCustomText returns its default until entries are added.
     */
    val customTexts = ArrayList<CustomTextEntity?>()

    /**
     * Holds only campaigns whose type CampaignType.find recognises, each paired with that type.
     * Starts as an empty list.
     */
    val campaignsFlow = kotlinx.coroutines.flow.MutableStateFlow<List<Pair<CampaignType, Campaign>>>(
        emptyList()
    )

    /**
     * Holds UserGoalEmpty until the goal load finishes, then either UserGoalEmpty again or a
     * LoadedState wrapping the goal. It is typed Any so that both values fit.
     */
    val goalStateFlow =
        MutableStateFlow<Any>(UserGoalEmpty)
    /**
     * Read-only view for observers, so only this class can emit into goalStateFlow.
     */
    val goalStateView: StateFlow<Any> = goalStateFlow.asStateFlow()

    /** The status the join action starts from; the screen opens document upload or the registration pager on it. */
    val joinEvent = MutableLiveData<StudentResponseModel?>()
    /** A student id whose registration pager the screen opens (nothing in this version posts one yet). */
    val navigationEvent = MutableLiveData<Long>()

    /** Starts joining from the current status (see joinEvent). */
    fun join() {
        // Copies the current status value, which is null until the first status load has finished.
        joinEvent.value = studentStatusLiveData.value
    }

    /** Loads the student's status again (after the welcome event) into studentStatusLiveData and statusSubject. */
    fun loadStudentStatus() {
        launchInScopeWithDefaults {
            val statusDetails = moneyRepository.getStudentStatusDetails()
            studentStatusLiveData.value = statusDetails
            // The LiveData and the subject receive the same value, so observers of either one see
            // the refreshed status.
            statusSubject.onNext(statusDetails)
        }
    }

    init {
        launchInScopeWithDefaults {
            val statusDetails = moneyRepository.getStudentStatusDetails()
            studentStatusLiveData.value = statusDetails
            statusSubject.onNext(statusDetails)
            // The banner loads start only after the status has been published, as separate
            // launches, one per banner placement key.
            launchInScopeWithDefaults(
                block = { LoadBannersContinuation(this@StudentVerificationViewModel, "student-benefit-freebox")() }
            )
            launchInScopeWithDefaults(
                block = { LoadBannersContinuation(this@StudentVerificationViewModel, "student-benefit-list2")() }
            )
        }
        // Custom texts load in a plain viewModelScope launch rather than through
        // launchInScopeWithDefaults.
        viewModelScope.launch { LoadCustomTextsContinuation(this@StudentVerificationViewModel)() }
        launchInScopeWithDefaults(onError = defaultHolder) {
            // A null campaigns list becomes an empty list, and campaigns with an unrecognised type
            // are dropped. For example, three campaigns with one unknown type emit two pairs.
            campaignsFlow.emit(moneyRepository.getStudentCampaigns().campaigns?.mapNotNull { campaign ->
                CampaignType.find(campaign.type)?.let { it to campaign }
            }.orEmpty())
        }
        launchInScopeWithDefaults {
            val goalModel = userGoalUseCase.get()
            // A null goal leaves the flow at UserGoalEmpty; any other goal is wrapped in
            // LoadedState.
            if (goalModel == null) {
                goalStateFlow.emit(UserGoalEmpty)
            } else {
                goalStateFlow.emit(LoadedState(goalModel))
            }
        }
        launchInScopeWithDefaults {
            // getOrThrow unwraps the guide result. A missing question or answer becomes an empty
            // string in each StudentGuideItem.
            faqLiveData.value = NetworkResult.getOrThrow(guideRepository.getStudentGuides()).map {
                StudentGuideItem(it.question.orEmpty(), it.answer.orEmpty())
            }
        }
    }

}
