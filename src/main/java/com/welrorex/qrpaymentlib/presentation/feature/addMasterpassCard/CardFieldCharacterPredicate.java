/*
 * Character filter for add-card text fields. It returns a Boolean for one Character, using the
 * alias rule, the holder-name rule or a digit check as chosen by variant.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard;

import kotlin.jvm.functions.Function1;

public final class CardFieldCharacterPredicate implements Function1 {
    public final int variant;

    public CardFieldCharacterPredicate(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        char charValue = ((Character) obj).charValue();
        // Only the holder branch stores into this local and reaches the final return through the
        // break. The other branches return directly.
        boolean isAllowedHolderChar = true;
        switch (i) {
            case 0:
                return Boolean.valueOf(AddMasterpassCardViewKt$AddMasterpassCardView$3.isAllowedAliasChar(charValue));
            case 1:
                isAllowedHolderChar = AddMasterpassCardViewKt$AddMasterpassCardView$3.isAllowedHolderChar(charValue);
                break;
            default:
                return Boolean.valueOf(AddMasterpassCardViewKt$AddMasterpassCardView$3.isDigitChar(charValue));
        }
        return Boolean.valueOf(isAllowedHolderChar);
    }
}
