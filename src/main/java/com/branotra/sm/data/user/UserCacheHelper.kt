/*
 * Reads the user from UserRepository's cache on every call and keeps no copy of its own. It also
 * holds an anonymous flag that callers set.
 */
package com.branotra.sm.data.user

import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.UserInfo.Companion.isLoggedIn
import com.branotra.sm.util.ext.orFalse

class UserCacheHelper(
    private val userRepository: UserRepository,
) {
    internal var isAnonymous = false

    /**
     * An empty or null masterpass phone number falls back to phoneNumber.
     */
    fun getPhoneNumber(): String? {
        return getUser()?.masterpassPhoneNumber.orEmpty().ifEmpty { null } ?: getUser()?.phoneNumber
    }

    fun getUser(): User? {
        return getUserInfo()?.user
    }

    fun getUserInfo(): UserInfo? {
        return userRepository.getCachedUser()
    }

    /**
     * Returns true only when the flag is set and a cached user exists that is not logged in. With
     * no cached user, it returns false.
     */
    fun isAnonymous(): Boolean {
        return isAnonymous and getUserInfo()?.let { !it.isLoggedIn() }.orFalse()
    }

    fun setAnonymous(isAnonymous: Boolean) {
        this.isAnonymous = isAnonymous
    }

    fun isLoggedIn(): Boolean {
        return getUserInfo().isLoggedIn()
    }
}
