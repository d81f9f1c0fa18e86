package app.galneto.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import galneto.state.GalneToState;

import mt.a_2;
import mt.l_2;
import mt.p;

import xs.z;

/**
 * Restart block that Compose calls to recompose the filter screen with the same captured arguments
 * and flags.
 */
public final class FilterScreenContent implements p {

    public final int $$default;

    public final int $$changed;

    public final p $onSelectionChanged;

    public final l_2 $onSearchChanged;

    public final int $$changed$1;

    public final GalneToState $state;

    public final p $onApply;

    public final a_2 $onConfirm;

    public final l_2 $onSortSelected;

    public final p $onReset;

    public final l_2 $onRatingSelected;

    public final a_2 $onBack;

    public final l_2 $onDistanceSelected;

    public final l_2 $onDismiss;

    public final Modifier $modifier;

    public final l_2 $onOrderAmountSelected;

    public FilterScreenContent(Modifier modifier, GalneToState state, l_2 onSortSelected, l_2 onDistanceSelected, l_2 onRatingSelected, l_2 onOrderAmountSelected, p onApply, l_2 onSearchChanged, l_2 onDismiss, p onSelectionChanged, p onReset, a_2 onBack, a_2 onConfirm, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$state = state;
        this.$onSortSelected = onSortSelected;
        this.$onDistanceSelected = onDistanceSelected;
        this.$onRatingSelected = onRatingSelected;
        this.$onOrderAmountSelected = onOrderAmountSelected;
        this.$onApply = onApply;
        this.$onSearchChanged = onSearchChanged;
        this.$onDismiss = onDismiss;
        this.$onSelectionChanged = onSelectionChanged;
        this.$onReset = onReset;
        this.$onBack = onBack;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
        this.$$changed$1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object second) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the force bit, so the restarted call runs instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$1 | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // $$changed goes through unchanged as an ordinary argument, while the other two flag words
        // are re-derived. The argument order must match galneToContent exactly.
        GalneToScreenKt.galneToContent(this.$modifier, this.$state, this.$onSortSelected, this.$onDistanceSelected, this.$onRatingSelected, this.$onOrderAmountSelected, this.$onApply, this.$onSearchChanged, this.$onDismiss, this.$onSelectionChanged, this.$onReset, this.$onBack, this.$onConfirm, this.$$changed, composer, changedFlags, defaultFlags);
        return z.a;
    }
}
