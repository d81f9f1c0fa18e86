package com.welrorex.mpfoundation.component.utils

/**
 * Formatters and Input Predicates
 *
 * This file contains utility functions for:
 * 1. **Formatting**: Converting raw strings into human-readable date formats.
 * 2. **Character Filtering**: Helpers to ensure TextField inputs only accept
 *    specific data types (digits, letters, or decimals).
 */

/**
 * **Birth Date Formatter:**
 * Automatically inserts slashes into a numeric string to format it as dd/MM/yyyy.
 */
val birthDateFormatter: (String) -> String = { input ->
  when {
    // Length <= 2: Just the day (e.g., "12")
    input.length <= 2 -> input
    // Length <= 4: Day and Month separated by / (e.g., "12/09")
    input.length <= 4 -> "${input.substring(0, 2)}/${input.substring(2)}"
    // Length > 4: Full dd/MM/yyyy structure
    else -> "${input.substring(0, 2)}/${input.substring(2, 4)}/${input.substring(4)}"
  }
}

/**
 * **Numeric Digit Predicate:**
 * Checks if a character is a digit.
 */
val digitPredicate: (Char) -> Boolean = { char ->
  char.isDigit()
}

/**
 * **Letter Predicate:**
 * Checks if a character is a letter or whitespace.
 */
val letterPredicate: (Char) -> Boolean = { char ->
  char.isLetter() || char.isWhitespace()
}

/**
 * **Decimal Predicate:**
 * Allows both digits and decimal separators (comma or dot).
 */
val doublePredicate: (Char) -> Boolean = { char ->
  char.isDigit() || char == ',' || char == '.'
}
