package events

/** Events the cart and checkout screens send to their view models. */
sealed interface CartUiEvent {
    /** Load the texts of the service info (click and collect) shown on the screen. */
    data object LoadServiceInfoDialogEvent : CartUiEvent
}
