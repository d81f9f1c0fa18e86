/*
 * Gives Flow versions of the request helpers for suspend calls that return a NetworkResponse,
 * reusing the inherited dialog count and rotation lock. The call runs on Dispatchers.IO. Only
 * Success responses are emitted, and catch swallows exceptions, so failures reach the collector as
 * an empty, completed flow.
 */
package com.branotra.sm.data

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

abstract class RequestResponseHandlerWithFlow : RequestResponseHandler() {

    /**
     * Rotation is locked at call time, the dialog shows when collection starts, and only responses
     * that are a NetworkResponse.Success are emitted.
     */
    suspend fun <T> sendRequest(call: suspend () -> NetworkResponse<T, *>): Flow<NetworkResponse<T, *>> {
        enableRotation(false)
        return flow {
            val result = call.invoke()
            // Other responses emit nothing; the flow simply completes.
            if (result is NetworkResponse.Success<*, *>) {
                emit(result)
            }
        }
            .flowOn(Dispatchers.IO)
            .onStart { showLoadingDialog() }
            .onCompletion {
                hideLoadingDialog()
                // onCompletion also runs on failure, so both cleanup steps happen; rotation is
                // unlocked here without checking other pending requests.
                enableRotation(true)
            }
            .catch { }
    }

    suspend fun <T> sendRequestWithoutScreenLocking(call: suspend () -> NetworkResponse<T, *>): Flow<NetworkResponse<T, *>> {
        return flow {
            val result = call.invoke()
            if (result is NetworkResponse.Success<*, *>) {
                emit(result)
            }
        }
            .flowOn(Dispatchers.IO)
            .onStart { showLoadingDialog() }
            .onCompletion { hideLoadingDialog() }
            .catch { }
    }
}
