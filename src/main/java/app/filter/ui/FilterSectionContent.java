/*
 * Renders a filter section's chip body inside a Compose lambda: an optional header chip, one chip
 * per item whose selected state comes from the key set, and an optional expand-toggle footer.
 * Click handlers are kept in the composer's remembered slots and rebuilt only when their inputs
 * change, so chips keep the same handler object across recompositions. Each conditional branch
 * opens and closes its own replace group with a distinct key, which keeps the group structure
 * consistent whichever branch runs.
 */
package app.filter.ui;

import androidx.compose.material.e3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.misc.DispatchLambda;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class FilterSectionContent implements Function3 {
    public final SelectionMode mode;
    public final FilterItem header;
    public final List items;
    public final boolean showFooter;
    public final boolean footerEnabled;
    public final Function0 footerAction;
    public final boolean headerSelected;
    public final Function2 onItemToggle;
    public final Set selectedKeys;

    public FilterSectionContent(SelectionMode mode, FilterItem header, List items, boolean showFooter, boolean footerEnabled, Function0 footerAction, boolean headerSelected, Function2 onItemToggle, Set selectedKeys) {
        this.mode = mode;
        this.header = header;
        this.items = items;
        this.showFooter = showFooter;
        this.footerEnabled = footerEnabled;
        this.footerAction = footerAction;
        this.headerSelected = headerSelected;
        this.onItemToggle = onItemToggle;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // With flags 16, (16 & 17) is 16, so the first argument is false and shouldExecute may let
        // the body be skipped. A set bit 0 or a clear bit 4 makes that argument true.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(113957100, intValue, -1, "com.branotra.sm.compose.screen.galneto.components.UnifiedFilterSection.<anonymous>.<anonymous> (UnifiedFilterSection.kt:95)");
        }
        SelectionMode mode = this.mode;
        Function2 function2 = this.onItemToggle;
        FilterItem header = this.header;
        // A header chip appears only in MULTI mode and only when header is non-null. Other modes
        // and a null header render nothing in its place.
        if (mode == SelectionMode.MULTI) {
            composer.startReplaceGroup(2138593660);
            if (header == null) {
                composer.startReplaceGroup(1871894021);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1871894022);
                boolean headerChanged = composer.changed(function2);
                Object rememberedValue2 = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion_2;
                // The header's click handler wraps onItemToggle and is rebuilt when that function
                // changes or when nothing has been remembered yet.
                if (headerChanged || rememberedValue2 == companion.getEmpty()) {
                    rememberedValue2 = new DispatchLambda(function2, 8);
                    composer.updateRememberedValue(rememberedValue2);
                }
                UnifiedFilterComponentsKt.FilterChipItem(header, this.headerSelected, (Function0) rememberedValue2, null, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1872200054);
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(2138605720);
        // An empty items list emits no chips but still opens and closes the surrounding group.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            FilterItem filterItem = (FilterItem) it.next();
            // An item counts as selected when its key is in selectedKeys.
            boolean contains = this.selectedKeys.contains(filterItem.key);
            // The non-short-circuit | makes every changed() call run, so each input's slot is
            // recorded on every pass. A change in any of them rebuilds the handler.
            boolean changed = composer.changed(this.mode.ordinal()) | composer.changed(function2) | composer.changed(filterItem) | composer.changed(contains) |
                    composer.changedInstance(this.selectedKeys);
            Object rememberedValue3 = composer.rememberedValue();

            if (changed || rememberedValue3 == Composer.Companion_2.getEmpty()) {
                SelectionMode selectionMode = this.mode;
                Set selectedKeys = this.selectedKeys;
                rememberedValue3 = new e3_2(selectionMode, function2, filterItem, contains, selectedKeys);
                composer.updateRememberedValue(rememberedValue3);

            }
            UnifiedFilterComponentsKt.FilterChipItem(filterItem, contains, (Function0) rememberedValue3, null, composer, 0);
        }
        composer.endReplaceGroup();
        // The expand-toggle footer is drawn only when showFooter is set, and it receives
        // footerAction and footerEnabled as they are.
        if (this.showFooter) {
            composer.startReplaceGroup(1873611639);
            UnifiedFilterComponentsKt.ExpandToggleButton(null, this.footerAction, this.footerEnabled, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1873764438);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
