/*
 * Rebuilds a ToProductDetail argument by passing the parcel to SearchProductModel.CREATOR, which
 * reads the product fields from the current position. newArray returns a null-filled array of the
 * requested size.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.serviceselection.SearchProductModel;

public final class ToProductDetailCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new HomeActivity.NavArg.ToProductDetail(SearchProductModel.CREATOR.createFromParcel(parcel));
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToProductDetail[size];
  }
}
