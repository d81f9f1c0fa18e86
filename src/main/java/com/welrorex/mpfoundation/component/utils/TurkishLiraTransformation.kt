/*
 * Shows only the digits typed in a field as a whole number grouped by the Turkish locale, followed
 * by " TL"; for example "1500000" becomes "1.500.000 TL". Non-digit characters are dropped before
 * formatting. The offset mapping walks both strings counting digits, so the cursor stays beside
 * the same digit. Any exception is logged and the raw text plus " TL" is shown instead.
 */
package com.welrorex.mpfoundation.component.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.welrorex.mpfoundation.utils.MPLogger
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min

class TurkishLiraTransformation : VisualTransformation {
  private val formatter: NumberFormat
  private val locale = Locale("tr", "TR")

  init {
    formatter = NumberFormat.getNumberInstance(locale)
    // Prints no fraction part, so the value is always shown as an integer.
    formatter.maximumFractionDigits = 0
    formatter.isGroupingUsed = true
  }

  override fun filter(text: AnnotatedString): TransformedText {
    if (text.text.isEmpty()) {
      return TransformedText(AnnotatedString(""), OffsetMapping.Identity)
    }

    try {
      val digitsOnly = text.text.filter { it.isDigit() }
      // Text with no digits shows "0 TL" and uses the identity mapping.
      if (digitsOnly.isEmpty()) return TransformedText(AnnotatedString("0 TL"), OffsetMapping.Identity)

      // Sayıyı BigInteger ile güvenli biçimde işleyelim (yuvarlamadan)
      val digitsBig = BigInteger(digitsOnly)

      // Format (ör. 1500000 -> "1.500.000")
      val formattedNumber = formatter.format(digitsBig)
      val formattedText = "$formattedNumber TL"

      val offsetMapping =
        object : OffsetMapping {
          // Example: text "12345" at offset 4 gives four digits before it; walking "12.345" passes
          // the dot and stops at position 5, which is "12.34|5".
          override fun originalToTransformed(offset: Int): Int {
            if (offset <= 0) return 0
            // kullanıcı yazısındaki karakter sayısı offset -> o kadar rakamdan sonra dönüşenin konumu
            val digitsBefore = text.text.substring(0, min(offset, text.length)).count { it.isDigit() }
            var transformedPos = 0
            var digitsFound = 0

            for (i in formattedNumber.indices) {
              if (digitsFound >= digitsBefore) break
              if (formattedNumber[i].isDigit()) digitsFound++
              transformedPos = i + 1
            }

            // Clamped to the number, so the cursor never moves into " TL".
            return min(transformedPos, formattedNumber.length)
          }

          override fun transformedToOriginal(offset: Int): Int {
            if (offset <= 0) return 0
            // Positions inside or after the " TL" suffix map to the end of the original text.
            if (offset >= formattedNumber.length) return text.length

            // kullanıcının olduğu pozisyona kadar kaç rakam var
            val digitsBefore =
              formattedNumber.substring(0, offset).count {
                it.isDigit()
              }

            var originalPos = 0
            var digitsFound = 0

            for (i in text.text.indices) {
              if (digitsFound >= digitsBefore) break
              if (text.text[i].isDigit()) digitsFound++
              originalPos = i + 1
            }

            return min(originalPos, text.length)
          }
        }

      return TransformedText(AnnotatedString(formattedText), offsetMapping)
    } catch (e: Exception) {
      MPLogger.log(e.message ?: "Error formatting Turkish Lira")
      return TransformedText(AnnotatedString("${text.text} TL"), OffsetMapping.Identity)
    }
  }
}
