/*
 * Models one survey question whose reason options are grouped in lists under string keys, and
 * makes it Parcelable by hand. writeToParcel emits the scalar fields first, then the map as an
 * entry count followed by each key, that list's size and its options. CREATOR reads the same
 * sequence back in the same order, so the two sides must change together. Options delegate to
 * NpsReasonOption's own write and CREATOR. getReasonsStringList flattens every group into one list
 * of reason texts.
 */
package com.branotra.sm.data.model.response.nps

import android.os.Parcel
import android.os.Parcelable

data class NpsQuestion(
    val questionId: Int,
    val surveyQuestionType: String,
    val text: String,
    val createdAt: Long,
    val lastUpdatedAt: Long,
    val typeByAnswerReasonOptionsMap: Map<String, List<NpsReasonOption>>
) : Parcelable {

    /**
     * The result follows the map's iteration order, then each list's order: {a=[x,y], b=[z]} gives
     * the texts of x, y, z, and an empty map gives an empty list.
     */
    fun getReasonsStringList(): List<String> {
        return typeByAnswerReasonOptionsMap.values
            .flatten()
            .map { it.reasonText }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(questionId)
        writeString(surveyQuestionType)
        writeString(text)
        writeLong(createdAt)
        writeLong(lastUpdatedAt)

        // The count goes first so the reader knows how many key/list groups follow.
        val size = typeByAnswerReasonOptionsMap.size
        writeInt(size)

        // Each list is written as its size followed by the items, without null markers
        typeByAnswerReasonOptionsMap.forEach { (key, value) ->
            writeString(key)
            writeInt(value.size)
            value.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpsQuestion> = object : Parcelable.Creator<NpsQuestion> {
            override fun createFromParcel(parcel: Parcel): NpsQuestion = with(parcel) {
                val questionId = readInt()
                val surveyQuestionType = readString()!!
                val text = readString()!!
                val createdAt = readLong()
                val lastUpdatedAt = readLong()

                val mapSize = readInt()
                // LinkedHashMap keeps entries in the order they were written, and the capacity is
                // presized from the count.
                val map = LinkedHashMap<String?, List<NpsReasonOption>>(mapSize)

                repeat(mapSize) {
                    val key = readString()
                    val listSize = readInt()
                    val list = ArrayList<NpsReasonOption>(listSize)
                    repeat(listSize) {
                        // Each option consumes exactly the fields its writeToParcel wrote, leaving
                        // the parcel at the next option.
                        list.add(NpsReasonOption.CREATOR.createFromParcel(this))
                    }
                    map[key] = list
                }

                // The map is built with nullable keys and cast to the declared non-null key type.
                @Suppress("UNCHECKED_CAST")
                NpsQuestion(
                    questionId = questionId,
                    surveyQuestionType = surveyQuestionType,
                    text = text,
                    createdAt = createdAt,
                    lastUpdatedAt = lastUpdatedAt,
                    typeByAnswerReasonOptionsMap = map as Map<String, List<NpsReasonOption>>
                )
            }

            override fun newArray(size: Int): Array<NpsQuestion?> = arrayOfNulls(size)
        }
    }
}
