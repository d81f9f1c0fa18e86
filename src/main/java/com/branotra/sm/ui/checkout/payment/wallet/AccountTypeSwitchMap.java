/*
 * Maps each AccountType constant's ordinal to a fixed case number, from WALLET as 1 up to PRO_FLEX
 * as 5, in a static array that switch statements over AccountType index by ordinal.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

import com.branotra.sm.data.checkout.model.wallet.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$checkout$model$wallet$AccountType;

    static {
        // Sized from the enum's runtime constant count, so every ordinal is a valid index; any
        // slot not assigned below stays 0.
        int[] is = new int[AccountType.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught, so its slot stays 0 and
        // the remaining mappings still load.
        try {
            is[AccountType.WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.PERSONNEL_BONUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.MONEY_PRO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.WALLET_CASHBACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.PRO_FLEX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$checkout$model$wallet$AccountType = is;
    }
}
