/*
 * Rebuilds a ToFoodDetail argument by letting FoodMenuSearchModel's own creator read its fields
 * from the current parcel position. newArray gives an array of nulls of the requested size.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.serviceselection.FoodMenuSearchModel;

public final class ToFoodDetailCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new HomeActivity.NavArg.ToFoodDetail(FoodMenuSearchModel.CREATOR.createFromParcel(parcel));
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToFoodDetail[size];
  }
}
