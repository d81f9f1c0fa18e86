/*
 * Keeps one user in memory, held only by this instance. The Completable methods change the cache
 * when they are called, not when they are subscribed. getUser reads the cache only when its Single
 * is subscribed.
 */
package com.branotra.sm.data.user.datasource

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.exception.NullOrEmptyException
import com.branotra.sm.data.user.model.UserInfo
import io.reactivex.Completable
import io.reactivex.Single

class UserLocalDataSource {

    private var cachedUser: UserInfo? = null


    fun setUser(user: UserInfo): Completable {
        cachedUser = user
        return Completable.complete()
    }

    /**
     * Emits NullOrEmptyException if nothing is cached at subscription time, for example after
     * deleteUserCache.
     */
    fun getUser(): Single<UserInfo> = Single.create { emitter ->
        cachedUser?.let {
            emitter.onSuccess(it)
        } ?: emitter.onError(NullOrEmptyException)
    }

    fun deleteUserCache(): Completable {
        cachedUser = null
        return Completable.complete()
    }

    fun getCachedUser(): UserInfo? = cachedUser

    /**
     * Clears the same field as deleteUserCache, but returns a NetworkResult success instead of a
     * Completable.
     */
    fun deleteUserCacheNetworkResult(): NetworkResult<Unit> {
        cachedUser = null
        return NetworkResult.Success(Unit)
    }

}
