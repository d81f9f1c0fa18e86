/*
 * Formats a card number field as the user types by attaching spacing spans between digit groups
 * instead of inserting space characters, so no characters are added to the text. Each change
 * removes every existing spacing span and re-applies them from scratch. Text matching 34 or 37
 * followed by digits is cut to 15 characters and grouped 4-6-5, and anything else gets a gap after
 * every fourth character. The formatting flag stops the watcher's own edits from re-entering the
 * method.
 */
package app.checkout.slots;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public final class CardNumberFormatWatcher implements TextWatcher {
    /**
     * Set while afterTextChanged edits the text; the nested call triggered by replace sees it true
     * and returns at once.
     */
    public boolean formatting;
    public final int spaceWidth;

    public CardNumberFormatWatcher(TextView view) {
        // Gap width in pixels: the measured width of one "x" in the view's paint, truncated to an
        // int.
        this.spaceWidth = (int) (1.0f * view.getPaint().measureText("x"));
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
        if (!this.formatting) {
            this.formatting = true;
            if (Pattern.matches("^3[47][0-9]+", String.valueOf(editable.toString()))) {
                int slen = editable.length();
                Object[] spans = editable.getSpans(0, editable.length(), LetterSpacingSpan.class);
                spans.getClass();
                for (Object span : spans) {
                    editable.removeSpan(span);
                }
                // Length 16 or more is cut back to 15; at exactly 15 the replace covers an empty
                // range and changes nothing.
                if (slen > 14) {
                    editable.replace(15, slen, "");
                }
                if (editable.length() > 4) {
                    // Gaps go after the 4th and 10th characters, each only once a following
                    // character exists; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    editable.setSpan(new LetterSpacingSpan(this.spaceWidth), 3, 4, 33);
                }
                if (editable.length() > 10) {
                    editable.setSpan(new LetterSpacingSpan(this.spaceWidth), 9, 10, 33);
                }
            } else {
                int slen2 = editable.length();
                Object[] spans2 = editable.getSpans(0, editable.length(), LetterSpacingSpan.class);
                spans2.getClass();
                for (Object span2 : spans2) {
                    editable.removeSpan(span2);
                }
                int slen3 = slen2 - 1;
                // A gap goes after each full group of four that has more text after it: 16
                // characters give (16 - 1) / 4 = 3 gaps, after positions 4, 8 and 12, while an
                // empty field gives -1 / 4 = 0.
                int numChunks = slen3 / 4;
                if (1 <= numChunks) {
                    int chunk = 1;
                    while (true) {
                        int chunkLen = chunk * 4;
                        // Widens the last character of group chunk, at index chunkLen - 1.
                        editable.setSpan(new LetterSpacingSpan(this.spaceWidth), chunkLen - 1, chunkLen, 33);
                        if (chunk == numChunks) {
                            break;
                        }
                        chunk++;
                    }
                }
            }
            this.formatting = false;
        }
    }
}
