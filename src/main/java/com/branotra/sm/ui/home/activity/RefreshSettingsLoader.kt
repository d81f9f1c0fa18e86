/*
 * Runs the refresh-settings use case and passes its result to NetworkResult.getOrThrow.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.NetworkResult

internal suspend fun HomeViewModel2.loadRefreshSettings() {
    NetworkResult.getOrThrow(refreshSettingsPackUseCase())
}
