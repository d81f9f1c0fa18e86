/*
 * Tests the Validators predicates used by input fields. Each getter returns a function from String
 * to Boolean, while password and rePassword are called directly. The checks cover name length and
 * letters, identity-number length, birthday format and range, an age of at least eighteen,
 * required and optional email, and six-digit passwords with an exact repeat.
 */
package com.welrorex.mpfoundation.component.components.input

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ValidatorsTest {

    @Test
    fun nameTakesTwoToThirtyLettersOrSpacesOnly() {
        val name = Validators.getName()
        // Turkish letters such as ş and inner spaces are accepted.
        assertTrue(name("Ayşe Nur"))
        assertFalse(name("A"))
        assertFalse(name("a".repeat(31)))
        assertFalse(name("Ali1"))
    }

    @Test
    fun identityNumberIsElevenDigits() {
        val tc = Validators.getTcIdNumber()
        // Only eleven digits are required here. This number would fail the tenth-digit check that
        // AppUtilsTest applies, but it is still accepted.
        assertTrue(tc("12345678901"))
        assertFalse(tc("1234567890"))
        assertFalse(tc("1234567890a"))
    }

    @Test
    fun birthdayChecksDayMonthAndYearRange() {
        val birthday = Validators.getBirthday()
        assertTrue(birthday("31.12.1990"))
        assertFalse(birthday("32.12.1990"))
        // Month 13 is out of range even though the format is otherwise valid.
        assertFalse(birthday("01.13.1990"))
        // 1899 is below the accepted year range.
        assertFalse(birthday("01.01.1899"))
        assertFalse(birthday("01.01.${Calendar.getInstance().get(Calendar.YEAR) + 1}"))
        // Day and month must each have two digits.
        assertFalse(birthday("1.1.1990"))
    }

    @Test
    fun adultOnlyWhenBornMoreThanEighteenYearsAgo() {
        val adult = Validators.isAtLeast18YearsOld()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A birthday 18 years and one day ago counts as adult.
        val cal = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DAY_OF_MONTH, -1) }
        assertTrue(adult(format.format(cal.time)))
        // Moving two days later gives 18 years minus one day, which is not yet adult.
        cal.add(Calendar.DAY_OF_MONTH, 2)
        assertFalse(adult(format.format(cal.time)))
        // A date that cannot be parsed counts as not adult.
        assertFalse(adult("not a date"))
    }

    @Test
    fun emailIsRequiredUnlessOptional() {
        assertTrue(Validators.getEmail()("a.b+c@mail.example.com"))
        assertFalse(Validators.getEmail()(""))
        // A domain without a dot is rejected.
        assertFalse(Validators.getEmail()("a@b"))
        assertTrue(Validators.getEmailOptional()(""))
        // The optional variant allows an empty value but still rejects a malformed address.
        assertFalse(Validators.getEmailOptional()("a@b"))
    }

    @Test
    fun passwordIsSixDigitsAndMustBeRepeatedExactly() {
        assertTrue(Validators.password("123456"))
        assertFalse(Validators.password("12345"))
        // A letter makes the password fail even at six characters.
        assertFalse(Validators.password("12345a"))
        assertTrue(Validators.rePassword("123456", "123456"))
        assertFalse(Validators.rePassword("123456", "123457"))
    }
}
