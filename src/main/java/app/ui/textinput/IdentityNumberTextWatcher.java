/*
 * Checks an 11-digit number with two check digits and reports the result through the base
 * callback. Non-digit characters are dropped before the count. The tenth digit must equal (7 × sum
 * of digits 1, 3, 5, 7, 9 − sum of digits 2, 4, 6, 8) mod 10. The eleventh digit must equal the
 * sum of the first ten mod 10. Each call replaces the state and notifies exactly once.
 */
package app.ui.textinput;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.text.StringsKt;

public final class IdentityNumberTextWatcher extends TextInputWatcherBase {
    /**
     * Holds the raw text, separators included, and is set only on success. A later failed input
     * leaves the previous value in place.
     */
    public String validatedNumber;

    public IdentityNumberTextWatcher(Function1 callbacks) {
        super(callbacks);
    }

    @Override
    public final void updateState(Editable s) {
        // Empty input reports errorMessageRes, while a wrong count or wrong check digit reports
        // currentMessageRes. The base constructor starts both as the same resource.
        if (s == null || s.length() == 0) {
            this.state = new InValidState(this.errorMessageRes);
            notifyStateChanged();
            return;
        }

        String input = s.toString();
        List digits = new ArrayList();
        // Each character is parsed on its own, so "-" or a space gives null and is skipped. For
        // example, "123-456-789-50" still yields 11 digits.
        for (int i = 0; i < input.length(); i++) {
            Integer digit = StringsKt.toIntOrNull(String.valueOf(input.charAt(i)));
            if (digit != null) {
                digits.add(digit);
            }
        }

        // More than 11 digits fails here too, not only fewer.
        if (digits.size() != 11) {
            this.state = new InValidState(this.currentMessageRes);
        } else {
            // Example with 1,2,3,4,5,6,7,8,9: the odd positions sum to 25 and the even ones to 20,
            // so (25×7 − 20) mod 10 = 155 mod 10 = 5.
            int oddSum = ((Number) digits.get(0)).intValue() + 
                        ((Number) digits.get(2)).intValue() + 
                        ((Number) digits.get(4)).intValue() + 
                        ((Number) digits.get(6)).intValue() + 
                        ((Number) digits.get(8)).intValue();
            
            int evenSum = ((Number) digits.get(1)).intValue() + 
                         ((Number) digits.get(3)).intValue() + 
                         ((Number) digits.get(5)).intValue() + 
                         ((Number) digits.get(7)).intValue();

            // Non-negative remainder, so the check digit stays in 0..9
            int checkDigit1 = Math.floorMod(oddSum * 7 - evenSum, 10);
            List firstTenDigits = digits.subList(0, 10);
            // The sum is never negative, so % is enough here. With 1234567895 the sum is 50,
            // giving 0, so "12345678950" passes.
            int checkDigit2 = CollectionsKt.sumOfInt(firstTenDigits) % 10;

            Pair validations = new Pair(checkDigit1, checkDigit2);
            
            // component2 holds the eleventh-digit check and component1 the tenth, matching the
            // Pair built above.
            if (((Number) digits.get(10)).intValue() == ((Number) validations.component2()).intValue() && 
                         ((Number) digits.get(9)).intValue() == ((Number) validations.component1()).intValue()) {
                this.validatedNumber = s.toString();
                this.state = ValidState.INSTANCE;
            } else {
                this.state = new InValidState(this.currentMessageRes);
            }
        }

        notifyStateChanged();
    }
}
