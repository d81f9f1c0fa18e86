/*
 * Fetches the user via userEdgeRepository and posts it into userInfo.
 */
package com.branotra.sm.ui.account.settings.permissions

import com.branotra.sm.data.NetworkResult

suspend fun PermissionsViewModel.loadUserInfo() {
    userInfo.value = NetworkResult.getOrThrow(userEdgeRepository.getUser())
}
