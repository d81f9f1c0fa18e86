/*
 * Describes a stepped progress bar through its two step texts, a step count, the current step and
 * that step's progress. Each nullable Int is parcelled with a presence marker in front of it.
 * getProgressList turns these numbers into one progress value for each step.
 */
package com.branotra.sm.data.stardiscount.model

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.util.ext.orZero

data class ProgressBar(
    val currentStepText: String?,
    val nextStepText: String?,
    val stepCount: Int?,
    val currentStep: Int?,
    val currentProgress: Int?
) : Parcelable {
    companion object {
        // Progress value of a step that is already completed.
        private const val MAX_PROGRESS = 100

        @JvmField
        val CREATOR: Parcelable.Creator<ProgressBar> = object : Parcelable.Creator<ProgressBar> {
            override fun createFromParcel(parcel: Parcel): ProgressBar = ProgressBar(parcel)
            override fun newArray(size: Int): Array<ProgressBar?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() }
    )

    /**
     * Builds one entry for each step from 1 to stepCount: earlier steps get MAX_PROGRESS, the
     * current step gets currentProgress, and later steps get 0. For example, stepCount 4,
     * currentStep 2 and currentProgress 40 give [100, 40, 0, 0]. A stepCount below 1 gives an
     * empty list.
     */
    fun getProgressList(): List<Int> {
        val progressList = mutableListOf<Int>()

        for (item in 1..stepCount.orZero()) {
            if (item < currentStep.orZero())
                progressList.add(MAX_PROGRESS)

            // The null check stops a null currentStep from matching any step, so then no entry
            // takes currentProgress.
            if (currentStep != null && item == currentStep)
                progressList.add(currentProgress.orZero())

            if (item > currentStep.orZero())
                progressList.add(0)
        }

        return progressList
    }

    /**
     * Each nullable Int is written as a 1 marker followed by its value, or as a lone 0, in the
     * same order the private constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.currentStepText)
        parcel.writeString(this.nextStepText)
        stepCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        currentStep?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        currentProgress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0
}
