/*
 * Maps each ReturnSource ordinal to a case number for switch statements: PRODUCT_LIST 1,
 * PRODUCT_DETAIL 2, NONE 3; any other constant keeps 0.
 */
package com.branotra.sm.ui.pickupstore.map;

import com.branotra.sm.data.model.ReturnSource;

public abstract class ReturnSourceSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$ReturnSource;

    static {
        int[] iArr = new int[ReturnSource.values().length];
        // Each entry is guarded by NoSuchFieldError, so a missing constant leaves its slot at 0
        // instead of failing class initialization.
        try {
            iArr[ReturnSource.PRODUCT_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReturnSource.PRODUCT_DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReturnSource.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$branotra$sm$data$model$ReturnSource = iArr;
    }
}
