/*
 * Models one item of a single-select rating scale as a Parcelable. changeRatingItemSelection is
 * called with the chosen item as receiver and each list item as argument. It returns the chosen
 * item selected, clears any other item and ignores index. Reason lookup uses the
 * SurveySelectableAnswerItem default.
 */
package com.branotra.sm.data.new_survey.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.model.response.newsurvey.ReasonType

data class SurveyAnswerTenItemModel(
    @DrawableRes val ratingItemIcon: Int,
    override val answer: String = "",
    override val itemReasonType: ReasonType,
    override val isItemSelected: Boolean = false
) : SurveyRatingItem, SurveySelectableAnswerItem {
    override fun changeRatingItemSelection(
        answerListItem: SurveyAnswerItem,
        index: Int
    ): SurveySelectableAnswerItem {
        // Data-class equality treats an item that is equal in all fields to the receiver as the
        // chosen one, and keeps it as is if it is already selected.
        if (this == answerListItem) {
            if (this.isItemSelected)
                return this
            else
                return copy(isItemSelected = true)
        } else {
            return (answerListItem as SurveyAnswerTenItemModel).copy(isItemSelected = false)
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
            writeInt(ratingItemIcon)
            writeString(answer)
            // Unlike the emoji model, this one writes the enum name before the selection flag, and
            // createFromParcel reads the fields in this same order.
            writeString(itemReasonType.name)
            writeInt(if (isItemSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SurveyAnswerTenItemModel> {
        override fun createFromParcel(parcel: Parcel): SurveyAnswerTenItemModel {
            // readString()!! throws if the answer or reason is absent, and valueOf throws
            // IllegalArgumentException for a name that is not in ReasonType.
            return SurveyAnswerTenItemModel(
                parcel.readInt(),
                parcel.readString()!!,
                ReasonType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SurveyAnswerTenItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
