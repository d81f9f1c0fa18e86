package toast

/** How long a toast stays up: ToastManager hides it after 3000 ms (SHORT) or 6000 ms (LONG). */
enum class ToastDuration {
    SHORT,
    LONG,
}
