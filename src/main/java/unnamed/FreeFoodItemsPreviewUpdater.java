/*
 * Restarts one of five composables that take an int and either a modifier or a list. kind picks
 * which one. Each call casts value back to the type that kind needs and supplies the composer's
 * fresh Composer.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.branotra.sm.compose.screen.orders.list.components.OrderListItemKt;
import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component.HeaderSectionKt;

import java.util.ArrayList;

import app.discount.FreeFoodItemsPreviewLayoutKt;
import kotlin.Unit;

public final class FreeFoodItemsPreviewUpdater implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;
    public final int firstInt;
    public final int changed;

    /**
     * Used where value is a Modifier. The ints are stored as named: firstInt and then changed.
     */
    public FreeFoodItemsPreviewUpdater(int firstInt, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.value = modifier;
        this.firstInt = firstInt;
        this.changed = changed;
    }

    /**
     * Here the first int argument, named changed, is stored in firstInt, and the second, named
     * firstInt, is stored in changed. Callers must pass them in that order.
     */
    public FreeFoodItemsPreviewUpdater(int changed, int firstInt, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.firstInt = changed;
        this.changed = firstInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.value;
                // Kinds 0, 2 and the default force the lowest bit of the stored changed value
                // before updateChangedFlags, and they only null-check the live changed argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                FoodOrderDetailViewModel.Content(modifier, this.firstInt, (Composer) composerArg, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 3 instead pass the stored changed value unchanged, together with the
                // live unboxed value, and return the helper's result.
                return AndroidCursorHandle_androidKt.e(this.firstInt, (Modifier) this.value, (Composer) composerArg, this.changed, ((Integer) changedArg).intValue());
            case 2:
                Modifier orderModifier = (Modifier) this.value;
                int orderFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                OrderListItemKt.OrderTotalAmount(orderModifier, this.firstInt, (Composer) composerArg, orderFlags);
                return Unit.INSTANCE;
            case 3:
                return HeaderSectionKt.restartHeaderSection(this.firstInt, (Modifier) this.value, (Composer) composerArg, this.changed, ((Integer) changedArg).intValue());
            default:
                // The default branch covers kind 4 and every other value, and it expects value to
                // be an ArrayList. Any other type throws ClassCastException.
                ArrayList items = (ArrayList) this.value;
                int itemsFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                FreeFoodItemsPreviewLayoutKt.freeFoodItemsPreviewLayout(items, this.firstInt, (Composer) composerArg, itemsFlags);
                return Unit.INSTANCE;
        }
    }
}
