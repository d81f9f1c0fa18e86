package com.welrorex.qrpaymentlib.util

import com.welrorex.qrpaymentlib.core.enums.CashierBarcodeType

/**
 * Accepts "90"/"+90"-prefixed or local input, e.g. "905321234567" becomes "05321234567", then
 * "0532 123 45 67". Anything not leaving exactly 11 digits gives null.
 */
internal fun String.formatAsTurkishPhoneNumber(): String? {
    // 1. Normalize the input by replacing country code prefixes with a leading zero.
    val normalizedPhone = when {
        startsWith("90") -> "0" + drop(2)
        startsWith("+90") -> "0" + drop(3)
        else -> this
    }

    // 2. Remove any non-digit characters (like spaces or dashes).
    val digitsOnly = normalizedPhone.filter { it.isDigit() }

    // 3. Validate that we have a standard 11-digit Turkish phone number.
    return if (digitsOnly.length == 11) {
        val groupCode = digitsOnly.substring(0, 4)
        val part1 = digitsOnly.substring(4, 7)
        val part2 = digitsOnly.substring(7, 9)
        val part3 = digitsOnly.substring(9, 11)
        "$groupCode $part1 $part2 $part3"
    } else {
        // If the string doesn't look like a standard TR phone number, return null.
        null
    }
}

/**
 * Expects the bare 10-digit mobile form starting with 5, with no leading zero, country code or
 * separators, e.g. "5321234567".
 */
internal fun String.isValidTurkishNationalPhone(): Boolean {
    return this.matches(Regex("^5\\d{9}$"))
}

internal fun String.replaceTurkishChars(): String {
    return this.replace('ç', 'c')
        .replace('Ç', 'C')
        .replace('ğ', 'g')
        .replace('Ğ', 'G')
        .replace('ı', 'i')
        .replace('İ', 'I')
        .replace('ö', 'o')
        .replace('Ö', 'O')
        .replace('ş', 's')
        .replace('Ş', 'S')
        .replace('ü', 'u')
        .replace('Ü', 'U')
}

/**
 * Matching ignores case and surrounding whitespace, and uppercase() is locale-invariant, so a
 * Turkish device locale does not change 'i'. Null input or an unknown name gives null.
 */
internal fun String?.toCashierBarcodeType(): CashierBarcodeType? {
    return this?.uppercase()?.trim()?.let { typeString ->
        CashierBarcodeType.entries.find { it.name == typeString }
    }
}

/**
 * E.g. "+90 532 123 45 67" gives "0(532) 123 45 67". Any other digit count returns the original
 * string unchanged, separators included.
 */
internal fun String.toTurkishPhoneFormatUniversal(): String {
    // 1. Remove all non-digit characters.
    val digits = this.filter { it.isDigit() }

    // 2. Strip any leading '0' or '90' to get to the 10-digit core number.
    val tenDigitNumber = when {
        digits.length == 11 && digits.startsWith("0") -> digits.substring(1)
        digits.length == 12 && digits.startsWith("90") -> digits.substring(2)
        digits.length == 10 -> digits
        // If it's not a recognizable Turkish number format, return it as is.
        else -> return this
    }

    // 3. Now we have a 10-digit string, parse it into parts.
    val part1 = tenDigitNumber.substring(0, 3)
    val part2 = tenDigitNumber.substring(3, 6)
    val part3 = tenDigitNumber.substring(6, 8)
    val part4 = tenDigitNumber.substring(8, 10)

    // 4. Assemble the final string with our desired format: 0(XXX) XXX XX XX
    return "0($part1) $part2 $part3 $part4"
}
