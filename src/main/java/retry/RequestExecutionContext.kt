package retry

/**
 * Immutable execution context for a request attempt.
 *
 * [attemptNumber] is the number of the current attempt.
 *
 * [previousResponseCode] is the response code of the preceding attempt, if any.
 */
data class RequestExecutionContext(
    val attemptNumber: Int,
    val previousResponseCode: Int?
)
