/*
 * Rebuilds an agreement screen argument by reading one nested parcelable agreement, using Arg's
 * class loader to resolve the agreement classes.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws NullPointerException at once on a null parcel.
        parcel.getClass();
        return new AgreementTextFragment.Arg((AgreementTextFragment.BaseAgreement) parcel.readParcelable(AgreementTextFragment.Arg.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new AgreementTextFragment.Arg[i];
    }
}
