/*
 * Rebuilds FoodDetailFragment.AnalyticParams from a parcel by reading one int and then one string,
 * an order that must match how the values were written; newArray supplies the typed array.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnalyticParamsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    return new FoodDetailFragment.AnalyticParams(parcel.readInt(), parcel.readString());
  }

  @Override
  public final Object[] newArray(final int size) {
    return new FoodDetailFragment.AnalyticParams[size];
  }
}
