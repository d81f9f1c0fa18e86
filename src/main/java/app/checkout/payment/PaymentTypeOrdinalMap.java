/*
 * Builds a lookup from a PaymentType ordinal to a small case number, which the adapter's logo
 * switch uses. The seven on-delivery card types get 1 to 7, and every other type keeps the array's
 * default 0. Each assignment has its own catch, so a missing enum constant skips only its own
 * entry.
 */
package app.checkout.payment;

import com.branotra.sm.data.model.request.checkout.PaymentType;

public abstract class PaymentTypeOrdinalMap {
    /**
     * Indexed by ordinal(). The array is sized to values().length, so every constant has a slot.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType;

    static {
        int[] iArr = new int[PaymentType.values().length];
        try {
            iArr[PaymentType.MULTINET_ON_DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentType.MULTINET_QR_ON_DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PaymentType.SODEXO_ON_DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PaymentType.TICKET_ON_DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[PaymentType.SETCARD_ON_DELIVERY.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[PaymentType.METROPOL_ON_DELIVERY.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[PaymentType.PAYE_ON_DELIVERY.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType = iArr;
    }
}
