/*
 * Builds a table once, when the class loads, from each DeliveryStatusType ordinal to a case
 * number: ACTIVE 1, PREPARING 2, ON_DELIVERY 3, DELIVERED 4, CANCELLED 5, and 0 for any other
 * constant. Each entry is set in its own try block, so a constant missing at run time leaves its
 * slot at 0 instead of failing class setup.
 */
package app.dynamicpage.ui;

import com.branotra.sm.data.order.model.DeliveryStatusType;

public abstract class DeliveryStatusSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$order$model$DeliveryStatusType;

    static {
        int[] iArr = new int[DeliveryStatusType.values().length];
        try {
            iArr[DeliveryStatusType.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryStatusType.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryStatusType.ON_DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryStatusType.DELIVERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryStatusType.CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$order$model$DeliveryStatusType = iArr;
    }
}
