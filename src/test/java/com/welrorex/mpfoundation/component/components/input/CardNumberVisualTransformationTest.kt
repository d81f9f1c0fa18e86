/*
 * Tests CardNumberVisualTransformation, which shows only the digits of its input, at most sixteen,
 * in groups of four separated by spaces. Its offset mapping moves the cursor past each inserted
 * space in both directions.
 */
package com.welrorex.mpfoundation.component.components.input

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class CardNumberVisualTransformationTest {

    private val transformation = CardNumberVisualTransformation()

    @Test
    fun digitsAreGroupedByFourAndCappedAtSixteen() {
        val shown = transformation.filter(AnnotatedString("1234-5678 9012 3456 7890"))
        // Dashes and spaces are dropped and the twenty digits are cut to the first sixteen.
        assertEquals("1234 5678 9012 3456", shown.text.text)
    }

    @Test
    fun cursorSkipsTheGroupSpacesBothWays() {
        val shown = transformation.filter(AnnotatedString("123456"))
        assertEquals("1234 56", shown.text.text)
        // Original offset 5 sits after "12345". One space lies before it, so the shown offset is
        // 6.
        assertEquals(6, shown.offsetMapping.originalToTransformed(5))
        assertEquals(5, shown.offsetMapping.transformedToOriginal(6))
        // The end of six digits maps to the end of the seven shown characters.
        assertEquals(7, shown.offsetMapping.originalToTransformed(6))
    }

    @Test
    fun cursorAfterAFullGroupStaysInsideTheText() {
        val shown = transformation.filter(AnnotatedString("1234"))
        assertEquals("1234", shown.text.text)
        // No space follows a full last group, so offset 4 stays within the four shown characters.
        assertEquals(4, shown.offsetMapping.originalToTransformed(4))
    }
}
