package app.navigation

/** The notification-permission screen's route (its screen view). */
object NotificationPermissionRoute : ScreenRoute(name = "Notification Permission")
