/*
 * Models one parcelable yes/no survey answer with icon and text resources, and handles selection
 * changes by returning copies rather than changing items in place.
 */
package com.branotra.sm.data.new_survey.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.model.response.newsurvey.ReasonType
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class SurveyYesNoItemModel(
    @DrawableRes val answerItemIcon: Int,
    override val answer: String = "",
    override val itemReasonType: ReasonType,
    override val isItemSelected: Boolean = false,
    @StringRes val itemText: Int
) : SurveySelectableAnswerItem {

    override fun changeRatingItemSelection(
        answerListItem: SurveyAnswerItem,
        index: Int
    ): SurveySelectableAnswerItem {
        // Data-class equality is structural, so a matching item comes back selected, reusing this
        // when it already is; any other item is cast to SurveyYesNoItemModel, which throws if it
        // is another type, and comes back deselected.
        return if (this == answerListItem) {
            if (isItemSelected) {
                this
            } else {
                copy(isItemSelected = true)
            }
        } else {
            (answerListItem as SurveyYesNoItemModel).copy(isItemSelected = false)
        }
    }
}
