/*
 * Rebuilds MacroOnboardingPreferenceViewModel.Arg from a parcel, and creates typed Arg arrays.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.introduction.onboarding.model.Source;

public final class MacroOnboardingPreferenceArgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the screen type name first, then the Source. PreferenceScreenType.valueOf throws
        // on a name that is not CATEGORY or PROPERTY.
        return new MacroOnboardingPreferenceViewModel.Arg(PreferenceScreenType.valueOf(parcel.readString()), (Source) parcel.readParcelable(MacroOnboardingPreferenceViewModel.Arg.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new MacroOnboardingPreferenceViewModel.Arg[size];
    }
}
