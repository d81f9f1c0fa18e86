/*
 * Groups the application, session, vital and view identifiers; the view id and view name may be
 * null.
 */
package app.rum.ttid

internal data class TTIDRumContext(
    val applicationId: String,
    val sessionId: String,
    val vitalId: String,
    val viewId: String?,
    val viewName: String?
)
