/*
 * Describes one preference screen: the header string references, the next button's enabled state
 * and label, the preview and selection toggles, and the items shown.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import labelstate.NextButtonLabelState

data class PreferenceUiModel(
    val headerTitle: Int,
    val headerSubTitle: Int,
    val isEnableNextButton: Boolean,
    val nextButtonLabelState: NextButtonLabelState = MinRequired(),
    val isPreviewButtonVisible: Boolean = false,
    val isSelectionEnabled: Boolean = true,
    val preferenceSelectionUiModel: List<PreferenceSelectionUiModel>,
)
