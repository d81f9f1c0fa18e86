/*
 * Strips every character that is neither a letter nor whitespace from text entering a field, so
 * typing "ab1 c" stores "ab c".
 */
package com.branotra.sm.ui.checkout.payment.wallet;

import android.text.InputFilter;
import android.text.Spanned;

public final class LettersOnlyInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char character = source.charAt(i);
            if (Character.isLetter(character) || Character.isWhitespace(character)) {
                sb.append(character);
            }
        }
        // When nothing was removed, including for empty input, it returns null, which tells
        // Android to accept the original text and its spans unchanged.
        if (sb.length() == end - start) {
            return null;
        }
        return sb.toString();
    }
}
