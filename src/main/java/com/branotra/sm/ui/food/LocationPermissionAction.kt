/*
 * Forwards the location-permission flag to the use case only for logged-in users; for anyone else
 * it does nothing.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.getUserInfo

internal suspend fun locationPermissionAction(host: FoodViewModel, permission: Boolean) {
    val userInfo = host.getUserInfo()
    if (UserInfo.isLoggedIn(userInfo)) {
        host.locationPermissionUseCase.invoke(permission)
    }
}
