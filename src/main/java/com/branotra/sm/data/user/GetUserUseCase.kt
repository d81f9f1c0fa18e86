/*
 * Provides user information through two parallel APIs: RxJava Singles backed by UserRepository and
 * suspend functions returning NetworkResult backed by UserEdgeRepository. Both read the locally
 * stored user first and fall back to the remote one when that read fails.
 */
package com.branotra.sm.data.user

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo
import io.reactivex.Single

/**
 * Use case responsible for fetching and retrieving user information from different sources.
 */
class GetUserUseCase(
    private val userRepository: UserRepository,
    private val userEdgeRepository: UserEdgeRepository
) {

    fun getRemoteUser(): Single<UserInfo> {
        return userRepository.getUser()
    }

    /**
     * A fetched user is written to UserRepository through setUser before being returned as
     * Success, so later local reads can find it.
     */
    suspend fun getRemoteUserNetworkResult(): NetworkResult<UserInfo> {
        val remoteUserResponse = userEdgeRepository.getRemoteUser()
        return NetworkResult.getOrThrow(remoteUserResponse).also {
            userRepository.setUser(it)
        }.let {
            NetworkResult.Success(it)
        }
    }

    /**
     * Any local error, whatever its cause, triggers a remote fetch.
     */
    fun getUser(): Single<UserInfo> {
        return userRepository.getUserFromLocal()
            .onErrorResumeNext { error ->
                getRemoteUser()
            }
    }

    suspend fun getUserNetworkResult(): NetworkResult<UserInfo> {
        val localUserResponse = userEdgeRepository.getUserFromLocal()
        // Only an Error result triggers the remote fetch. Any other local result is returned
        // unchanged.
        return if (localUserResponse is NetworkResult.Error) {
            localUserResponse.error.let {
                getRemoteUserNetworkResult()
            }
        } else {
            localUserResponse
        }
    }
}
