/*
 * Rebuilds HelpAndSupportWebFragment.Args from a Parcel and allocates typed Args arrays for
 * Parcelable unmarshalling.
 */
package com.branotra.sm.ui.account.helpandsupport;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.helpandsupport.SupportChatTypes;

public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the chat type's enum name and then a string, in that order; a null or unknown name
        // makes valueOf throw.
        return new HelpAndSupportWebFragment.Args(SupportChatTypes.valueOf(parcel.readString()), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new HelpAndSupportWebFragment.Args[i];
    }
}
