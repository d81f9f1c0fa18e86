/*
 * Holds a resource id, its event time in nanoseconds and a nullable view creation timestamp.
 */
package app.rum.network

internal data class NetworkSettledResourceContext(
    val resourceId: String,
    val eventCreatedAtNanos: Long,
    val viewCreatedTimestamp: Long?
)
