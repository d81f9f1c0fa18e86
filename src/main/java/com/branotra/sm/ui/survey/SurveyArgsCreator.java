/*
 * Rebuilds SurveyFragment.Args from a Parcel, reading the survey type and then a string; the reads
 * must follow the order the values were written.
 */
package com.branotra.sm.ui.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.model.SurveyType;

public final class SurveyArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SurveyFragment.Args((SurveyType) parcel.readParcelable(SurveyFragment.Args.class.getClassLoader()), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SurveyFragment.Args[size];
    }
}
