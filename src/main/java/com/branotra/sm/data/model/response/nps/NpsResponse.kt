package com.branotra.sm.data.model.response.nps

import android.os.Parcel
import android.os.Parcelable

/**
 * Bundles a survey id, an answered flag, its questions and a referrer event id into a hand-written
 * Parcelable. writeToParcel emits them in that order, encoding the flag as 1 or 0 and the
 * questions as a count followed by each question's own fields. CREATOR reads the same sequence, so
 * both sides must stay in step.
 */
data class NpsResponse(
    val surveyId: Int,
    val isAnswered: Boolean,
    val questions: List<NpsQuestion>,
    val referrerEventId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(surveyId)
            writeInt(if (isAnswered) 1 else 0)
            // The list is written as its size followed by the items, without null markers
            writeInt(questions.size)
            questions.forEach { it.writeToParcel(this, flags) }
            // This is written after the questions, so the reader reaches it only after every
            // question has been fully read.
            writeString(referrerEventId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpsResponse> = object : Parcelable.Creator<NpsResponse> {
            override fun createFromParcel(parcel: Parcel): NpsResponse {
                return NpsResponse(
                    surveyId = parcel.readInt(),
                    isAnswered = parcel.readInt() != 0,
                    questions = parcel.readInt().let { size ->
                        ArrayList<NpsQuestion>(size).also { list ->
                            repeat(size) {
                                // Each question reads its own nested map from the parcel, and the
                                // size read first sets both the loop count and the list capacity.
                                list.add(NpsQuestion.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    referrerEventId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NpsResponse?> = arrayOfNulls(size)
        }
    }
}
