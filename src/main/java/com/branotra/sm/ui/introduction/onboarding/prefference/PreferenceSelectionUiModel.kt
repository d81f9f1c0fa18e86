package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.compose.ui.graphics.Color

/**
 * One selectable preference item. background and icon may be null; shadowColors always holds two
 * colours.
 */
data class PreferenceSelectionUiModel(
    val itemId: Long,
    val preferenceType: PreferenceScreenType,
    val background: String?,
    val icon: String?,
    val shadowColors: Pair<Color, Color>,
    val isSelected: Boolean,
    val text: String,
)
