/*
 * Fetches onboarding categories for the current source and language, then turns each category that
 * has an id into a selectable category item. It publishes them as a ContentState. The number of
 * items already selected decides whether the next button is enabled and which label it shows.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import com.branotra.sm.data.introduction.onboarding.domain.GetOnBoardingCategoryUseCase
import app.resources.StringResources
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel.Companion.countSelected

suspend fun MacroOnboardingPreferenceViewModel.loadCategoriesCoroutine() {
    val categories: List<GetOnBoardingCategoryUseCase.Category> = getOnBoardingCategoryUseCase(
        GetOnBoardingCategoryUseCase.Params(
            source = this.arg.sourceScreen,
            language = when {
                // Only the exact code "tr" picks the TR list; any other value falls to OTHER.
                this.languageCode == "tr" -> GetOnBoardingCategoryUseCase.Language.TR
                else -> GetOnBoardingCategoryUseCase.Language.OTHER
            }
        )
    )
    // Categories without an id are skipped.
    val items = categories.mapNotNull {
        // The background is the "x3" entry of the first image's url map. It is null if there are
        // no images, the first image has no urls, or the map has no "x3" key.
        it.id?.let { id ->
            PreferenceSelectionUiModel(
                itemId = id,
                preferenceType = PreferenceScreenType.CATEGORY,
                background = it.images?.firstOrNull()?.urls?.get("x3"),
                icon = null,
                shadowColors = MacroOnboardingPreferenceViewModel.shadowColors,
                isSelected = it.isSelected,
                text = it.name.orEmpty()
            )
        }
    }

    // This single count drives both the enable flag and the button label below, so they always
    // agree.
    val itemsCount = items.countSelected()

    // At least three categories must be selected before continuing.
    this.mutableState.value = ContentState(
        model = PreferenceUiModel(
            headerTitle = StringResources.macro_onboarding_category_title,
            headerSubTitle = StringResources.macro_onboarding_category_subtitle,
            isEnableNextButton = itemsCount >= 3,
            nextButtonLabelState = when {
                // A count of zero or below shows MinRequired.
                itemsCount <= 0 -> MinRequired()
                // For example, one selected item gives Remaining(2) and two give Remaining(1).
                // Three or more enable the button and show ContinuePreference.
                itemsCount < 3 -> Remaining(3 - itemsCount)
                else -> ContinuePreference
            },
            preferenceSelectionUiModel = items
        ),
        sourceScreen = this.arg.sourceScreen
    )
}
