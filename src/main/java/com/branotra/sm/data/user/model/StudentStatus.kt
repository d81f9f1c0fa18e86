/*
 * Names the eight values a StudentResponseModel status can hold.
 */
package com.branotra.sm.data.user.model

enum class StudentStatus {
    NA,
    VERIFIED,
    IN_PROGRESS,
    NOT_VERIFIED,
    EXPIRED,
    ALREADY_VERIFIED,
    EXITED,
    DELETED
}
