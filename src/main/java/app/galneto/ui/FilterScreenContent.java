/*
 * Captures every argument of one GalneToScreenKt.GalneToContent call so that the call can be run
 * again later with the same inputs. When invoked with a Composer as its first argument, it
 * recomputes two of the three flag words through RecomposeScopeImplKt.updateChangedFlags. It then
 * calls GalneToContent with the captured modifier, state, callbacks and flags. Its second argument
 * is ignored, and all fields are final, so every invocation repeats the same call with the given
 * composer.
 */
package app.galneto.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import galneto.state.GalneToState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FilterScreenContent implements Function2 {

    public final int $$default;

    public final int $$changed;

    public final Function2 $onSelectionChanged;

    public final Function1 $onSearchChanged;

    public final int $$changed$1;

    public final GalneToState $state;

    public final Function2 $onApply;

    public final Function0 $onConfirm;

    public final Function1 $onSortSelected;

    public final Function2 $onReset;

    public final Function1 $onRatingSelected;

    public final Function0 $onBack;

    public final Function1 $onDistanceSelected;

    public final Function1 $onDismiss;

    public final Modifier $modifier;

    public final Function1 $onOrderAmountSelected;

    /**
     * The last three ints fill $$changed, $$changed$1 and $$default in that order, which differs
     * from the order the fields are declared in.
     */
    public FilterScreenContent(Modifier modifier, GalneToState state, Function1 onSortSelected, Function1 onDistanceSelected, Function1 onRatingSelected, Function1 onOrderAmountSelected, Function2 onApply, Function1 onSearchChanged, Function1 onDismiss, Function2 onSelectionChanged, Function2 onReset, Function0 onBack, Function0 onConfirm, int changed, int changed1, int defaults) {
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
        // The lowest bit of $$changed$1 is always set before the flags are normalised; for example
        // 4 becomes 5, and 5 stays 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$1 | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // $$changed goes through unchanged as an ordinary argument, while the other two flag words
        // are re-derived. The argument order must match galneToContent exactly.
        GalneToScreenKt.GalneToContent(this.$modifier, this.$state, this.$onSortSelected, this.$onDistanceSelected, this.$onRatingSelected, this.$onOrderAmountSelected, this.$onApply, this.$onSearchChanged, this.$onDismiss, this.$onSelectionChanged, this.$onReset, this.$onBack, this.$onConfirm, this.$$changed, composer, changedFlags, defaultFlags);
        // The re-run yields no value of its own; Unit.INSTANCE is simply the Function2 result.
        return Unit.INSTANCE;
    }
}
