/*
 * An event carrying the showcase model that has been reported as viewed.
 */
package com.branotra.sm.ui.serviceselection.view.dynamicshowcases

import com.branotra.sm.data.serviceselection.ShowCaseUiModel

data class DynamicShowcaseViewed(val item: ShowCaseUiModel) : DynamicShowcaseEvent()
