/*
 * Fetches all user goals and returns the first one flagged as a student goal, mapped to a
 * UserGoalModel, or null if there is none. The Rx Single is bridged to a coroutine through a
 * CompletableDeferred. On success the deferred gets the goal list, and on error it gets an empty
 * list.
 */
package com.branotra.sm.data.student.domain

import com.branotra.sm.data.home.mapper.UserGoalMapper
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.model.goals.UserGoalResponse
import com.branotra.sm.util.ext.orFalse
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.rx2.await

class GetStudentUserGoalUseCase(
    private val userRepository: UserRepository,
    private val userGoalMapper: UserGoalMapper
) {
    suspend fun get(): UserGoalModel? {
        // Goals fall back to an empty list when the request fails
        val goals = CompletableDeferred<List<UserGoalResponse>>()
        // ignoreElement plus onErrorComplete turn the request into a Completable whose errors are
        // swallowed. By the time await returns, the deferred has already been filled.
        userRepository.getAllUserGoals()
            .doOnSuccess { goals.complete(it.data.orEmpty()) }
            .doOnError { goals.complete(emptyList()) }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
            .onErrorComplete()
            .await()
        // A null student flag counts as false through orFalse.
        return goals.await().firstOrNull { it.student.orFalse() }?.let { response -> userGoalMapper.mapToUserGoalResponse(response) }
    }
}
