/*
 * Rebuilds the info sheet's Arguments from a Parcel: two strings, then a serialized InfoPayload,
 * each read in write order.
 */
package com.branotra.sm.ui.account.student.info;

import android.os.Parcel;
import android.os.Parcelable;

import model.InfoPayload;

public final class ArgumentsCreator implements Parcelable.Creator<StudentInfoBottomSheetFragment.Arguments> {
    @Override
    public StudentInfoBottomSheetFragment.Arguments createFromParcel(Parcel source) {
        String description = source.readString();
        String buttonText = source.readString();
        InfoPayload function0 = (InfoPayload) source.readSerializable();
        // The read order differs from the constructor order: the button text is read second but
        // passed last.
        return new StudentInfoBottomSheetFragment.Arguments(description, function0, buttonText);
    }

    @Override
    public StudentInfoBottomSheetFragment.Arguments[] newArray(int size) {
        return new StudentInfoBottomSheetFragment.Arguments[size];
    }
}
