/*
 * Loads all of the user's goals from the user repository and maps them into UserGoalModel items,
 * delivered as a Single list.
 */
package com.branotra.sm.data.home.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.home.mapper.UserGoalMapper
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.user.UserRepository
import io.reactivex.Single

class GetUserGoalCampaignUseCase(
    private val userGoalMapper: UserGoalMapper,
    private val userRepository: UserRepository,
) : SingleUseCase<Unit, List<UserGoalModel>>() {

    override fun execute(params: Unit?): Single<List<UserGoalModel>> {
        return userRepository.getAllUserGoals().flatMap {
            // Null and empty data both short-circuit to an empty list, so the mapper only receives
            // a non-empty list.
            if (it.data?.isNotEmpty() == true) {
                Single.just(userGoalMapper.map(it.data))
            } else {
                Single.just(emptyList())
            }
        }
    }
}
