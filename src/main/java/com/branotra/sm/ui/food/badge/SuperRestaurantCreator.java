/*
 * Turns a parcel back into the SuperRestaurant badge singleton; newArray returns a typed
 * SuperRestaurant array.
 */
package com.branotra.sm.ui.food.badge;

import android.os.Parcel;
import android.os.Parcelable;

public final class SuperRestaurantCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Consumes one int so the read position moves past it; its value is ignored.
      parcel.readInt();
      return FoodBadgeType.SuperRestaurant.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new FoodBadgeType.SuperRestaurant[size];
   }
}
