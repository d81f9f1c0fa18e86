/*
 * Forwards text calls to TextExtKt under the names callers use, with several names per helper,
 * such as four for fromHtml and two each for stripHtml and colorMatch. Nothing is kept between
 * calls.
 */
package com.branotra.sm.util.ext

import android.text.SpannableString
import android.text.style.CharacterStyle

// The Kotlin call forms of the text helpers TextExtKt holds, under the names callers use.

/** Config values come as Any; "true" or "1" (any case) is true. */
fun Any?.isTrueString(): Boolean = TextExtKt.isTrueString(this?.toString())
fun String.fromHtml() = TextExtKt.fromHtml(this)
fun String.parseHtml() = TextExtKt.fromHtml(this)
/**
 * The JvmName keeps this from clashing with String.parseHtml(), which also compiles to a static
 * parseHtml(String).
 */
@JvmName("parseHtmlOf") fun parseHtml(text: String) = TextExtKt.fromHtml(text)
fun String.toHtmlSpannable() = TextExtKt.fromHtml(this)
fun String.stripLeadingChar(c: Char): String = TextExtKt.stripLeadingChar(this, c)
fun String.boldMatch(query: String) = TextExtKt.boldMatch(this, query)
fun String.digitsOnly(): String = TextExtKt.digitsOnly(this)
fun String.extractBetweenDashDot(): String? = TextExtKt.extractBetweenDashDot(this)
@JvmName("extractBetweenDashDotOf") fun extractBetweenDashDot(url: String): String? = TextExtKt.extractBetweenDashDot(url)
/**
 * A null receiver is passed on to TextExtKt.stripHtml as null.
 */
fun String?.stripHtml(): String = TextExtKt.stripHtml(this)
fun String?.toPlainText(): String = TextExtKt.stripHtml(this)
fun String.joinNormalized(): String = TextExtKt.joinNormalized(this)
fun String.removeFirst(part: String): String = TextExtKt.removeFirst(this, part)
fun String.applySpans(vararg spans: Pair<String, CharacterStyle>): SpannableString = TextExtKt.applySpans(this, *spans)
/**
 * The cast is unchecked: the Pair's contents are not checked to be Int here, so a wrong type fails
 * only where the caller reads them.
 */
@Suppress("UNCHECKED_CAST")
fun String.findRange(part: String): Pair<Int, Int>? = TextExtKt.findRange(this, part) as Pair<Int, Int>?
@JvmName("findRangeOf") fun findRange(text: String, part: String): Pair<Int, Int>? = text.findRange(part)
fun colorMatch(color: Int, text: String, query: String) = TextExtKt.colorMatch(color, text, query)
/**
 * Same as colorMatch, with the part to colour in the query slot.
 */
fun colorize(color: Int, text: String, part: String) = TextExtKt.colorMatch(color, text, part)
/**
 * The count comes before the text.
 */
fun maskAfter(visibleCount: Int, text: String): String = TextExtKt.maskAfter(visibleCount, text)
fun String.applyBoldMarkup() = TextExtKt.applyBoldMarkup(this)
fun boldWeights(text: String) = TextExtKt.boldWeights(text)
fun String.expandHexColor(): String = TextExtKt.expandHexColor(this)
fun String.foldTurkishChars(): String = TextExtKt.foldTurkishChars(this)
fun String.formatGroups(): String = TextExtKt.formatGroups(this)
