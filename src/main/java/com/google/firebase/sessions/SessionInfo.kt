/*
 * Holds the identifiers, index, microsecond timestamp, collection status and installation
 * credentials describing one session.
 */
package com.google.firebase.sessions

internal data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken: String
)
