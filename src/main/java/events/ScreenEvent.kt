package events

/** What happened to a screen, as its view model hears it. */
enum class ScreenEvent {
    OPENED,
}
