/*
 * Function1 that maps mode numbers onto input field helpers. These are semantics setup, boolean
 * and any-value sinks, text validators and formatters in InputConfig, OTP callbacks, and integer
 * offsets for dropdown animations. Only the integer mode is stored, so equal modes behave the
 * same, and each call just casts arg0 and forwards it.
 */
package com.welrorex.mpfoundation.component.components.input;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 for thirty stateless mappings. The mode picks the target, and arg0 must match that
 * target's cast or invoke() throws.
 */
public final class InputConfigMapper implements Function1 {
    // Selects which mapping invoke() applies
    public final int mode;

    /**
     * No range check: any int outside 0 to 28, negative ones included, falls to the last mapping.
     */
    public InputConfigMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg0) {
        // For example, new InputConfigMapper(4).invoke("1234") calls hasOtpLength with "1234",
        // while passing an Integer throws.
        switch (mode) {
            case 0:
                return DateInputFieldKt$DateInputField$8.setBirthdayDescription((SemanticsPropertyReceiver) arg0);
            case 1:
                return DateInputFieldKt.onBooleanChanged((Boolean) arg0);
            case 2:
                return FormFieldController.acceptAnyValue(arg0);
            case 3:
                return InputConfig.isNotEmpty((String) arg0);
            case 4:
                return InputConfig.hasOtpLength((String) arg0);
            case 5:
                return InputConfig.formatOtp((String) arg0);
            case 6:
                return InputConfig.formatPassword((String) arg0);
            case 7:
                return InputConfig.isDigitsOnly((String) arg0);
            case 8:
                return InputConfig.isValidCardNumber((String) arg0);
            case 9:
                // The only mapping that takes a Character, so callers must pass a boxed char.
                return InputConfig.isDigitOrSpace((Character) arg0);
            case 10:
                return InputConfig.isTurkishLiraAmount((String) arg0);
            case 11:
                return InputConfig.formatTurkishLira((String) arg0);
            case 12:
                return InputConfig.acceptAnyText((String) arg0);
            case 13:
                return InputConfig.isValidBirthday((String) arg0);
            case 14:
                return InputConfig.isAdultBirthday((String) arg0);
            case 15:
                return InputConfig.formatNationalId((String) arg0);
            case 16:
                return InputConfig.hasPhoneNumberLength((String) arg0);
            case 17:
                return MultipleOptionsMenuKt.checkNonNullString((String) arg0);
            case 18:
                // Takes a TextFieldValue, unlike the other OTP modes 19 to 21, which take Strings.
                return OtpInputKt.getValueText((TextFieldValue) arg0);
            case 19:
                return OtpInputKt.ignoreOtpValueChange((String) arg0);
            case 20:
                return OtpInputKt.ignoreOtpSubmit((String) arg0);
            case 21:
                return OtpInputKt.printOtpEntered((String) arg0);
            case 22:
                // Modes 22 to 29 take a boxed Integer, for example an animation size passed as
                // arg0.
                return PrimaryDropdownKt.expandInitialHeight((Integer) arg0);
            case 23:
                return PrimaryDropdownKt.shrinkTargetHeight((Integer) arg0);
            case 24:
                return PrimaryDropdownKt.slideInInitialOffset((Integer) arg0);
            case 25:
                return PrimaryDropdownKt.slideOutTargetOffset((Integer) arg0);
            case 26:
                return PrimaryDropdownKt.menuExpandInitialHeight((Integer) arg0);
            case 27:
                return PrimaryDropdownKt.menuShrinkTargetHeight((Integer) arg0);
            case 28:
                return PrimaryDropdownKt.menuSlideInInitialOffset((Integer) arg0);
            default:
                // Mode 29 and any other unmatched value run this mapping.
                return PrimaryDropdownKt.menuSlideOutTargetOffset((Integer) arg0);
        }
    }
}
