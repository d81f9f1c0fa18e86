package delivery

/**
 * Fallback for the instant-delivery duration when the server's minute text can't be parsed
 * (GUESS: 30 minutes; no configured default exists in this code base).
 */
object InstantDeliveryDefaults {

    const val DEFAULT_MINUTES = 30

    @JvmStatic
    fun defaultMinutes(): Int = DEFAULT_MINUTES
}
