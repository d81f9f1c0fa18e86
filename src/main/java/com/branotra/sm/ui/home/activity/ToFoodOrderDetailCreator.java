/*
 * Rebuilds a ToFoodOrderDetail argument from a single long read from the parcel. newArray returns
 * a null-filled array of the given size.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToFoodOrderDetailCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new HomeActivity.NavArg.ToFoodOrderDetail(parcel.readLong());
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToFoodOrderDetail[size];
  }
}
