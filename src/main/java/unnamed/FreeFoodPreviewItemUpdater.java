/*
 * Restarts one of five composables, chosen by type, from stored arguments: an object, an extra
 * object and two ints. Each branch casts value and extra to what its target takes, so the
 * constructor used must match the type passed. The two general constructors differ only in where
 * extra and secondInt fall among the parameters. The third constructor fixes type 3 for the price
 * layout.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welrorex.qrpaymentlib.component.OTPInputFieldKt;

import java.util.List;

import app.discount.FoodDiscountSuggestionPagerKt;
import app.discount.FreeFoodItemsPreviewLayoutKt;
import kotlin.Unit;

public final class FreeFoodPreviewItemUpdater implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final Object value;
    public final int firstInt;
    public final int secondInt;
    public final Object extra;
    public final int changed;

    /**
     * extra comes after both ints in this parameter order.
     */
    public FreeFoodPreviewItemUpdater(Object value, int firstInt, int secondInt, Object extra, int changed, int type) {
        this.type = type;
        this.value = value;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Same fields as the constructor above, but extra comes before secondInt. Swapping the two
     * calls therefore needs only a change of argument order.
     */
    public FreeFoodPreviewItemUpdater(Object value, int firstInt, Object extra, int secondInt, int changed, int type) {
        this.type = type;
        this.value = value;
        this.firstInt = firstInt;
        this.extra = extra;
        this.secondInt = secondInt;
        this.changed = changed;
    }

    /**
     * Always builds type 3. value holds the Function0 callback and extra holds the Modifier.
     */
    public FreeFoodPreviewItemUpdater(int firstInt, int secondInt, kotlin.jvm.functions.Function0 value, Modifier extra, int changed) {
        this.type = 3;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                List list = (List) this.value;
                kotlin.jvm.functions.Function3 itemContent = (kotlin.jvm.functions.Function3) this.extra;
                int listChanged = this.changed;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Branches 0, 3 and the default force the lowest bit of the stored changed value.
                // The live changed argument is only null-checked.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(listChanged | 1);
                // The list comes first, then both ints, and the Function3 item content goes last
                // before the composer.
                BulletList.Content(list, this.firstInt, this.secondInt, itemContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                // Branches 1 and 2 forward the stored changed value unmodified and the live
                // unboxed value, and return what the target returns.
                return TimePickerDialogDefaults.a(
                        (TimePickerDialogDefaults) this.value,
                        this.firstInt,
                        (Modifier) this.extra,
                        this.secondInt,
                        this.changed,
                        (Composer) composerArg,
                        ((Integer) changedArg).intValue());
            case 2:
                return OTPInputFieldKt.recomposeOTPInputField(
                        (Modifier) this.value,
                        this.firstInt,
                        (kotlin.jvm.functions.Function1) this.extra,
                        this.secondInt,
                        this.changed,
                        (Composer) composerArg,
                        ((Integer) changedArg).intValue());
            case 3:
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.value;
                Modifier modifier = (Modifier) this.extra;
                int priceChanged = this.changed;
                Composer priceComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int priceFlags = RecomposeScopeImplKt.updateChangedFlags(priceChanged | 1);
                // The second int is passed after the composer, not next to firstInt.
                FoodDiscountSuggestionPagerKt.FreeFoodPriceLayout(callback, this.firstInt, modifier, priceComposer, this.secondInt, priceFlags);
                return Unit.INSTANCE;
            // Covers type 4 and every other unlisted value. value must be a String and extra a
            // Modifier.
            default:
                String text = (String) this.value;
                Modifier itemModifier = (Modifier) this.extra;
                int itemChanged = this.changed;
                Composer itemComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int itemFlags = RecomposeScopeImplKt.updateChangedFlags(itemChanged | 1);
                // The modifier is passed before the text, the reverse of how they are stored.
                FreeFoodItemsPreviewLayoutKt.freeFoodPreviewItem(itemModifier, text, this.firstInt, this.secondInt, itemComposer, itemFlags);
                return Unit.INSTANCE;
        }
    }
}
