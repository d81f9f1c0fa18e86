/*
 * Lists the two outcomes a login history entry can record.
 */
package com.branotra.sm.data.model

enum class LoginHistoryStatus {
    GRANTED, DENIED
}
