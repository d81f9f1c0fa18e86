package dialog

/**
 * How [AlertDialogBuilder]'s content is laid out: the message alone, the update buttons, or a
 * logout question with both buttons and no description.
 */
enum class AlertType {
    DEFAULT_ALERT,
    UPDATE_ALERT,
    LOGOUT_ALERT
}
