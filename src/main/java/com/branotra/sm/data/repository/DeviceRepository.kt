/*
 * Forwards a PushTokenRequest to DeviceService and returns its NetworkResult unchanged, with no
 * mapping or unwrapping.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.DeviceService
import com.branotra.sm.data.model.request.PushTokenRequest

class DeviceRepository(private val deviceService: DeviceService) {

    suspend fun sendDeviceInfo(requestV2: PushTokenRequest): NetworkResult<Unit> =
        deviceService.sendDeviceInfo(requestV2)

}
