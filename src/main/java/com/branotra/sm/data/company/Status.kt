/*
 * Lists the three visibility states a showcase entry can carry.
 */
package com.branotra.sm.data.company

enum class Status {
    VISIBLE,
    HIDDEN,
    DISABLED
}
