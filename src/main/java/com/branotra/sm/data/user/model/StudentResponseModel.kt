/*
 * Holds one student record with every field nullable, so a record missing any value can still be
 * built; status takes StudentStatus values.
 */
package com.branotra.sm.data.user.model

data class StudentResponseModel(
    val barcode: String?,
    val crmCreatedAt: String?,
    val crmLastUpdatedAt: String?,
    val departmentName: String?,
    val educationType: String?,
    val expireAt: String?,
    val facultyName: String?,
    val identityNumber: Long?,
    val licenseType: String?,
    val programName: String?,
    val registrationDate: String?,
    val universityName: String?,
    val status: StudentStatus?
)
