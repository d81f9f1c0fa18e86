/*
 * Rebuilds AgreementDialogFragment.Arguments from a parcel and creates typed arrays of it.
 */
package com.branotra.sm.ui.checkout.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.analytics.model.ScreenViewEvent;

/** Parcelable creator for {@link AgreementDialogFragment.Arguments}. */

public final class ArgumentsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads two strings, an Agreement parcelable and an int in that order, which must match the
      // order in which Arguments writes itself.
      return new AgreementDialogFragment.Arguments(parcel.readString(), parcel.readString(),
              (ScreenViewEvent.Agreement) parcel.readParcelable(AgreementDialogFragment.Arguments.class.getClassLoader()),
              parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new AgreementDialogFragment.Arguments[size];
   }
}
