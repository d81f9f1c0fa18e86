/*
 * Builds a registration request from an update model, swapping missing text and lists for empty
 * values and reformatting the birth date.
 */
package com.branotra.sm.data.model.request

import com.branotra.sm.data.model.response.UpdateUserModel
import com.branotra.sm.util.ext.orFalse
import java.text.SimpleDateFormat
import java.util.Locale

data class RegisterMoneyRequest(
    val otpCode: String,
    val acceptedAgreements: List<String>,
    val permitCrmContact: Boolean,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val birthDate: String,
) {
    companion object {
        fun createFromUserUpdateModel(userUpdateUserModel: UpdateUserModel): RegisterMoneyRequest {
            // A null birthDate is interpolated as the text "null", which cannot match the pattern,
            // so parse throws ParseException.
            val dateString = "${userUpdateUserModel.birthDate}"
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
            val sdfNew = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
            // Reorders the day-first date into year-month-day form, e.g. "05.03.1990" is parsed
            // and formatted as "1990-03-05".
            val sdfNewDate = sdf.parse(dateString)
            val date = sdfNewDate?.let { sdfNew.format(it) }.toString()
            // Missing otp code, names and gender become empty strings, and missing agreements
            // become an empty list.
            return RegisterMoneyRequest(
                otpCode = userUpdateUserModel.otpCode ?: "",
                acceptedAgreements = userUpdateUserModel.acceptedAgreements ?: listOf(),
                permitCrmContact = userUpdateUserModel.permitCrmContact.orFalse(),
                firstName = userUpdateUserModel.firstName ?: "",
                lastName = userUpdateUserModel.lastName ?: "",
                gender = userUpdateUserModel.gender ?: "",
                birthDate = date,
            )
        }
    }
}
