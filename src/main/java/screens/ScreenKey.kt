package screens

import app.navigation.NotificationPermissionRoute
import app.navigation.ScreenRoute

/** Routes of the screens that report their own screen view, by screen. */
object ScreenKey {
    val NotificationPermission: ScreenRoute = NotificationPermissionRoute
}
