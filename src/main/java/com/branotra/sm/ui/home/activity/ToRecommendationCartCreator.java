/*
 * Rebuilds a ToRecommendationCart argument from a count followed by that many serialized items,
 * which it collects into a list.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ToRecommendationCartCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    // A count of 2 makes the loop call readSerializable twice, and a count of 0 gives an empty
    // list. A negative count makes the ArrayList constructor throw IllegalArgumentException before
    // any item is read.
    int size = parcel.readInt();
    ArrayList mutableList = new ArrayList<>(size);
    for (int i = 0; i != size; ++i) {
      mutableList.add(parcel.readSerializable());
    }
    return new HomeActivity.NavArg.ToRecommendationCart(mutableList);
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToRecommendationCart[size];
  }
}
