/*
 * Saves the marketing choice locally, then sends the settings request and publishes its result.
 */
package com.branotra.sm.ui.account.settings.permissions

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.NotificationSettingsUpdateRequest

suspend fun PermissionsViewModel.updateNotificationSettings(marketingCheck: Boolean, notificationSettingsUpdateRequest: NotificationSettingsUpdateRequest) {
    // This is stored before the request, so it stays set even if getOrThrow throws.
    preferences.setMarketingPermission(marketingCheck)
    settingsUpdate.value = NetworkResult.getOrThrow(accountRepository.updateNotificationSettings(notificationSettingsUpdateRequest)) to marketingCheck
}
