/*
 * Emits COPY_SUCCESS, waits five seconds, then emits DEFAULT, so the copied look reverts by
 * itself.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import kotlinx.coroutines.delay

suspend fun BrandCampaignViewModel.copyStatusReset() {
    uiStateFlow.emit(CampaignDetailAction.COPY_SUCCESS)
    delay(5000)
    uiStateFlow.emit(CampaignDetailAction.DEFAULT)
}
