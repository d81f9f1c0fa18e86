/*
 * Builds one UserGoalModel from a SingleUserGoalResponse. It hands the inner goal to
 * UserGoalMapper and copies every field of the result into a new model. totalCount, which
 * UserGoalMapper always sets to 0, is taken from the response instead.
 */
package com.branotra.sm.data.home.mapper

import com.branotra.sm.data.Mapper
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.user.model.goals.SingleUserGoalResponse

class SingleUserGoalMapper(
    private val userGoalMapper: UserGoalMapper,
) : Mapper<SingleUserGoalResponse?, UserGoalModel> {
    override fun map(input: SingleUserGoalResponse?): UserGoalModel {
        // A null input or a null inner goal still yields a fully defaulted model, because
        // mapToUserGoalResponse accepts null; totalCount then falls back to 0.
        val userGoalModel = userGoalMapper.mapToUserGoalResponse(input?.userGoalResponse)
        return UserGoalModel(
            userGoalModel.campaignDetail,
            userGoalModel.couponDetail,
            userGoalModel.progressSummary,
            userGoalModel.steps,
            userGoalModel.finishDate,
            userGoalModel.type,
            userGoalModel.displayType,
            userGoalModel.title,
            userGoalModel.description,
            userGoalModel.deepLink,
            userGoalModel.deepLinkType,
            userGoalModel.totalEarningText,
            userGoalModel.completed,
            userGoalModel.company,
            userGoalModel.targetCompany,
            totalCount = input?.totalCount ?: 0,
            callToActionName = userGoalModel.callToActionName,
            callToActionUrl = userGoalModel.callToActionUrl,
            logoUrl = userGoalModel.logoUrl,
            sponsored = userGoalModel.sponsored,
            forStudent = userGoalModel.forStudent,
        )
    }
}
