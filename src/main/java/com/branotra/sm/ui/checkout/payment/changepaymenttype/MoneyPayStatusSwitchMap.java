package com.branotra.sm.ui.checkout.payment.changepaymenttype;

import com.branotra.sm.data.checkout.model.MoneyPayUserStatus;

/**
 * Maps MoneyPayUserStatus ordinals to switch cases 1–3. Other constants keep 0, the default
 * branch.
 */
public abstract class MoneyPayStatusSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$checkout$model$MoneyPayUserStatus;

    static {
        int[] mapping = new int[MoneyPayUserStatus.values().length];
        // Catching NoSuchFieldError keeps the class loadable when a constant is absent at runtime.
        try {
            mapping[MoneyPayUserStatus.ACTIVE_USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MoneyPayUserStatus.NOT_REGISTER_USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MoneyPayUserStatus.BLOCKED_USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$checkout$model$MoneyPayUserStatus = mapping;
    }
}
