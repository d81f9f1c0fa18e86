/*
 * Returns the one shared ToLotteryTickets instance. It reads and discards one int so the parcel
 * position moves past it, and it creates no new object.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToLotteryTicketsCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    parcel.readInt();
    return HomeActivity.NavArg.ToLotteryTickets.INSTANCE;
  }
  @Override
  public Object[] newArray(int size) {
    return new HomeActivity.NavArg.ToLotteryTickets[size];
  }
}
