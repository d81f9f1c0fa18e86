/*
 * Parcelable creator that rebuilds a GoogleAdUnit from two strings read from the parcel.
 */
package com.branotra.sm.manager.ad;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleAdUnitCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The strings are read in parcel order, so the writer must write them in this same order.
      return new AdUnit.GoogleAdUnit(parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new AdUnit.GoogleAdUnit[size];
   }

}
