/*
 * Rebuilds WebViewFragment.Args from a Parcel by reading a string, a ContentSource name, another
 * string and an int flag.
 */
package com.branotra.sm.ui.webview;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads must follow the write order; a null or unknown name makes valueOf throw, and any
        // nonzero int becomes true.
        return new WebViewFragment.Args(in.readString(), ContentSource.valueOf(in.readString()), in.readString(), in.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int low) {
        return new WebViewFragment.Args[low];
    }
}
