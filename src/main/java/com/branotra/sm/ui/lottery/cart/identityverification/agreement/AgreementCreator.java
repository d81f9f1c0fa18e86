/*
 * Rebuilds a parceled agreement as its one shared instance, not a fresh object.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement;

import android.os.Parcel;
import android.os.Parcelable;

public final class AgreementCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The stored int is consumed and ignored; every parcel yields the same INSTANCE.
        parcel.readInt();
        return AgreementTextFragment.BaseAgreement.Agreement.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AgreementTextFragment.BaseAgreement.Agreement[i];
    }
}
