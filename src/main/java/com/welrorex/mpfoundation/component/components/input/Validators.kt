/*
 * Supplies validation rules for form inputs, mostly as private lambdas exposed through getter
 * functions, plus direct password and re-entry checks. Both email rules share one compiled regex.
 * The adulthood rule parses with the date pattern constant and compares against the current clock,
 * so its result depends on when it runs.
 */
package com.welrorex.mpfoundation.component.components.input

import java.util.Calendar

object Validators {
    const val MAXIMUM_NAME_LENGTH: Int = 30
    private const val PASSWORD_LENGTH = 6
    private const val EMAIL_PATTERN = "^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$"
    private val EMAIL_REGEX = EMAIL_PATTERN.toRegex()

    // any not empty string
    private val notEmpty: (String) -> Boolean = { it.isNotEmpty() }

    // any valid name (2-30 characters, letters and spaces only)
    private val name: (String) -> Boolean = { value ->
        val nameRegex = Regex("[\\p{L}\\s]+")
        value.length in 2..MAXIMUM_NAME_LENGTH && nameRegex.matches(value)
    }

    // any turkish identity number (11 digits)
    private val tcIdNumber: (String) -> Boolean = { value ->
        value.length == 11 && value.all { it.isDigit() }
    }

    /**
     * Drops separators and reads the day, month and year from the first eight digits. For example
     * "15.06.1990" becomes 15061990, giving day 15, month 6 and year 1990. Any digits after the
     * eighth are ignored, and the day only has to fall between 1 and 31.
     */
    private val birthday: (String) -> Boolean = { value ->
        val digitsOnly = value.filter { it.isDigit() }
        if (digitsOnly.length < 8) false else {
            val day = digitsOnly.substring(0, 2).toIntOrNull() ?: 0
            val month = digitsOnly.substring(2, 4).toIntOrNull() ?: 0
            val year = digitsOnly.substring(4, 8).toIntOrNull() ?: 0
            // The upper year bound follows the device clock.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)

            day in 1..31 && month in 1..12 && year in 1900..currentYear
        }
    }

    // at least 18 years old validator for birthday string in format yyyy-MM-dd
    private val isAtLeast18YearsOld: (String) -> Boolean = { value ->
        isAdultDate(value)
    }

    private val checked: (Boolean) -> Boolean = { isChecked -> isChecked }

    private fun isValidEmail(email: String): Boolean {
        // Empty input fails here, while the optional variant below accepts it.
        return email.isNotEmpty() && EMAIL_REGEX.matches(email)
    }

    private val email: (String) -> Boolean = { value -> isValidEmail(value) }

    private fun isValidOptionalEmail(email: String): Boolean {
        return email.isEmpty() || EMAIL_REGEX.matches(email)
    }

    private val emailOptional: (String) -> Boolean = { value -> isValidOptionalEmail(value) }

    /**
     * Passes only for exactly six characters that are all digits: "123456" passes and "12345a"
     * fails.
     */
    fun password(password: String): Boolean {
        return password.length == PASSWORD_LENGTH && password.all { it.isDigit() }
    }

    fun rePassword(password: String, rePassword: String): Boolean {
        return password == rePassword
    }

    private fun isAdultDate(dateString: String): Boolean {
        // validate date is at least 18 years from today
        // assuming input is in format "yyyy-MM-dd"
        val dateFormat = java.text.SimpleDateFormat(DATE_PATTERN, java.util.Locale.getDefault())
        // Any parse exception means the input is not accepted as an adult date.
        val inputDate = try {
            dateFormat.parse(dateString)
        } catch (_: Exception) {
            return false // invalid date format
        }

        val today = java.util.Calendar.getInstance().time
        val calendar = java.util.Calendar.getInstance()
        calendar.time = today
        // Moves back 18 years from the current moment, keeping the time of day.
        calendar.add(java.util.Calendar.YEAR, -18)
        val minAdultDate = calendar.time

        // The comparison is strict: the parsed date must come before that moment.
        return inputDate.before(minAdultDate)
    }

    fun getNotEmpty(): ((String) -> Boolean) = notEmpty

    fun getName(): ((String) -> Boolean) = name

    fun getTcIdNumber(): ((String) -> Boolean) = tcIdNumber

    fun getBirthday(): ((String) -> Boolean) = birthday

    fun isAtLeast18YearsOld(): ((String) -> Boolean) = isAtLeast18YearsOld

    fun getChecked(): ((Boolean) -> Boolean) = checked

    fun getEmail(): ((String) -> Boolean) = email

    fun getEmailOptional(): ((String) -> Boolean) = emailOptional

    /**
     * Adulthood input is parsed with this year-month-day pattern.
     */
    private const val DATE_PATTERN = "yyyy-MM-dd"
}
