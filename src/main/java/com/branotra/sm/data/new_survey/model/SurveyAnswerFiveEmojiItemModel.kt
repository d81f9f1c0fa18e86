/*
 * Models one emoji choice in a single-select rating row as a Parcelable. changeRatingItemSelection
 * is called with the chosen item as receiver and a list item as argument. It returns the chosen
 * item selected and any other item cleared. Reason lookup uses the SurveySelectableAnswerItem
 * default, and writeToParcel and CREATOR must keep the same field order.
 */
package com.branotra.sm.data.new_survey.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.model.response.newsurvey.ReasonType

data class SurveyAnswerFiveEmojiItemModel(
    @DrawableRes val ratingItemIcon: Int,
    override val answer: String = "",
    override val isItemSelected: Boolean = false,
    override val itemReasonType: ReasonType
) : SurveyRatingItem, SurveySelectableAnswerItem {
    override fun changeRatingItemSelection(
        answerListItem: SurveyAnswerItem,
        index: Int
    ): SurveySelectableAnswerItem {
        // Equality is the data-class comparison of all fields, so any item that matches the
        // receiver in every field counts as the chosen one; index is not used here.
        if (answerListItem == this) {
            if (this.isItemSelected)
                return this
            else
                return copy(isItemSelected = true)
        } else {
            // Every other item is cast to this type, so a list that mixes answer models throws
            // ClassCastException here.
            return (answerListItem as SurveyAnswerFiveEmojiItemModel).copy(isItemSelected = false)
        }
    }

    override fun getCurrentReasonList(
        item: SurveySelectableAnswerItem,
        state: ReasonUiState
    ): List<ReasonOptionUiState> {
        // Picks the SurveySelectableAnswerItem implementation explicitly, so the result is
        // whatever that default returns for item and state.
        return super<SurveySelectableAnswerItem>.getCurrentReasonList(item, state)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(ratingItemIcon)
            writeString(answer)
            writeInt(if (isItemSelected) 1 else 0)
            writeString(itemReasonType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<SurveyAnswerFiveEmojiItemModel> {
        override fun createFromParcel(parcel: Parcel): SurveyAnswerFiveEmojiItemModel {
            return SurveyAnswerFiveEmojiItemModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                ReasonType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SurveyAnswerFiveEmojiItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
