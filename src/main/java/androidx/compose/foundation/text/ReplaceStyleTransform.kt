/*
 * Maps annotation ranges in order, replacing the span style that directly follows the link range
 * with newStyle. Calls share one flag, so ranges must be passed in sequence.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref

internal class ReplaceStyleTransform(
    private val linkFound: Ref.BooleanRef,
    private val linkRange: AnnotatedString.Range<LinkAnnotation>,
    private val newStyle: SpanStyle?
) : (AnnotatedString.Range<AnnotatedString.Annotation>) -> AnnotatedString.Range<AnnotatedString.Annotation> {

    override fun invoke(r: AnnotatedString.Range<AnnotatedString.Annotation>): AnnotatedString.Range<AnnotatedString.Annotation> {
        // A span style right after the link range that covers the same text gets replaced
        val newRange = if (linkFound.element && r.item is SpanStyle && r.start == linkRange.start && r.end == linkRange.end)
            // Null newStyle becomes an empty SpanStyle.
            AnnotatedString.Range<AnnotatedString.Annotation>(newStyle ?: SpanStyle(), r.start, r.end) else r

        // Reset on every call, so only the very next range can match.
        linkFound.element = linkRange == r
        return newRange
    }
}
