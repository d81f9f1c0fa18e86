/*
 * String and Spanned helpers for display text. They highlight a query or markup with bold or color
 * spans, parse and strip HTML, mask and group fixed-length numbers, fold Turkish letters to ASCII,
 * and parse small flags and colors. Highlighters that find no match fall back to fromHtml, which
 * uses HtmlCompat's compact mode. Spans use style 1 (bold) and flag 33, which is
 * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not covered.
 */
package com.branotra.sm.util.ext;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.text.HtmlCompat;

import errors.ErrorReporter;
import kotlin.Pair;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

public abstract class TextExtKt {
    /**
     * Bolds query.length() characters starting at the index StringsKt.indexOf reports. With a
     * null query or no match, str is parsed as HTML instead, so tags show literally only when a
     * match is found.
     */
    public static final Spanned boldMatch(String str, String query) {
        Integer index;
        if (query != null) {
            // The search is case-sensitive and finds only the first occurrence.
            index = StringsKt.indexOf(str, query, 0, false);
        } else {
            index = null;
        }
        if (index == null || index.intValue() == -1) {
            return fromHtml(str);
        }
        SpannableString spannableString = new SpannableString(str);
        int intValue = index.intValue();
        spannableString.setSpan(new StyleSpan(1), intValue, query.length() + intValue, 33);
        return spannableString;
    }

    // Joins the words of the lower-cased text with single spaces.
    public static final String joinNormalized(String str) {
        str.getClass();
        // Locale.ROOT makes lower-casing independent of the device locale, so 'I' becomes 'i' even
        // under a Turkish locale.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();

        WordSequenceBuilder wordSequence = new WordSequenceBuilder(lowerCase);

        StringBuilder builder = new StringBuilder();
        Iterator iterator = wordSequence.build().iterator();
        int count = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The separator goes before every word after the first, so there is no leading or
            // trailing space.
            if (++count > 1) {
                builder.append(" ");
            }
            // Each word gets its first letter upper-cased, so the words "green" and "tea" give
            // "Green Tea".
            builder.append(capitalizeFirst((String) next));
        }
        return builder.toString();
    }

    // Upper-cases the first character only, e.g. "soup" gives "Soup"; an empty word stays empty.
    // The same transform as kind 11 of the shared lambda class SharedCallbackDispatcher.
    private static String capitalizeFirst(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static final String stripHtml(String str) {
        // Null is treated as empty and gives an empty result.
        if (str == null) {
            str = "";
        }
        Spanned fromHtml = fromHtml(str);
        // Trimming removes the whitespace and line breaks left around the parsed text, so
        // "<p>Hi</p>" gives "Hi".
        return StringsKt.trim(fromHtml.toString()).toString();
    }

    public static final boolean isTrueString(String str) {
        if (str == null) {
            str = "";
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // Only "true" in any case, or "1", counts; " true" with spaces, "yes" and null all give
        // false.
        return lowerCase.equals("true") || lowerCase.equals("1");
    }

    public static final String foldTurkishChars(String str) {
        // The two arrays pair up by index; for example, 'ş' becomes 's' and 'İ' becomes 'I'.
        char[] turkishChars = {'ı', 'İ', 'ü', 'Ü', 'ö', 'Ö', 'ş', 'Ş', 'ç', 'Ç', 'ğ', 'Ğ'};
        char[] asciiChars = {'i', 'I', 'u', 'U', 'o', 'O', 's', 'S', 'c', 'C', 'g', 'G'};
        for (int i = 0; i < 12; i++) {
            // Each letter is compiled as a regex pattern. None of these letters is a regex
            // metacharacter, so each one matches literally, with one pass over the string per
            // pair.
            str = new Regex(new String(new char[]{turkishChars[i]})).replace(str, new String(new char[]{asciiChars[i]}));
        }
        return str;
    }

    public static final Spanned fromHtml(String str) {
        // getClass throws NullPointerException on a null string.
        str.getClass();
        // Flag 63 is HtmlCompat's compact mode, which separates block elements with single line
        // breaks.
        Spanned fromHtml = HtmlCompat.fromHtml(str, 63);
        fromHtml.getClass();
        return fromHtml;
    }

    public static final String maskMiddle(String str) {
        // Keeps characters 0–2 and 8–9 and puts five asterisks in place of characters 3–7, so
        // "abcdefghij" gives "abc*****ij". Strings shorter than 10 throw
        // StringIndexOutOfBoundsException, and characters past index 9 are dropped.
        return str.substring(0, 3) + "*****" + str.substring(8, 10);
    }

    // Bolds the text between double underscores and removes the underscores.
    public static final SpannableStringBuilder applyBoldMarkup(String str) {
        str.getClass();
        // The inner text may not contain an underscore, so "__a_b__" is not matched and stays as
        // it is.
        Regex regex = new Regex("__([^_]*)__");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // Matches are applied from last to first, so deleting a later match's underscores does not
        // shift the indices of earlier matches.
        Iterator iterator = CollectionsKt.reversed(kotlin.sequences.SequencesKt.toList(regex.findAll(str, 0))).iterator();
        while (iterator.hasNext()) {
            MatchResult matchResultItem = (MatchResult) iterator.next();
            int start = matchResultItem.getRange().getFirst();
            // getLast is inclusive. For "__hi__", start is 0 and end is 5: the span covers 2..4
            // ("hi"), then 4..6 and 0..2 are deleted, which leaves a bold "hi".
            int end = matchResultItem.getRange().getLast();
            spannableStringBuilder.setSpan(new StyleSpan(1), start + 2, end - 1, 33);
            // The closing marks are deleted before the opening marks, so start still points at the
            // right place.
            spannableStringBuilder.delete(end - 1, end + 1);
            spannableStringBuilder.delete(start, start + 2);
        }
        return spannableStringBuilder;
    }

    public static final String digitsOnly(String str) {
        str.getClass();
        // For example, "+1 (555) 010" gives "1555010".
        return new Regex("[^0-9]").replace(str, "");
    }

    public static final String formatGroups(String str) {
        str.getClass();
        // Splits the first ten characters into groups of 3, 3, 2 and 2, so "abcdefghij" gives "abc
        // def gh ij". Shorter strings throw StringIndexOutOfBoundsException, and characters past
        // index 9 are ignored.
        String group1 = str.substring(0, 3);
        String group2 = str.substring(3, 6);
        String group3 = str.substring(6, 8);
        String group4 = str.substring(8, 10);
        return String.format("%s %s %s %s", Arrays.copyOf(new Object[]{group1, group2, group3, group4}, 4));
    }

    public static final SpannableString boldWeights(String str) {
        str.getClass();
        SpannableString spannableString = new SpannableString(str);
        // Flag 2 is Pattern.CASE_INSENSITIVE, so both "5 KG" and "12kg" match. Whitespace is
        // allowed between the number and the unit, and in "3 kgs" only "3 kg" is bolded.
        Matcher matcher = Pattern.compile("\\d+\\s*kg", 2).matcher(str);
        while (matcher.find()) {
            spannableString.setSpan(new StyleSpan(1), matcher.start(), matcher.end(), 33);
        }
        return spannableString;
    }

    public static final Spanned colorMatch(int color, String str, String query) {
        Integer index;
        // Uses the same search and fallback as boldMatch, but applies the given color instead of
        // bold.
        if (query != null) {
            index = StringsKt.indexOf(str, query, 0, false);
        } else {
            index = null;
        }
        if (index == null || index.intValue() == -1) {
            return fromHtml(str);
        }
        SpannableString spannableString = new SpannableString(str);
        int intValue = index.intValue();
        spannableString.setSpan(new ForegroundColorSpan(color), intValue, query.length() + intValue, 33);
        return spannableString;
    }

    public static final String stripLeadingChar(String str, char c) {
        // Only one leading occurrence is dropped and the comparison is case-sensitive, so with
        // '0', "007" gives "07".
        return StringsKt.startsWith(str, c, false) ? StringsKt.drop(str, 1) : str;
    }

    public static final String removeFirst(String str, String part) {
        str.getClass();
        // Only the first occurrence is found, case-sensitively; with no match, the string is
        // returned unchanged.
        int start = StringsKt.indexOf(str, part, 0, false);
        if (start != -1) {
            int end = part.length() + start;
            if (end >= start) {
                CharSequence sequence;
                // An empty part matches at 0 with end equal to start, so the whole string comes
                // back.
                if (end == start) {
                    sequence = str.subSequence(0, str.length());
                } else {
                    // Copies the text before and after the match, so removing "ab" from "xaby"
                    // gives "xy".
                    StringBuilder builder = new StringBuilder(str.length() - (end - start));
                    builder.append(str, 0, start);
                    builder.append(str, end, str.length());
                    sequence = builder;
                }
                return sequence.toString();
            }
            ErrorReporter.fail(androidx.compose.foundation.text.modifiers.Outlines.wrapPair(end, "End index (", start,
                    ") is less than start index (", ")."));
            str = null;
        }
        return str;
    }

    public static final SpannableString applySpans(String str, Pair... pairs) {
        SpannableString spannableString = new SpannableString(str);
        // Each pair is a text to find and the style to apply to it. Only the first occurrence of
        // each text is styled, and texts that are not found are skipped.
        for (Pair pair : pairs) {
            String text = (String) pair.getFirst();
            CharacterStyle characterStyle = (CharacterStyle) pair.getSecond();
            int index = StringsKt.indexOf(str, text, 0, false);
            if (index != -1) {
                // If the same CharacterStyle instance appears in two pairs, the second setSpan
                // moves it rather than adding a second span.
                spannableString.setSpan(characterStyle, index, text.length() + index, 33);
            }
        }
        return spannableString;
    }

    public static final Pair findRange(String str, String part) {
        str.getClass();
        int index = StringsKt.indexOf(str, part, 0, false);
        if (index == -1) {
            return null;
        }
        // The end is inclusive, so "cd" in "abcde" gives (2, 3).
        return new Pair(Integer.valueOf(index), Integer.valueOf((index + part.length()) - 1));
    }

    public static final String expandHexColor(String str) {
        // Trimming first lets " #abc " expand as well.
        String trimmed = StringsKt.trim(str).toString();
        // Short forms double each digit, so "#abc" becomes "#aabbcc" and "#abcd" becomes
        // "#aabbccdd". Any other input comes back trimmed but is not validated.
        if (new Regex("^#([0-9a-fA-F]{3})$").matches(trimmed)) {
            return "#" + trimmed.charAt(1) + trimmed.charAt(1) + trimmed.charAt(2) + trimmed.charAt(2) + trimmed.charAt(3) + trimmed.charAt(3);
        }
        if (new Regex("^#([0-9a-fA-F]{4})$").matches(trimmed)) {
            return "#" + trimmed.charAt(1) + trimmed.charAt(1) + trimmed.charAt(2) + trimmed.charAt(2) + trimmed.charAt(3) + trimmed.charAt(3) + trimmed.charAt(4) + trimmed.charAt(4);
        }
        return trimmed;
    }

    public static final String maskAfter(int visibleCount, String str) {
        ArrayList list = new ArrayList<>(str.length());
        for (int i = 0; i < str.length(); i++) {
            char charValue = str.charAt(i);
            // Characters at index visibleCount and later become '*', so visibleCount 2 on "secret"
            // gives "se****"; zero or a negative count masks everything.
            if (i >= visibleCount) {
                charValue = '*';
            }
            list.add(Character.valueOf(charValue));
        }
        // A limit of -1 means no truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
    }

    public static final String extractBetweenDashDot(String str) {
        int dashIndex = StringsKt.indexOf(str, '-', 0, false);
        int dotIndex = StringsKt.indexOf(str, '.', 0, false);
        // Uses the first '-' and the first '.'; if the first dot comes before the first dash, the
        // result is null even when a later dot exists.
        if (dashIndex == -1 || dotIndex == -1 || dotIndex < dashIndex) {
            return null;
        }
        // The result includes the dash but not the dot, so "ab-12.x" gives "-12".
        return str.substring(dashIndex, dotIndex);
    }
}
