package com.branotra.sm.ui.notificationpermission

import app.logging2.AppLogger
import app.navigation.ScreenRoute
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.referrer.domain.SendScreenViewUseCase
import com.branotra.sm.util.ext.dispatchTo
import io.reactivex.schedulers.Schedulers

/** The notification-permission screen's view model: it reports the screen's view. */
class PermissionComposableSingletons : ScreenViewViewModel() {

    /** Sends a screen view of [route] through the factory's SendScreenViewUseCase. */
    fun onAction(route: ScreenRoute) {
        (screenServices as SendScreenViewUseCase).execute(route)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({}, { AppLogger.log(it) })
            ?.dispatchTo(disposables)
    }
}
