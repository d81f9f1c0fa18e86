/*
 * Rebuilds StudentAddDocumentFragment.Args from a Parcel by reading a single long, and allocates
 * typed Args arrays when the Parcelable framework asks for them.
 */
package com.branotra.sm.ui.account.student.adddocument;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddDocumentArgsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads exactly one long, so the Parcel must hold that long at its current read position.
        return new StudentAddDocumentFragment.Args(parcel.readLong());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StudentAddDocumentFragment.Args[size];
    }
}
