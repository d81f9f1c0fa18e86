/*
 * Passes the permission status to locationPermissionUseCase only for a logged-in user; otherwise
 * it does nothing.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.user.model.UserInfo

internal suspend fun HomeViewModel.updateLocationPermission(permissionStatus: Boolean) {
    if (UserInfo.isLoggedIn(userInfo)) {
        locationPermissionUseCase.invoke(permissionStatus)
    }
}
