package com.welrorex.mpfoundation.component.components.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.welrorex.mpfoundation.component.utils.digitPredicate

/**
 * InputConfig.kt
 *
 * This file defines the InputConfig class and its companion object which
 * contains shared configuration values (validator, formatter, valuePredicate,
 * imeAction and keyboardOptions) used by input components.
 */

/**
 * InputConfig
 *
 * Holds optional validation, formatting and keyboard options for a single input.
 *
 * Fields:
 * - validator: optional function that validates the full input string
 * - formatter: optional function applied to input to format (e.g., for masks)
 * - valuePredicate: optional per-character predicate to filter typed characters
 * - imeAction: ImeAction (keyboard action) to use on this field
 * - keyboardOptions: Compose KeyboardOptions (keyboardType, capitalization, etc.)
 *
 */
class InputConfig(
    /**
     * Validator
     *
     * Function used to validate the full input string. Return true if valid.
     * Type: (String) -> Boolean
     */
    var validator: ((String) -> Boolean)? = null,

    /**
     * Formatter
     *
     * Function that formats/masks the raw input string before display or validation.
     * Type: (String) -> String
     */
    val formatter: ((String) -> String)? = null,

    /**
     * ValuePredicate
     *
     * Per-character predicate used to filter incoming characters.
     * Return true to accept the char. Type: (Char) -> Boolean
     */
    val valuePredicate: ((Char) -> Boolean)? = null,

    /**
     * ImeAction
     *
     * Keyboard action to show (e.g. Done, Next). Default is [ImeAction.Default].
     */
    val imeAction: ImeAction = ImeAction.Default,

    /**
     * KeyboardOptions
     *
     * Compose keyboard options (type, capitalization, etc.) used by the input.
     * Default is [KeyboardOptions.Default].
     */
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {

    /**
     * Each preset is one shared instance. validator is a var, so reassigning it on a preset
     * changes it for every input using that preset.
     */
    companion object {
        /**
         * InputConfig.Default
         *
         * Default configuration with a validator that accepts any non-empty String and the default
         * KeyboardOptions. Intended as a sensible fallback.
         */
        val Default: InputConfig = InputConfig(
            validator = ::isNotEmpty,
            keyboardOptions = KeyboardOptions.Default
        )

        /**
         * InputConfig.Text
         *
         * Convenience preset that accepts any text. Useful for free-text inputs.
         */
        val Text: InputConfig = InputConfig(
            validator = ::acceptAnyText
        )

        /**
         * InputConfig.Name
         *
         * Preset for name inputs. Uses text keyboard and a name validator.
         */
        val Name: InputConfig = InputConfig(
            validator = Validators.getName(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            )
        )

        /**
         * InputConfig.Birthday
         *
         * Preset for a birthday input (numeric). Validates that the input represents
         * a valid birthday and prevents non-digit characters via valuePredicate.
         */
        val Birthday: InputConfig = InputConfig(
            validator = ::isValidBirthday,
            valuePredicate = digitPredicate,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        /**
         * InputConfig.AdultBirthday
         *
         * Preset that confirms the birthday corresponds to someone at least 18 years old.
         */
        val AdultBirthday: InputConfig = InputConfig(
            validator = ::isAdultBirthday,
            valuePredicate = digitPredicate,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        /**
         * InputConfig.NationalIdNumber
         *
         * Preset for national ID number input (e.g. TC ID). Validates the ID and
         * formats input for display.
         */
        val NationalIdNumber: InputConfig = InputConfig(
            validator = Validators.getTcIdNumber(),
            formatter = ::formatNationalId,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        /**
         * InputConfig.EmailAddress
         *
         * Preset for email inputs. Validates email format and shows email keyboard.
         */
        val EmailAddress: InputConfig = InputConfig(
            validator = Validators.getEmail(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            )
        )

        /**
         * InputConfig.PhoneNumber
         *
         * Preset for phone number input. Validates length and shows phone keyboard.
         */
        val PhoneNumber: InputConfig = InputConfig(
            validator = ::hasPhoneNumberLength,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone
            )
        )

        /**
         * InputConfig.Otp
         *
         * Preset for a one-time-password/code input. Validates length and formats input.
         */
        val Otp: InputConfig = InputConfig(
            validator = ::hasOtpLength,
            formatter = ::formatOtp,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        /**
         * InputConfig.Password
         *
         * Preset for password input that uses a formatter (e.g. to strip non-numeric chars)
         * and numeric keyboard by default.
         */
        val Password: InputConfig = InputConfig(
            formatter = ::formatPassword,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        /**
         * InputConfig.Number
         *
         * Generic numeric input preset with numeric keyboard and digit-only validation.
         */
        val Number: InputConfig = InputConfig(
            validator = ::isDigitsOnly,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        /**
         * InputConfig.CardNumberInputConfig
         *
         * Preset for credit card number input. Validator requires 19 characters with
         * 16 digits (via isValidCardNumber), valuePredicate allows digits and spaces, and imeAction=Done.
         */
        val CardNumberInputConfig: InputConfig = InputConfig(
            validator = ::isValidCardNumber,
            valuePredicate = ::isDigitOrSpace,
            imeAction = ImeAction.Done,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        /**
         * InputConfig.TurkishLira
         *
         * Preset for Turkish Lira amounts. Keeps digits and dots (at most 15 characters)
         * and validates that the input is non-empty and made of digits and dots only.
         */
        val TurkishLira: InputConfig = InputConfig(
            validator = ::isTurkishLiraAmount,
            formatter = ::formatTurkishLira,
            valuePredicate = { it.isDigit() || it == '.' },
            imeAction = ImeAction.Done,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )


        private fun acceptAnyText(text: String): Boolean {
            return true
        }

        private fun isNotEmpty(text: String): Boolean {
            return text.isNotEmpty()
        }

        /**
         * "1234 5678 9012 3456" is 19 characters with 16 digits, so it passes. The same digits
         * without spaces are only 16 characters and fail.
         */
        private fun isValidCardNumber(cardNumber: String): Boolean {
            if (cardNumber.length != 19) return false
            // The 3 non-digit characters are not checked here. valuePredicate is what limits typed
            // characters to digits and spaces.
            return cardNumber.count { it.isDigit() } == 16
        }

        /**
         * Lets spaces through so digits can be grouped in fours, matching the 19-character length
         * check.
         */
        private fun isDigitOrSpace(char: Char): Boolean {
            return char.isDigit() || char == ' '
        }

        /**
         * Non-digits are dropped before truncating. "12-34 5678" becomes "1234567" and then
         * "123456".
         */
        private fun formatOtp(otp: String): String {
            return otp
                .filter { it.isDigit() }
                .take(6)
        }

        /**
         * Counts characters, not digits. Paired with formatOtp, the value is already digits only
         * and at most 6 long.
         */
        private fun hasOtpLength(otp: String): Boolean = otp.length == 6

        /**
         * Same digit filter and 6-character cap as the OTP formatter. This preset sets no
         * validator.
         */
        private fun formatPassword(password: String): String {
            return password
                .filter { it.isDigit() }
                .take(6)
        }

        /**
         * Keeps the first 11 digits, the length getTcIdNumber requires. "123 456 789 01" becomes
         * "12345678901".
         */
        private fun formatNationalId(id: String): String {
            return id.filter { it.isDigit() }
                .take(11)
        }

        /**
         * Only the character set is checked. A lone "." or several dots, such as "1.2.3", pass.
         */
        private fun isTurkishLiraAmount(amount: String): Boolean {
            // check digits and dots only
            if (amount.isEmpty()) return false
            for (char in amount) {
                if (!char.isDigit() && char != '.') return false
            }
            return true
        }

        /**
         * Keeps digits and dots, then truncates. "1.250,75 TL" becomes "1.25075", because the
         * comma and letters are dropped.
         */
        private fun formatTurkishLira(amount: String): String {
            return amount
                .filter { it.isDigit() || it == '.' }
                .take(15)
        }

        /**
         * Any 11 characters pass, whatever they are.
         */
        private fun hasPhoneNumberLength(phoneNumber: String): Boolean {
            return phoneNumber.length == 11
        }

        /**
         * An empty string returns true.
         */
        private fun isDigitsOnly(str: String): Boolean {
            for (char in str) {
                if (!char.isDigit()) return false
            }
            return true
        }

        /**
         * Delegates to the shared lambda in Validators, so both stay in step.
         */
        private fun isValidBirthday(birthday: String): Boolean {
            return Validators.getBirthday()(birthday)
        }

        /**
         * Input must parse with the "yyyy-MM-dd" pattern used by Validators.
         */
        private fun isAdultBirthday(birthday: String): Boolean {
            return Validators.isAtLeast18YearsOld()(birthday)
        }
    }

}
