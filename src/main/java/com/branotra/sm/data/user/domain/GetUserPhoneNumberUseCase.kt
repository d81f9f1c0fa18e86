/*
 * Returns the cached user's Masterpass phone number, or the plain phone number when that one is
 * empty or null.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.user.UserRepository

class GetUserPhoneNumberUseCase(
    private val userRepository: UserRepository
) {

    fun execute(): String? {
        val user = userRepository.getCachedUser()?.user
        return user?.masterpassPhoneNumber?.ifEmpty { user.phoneNumber } ?: user?.phoneNumber
    }
}
