/*
 * Static helpers for an Android UI: clipboard copy, a Play Services check, dp-to-pixel conversion,
 * a year list, money formatting and checksum validation of identity and tax numbers. Each of the
 * four money formatters treats its int as hundredths and divides by 100, either truncating to
 * whole units or keeping the fraction. The only shared state is a main-thread Handler and a fixed
 * id list, both created once at class load.
 */
package com.branotra.sm.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class AppUtils {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Raw list of two Long values filled in the static block; a contains check must pass a Long,
     * because an Integer with the same value is not equal to it.
     */
    public static final List fixedIds;

    public static final boolean containsText(String text, String keyword) {
        // keyword is compiled as a regular expression on every call, so characters such as '.'
        // keep their regex meaning and an invalid pattern throws; a match anywhere in text counts.
        return new kotlin.text.Regex(keyword).containsMatchIn(text);
    }

    public static final void copyToClipboard(Context context, String label, String text) {
        Object systemService = context.getSystemService("clipboard");
        ClipboardManager clipboard = (ClipboardManager) systemService;
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));

    }

    public static final boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // 0 is ConnectionResult.SUCCESS; any other status, such as missing or outdated services,
        // gives false.
        return availability.isGooglePlayServicesAvailable(context) == 0;
    }

    public static final float dpToPx(Context context, float dp) {
        // Scales by densityDpi against the 160 dpi baseline without rounding, e.g. 14 dp on a 480
        // dpi screen gives 480 / 160 * 14 = 42 px.
        float density = (float) context.getResources().getDisplayMetrics().densityDpi;
        float DEFAULT_DENSITY = 160.0F;
        return density / DEFAULT_DENSITY * dp;
    }

    public static final int dpToPxSystem(int value) {
        // Uses the system-wide density rather than a Context's, and the cast truncates: 10 dp at
        // density 2.75 gives 27, not 27.5.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((float) value * density);
    }

    public static final String padTwoDigits(int value) {
        // Values from 10 up are plain decimal; anything below 10, negatives included, goes through
        // the helper together with a "0" string.
        return value < 10 ? unnamed.ComposeNodeHelper.concatIntAndString(value, "0") : String.valueOf(value);
    }

    public static final ArrayList getYearRange() {
        Calendar calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, read in the default time zone.
        int currentYear = calendar.get(1);

        ArrayList years = new ArrayList();

        // Sixteen strings, from the current year up to fifteen years ahead.
        for (int i = 0; i < 16; ++i) {
            int year = currentYear + i;
            years.add(String.valueOf(year));
        }

        return years;
    }

    public static final String formatPriceWithLabel(int price, String postfix) {
        // Goes through formatCurrency, so 12345 becomes the locale's form of 123.45, then a space
        // and postfix.
        String formattedPrice = formatCurrency(price);
        return formattedPrice + " " + postfix;
    }

    public static final String formatLira(int value) {
        // Integer division drops the hundredths and truncates toward zero: 12399 gives 123, -150
        // gives -1.
        int amount = value / 100;
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.getDefault());
        return formatter.format(Integer.valueOf(amount)) + " TL";
    }

    /**
     * Checks the format and the two checksum digits of an 11-digit identity number.
     */
    public static final boolean isValidTcKimlik(String tcKimlikNo) {
        // Exactly eleven ASCII digits are required; anything else returns false before any
        // arithmetic.
        kotlin.text.Regex tcKimlikRegex = new kotlin.text.Regex("^[0-9]{11}$");
        if (tcKimlikRegex.matches(tcKimlikNo)) {
            ArrayList digits = new ArrayList();
            char[] chars = tcKimlikNo.toCharArray();

            for (char element : chars) {
                // Subtracting 48, the code of '0', turns each digit character into its value.
                digits.add(element - 48);
            }

            int odd = 0;
            int even = 0;
            int all = 0;
            int i = 0;

            // Only the first ten digits are summed; even collects indices 0, 2, 4, 6, 8 and odd
            // collects 1, 3, 5, 7, since index 9 is kept out of odd.
            while (i < 10) {
                all += ((Number) digits.get(i)).intValue();
                if (i % 2 == 0) {
                    even += ((Number) digits.get(i)).intValue();
                } else if (i != 9) {
                    odd += ((Number) digits.get(i)).intValue();
                }

                ++i;
            }

            // A leading zero fails even when both checksums match.
            boolean firstCheck = ((Number) digits.get(0)).intValue() != 0;
            boolean secondCheck = all % 10 == ((Number) digits.get(10)).intValue();
            // Adding 10 before the second modulo maps a negative remainder such as -3 to 7. For
            // first nine digits 123456789, even is 25 and odd 20, so 175 - 20 = 155 gives digit 5;
            // all is then 50, giving last digit 0, so 12345678950 passes.
            boolean thirdCheck = ((even * 7 - odd) % 10 + 10) % 10 == ((Number) digits.get(9)).intValue();
            return firstCheck && secondCheck && thirdCheck;
        } else {
            return false;
        }
    }

    /**
     * Validates the last digit of a tax number, padded to 10 digits, against the first nine.
     */
    public static final boolean isValidTaxNumber(String taxNumber) {
        // Long.valueOf throws NumberFormatException on empty or non-numeric text; %010d left-pads
        // with zeros, so "123" becomes "0000000123".
        String taxNumberString = String.format("%010d", Arrays.copyOf(new Object[]{Long.valueOf(taxNumber)}, 1));
        int[] taxNumberArr = new int[taxNumberString.length()];

        for (int index = 0; index < taxNumberString.length(); ++index) {
            taxNumberArr[index] = Character.getNumericValue(taxNumberString.charAt(index));
        }

        int sum = 0;

        for (int i = 0; i < 9; ++i) {
            // r is the digit minus its 1-based position, mod 10; digit 3 at i = 0 gives (3 + 9) %
            // 10 = 2.
            int r = (taxNumberArr[i] + 10 - (i + 1)) % 10;
            // A 9 is added as is; other values are weighted by 2 to the power 9 - i and reduced
            // mod 9, so r = 2 at i = 0 gives 1024 % 9 = 7.
            if (r == 9) {
                sum += r;
            } else {
                sum = (int) (Math.pow(2.0, (double) (10 - (i + 1))) * r % 9 + sum);
            }
        }

        // The last digit must complement sum's last digit to ten, with 0 for a multiple of ten:
        // sum 47 needs 3, sum 50 needs 0.
        return taxNumberArr[taxNumberArr.length - 1] == (10 - sum % 10) % 10;
    }

    public static final String formatCurrency(int value) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.getDefault());
        DecimalFormat formatter = (DecimalFormat) currencyInstance;
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        // getDecimalFormatSymbols returns a copy, so the blank symbol only applies once set back
        // on the formatter.
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
        // Division is done in double, so 12345 prints as 123.45 in the locale's style.
        return formatter.format((double) value / 100);
    }

    public static final String toWholeUnits(int value) {
        // Truncating division with no grouping: 12399 gives "123".
        int wholeUnits = value / 100;
        return String.valueOf(wholeUnits);
    }

    static {
        fixedIds = CollectionsKt.listOf(new Long[]{1715L, 1365L});
    }
}
