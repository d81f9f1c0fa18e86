/*
 * OrderIssueInfo parcels these by name, so renaming a constant breaks reading.
 */
package com.branotra.sm.data.model.response.order

enum class OrderIssueStatus {
    OPEN, PENDING, ANSWER, CLOSE
}
