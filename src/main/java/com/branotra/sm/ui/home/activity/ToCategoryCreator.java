/*
 * Returns the one shared ToCategory instance. The int is read and discarded only to move the
 * parcel position past it, so no new object is made.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToCategoryCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    parcel.readInt();
    return HomeActivity.NavArg.ToCategory.INSTANCE;
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToCategory[size];
  }
}
