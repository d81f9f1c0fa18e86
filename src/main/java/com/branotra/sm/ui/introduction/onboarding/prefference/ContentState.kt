/*
 * Holds the preference screen's ready content, the UI model and its source screen, and prints
 * itself under the label Content.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import com.branotra.sm.data.introduction.onboarding.model.Source

data class ContentState(
    val model: PreferenceUiModel,
    val sourceScreen: Source
) : PreferenceState() {

    override fun toString(): String = "Content(model=$model, sourceScreen=$sourceScreen)"
}
