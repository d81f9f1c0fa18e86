/*
 * Rebuilds InsuranceProtectDeviceBottomSheetDialogFragment.Args from a Parcel and allocates arrays
 * of them, acting as the Parcelable creator for those arguments.
 */
package com.branotra.sm.ui.cart.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.product.InsuranceProductDetails;

 public final class  ArgsCreator implements Parcelable.Creator<InsuranceProtectDeviceBottomSheetDialogFragment.Args> {
   @Override public final InsuranceProtectDeviceBottomSheetDialogFragment.Args createFromParcel(Parcel parcel) {
      // Reads, in order, two strings, an optional insurance detail, a long, two ints, a serialized
      // ProductModel and an optional long. A leading int of 0 means null and skips the nested
      // read. The writer must use the same order, or every later read is misaligned.
      return new InsuranceProtectDeviceBottomSheetDialogFragment.Args(
      parcel.readString(),
      parcel.readString(),
      parcel.readInt() == 0 ? null : InsuranceProductDetails.CREATOR.createFromParcel(parcel),
      parcel.readLong(),
      parcel.readInt(),
      parcel.readInt(),
      (ProductModel) parcel.readSerializable(),
      parcel.readInt() == 0 ? null : parcel.readLong());
   };

   @Override public final InsuranceProtectDeviceBottomSheetDialogFragment.Args[] newArray(int size) {
   // Every slot starts as null.
   return new InsuranceProtectDeviceBottomSheetDialogFragment.Args[size];
   };
 }
