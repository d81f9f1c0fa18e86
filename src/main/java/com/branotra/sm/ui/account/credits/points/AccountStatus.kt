package com.branotra.sm.ui.account.credits.points

/**
 * The points account's status line on the points screen: the message shown above the list, and
 * for a welcome status the page behind "learn more" (written for PointsFragment; the points
 * service in this version returns no status, so nothing produces one yet).
 */
data class AccountStatus(
    val message: String?,
    val isWelcome: Boolean,
    val url: String?
)
