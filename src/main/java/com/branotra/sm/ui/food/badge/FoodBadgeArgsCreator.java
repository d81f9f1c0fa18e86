/*
 * Rebuilds FoodBadgeInfoDialogFragment.Args from a parcel.
 */
package com.branotra.sm.ui.food.badge;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.food.cart.RestaurantDetailBadgeDetailDataModel;

import kotlin.jvm.functions.Function1;

public final class FoodBadgeArgsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads must follow the write order: the badge type, then an int where 0 means the detail is
      // null and any other value means the detail follows, then a serialized Function1.
      return new FoodBadgeInfoDialogFragment.Args(
         (FoodBadgeType) parcel.readParcelable(FoodBadgeInfoDialogFragment.Args.class.getClassLoader()),
         parcel.readInt() == 0 ? null : RestaurantDetailBadgeDetailDataModel.CREATOR.createFromParcel(parcel),
         (Function1) parcel.readSerializable()
      );
   }

   @Override
   public final Object[] newArray(int size) {
      return new FoodBadgeInfoDialogFragment.Args[size];
   }
}
