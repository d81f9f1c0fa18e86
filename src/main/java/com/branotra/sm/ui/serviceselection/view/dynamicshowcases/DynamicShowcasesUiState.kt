package com.branotra.sm.ui.serviceselection.view.dynamicshowcases

import com.branotra.sm.data.serviceselection.ShowCaseUiModel

/**
 * A null title makes the row show its default heading.
 */
data class DynamicShowcasesUiState(
    /**
     * Dynamic showcase entries rendered by this component.
     */
    val showcases: List<ShowCaseUiModel>,
    /**
     * Optional header title for the showcase row.
     */
    val title: String?,
)
