package navigation

/** Where a food cart dialog was left to; DISMISS = closed without navigating anywhere. */
enum class NavigationTarget {
    DISMISS
}
