/*
 * Three user states; declaration order fixes each constant's ordinal value.
 */
package com.branotra.sm.data.checkout.model

enum class MoneyPayUserStatus {
    NOT_REGISTER_USER,
    ACTIVE_USER,
    BLOCKED_USER
}
