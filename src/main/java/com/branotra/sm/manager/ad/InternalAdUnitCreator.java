/*
 * Parcelable creator that restores an InternalAdUnit by passing the string read from the parcel to
 * InternalAdUnit.valueOf.
 */
package com.branotra.sm.manager.ad;

import android.os.Parcel;
import android.os.Parcelable;

public final class InternalAdUnitCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return AdUnit.InternalAdUnit.valueOf(parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array of the requested size with every slot null.
      return new AdUnit.InternalAdUnit[size];
   }

}
