/*
 * Tests TurkishLiraTransformation.filter, which shows a raw digit string grouped in thousands with
 * dots and followed by " TL". It also tests the offset mapping that moves the cursor between the
 * raw text and the shown text.
 */
package com.welrorex.mpfoundation.component.utils

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class TurkishLiraTransformationTest {

    private val transformation = TurkishLiraTransformation()

    @Test
    fun amountIsGroupedWithDotsAndSuffixedWithTl() {
        val shown = transformation.filter(AnnotatedString("1500000"))
        assertEquals("1.500.000 TL", shown.text.text)
        // Raw offset 4 sits after "1500". In "1.500.000 TL" the same point is offset 5, pushed
        // right by the one dot before it, and offset 5 maps back to 4.
        assertEquals(5, shown.offsetMapping.originalToTransformed(4))
        assertEquals(4, shown.offsetMapping.transformedToOriginal(5))
        // The shown text is twelve characters, so offset 11 lies inside the suffix. It maps back
        // to 7, the end of the seven raw digits.
        assertEquals(7, shown.offsetMapping.transformedToOriginal(11))
    }

    @Test
    fun inputWithoutDigitsShowsZeroLiraAndEmptyStaysEmpty() {
        assertEquals("0 TL", transformation.filter(AnnotatedString("abc")).text.text)
        assertEquals("", transformation.filter(AnnotatedString("")).text.text)
    }
}
