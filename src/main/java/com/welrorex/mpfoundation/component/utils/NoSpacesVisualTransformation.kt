/*
 * Shows a text field's content with every ' ' character removed while the stored text keeps its
 * spaces. Cursor offsets are mapped both ways by counting spaces before a position, so the cursor
 * stays next to the same visible character.
 */
package com.welrorex.mpfoundation.component.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class NoSpacesVisualTransformation() : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText {
    val originalText = text.text
    val trimmedText = originalText.filterNot { it == ' ' }
    val offsetMapping =
      object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
          // offset → trimmedText index
          val substring = originalText.substring(0, offset)
          val spaceCount = substring.count { it == ' ' }
          // Example: original "a b", offset 2 covers "a " with one space, so the shown offset is
          // 1.
          return offset - spaceCount
        }

        override fun transformedToOriginal(offset: Int): Int {
          var countNonSpace = 0
          for (i in originalText.indices) {
            if (originalText[i] != ' ') {
              // Returns the index of the offset-th non-space character, so the original cursor
              // sits just before it.
              if (countNonSpace == offset) return i
              countNonSpace++
            }
          }
          // Offsets at or past the number of non-space characters map to the end of the original
          // text.
          return originalText.length
        }
      }

    return TransformedText(AnnotatedString(trimmedText), offsetMapping)
  }
}
