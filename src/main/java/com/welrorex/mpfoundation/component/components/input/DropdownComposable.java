/*
 * Function2 that restarts either a multi-option menu (mode 0) or a single-choice dropdown (mode 1)
 * from the same fourteen stored values. Each constructor fixes its mode, and the fields state2 and
 * hint change type between modes. invoke() casts them back before forwarding everything with the
 * Composer. Both calls set the lowest bit of changed$iv and run it and defaultsFlags through
 * updateChangedFlags, and defaultMask goes through unchanged. invoke's own int argument is never
 * forwarded.
 */
package com.welrorex.mpfoundation.component.components.input;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownComposable implements Function2 {
    // Selects which menu composable invoke() restarts
    public final int mode;
    public final List options;
    public final Function1 onSelect;
    public final Function1 onValueChange;
    /**
     * A List of selections in mode 0, and forwarded as an uncast Object in mode 1.
     */
    public final Object state2;
    /**
     * A String hint in mode 0 and a PrimaryDropdownController in mode 1; a mismatch throws
     * ClassCastException.
     */
    public final Object hint;
    public final String label;
    public final boolean isError;
    public final String enabled;
    public final boolean readOnly;
    public final PaddingValues contentPadding;
    /**
     * Despite its name, a plain boolean argument, passed just before the Composer in both calls.
     */
    public final boolean changed;
    public final int changed$iv;
    public final int defaultsFlags;
    public final int defaultMask;

    /**
     * Builds mode 0 and takes onSelect before options, matching MultipleOptionsMenu's order.
     */
    public DropdownComposable(Function1 onSelect, List options, String label, boolean isError, String enabled, boolean readOnly, PaddingValues contentPadding, Function1 onValueChange, List state2, String hint, boolean changed, int changed$iv, int defaultsFlags, int defaultMask) {
        this.mode = 0;
        this.onSelect = onSelect;
        this.options = options;
        this.label = label;
        this.isError = isError;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.contentPadding = contentPadding;
        this.onValueChange = onValueChange;
        this.state2 = state2;
        this.hint = hint;
        this.changed = changed;
        this.changed$iv = changed$iv;
        this.defaultsFlags = defaultsFlags;
        this.defaultMask = defaultMask;
    }

    /**
     * Builds mode 1, with options first, matching PrimaryDropdown's order.
     */
    public DropdownComposable(List options, Function1 onSelect, Function1 onValueChange, Object state2, PrimaryDropdownController hint, String label, boolean isError, String enabled, boolean readOnly, PaddingValues contentPadding, boolean changed, int changed$iv, int defaultsFlags, int defaultMask) {
        this.mode = 1;
        this.options = options;
        this.onSelect = onSelect;
        this.onValueChange = onValueChange;
        this.state2 = state2;
        this.hint = hint;
        this.label = label;
        this.isError = isError;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed$iv = changed$iv;
        this.defaultsFlags = defaultsFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                // Mode 0 needs the List and String the first constructor stored.
                List selected = (List) this.state2;
                String hint = (String) this.hint;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // The menu call starts with onSelect then options, while the dropdown call below
                // starts with options. Keep each call's order in step with its callee.
                // Restart: changed$iv and defaultsFlags are the two $changed words, defaultMask the $default mask.
                MultipleOptionsMenuKt.MultipleOptionsMenu(onSelect, options, label, isError, enabled, readOnly, contentPadding, onValueChange, selected, hint, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(changed$iv | 1), RecomposeScopeImplKt.updateChangedFlags(defaultsFlags), defaultMask);
                return Unit.INSTANCE;
            }
            case 1:
            default: {
                PrimaryDropdownController hint = (PrimaryDropdownController) this.hint;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Unlike mode 1, only defaultsFlags skips the OR with 1, so a value of 6 is
                // rewritten as 6 rather than 7.
                PrimaryDropdownKt.PrimaryDropdown(options, onSelect, onValueChange, this.state2, hint, label, isError, enabled, readOnly, contentPadding, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(changed$iv | 1), RecomposeScopeImplKt.updateChangedFlags(defaultsFlags), defaultMask);
                return Unit.INSTANCE;
            }
        }
    }
}
