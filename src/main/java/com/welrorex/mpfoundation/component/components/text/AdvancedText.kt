/*
 * Turns a string with paired markers (/u, /b, /img_url, /img_asset) into styled Compose text with
 * inline images and tappable spans. The text is scanned left to right into an AnnotatedString,
 * while a map of inline image slots is filled in the same pass. Both are handed to Text. A tap is
 * mapped to a character offset through the layout result saved by onTextLayout, then matched
 * against the action annotations. Text with no marker skips all of this and is drawn as plain
 * Text.
 */
package com.welrorex.mpfoundation.component.components.text

import android.util.Log
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * The n-th /u segment is wired to actions[n]. Images are lines sp tall and lines * ratio sp wide,
 * so lines = 24 and ratio = 1.5 give a 36 x 24 sp slot.
 */
@Composable
fun AdvancedText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = typography.bodyMedium,
    actions: List<() -> Unit> = listOf(),
    lines: Int = 24,
    ratio: Float = 1f,
) {

    val modifierTags = listOf("/u", "/b", "/img_url", "/img_asset")
    // This is a plain substring check, so a marker sequence anywhere in the text, even inside a
    // word, sends it down the parsing path.
    val hasModifiers = modifierTags.any { text.contains(it) }

    if (!hasModifiers) {
        Text(
            text = text,
            modifier = modifier,
            style = style
        )
        return
    }

    // Filled while the string is built; each key must equal the id passed to appendInlineContent,
    // or Text has nothing to draw in that slot.
    val inlineContent = mutableMapOf<String, InlineTextContent>()

    val context = LocalContext.current

    // Remembered without keys, so the SVG-capable loader is built once for this call site and kept
    // across recompositions.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                val factory = SvgDecoder.Factory()
                add(factory)
            }
            .build()
    }


    val annotatedString = buildAnnotatedString {
        var currentPosition = 0
        var inlineContentId = 0
        var clickableIndex = 0

        // currentPosition always points at the first character not yet emitted.
        while (currentPosition < text.length) {
            // Find the nearest modifier tag
            val nearestTag = modifierTags.mapNotNull { tag ->
                val index = text.indexOf(tag, currentPosition)
                if (index >= 0) Pair(tag, index) else null
            }.sortedBy { it.second }.firstOrNull()

            if (nearestTag == null) {
                append(text.substring(currentPosition))
                break
            }

            val (tag, startIndex) = nearestTag

            // Append text before the tag
            if (startIndex > currentPosition) {
                append(text.substring(currentPosition, startIndex))
            }

            // Find the closing tag
            val tagLength = tag.length
            // The closing marker is the same token as the opener. For example, "/bhi/b" gives
            // startIndex 0, endTagStart 4, segment "hi" and a next position of 6.
            val endTagStart = text.indexOf(tag, startIndex + tagLength)

            // An opener with no closer is emitted literally, and scanning resumes right after it,
            // so later markers still apply.
            if (endTagStart == -1) {
                append(tag)
                currentPosition = startIndex + tagLength
                continue
            }

            // Whitespace just inside the markers is dropped, so "/b hi /b" renders as a bold "hi".
            val segmentContent = text.substring(startIndex + tagLength, endTagStart).trim()

            when (tag) {
                "/u" -> {
                    // Only as many /u segments as there are actions become clickable. With two
                    // actions and three /u segments, the third gets the same style but no
                    // annotation.
                    if (clickableIndex < actions.size) {
                        val annotation = "action_$clickableIndex"

                        // The tag carries the index, which lets the tap handler look up each
                        // action by its own tag.
                        pushStringAnnotation(annotation, clickableIndex.toString())
                        withStyle(
                            style = SpanStyle(
                                color = colorData.black,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(segmentContent)
                        }
                        pop()

                        clickableIndex++
                    } else {
                        withStyle(
                            style = SpanStyle(
                                color = colorData.black,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(segmentContent)
                        }
                    }
                }

                "/b" -> {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(segmentContent)
                    }
                }

                "/img_url", "/img_asset" -> {
                    try {
                        // A non-numeric asset body throws here, before any placeholder is
                        // appended, so the catch below emits "[Image Error]" instead.
                        val assetId = if (tag == "/img_asset") segmentContent.toInt() else 0
                        val id = "image_$inlineContentId"
                        // Inserts the alternate text "[image]" marked with this id; Text swaps
                        // that range for the composable registered under the same id.
                        appendInlineContent(id, "[image]")

                        // Sizes are in sp, so images scale with the font size setting, like the
                        // surrounding text.
                        val placeholder = Placeholder(
                            width = (lines * ratio).sp,
                            height = lines.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )

                        inlineContent[id] = InlineTextContent(placeholder) {
                            val image : Any
                            val isLoading = remember { mutableStateOf(false) }

                            if (tag == "/img_url") {
                                image = segmentContent
                                val request = ImageRequest.Builder(context)
                                    .data(image)
                                    .build()

                                // URL images go through the loader with the SVG decoder.
                                AsyncImage(
                                    model = request,
                                    contentDescription = null,
                                    imageLoader = imageLoader,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit,
                                    onState = { state ->
                                        isLoading.value = state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error
                                    }
                                )

                            } else {
                                // Asset images are referenced by their resource id
                                image = assetId
                                // The Int model is loaded as an Android resource id, and the
                                // custom loader built above is not passed here.
                                AsyncImage(
                                    model = image,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit,
                                    onState = { state ->
                                        isLoading.value = state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error
                                    }
                                )
                            }
                        }

                        inlineContentId++
                    } catch (e: Exception) {
                        // Only failures while building the string land here; load errors happen
                        // later, during composition.
                        Log.e("AdvancedText", "Error processing image tag: ${e.message}", e)
                        append("[Image Error]")
                    }
                }
            }

            // Update currentPosition after processing the tag
            currentPosition = endTagStart + tagLength
        }
    }

    // Null until the first layout pass, so taps before then are ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Keyed on the string and actions, so the gesture handler restarts with fresh values whenever
    // either one changes.
    val clickModifier = modifier.pointerInput(annotatedString, actions) {
        // onTap fires on release, not on press down.
        detectTapGestures(
            onTap = { pos ->
                layoutResult.value?.let { result ->
                    val offset = result.getOffsetForPosition(pos)

                    // Checks each action index in order and runs only the first one whose
                    // annotation covers the tapped character.
                    for (i in actions.indices) {
                        val annotation = "action_$i"
                        val annotations =
                            annotatedString.getStringAnnotations(annotation, offset, offset)

                        if (annotations.isNotEmpty()) {
                            actions[i].invoke()
                            break
                        }
                    }
                }
            }
        )
    }

    // The inline map resolves the image placeholders. onTextLayout keeps the latest layout so taps
    // can be converted to offsets.
    Text(
        text = annotatedString,
        modifier = clickModifier,
        style = style,
        inlineContent = inlineContent,
        onTextLayout = { layoutResult.value = it }
    )
}
