/*
 * Rebuilds FoodOrderDetailArgs from a Parcel, reading fields in the fixed order they must be
 * written: a presence flag with an optional OrderInfo, a long, two int-encoded booleans, then a
 * string.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.response.order.OrderInfo;

public final class FoodOrderDetailArgsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // A leading 0 means no OrderInfo follows, so null is passed and reading goes straight on to
      // the long.
      return new FoodOrderDetailFragment.FoodOrderDetailArgs(parcel.readInt() == 0 ? null : OrderInfo.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new FoodOrderDetailFragment.FoodOrderDetailArgs[size];
   }
}
