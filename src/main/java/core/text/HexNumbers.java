/*
 * Builds hex-digit lookup tables when the class loads and offers a case-insensitive hash over part
 * of a character sequence, plus an error for a bad digit. The first table maps each byte value
 * 0-255 to its digit value, or to -1 for any other character; the second lists the lowercase digit
 * characters for the values 0-15.
 */
package core.text;

import io.reactivex.internal.observers.o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.urlbuilder.CampaignsItemContent;
import data.mapping.MappingFunction;

import kotlin.collections.v;

import kotlinx.coroutines.flow.w;

import st.f;
import st.g_2;
import st.h_2;
import kotlin.collections.CollectionsKt;

public abstract class HexNumbers {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;

        List list = CampaignsItemContent.items;

        MappingFunction mappingFunction = new MappingFunction(11);
        o.c(list, new w(3), mappingFunction);

        int i = 0;
        // Hex digit value of each byte value, -1 where it is no hex digit
        f charRange = new h_2(0, 255, 1);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(charRange, 10));
        g_2 it = charRange.iterator();
        while (it.c_3) {
            int c = it.nextInt();
            long asDigit;

            // Example: 'C' (67) takes the uppercase branch and gives 67 - 65 + 10 = 12, while '9'
            // (57) gives 9.
            if (48 <= c && c < 58) {
                asDigit = (long) (c - 48);
            } else if (97 <= c && c < 103) {
                asDigit = (long) ((c - 97) + 10);
            } else if (65 <= c && c < 71) {
                asDigit = (long) ((c - 65) + 10);
            } else {
                asDigit = -1;
            }
            arrayList.add(Long.valueOf(asDigit));
        }
        v.M0(arrayList);

        // Lowercase hex characters for the values 0 to 15
        f digitRange = new h_2(0, 15, 1);
        List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(digitRange, 10));
        g_2 it2 = digitRange.iterator();
        while (it2.c_3) {
            int c = it2.nextInt();
            byte asDigit;

            if (c < 10) {
                asDigit = (byte) (c + 48);
            } else {
                // Values 10 to 15 become 'a' to 'f'; for example, 11 gives 11 + 97 - 10 = 98,
                // which is 'b'.
                asDigit = (byte) ((char) ((c + 97) - 10));
            }
            list2.add(Byte.valueOf(asDigit));
        }
        // Copies the boxed bytes into a primitive array, using i, still 0 here, as the write
        // position.
        byte[] byteArray = new byte[list2.size()];
        Iterator it3 = list2.iterator();
        while (it3.hasNext()) {
            byteArray[i] = ((Number) it3.next()).byteValue();
            i++;
        }
    }

    /**
     * Hashes the chars from i up to but not including i2 with multiplier 31, folding only ASCII
     * A-Z to lowercase, so "AB" and "ab" both give 97*31 + 98 = 3105. An empty range returns 0.
     */
    public static final int hashCodeIgnoreCase(CharSequence charSequence, int i, int i2) {
        charSequence.getClass();
        int i3 = 0;
        while (i < i2) {
            int charAt = charSequence.charAt(i);
            if (65 <= charAt && charAt < 91) {
                charAt += 32;
            }
            i3 = charAt + (i3 * 31);
            i++;
        }
        return i3;
    }

    /**
     * Always throws; the message names the text, the offending character and its index.
     */
    public static final void throwInvalidDigit(final TextBuffer text, final int i) {
        throw new NumberFormatException("Invalid number: " + text + ", wrong digit: " + text.charAt(i) + " at position " + i);
    }
}
