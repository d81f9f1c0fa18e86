package notification

/**
 * What the user did on a service-selection notification card: each card's button and its close
 * button send one of these (see NotificationCardSection).
 */
sealed interface NotificationCardEvent

/** Login card button: switch to the SANALMARKET company. */
data object SanalMarketEvent : NotificationCardEvent

/** Login card closed. */
data object LoginDismissEvent : NotificationCardEvent

/** Permission card button: ask for the notification permission. */
data object NotificationPermissionEvent : NotificationCardEvent

/** Permission card closed. */
data object NotificationDismissEvent : NotificationCardEvent

/** Petimo card button: switch to the PET company. */
data object PetEvent : NotificationCardEvent

/** Petimo card closed. */
data object PetDismissEvent : NotificationCardEvent
