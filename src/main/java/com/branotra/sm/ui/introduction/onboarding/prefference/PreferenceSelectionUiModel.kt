package com.branotra.sm.ui.introduction.onboarding.prefference

/**
 * One selectable preference item. background and icon may be null; backgroundGradient always holds
 * two strings.
 */
data class PreferenceSelectionUiModel(
    val id: Long,
    val preferenceType: PreferenceScreenType,
    val background: String?,
    val icon: String?,
    val backgroundGradient: Pair<String, String>,
    val isSelected: Boolean,
    val text: String,
)
