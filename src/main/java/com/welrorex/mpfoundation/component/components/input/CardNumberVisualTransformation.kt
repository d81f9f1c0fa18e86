/*
 * Shows the entered card number as four-digit groups separated by spaces. filter keeps only
 * digits, caps them at sixteen and builds the spaced string. It also supplies an offset mapping so
 * the cursor moves between raw and spaced positions.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

private const val MAX_CARD_NUMBER_LENGTH = 16
private const val SPLIT_INTERVAL = 4

class CardNumberVisualTransformation : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText {
    // Non-digits are dropped before grouping, so both mappings below count positions in this
    // trimmed string.
    val trimmed = text.text.filter { it.isDigit() }.take(MAX_CARD_NUMBER_LENGTH)
    val formatted = buildString {
      trimmed.forEachIndexed { index, char ->
        append(char)

        val currentSpaceCount = (index + 1)
        val isEndOfText = index == trimmed.length - 1
        // No space follows the final digit, so "12345678" becomes "1234 5678", nine characters.
        if (currentSpaceCount % 4 == 0 && !isEndOfText) {
          append(" ")
        }
      }
    }

    val offsetMapping =
      object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
          val clampedOffset = offset.coerceIn(0, trimmed.length)
          val groupCount = clampedOffset / SPLIT_INTERVAL
          val resultOffset = clampedOffset + groupCount
          // This cap covers full groups at the end: offset 8 gives 8 + 2 = 10, but the formatted
          // length is 9.
          return if (resultOffset > formatted.length) {
            formatted.length
          } else {
            resultOffset
          }
        }

        override fun transformedToOriginal(offset: Int): Int {
          val clampedOffset = offset.coerceIn(0, formatted.length)
          // Each group plus its space spans five characters, so offset 10 maps back to 10 - 2 = 8.
          val groupCount = clampedOffset / (SPLIT_INTERVAL + 1)
          val resultOffset = clampedOffset - groupCount
          return if (resultOffset > trimmed.length) {
            trimmed.length
          } else {
            resultOffset
          }
        }
      }

    return TransformedText(AnnotatedString(formatted), offsetMapping)
  }
}
