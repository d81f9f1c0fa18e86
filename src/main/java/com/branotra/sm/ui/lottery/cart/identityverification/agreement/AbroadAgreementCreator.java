/*
 * Rebuilds a parceled abroad agreement as its one shared instance instead of a new object.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement;

import android.os.Parcel;
import android.os.Parcelable;

public final class AbroadAgreementCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The int is read only to move past it; its value does not change what is returned.
        parcel.readInt();
        return AgreementTextFragment.BaseAgreement.AbroadAgreement.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AgreementTextFragment.BaseAgreement.AbroadAgreement[i];
    }
}
