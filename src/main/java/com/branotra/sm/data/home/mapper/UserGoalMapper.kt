/*
 * Turns server goal responses into UserGoalModel values and replaces every missing field with a
 * fixed default, so callers never handle nulls. map walks a list and calls mapToUserGoalResponse
 * once per element. SingleUserGoalMapper calls mapToUserGoalResponse directly for a single goal.
 */
package com.branotra.sm.data.home.mapper

import com.branotra.sm.data.Mapper
import com.branotra.sm.data.model.UserGoalCampaignDetail
import com.branotra.sm.data.model.UserGoalCouponDetail
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.user.model.goals.CrossRetentionDeepLinkType
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.GoalsProgressSummary
import com.branotra.sm.data.user.model.goals.ProgressType
import com.branotra.sm.data.user.model.goals.UserGoalResponse
import com.branotra.sm.util.ext.orFalse

class UserGoalMapper : Mapper<List<UserGoalResponse>?, List<UserGoalModel>> {

    companion object {
        const val INVALID_TARGET_COMPANY = 0
    }

    /**
     * A null list gives an empty list; otherwise the output keeps the input order, with one model
     * per element.
     */
    override fun map(input: List<UserGoalResponse>?): List<UserGoalModel> {
        val output = mutableListOf<UserGoalModel>()
        input?.forEach {
            output.add(mapToUserGoalResponse(it))
        }
        return output
    }

    /**
     * Accepts null and then returns a model made wholly of defaults: empty strings, zero ids,
     * INVALID enums and false flags.
     */
    fun mapToUserGoalResponse(input: UserGoalResponse?): UserGoalModel {
        // Steps drop null entries and are sorted by ascending priority, so priorities 3, 1, 2 come
        // out as 1, 2, 3. Deep link, its type, earning text, target company and coupon details are
        // read from the nested target. totalCount is always 0 here.
        return UserGoalModel(
            campaignDetail = UserGoalCampaignDetail(
                details = input?.details ?: "",
                imageUrl = input?.imageUrl ?: ""
            ),
            couponDetail = UserGoalCouponDetail(input?.target?.details ?: ""),
            progressSummary = input?.progressSummary
                ?: GoalsProgressSummary(0, 0, 0, 0, ""),
            steps = input?.steps?.filterNotNull()?.sortedBy { it.priority } ?: emptyList(),
            finishDate = input?.finishDate ?: "",
            type = input?.type ?: ProgressType.INVALID,
            displayType = input?.displayType ?: DisplayType.INVALID,
            title = input?.title ?: "",
            description = input?.description ?: "",
            deepLink = input?.target?.deeplink ?: "",
            deepLinkType = input?.target?.deepLinkType
                ?: CrossRetentionDeepLinkType.NOTREDIRECTED.value,
            totalEarningText = input?.target?.description ?: "",
            completed = input?.completed.orFalse(),
            company = input?.companyId ?: 0,
            targetCompany = input?.target?.companyId ?: 0,
            totalCount = 0,
            callToActionUrl = input?.callToActionUrl ?: "",
            callToActionName = input?.callToActionName ?: "",
            logoUrl = input?.logoUrl ?: "",
            sponsored = input?.sponsored ?: false,
            forStudent = input?.student.orFalse(),
        )
    }
}
