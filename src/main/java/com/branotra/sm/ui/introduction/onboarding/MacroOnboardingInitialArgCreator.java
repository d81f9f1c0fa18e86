/*
 * Rebuilds MacroOnboardingInitialFragment.Arg from a parcel by reading one Source parcelable with
 * Arg's class loader, and creates typed Arg arrays.
 */
package com.branotra.sm.ui.introduction.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.data.introduction.onboarding.model.Source;

public final class MacroOnboardingInitialArgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads a single value, so the parcel must hold just that Source at this position.
        return new MacroOnboardingInitialFragment.Arg((Source) parcel.readParcelable(MacroOnboardingInitialFragment.Arg.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new MacroOnboardingInitialFragment.Arg[size];
    }
}
