/*
 * Parcel creator that rebuilds AuthenticationFragment.Args. It reads a page name, a string, and
 * then three ints, treating any non-zero int as true.
 */
package com.branotra.sm.ui.authentication;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        // valueOf throws if the stored name is null or does not match an AuthWebPage constant.
        return new AuthenticationFragment.Args(
                AuthWebPage.valueOf(source.readString()),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticationFragment.Args[size];
    }
}
