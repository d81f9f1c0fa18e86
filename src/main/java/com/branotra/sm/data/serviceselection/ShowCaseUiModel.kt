/*
 * Pairs a ShowCases value with an Int index for the UI.
 */
package com.branotra.sm.data.serviceselection

import com.branotra.sm.data.company.ShowCases

data class ShowCaseUiModel(
    val index: Int,
    val showCases: ShowCases
)
