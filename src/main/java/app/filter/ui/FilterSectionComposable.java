/*
 * Holds every argument of one UnifiedFilterSection call and, when invoked with a Composer, replays
 * that call with the stored values. The two change-flag words go through
 * RecomposeScopeImplKt.updateChangedFlags before the call, and the default-argument mask is
 * forwarded as stored.
 */
package app.filter.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FilterSectionComposable implements Function2 {
    /**
     * First change-flag word as captured; bit 0 is ORed into it before each replay.
     */
    public final int $$changed;
    public final int $$changed1;
    public final String title;
    public final List options;
    public final Set selectedKeys;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 onSelect;
    public final SelectionMode mode;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function0 footerAction;
    public final int columns;
    /**
     * Bitmask of which parameters took their defaults, passed on unchanged.
     */
    public final int $default;

    public FilterSectionComposable(String str, List list, Set set, Modifier modifier, boolean z, Function2 function2, SelectionMode selectionMode, boolean z2, boolean z3, Function0 function0, int i, int i2, int i3, int i4) {
        this.title = str;
        this.options = list;
        this.selectedKeys = set;
        this.modifier = modifier;
        this.enabled = z;
        this.onSelect = function2;
        this.mode = selectionMode;
        this.showHeader = z2;
        this.showFooter = z3;
        this.footerAction = function0;
        this.columns = i;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word gets bit 0 set. For example, a stored 6 is passed on as
        // updateChangedFlags(7), while the second word goes through updateChangedFlags without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        UnifiedFilterComponentsKt.UnifiedFilterSection(this.title, this.options, this.selectedKeys, this.modifier, this.enabled, this.onSelect, this.mode, this.showHeader, this.showFooter, this.footerAction, this.columns, composer, updateChangedFlags, updateChangedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
