/*
 * Fetches onboarding properties for the current source and maps each one to a selectable property
 * item, shadowed with its light and dark colour codes. It publishes them as a ContentState whose
 * next button is enabled regardless of how many items are selected.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.compose.ui.graphics.Color
import com.branotra.sm.data.introduction.onboarding.domain.GetOnBoardingPropertiesUseCase
import com.branotra.sm.data.introduction.onboarding.model.Source
import app.resources.StringResources

suspend fun MacroOnboardingPreferenceViewModel.loadPropertiesCoroutine() {
    val properties: List<GetOnBoardingPropertiesUseCase.Property> =
        getOnBoardingPropertiesUseCase.invoke(GetOnBoardingPropertiesUseCase.Params(source = this.arg.sourceScreen))
    // Unlike categories, properties without an id are kept, with itemId set to -1.
    val items = properties.map {
        // Each colour code goes through parseColor, and both shadow colours are made 60% opaque.
        // parseColor throws on a code it cannot read, which ends this load before any state is
        // set.
        PreferenceSelectionUiModel(
            itemId = it.id ?: -1L,
            preferenceType = PreferenceScreenType.PROPERTY,
            background = null,
            icon = it.iconUrl,
            shadowColors = Color(android.graphics.Color.parseColor(it.lightColorCode)).copy(alpha = 0.6f) to
                    Color(android.graphics.Color.parseColor(it.darkColorCode)).copy(alpha = 0.6f),
            isSelected = it.isSelected,
            text = it.name.orEmpty()
        )
    }

    this.mutableState.value = ContentState(
        model = PreferenceUiModel(
            headerTitle = StringResources.macro_onboarding_property_title,
            headerSubTitle = StringResources.macro_onboarding_property_subtitle,
            isEnableNextButton = true,
            isSelectionEnabled = true,
            nextButtonLabelState = when (this.arg.sourceScreen) {
                // Coming from Account, the button shows the update label. Every other source shows
                // the recommendation cart label.
                Source.Account -> UpdatePreference
                else -> RecommendationCartPreference
            },
            preferenceSelectionUiModel = items
        ),
        sourceScreen = this.arg.sourceScreen
    )
}
