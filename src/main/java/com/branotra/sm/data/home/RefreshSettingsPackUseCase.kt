/*
 * Fetches the settings pack from the state repository, unwraps it with getOrThrow, passes it to
 * the mapper to fill app settings, and returns Success(Unit) once filling is done.
 */
package com.branotra.sm.data.home

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.StateRepository
import com.branotra.sm.data.splash.AppSettingsMapper

class RefreshSettingsPackUseCase(
    private val stateRepository: StateRepository,
    private val appSettingsMapper: AppSettingsMapper
) {

    suspend operator fun invoke(): NetworkResult<Unit> {
        val result =
            NetworkResult.getOrThrow(stateRepository.getSettingsPack())
        appSettingsMapper.fillAppSettings(result)
        return NetworkResult.Success(Unit)
    }
}
