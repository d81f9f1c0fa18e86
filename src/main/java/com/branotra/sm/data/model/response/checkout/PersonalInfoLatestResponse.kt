/*
 * Maps personal data from JSON by Gson names and derives two text forms of the birthdate, which is
 * epoch milliseconds. Both forms are formatted with SimpleDateFormat in the default locale and
 * time zone, so the same millis can give a different day on other devices. Both are null when
 * birthdate is null.
 */
package com.branotra.sm.data.model.response.checkout

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PersonalInfoLatestResponse(
    @SerializedName("birthdate")
    val birthdate: Long?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("nationalId")
    val nationalId: Long?
) {
    // Keeps only the first digit of day and month and the first two of the year.
    private fun maskDate(originalDate: String): String {
        val dateParts = originalDate.split("/")
        return if (dateParts.size == 3) {
            "${dateParts[DATE_SPLIT_DAY_INDEX].substring(
                ZERO,
                ONE,
            )}*/${dateParts[DATE_SPLIT_MONTH_INDEX].substring(
                ZERO,
                ONE
            )}*/${dateParts[DATE_SPLIT_YEAR_INDEX].substring(ZERO, TWO)}**"
        } else originalDate
    }

    /**
     * The date is formatted as dd/MM/yyyy first so that maskDate gets the slash-separated shape it
     * expects.
     */
    val maskedBirthdate: String?
        get() = birthdate?.let { dateInMillis ->
            SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            ).format(Date(dateInMillis)).run {
                maskDate(this)
            }
        }

    /**
     * This form is left unmasked and uses the yyyy-MM-dd pattern, for example "1985-03-07".
     */
    val mernisBirthdate: String?
        get() = birthdate?.let { dateInMillis ->
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(Date(dateInMillis))
        }

    companion object {
        private const val DATE_SPLIT_MUST_PART_SIZE = 3
        private const val DATE_SPLIT_DAY_INDEX = 0
        private const val DATE_SPLIT_MONTH_INDEX = 1
        private const val DATE_SPLIT_YEAR_INDEX = 2
        /**
         * These serve as the substring bounds in maskDate.
         */
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2
    }
}
