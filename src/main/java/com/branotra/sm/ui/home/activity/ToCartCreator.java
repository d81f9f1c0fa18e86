/*
 * Rebuilds a ToCart navigation argument by reading one int as its flag: 0 gives false, and any
 * other value, such as 1 or -1, gives true.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToCartCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new HomeActivity.NavArg.ToCart((parcel.readInt() != 0));
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToCart[size];
  }
}
