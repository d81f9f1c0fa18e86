/*
 * Rebuilds FoodDetailFragment.Arguments from a parcel, reading seventeen values strictly in
 * constructor order, so the read sequence must mirror the write sequence exactly. Most values sit
 * behind an int presence flag. Nested objects are delegated to their own CREATORs, and the two id
 * lists carry their own length prefix.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel;
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse;
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo;

import java.util.ArrayList;

public final class ArgumentsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    // A leading int of 0 means null and consumes nothing further; any other value is followed by
    // the long, e.g. 1 then 42 yields 42.
    Long firstId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
    Long secondId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
    GetRestaurantDetailResponse restaurantDetail = parcel.readInt() == 0 ? null
        : GetRestaurantDetailResponse.CREATOR.createFromParcel(parcel);
    // Nullable booleans take two ints: the presence flag, then the value, where any non-zero int
    // reads as true.
    Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    Boolean thirdFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    Long thirdId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
    Boolean fourthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    // The string has no presence flag of its own and is read directly.
    String text = parcel.readString();
    Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
    ArrayList firstIdList;
    if (parcel.readInt() == 0) {
      firstIdList = null;
    } else {
      // Presence flag, then a count, then that many longs; a negative count makes the ArrayList
      // constructor throw before the loop starts.
      int size = parcel.readInt();
      firstIdList = new ArrayList<>(size);
      for (int i = 0; i != size; i++) {
        firstIdList.add(Long.valueOf(parcel.readLong()));
      }
    }
    ArrayList secondIdList;
    if (parcel.readInt() == 0) {
      secondIdList = null;
    } else {
      int size = parcel.readInt();
      secondIdList = new ArrayList<>(size);
      for (int i = 0; i != size; i++) {
        secondIdList.add(Long.valueOf(parcel.readLong()));
      }
    }
    FoodDetailFragment.AnalyticParams analyticParams = parcel.readInt() == 0 ? null
        : FoodDetailFragment.AnalyticParams.CREATOR.createFromParcel(parcel);
    StarDiscountInfo starDiscountInfo = parcel.readInt() == 0 ? null
        : StarDiscountInfo.CREATOR.createFromParcel(parcel);
    // These two booleans have no presence flag and can never be null.
    boolean firstOption = parcel.readInt() != 0;
    boolean secondOption = parcel.readInt() != 0;
    RestaurantDiscountBadgeModel discountBadge = parcel.readInt() == 0 ? null
        : RestaurantDiscountBadgeModel.CREATOR.createFromParcel(parcel);
    return new FoodDetailFragment.Arguments(firstId, secondId, restaurantDetail, firstFlag, secondFlag, thirdFlag,
        thirdId, fourthFlag, text, number, firstIdList, secondIdList, analyticParams, starDiscountInfo, firstOption,
        secondOption, discountBadge);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new FoodDetailFragment.Arguments[size];
  }
}
