/*
 * Drives a selection screen that lists either categories or properties, chosen by Arg.screenType.
 * init stores the Arg and language and sends a screen view, and load then starts the matching
 * loading coroutine. The UI reads state, which starts as LoadingState. toggleSelection and
 * submitSelections act only once a ContentState is present: toggling rebuilds ContentState with
 * updated selections and button state, and submitting launches the matching submit coroutine. init
 * must come before load and submitSelections, and both check this.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import app.ui.misc.ScreenViewViewModel
import app.ui.misc.sendScreenView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.home.domain.RecommendProductsUseCase
import com.branotra.sm.data.introduction.onboarding.domain.GetOnBoardingCategoryUseCase
import com.branotra.sm.data.introduction.onboarding.domain.GetOnBoardingPropertiesUseCase
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.data.repository.OnBoardingRepository
import com.branotra.sm.util.ext.joinNormalized
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import app.navigation.MacroOnboardingPreference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@HiltViewModel
class MacroOnboardingPreferenceViewModel @Inject constructor(
    val repository: OnBoardingRepository,
    val getOnBoardingPropertiesUseCase: GetOnBoardingPropertiesUseCase,
    val getOnBoardingCategoryUseCase: GetOnBoardingCategoryUseCase,
    val recommendProductsUseCase: RecommendProductsUseCase,
    val analytics: AnalyticsTracker,
) : ScreenViewViewModel() {

    /**
     * Set only by init. load and submitSelections check it first, but toggleSelection reads
     * arg.screenType without a check.
     */
    lateinit var arg: Arg
    var languageCode: String = ""

    val mutableState: MutableStateFlow<PreferenceState> = MutableStateFlow(value = LoadingState)
    val state: StateFlow<PreferenceState> = mutableState.asStateFlow()

    /**
     * With replay 0, events are not kept while nobody collects; the single extra slot lets one
     * emission go through without suspending while a collector is busy.
     */
    val mutableEvents: MutableSharedFlow<PreferenceEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    val events: SharedFlow<PreferenceEvent> = mutableEvents.asSharedFlow()

    fun init(arg: Arg, languageCode: String) {
        this.arg = arg
        this.languageCode = if (languageCode.isBlank()) {
            "tr"
        } else {
            languageCode
        }
        // The screen name comes from the enum constant's name, for example CATEGORY or PROPERTY,
        // passed through joinNormalized.
        sendScreenView(
            event = MacroOnboardingPreference(
                screenName = this.arg.screenType
                    .name
                    .joinNormalized()
            )
        )
    }

    fun load() {
        // Throws IllegalStateException with this message when init has not run.
        check(::arg.isInitialized) {
            "MacroOnBoardingPreferenceViewModel.init(arg, languageCode) must be called before load()"
        }
        // The use cases' answers become the screen's ContentState (LoadCategoriesCoroutine,
        // LoadPropertiesCoroutine).
        when (arg.screenType) {
            PreferenceScreenType.CATEGORY -> {
                launchInScopeWithDefaults { loadCategoriesCoroutine() }
            }

            PreferenceScreenType.PROPERTY -> {
                launchInScopeWithDefaults { loadPropertiesCoroutine() }
            }
        }
    }

    fun submitSelections() {
        check(::arg.isInitialized) {
            "MacroOnBoardingPreferenceViewModel.init(arg, languageCode) must be called before load()"
        }
        // Returns silently while the state is not ContentState, for example during LoadingState.
        val contentState = mutableState.value as? ContentState ?: return
        val uiModels = contentState.model.preferenceSelectionUiModel
        // Ids keep the order of the displayed list.
        val selectedIds = uiModels.asSequence()
            .filter { uiModel -> uiModel.isSelected }
            .map { uiModel -> uiModel.itemId }
            .toList()
        val notSelectedIds = uiModels.asSequence()
            .filter { uiModel -> !uiModel.isSelected }
            .map { uiModel -> uiModel.itemId }
            .toList()
        // The selected items' texts go to the analytics event of the submit.
        val selectedTexts = uiModels.filter { uiModel -> uiModel.isSelected }.map { uiModel -> uiModel.text }

        when (arg.screenType) {
            PreferenceScreenType.CATEGORY -> {
                // Food types can only be submitted with at least one selection.
                if (selectedIds.isNotEmpty()) {
                    launchInScopeWithDefaults {
                        submitCategoriesCoroutine(selectedIds, selectedTexts)
                    }
                }
            }

            // Unlike the category branch, properties are submitted even with no selection.
            PreferenceScreenType.PROPERTY -> {
                launchInScopeWithDefaults {
                    submitPropertiesCoroutine(selectedIds, selectedTexts)
                }
            }
        }
    }

    fun toggleSelection(item: PreferenceSelectionUiModel) {
        val contentState = mutableState.value as? ContentState ?: return
        val contentUiModel = contentState.model
        val uiModels = contentUiModel.preferenceSelectionUiModel
        // Counted before toggling. With 10 selected, tapping an unselected item changes nothing,
        // while tapping a selected one still deselects it.
        val countSelected = uiModels.countSelected()

        // Deselecting is always allowed, selecting only below the limit.
        if (countSelected < MAX_SELECTIONS || item.isSelected) {
            val itemId = item.itemId
            // Matched by itemId, so every entry sharing that id flips together.
            val updated = uiModels.map { uiModel ->
                if (uiModel.itemId == itemId) {
                    uiModel.copy(isSelected = !uiModel.isSelected)
                } else {
                    uiModel
                }
            }
            val countNewSelected = updated.countSelected()
            // For categories, the next button is enabled only from 3 selections, for example 2
            // gives false and 3 gives true.
            val isMinRequired = when (arg.screenType) {
                PreferenceScreenType.CATEGORY -> {
                    countNewSelected >= MIN_FOOD_REQUIRED_SELECTION
                }

                PreferenceScreenType.PROPERTY -> {
                    true
                }
            }

            // Category label: 0 selected gives MinRequired(), 1 gives Remaining(2), 2 gives
            // Remaining(1), and 3 or more gives ContinuePreference. The property screen keeps its
            // current label.
            val nextButtonLabelState = when (arg.screenType) {
                PreferenceScreenType.CATEGORY -> {
                    when {
                        countNewSelected <= 0 -> MinRequired()
                        countNewSelected < MIN_FOOD_REQUIRED_SELECTION -> {
                            Remaining(MIN_FOOD_REQUIRED_SELECTION - countNewSelected)
                        }

                        else -> ContinuePreference
                    }
                }

                PreferenceScreenType.PROPERTY -> {
                    contentUiModel.nextButtonLabelState
                }
            }

            // Replaces the whole state with a copied model, and collectors of state receive the
            // new value.
            mutableState.value = ContentState(
                model = contentUiModel.copy(
                    isEnableNextButton = isMinRequired,
                    nextButtonLabelState = nextButtonLabelState,
                    preferenceSelectionUiModel = updated,
                ),
                sourceScreen = arg.sourceScreen,
            )
        }
    }

    /**
     * Parcelable so the fragment can read it from its arguments bundle.
     */
    @Parcelize
    data class Arg(
        val screenType: PreferenceScreenType,
        val sourceScreen: Source,
    ) : Parcelable

    companion object {
        val shadowColors: Pair<Color, Color> = Pair(
            Color.Black.copy(alpha = 0.6f),
            Color.Black.copy(alpha = 0.6f)
        )

        private const val MAX_SELECTIONS = 10
        private const val MIN_FOOD_REQUIRED_SELECTION = 3

        /**
         * Counts the entries whose isSelected is true. Defined in the companion, it serves both
         * toggleSelection's before and after counts.
         */
        fun List<PreferenceSelectionUiModel>.countSelected(): Int {
            return count(PreferenceSelectionUiModel::isSelected)
        }
    }
}
