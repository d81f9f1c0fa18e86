/*
 * Maps each processing status to the integer stored for it, and maps stored integers back to
 * statuses.
 */
package com.salesforce.marketingcloud.mobileappmessaging.storage.db

internal enum class ProcessingStatus(val value: Int) {
    PENDING(0),
    READY(1),
    IN_FLIGHT(2),
    RETRY(3),
    RATE_LIMITED(4),
    FAILED_SERVER_ERROR(5),
    FAILED_BAD_REQUEST(6),
    SUCCESS(7),
    ;

    companion object {
        /**
         * Unknown integers fall back to default; for example, 9 gives PENDING unless another
         * default is passed.
         */
        fun fromValueOrDefault(
            value: Int,
            default: ProcessingStatus = PENDING,
        ): ProcessingStatus {
            return fromValue(value) ?: default
        }

        /**
         * Returns null when no entry has the given value.
         */
        fun fromValue(value: Int): ProcessingStatus? {
            return ProcessingStatus.entries.firstOrNull { it.value == value }
        }
    }
}
