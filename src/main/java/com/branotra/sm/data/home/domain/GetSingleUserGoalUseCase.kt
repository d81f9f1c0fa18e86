/*
 * Fetches the user's single goal from the user repository and maps its data payload into a
 * UserGoalModel, delivered as a Single.
 */
package com.branotra.sm.data.home.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.home.mapper.SingleUserGoalMapper
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.user.UserRepository
import io.reactivex.Single

class GetSingleUserGoalUseCase(
    private val singleUserGoalMapper: SingleUserGoalMapper,
    private val userRepository: UserRepository,
) : SingleUseCase<Unit, UserGoalModel>() {

    override fun execute(params: Unit?): Single<UserGoalModel> {
        // The Unit params are ignored, so callers may pass null.
        return userRepository.getSingleUserGoal()
            .map { singleUserGoalMapper.map(it.data) }
    }
}
