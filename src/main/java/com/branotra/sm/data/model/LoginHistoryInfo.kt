/*
 * Describes one login entry: granted or denied status, device details, creation time, channel and
 * IP.
 */
package com.branotra.sm.data.model

data class LoginHistoryInfo(
    val status: LoginHistoryStatus,
    val deviceIdentifier: String,
    val deviceVersion: String,
    val deviceType: String,
    val devicePlatform: String,
    val createdAt: Long,
    val deviceChannel: String,
    val ip: String
)
