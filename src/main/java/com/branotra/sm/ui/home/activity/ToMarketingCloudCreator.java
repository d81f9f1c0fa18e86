/*
 * Rebuilds a ToMarketingCloud argument from one string. readString returns null when a null was
 * written, and that null goes straight to the constructor.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToMarketingCloudCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new HomeActivity.NavArg.ToMarketingCloud(parcel.readString());
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToMarketingCloud[size];
  }
}
