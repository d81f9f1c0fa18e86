/*
 * Wraps a single StudentStatus value in its result property.
 */
package com.branotra.sm.data.model.response

import com.branotra.sm.data.user.model.StudentStatus

data class StudentStatusVerificationResponse(
    val result: StudentStatus
)
