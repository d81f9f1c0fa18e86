/*
 * Holds either a view model or a callback and exposes one click action over it, with variant
 * deciding which.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard;

import kotlin.jvm.functions.Function0;

public final class AddMasterpassCardViewAction implements Function0 {
    /**
     * An AddMasterpassCardViewModel when variant is 0, otherwise a Function0 handed to
     * invokeCallback.
     */
    public final Object source;
    public final int variant;

    public AddMasterpassCardViewAction(Object obj, int i) {
        this.variant = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AddMasterpassCardViewKt$AddMasterpassCardView$3$1$6$5.onClick((AddMasterpassCardViewModel) this.source);
            default:
                return AddMasterpassCardViewKt.invokeCallback((Function0) this.source);
        }
    }
}
