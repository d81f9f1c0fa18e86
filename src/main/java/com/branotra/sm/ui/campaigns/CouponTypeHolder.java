/*
 * Abstract base that stores one integer type code, fixed at construction and never changed.
 */
package com.branotra.sm.ui.campaigns;

public abstract class CouponTypeHolder {
    public final int typeCode;

    public CouponTypeHolder(int type) {
        typeCode = type;
    }
}
