/*
 * Holds one user goal for the UI and carries it between Android components as a Parcel.
 * isCompleted works out completion from the progress summary according to the progress type,
 * separately from the stored completed flag. CREATOR and writeToParcel must handle fields in
 * exactly the same order. The order is the three nested parcelables, then a step count followed by
 * each step, then strings and ints. Enums travel by name and booleans as 1 or 0 ints.
 * bottomSheetPigCatcherModel is not written, so it is null after a round trip.
 */
package com.branotra.sm.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.GoalStep
import com.branotra.sm.data.user.model.goals.GoalsProgressSummary
import com.branotra.sm.data.user.model.goals.ProgressType
import com.branotra.sm.util.ext.orZero
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class UserGoalModel(
    val campaignDetail: UserGoalCampaignDetail,
    val couponDetail: UserGoalCouponDetail,
    val progressSummary: GoalsProgressSummary,
    val steps: List<GoalStep>,
    val finishDate: String,
    val type: ProgressType,
    val displayType: DisplayType,
    val title: String,
    val description: String,
    val deepLink: String,
    val deepLinkType: String,
    val totalEarningText: String,
    val completed: Boolean,
    val company: Int,
    val targetCompany: Int,
    val forceDraw: Boolean = false,
    val totalCount: Int,
    val callToActionName: String,
    val callToActionUrl: String,
    val logoUrl: String,
    val sponsored: Boolean,
    val forStudent: Boolean,
) : Parcelable {
    /**
     * The partner (pig catcher) block of the goal; filled by the response parser, not parcelled
     * (GUESS: absent from the constructor so existing callers keep their signature).
     */
    var bottomSheetPigCatcherModel: BottomSheetPigCatcherModel? = null

    /**
     * Compares progress with its target, applying orZero to both sides. For example, 3 of 5
     * completed steps gives false, while 5 of 5 gives true.
     */
    fun isCompleted(): Boolean {
        return when (type) {
            ProgressType.COUNT,
            ProgressType.FREQUENCY,
                -> {
                progressSummary.completedStepCount.orZero() >= progressSummary.totalStepCount.orZero()
            }

            // Spending counts as done once the current amount reaches the target. An equal amount
            // is enough.
            ProgressType.AMOUNT -> {
                progressSummary.currentSpendingAmount.orZero() >= progressSummary.targetSpendingAmount.orZero()
            }

            else -> false
        }
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserGoalModel> = object : Parcelable.Creator<UserGoalModel> {
            override fun newArray(size: Int) = arrayOfNulls<UserGoalModel>(size)
            // Reads in the order writeToParcel writes, and any mismatch shifts every later field.
            // Each string is cast to a non-null String, so a null read throws. valueOf throws
            // IllegalArgumentException if a name is not a current constant.
            override fun createFromParcel(parcel: Parcel) =
                UserGoalModel(
                    campaignDetail = parcelableCreator<UserGoalCampaignDetail>().createFromParcel(parcel),
                    couponDetail = parcelableCreator<UserGoalCouponDetail>().createFromParcel(parcel),
                    progressSummary = parcelableCreator<GoalsProgressSummary>().createFromParcel(parcel),
                    steps = mutableListOf<GoalStep>().apply {
                        // The count written before the steps sets how many GoalStep records are
                        // read. For example, a count of 2 reads exactly two.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<GoalStep>().createFromParcel(parcel))
                        }
                    },
                    finishDate = parcel.readString() as String,
                    type = ProgressType.valueOf(parcel.readString() as String),
                    displayType = DisplayType.valueOf(parcel.readString() as String),
                    title = parcel.readString() as String,
                    description = parcel.readString() as String,
                    deepLink = parcel.readString() as String,
                    deepLinkType = parcel.readString() as String,
                    totalEarningText = parcel.readString() as String,
                    completed = parcel.readInt() != 0,
                    company = parcel.readInt(),
                    targetCompany = parcel.readInt(),
                    forceDraw = parcel.readInt() != 0,
                    totalCount = parcel.readInt(),
                    callToActionName = parcel.readString() as String,
                    callToActionUrl = parcel.readString() as String,
                    logoUrl = parcel.readString() as String,
                    sponsored = parcel.readInt() != 0,
                    forStudent = parcel.readInt() != 0,
                )
        }
    }

    /**
     * Mirrors CREATOR field by field. A new constructor field needs a write here and a read there
     * at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        campaignDetail.writeToParcel(dest, flags)
        couponDetail.writeToParcel(dest, flags)
        progressSummary.writeToParcel(dest, flags)
        val steps = this.steps
        // The size goes first so the reader knows where the list ends and the next field starts.
        dest.writeInt(steps.size)
        steps.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        dest.writeString(finishDate as String)
        // Enums are stored by name, so renaming a constant breaks the valueOf read on the other
        // side.
        dest.writeString(type.name)
        dest.writeString(displayType.name)
        dest.writeString(title as String)
        dest.writeString(description as String)
        dest.writeString(deepLink as String)
        dest.writeString(deepLinkType as String)
        dest.writeString(totalEarningText as String)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(company)
        dest.writeInt(targetCompany)
        dest.writeInt(if (forceDraw) 1 else 0)
        dest.writeInt(totalCount)
        dest.writeString(callToActionName as String)
        dest.writeString(callToActionUrl as String)
        dest.writeString(logoUrl as String)
        dest.writeInt(if (sponsored) 1 else 0)
        dest.writeInt(if (forStudent) 1 else 0)
    }
}
