/*
 * Models one star of a five-star rating row as a Parcelable, with separate drawables for the
 * selected and unselected states. changeRatingItemSelection is called with the chosen star as
 * receiver and each list item together with its position. It returns the chosen star selected, and
 * it selects any other star only if its position lies within the chosen rating. Reasons come from
 * the SurveySelectableAnswerItem default, and the parcel write and read orders must match.
 */
package com.branotra.sm.data.new_survey.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.resources.DrawableIds
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.model.response.newsurvey.ReasonType

data class SurveyAnswerFiveStarItemModel(
    @DrawableRes val ratingItemSelectedIcon: Int = DrawableIds.ic_survey_star_selected,
    @DrawableRes val ratingItemUnSelectedIcon: Int = DrawableIds.ic_survey_star_un_selected,
    override val answer: String = "",
    override val isItemSelected: Boolean = false,
    override val itemReasonType: ReasonType
) : SurveyRatingItem, SurveySelectableAnswerItem {
    override fun changeRatingItemSelection(
        answerListItem: SurveyAnswerItem,
        index: Int
    ): SurveySelectableAnswerItem {
        // The chosen star compares equal field by field and comes back unchanged if it is already
        // selected.
        if (this == answerListItem) {
            if (this.isItemSelected)
                return this
            else
                return copy(isItemSelected = true)
        } else {
            // Stars up to the chosen rating are shown as selected
            if (index + 1 <= this.answer.toInt()) {
                return (answerListItem as SurveyAnswerFiveStarItemModel).copy(isItemSelected = true)
            } else {
                return (answerListItem as SurveyAnswerFiveStarItemModel).copy(isItemSelected = false)
            }
        }
    }

    override fun getCurrentReasonList(
        item: SurveySelectableAnswerItem,
        state: ReasonUiState
    ): List<ReasonOptionUiState> {
        return super<SurveySelectableAnswerItem>.getCurrentReasonList(item, state)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writes both icons, the answer, the selection as 1 or 0, then the enum name;
            // createFromParcel reads them back in exactly this order.
            writeInt(ratingItemSelectedIcon)
            writeInt(ratingItemUnSelectedIcon)
            writeString(answer)
            writeInt(if (isItemSelected) 1 else 0)
            writeString(itemReasonType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<SurveyAnswerFiveStarItemModel> {
        override fun createFromParcel(parcel: Parcel): SurveyAnswerFiveStarItemModel {
            return SurveyAnswerFiveStarItemModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                ReasonType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SurveyAnswerFiveStarItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
