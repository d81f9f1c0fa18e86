/*
 * Holds a free-text comment answer with an optional hint, and parcels both fields in the order
 * they are read back.
 */
package com.branotra.sm.data.new_survey.model

import android.os.Parcel
import android.os.Parcelable

data class SurveyCommentItemModel(
    val hintText: String? = null,
    override val answer: String = ""
) : SurveyAnswerItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(hintText)
            writeString(answer)
        }
    }
    companion object CREATOR : Parcelable.Creator<SurveyCommentItemModel> {
        override fun createFromParcel(parcel: Parcel): SurveyCommentItemModel {
            // hintText may come back null, but answer is asserted non-null with !!, so a missing
            // answer string throws.
            return SurveyCommentItemModel(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SurveyCommentItemModel?> {
            return arrayOfNulls(size)
        }

    }
}
