/*
 * Holds one user goal as the server describes it, with every field nullable. It works out whether
 * the goal is finished from its type and progress summary, and it writes itself to and reads
 * itself from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order with the same presence flags. Any field added, removed or moved in one
 * must be mirrored in the other, or every later read is shifted. The nested target, summary and
 * steps use their own writeToParcel and the creators that parcelize generates.
 */
package com.branotra.sm.data.user.model.goals

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.branotra.sm.util.ext.orZero
import kotlinx.parcelize.parcelableCreator

@Keep
data class UserGoalResponse(
    val type: ProgressType?,
    val displayType: DisplayType?,
    val title: String?,
    val description: String?,
    val companyId: Int?,
    val details: String?,
    val imageUrl: String?,
    val finishDate: String?,
    val completed: Boolean?,
    val target: GoalsTarget?,
    val progressSummary: GoalsProgressSummary?,
    val steps: List<GoalStep?>?,
    val callToActionName: String?,
    val callToActionUrl: String?,
    val logoUrl: String?,
    val sponsored: Boolean?,
    val student: Boolean?,
) : Parcelable {

    /**
     * Derived here and separate from the completed field, so the two can disagree. An AMOUNT goal
     * with current 50 and target 40 gives true even when completed is false. A null type or any
     * other type gives false. Both sides are compared only after toInt().
     */
    val isCompleted: Boolean
        get() = when (type) {
            // A null progressSummary means no progress is known, so an AMOUNT, FREQUENCY or COUNT
            // goal is not completed.
            ProgressType.AMOUNT -> progressSummary != null && progressSummary.currentSpendingAmount.orZero().toInt() >= progressSummary.targetSpendingAmount.orZero().toInt()
            // FREQUENCY and COUNT share the step rule: 3 of 3 steps gives true, 2 of 3 gives
            // false.
            ProgressType.FREQUENCY, ProgressType.COUNT -> progressSummary != null && progressSummary.completedStepCount.orZero().toInt() >= progressSummary.totalStepCount.orZero().toInt()
            else -> false
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGoalResponse> = object : Parcelable.Creator<UserGoalResponse> {
            // Nullable non-string values are preceded by a presence flag (0 = null).
            override fun createFromParcel(parcel: Parcel): UserGoalResponse {
                // Enums travel by name. valueOf throws if the reading side has no constant with
                // that name.
                val type = if (parcel.readInt() == 0) null else ProgressType.valueOf(parcel.readString()!!)
                val displayType = if (parcel.readInt() == 0) null else DisplayType.valueOf(parcel.readString()!!)
                val title = parcel.readString()
                val description = parcel.readString()
                val companyId = if (parcel.readInt() == 0) null else parcel.readInt()
                val details = parcel.readString()
                val imageUrl = parcel.readString()
                val finishDate = parcel.readString()
                // A Boolean takes two ints, the flag and then 1 or 0. Any non-zero value reads
                // back as true.
                val completed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val target = if (parcel.readInt() == 0) null else parcelableCreator<GoalsTarget>().createFromParcel(parcel)
                val progressSummary =
                    if (parcel.readInt() == 0) null else parcelableCreator<GoalsProgressSummary>().createFromParcel(parcel)
                // Steps are written as a flag, then the size, then each element's own flag and
                // body. That way null entries inside the list survive the round trip: [a, null]
                // becomes 1, 2, 1, a's fields, 0.
                val steps = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<GoalStep?>(size)
                    var i = 0
                    while (i != size) {
                        list.add(if (parcel.readInt() == 0) null else parcelableCreator<GoalStep>().createFromParcel(parcel))
                        i++
                    }
                    list
                }
                val callToActionName = parcel.readString()
                val callToActionUrl = parcel.readString()
                val logoUrl = parcel.readString()
                val sponsored = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // The test is written the other way round from the other fields but means the
                // same: a non-zero flag means a value follows.
                val student = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return UserGoalResponse(
                    type,
                    displayType,
                    title,
                    description,
                    companyId,
                    details,
                    imageUrl,
                    finishDate,
                    completed,
                    target,
                    progressSummary,
                    steps,
                    callToActionName,
                    callToActionUrl,
                    logoUrl,
                    sponsored,
                    student,
                )
            }

            // The Creator contract needs a typed array of the given length, and here it is filled
            // with nulls.
            override fun newArray(size: Int): Array<UserGoalResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Strings need no flag, because writeString accepts null and readString returns it.
            // The enum name still gets one so it stays paired with valueOf on read.
            dest.writeString(type.name)
        }
        if (displayType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(displayType.name)
        }
        dest.writeString(title)
        dest.writeString(description)
        if (companyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(companyId)
        }
        dest.writeString(details)
        dest.writeString(imageUrl)
        dest.writeString(finishDate)
        if (completed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (completed) 1 else 0)
        }
        if (target == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // flags are passed on unchanged so nested objects write under the same conditions as
            // this one.
            target.writeToParcel(dest, flags)
        }
        if (progressSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            progressSummary.writeToParcel(dest, flags)
        }
        if (steps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(steps.size)
            for (step in steps) {
                if (step == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    step.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(callToActionName)
        dest.writeString(callToActionUrl)
        dest.writeString(logoUrl)
        if (sponsored == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sponsored) 1 else 0)
        }
        if (student == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (student) 1 else 0)
        }
    }
}
