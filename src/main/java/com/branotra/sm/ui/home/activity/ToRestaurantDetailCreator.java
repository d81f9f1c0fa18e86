/*
 * Rebuilds a ToRestaurantDetail argument from two longs. Java evaluates arguments left to right,
 * so the first long read becomes the first constructor argument and the second long the second.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToRestaurantDetailCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new HomeActivity.NavArg.ToRestaurantDetail(parcel.readLong(), parcel.readLong());
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToRestaurantDetail[size];
  }
}
