/*
 * Supplies one of two Parcelable values from a QuickFilterBottomSheetDialogFragment's argument
 * Bundle as a no-argument function, so the read can be deferred until first needed; the int given
 * at construction picks which value.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType;
import com.branotra.sm.data.food.filters.SelectedFilterOptions;

// Reads the chip type (0) or the selected filter options (any other value) from the fragment's arguments.
public final class ArgumentReader implements Function0 {

    /**
     * Only 0 is special; 1, 5 or -1 all take the default branch and read SELECTED_FILTER_OPTIONS.
     */
    public final int argument;
    public final QuickFilterBottomSheetDialogFragment fragment;

    public ArgumentReader(QuickFilterBottomSheetDialogFragment fragment, int argument) {
        this.argument = argument;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The Bundle is fetched again on every call and never cached, so arguments set after
        // construction are still seen.
        switch (argument) {
            case 0:
                {
                    Bundle arguments = this.fragment.getArguments();
                    // Yields null when the fragment has no arguments at all;
                    // BundleCompat.getParcelable also gives null when the key is absent.
                    return arguments != null
                            ? BundleCompat.getParcelable(arguments, "QUICK_FILTER_CHIP_TYPE",
                            QuickFilterChipType.class)
                            : null;
                }
            default:
                {
                    Bundle args = this.fragment.getArguments();
                    return args != null
                            ? BundleCompat.getParcelable(args, "SELECTED_FILTER_OPTIONS",
                            SelectedFilterOptions.class)
                            : null;
                }
        }
    }
}
