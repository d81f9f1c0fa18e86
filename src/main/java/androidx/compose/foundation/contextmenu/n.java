/*
 * Holds the arguments for one composable call and replays that call when invoked, as a Function2,
 * with a Composer and an Integer of change flags. The int classId picks which of six callees runs;
 * the typed constructors fix it, and the general constructor takes it from its caller. Each
 * constructor places its arguments in the five Object slots in its own order. invoke then casts
 * every slot back to the type its branch passes on, so a constructor and its branch must agree
 * slot by slot.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.branotra.sm.compose.screen.food.cart.components.CouponButtonState;
import com.branotra.sm.compose.screen.food.cart.components.CouponComponents;
import com.branotra.sm.data.model.CartCouponModel;
import com.welrorex.mpfoundation.component.components.image.GenericIconKt;
import com.welrorex.mpfoundation.component.components.image.IconType;
import com.welrorex.mpfoundation.component.components.info.PrimaryInfoWithButtonKt;
import com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.components.ExpiryDateDropdownsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class n implements Function2 {
    /**
     * Selects the branch in invoke. Values 2, 3, 4 and 5 are set by the typed constructors, 0 and
     * 1 can only arrive through the general constructor, and any value outside 0 to 4 falls to the
     * icon branch.
     */
    public final int classId;
    /**
     * Untyped slots shared by every case. What each one holds depends on the constructor used, so
     * a value is only valid for the branch its classId selects, and a mismatch shows up as a
     * ClassCastException inside invoke.
     */
    public final Object element;
    public final Object element1;
    public final Object element2;
    public final Object element3;
    public final Object element4;
    /**
     * Two ints carried unchanged to the callee. In case 2, value is instead the leading argument
     * and value1 is turned into the change flags.
     */
    public final int value;
    public final int value1;

    /**
     * Sets classId 3. text goes to element1 and secondText to element2, so invoke can pass them in
     * that order after the modifier held in element3.
     */
    public n(Modifier modifier, String text, String secondText, Painter painter, Function2 function, int value, int value1) {
        this.classId = 3;
        this.element3 = modifier;
        this.element1 = text;
        this.element2 = secondText;
        this.element4 = painter;
        this.element = function;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Sets classId 5, which invoke reaches only through its default branch. The two Dp values sit
     * in element2 and element4 and the color in element.
     */
    public n(IconType iconType, Modifier modifier, Dp firstDp, Dp secondDp, Color color, int value, int value1) {
        this.classId = 5;
        this.element1 = iconType;
        this.element3 = modifier;
        this.element2 = firstDp;
        this.element4 = secondDp;
        this.element = color;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * General form with a caller-chosen classId. Its layout matches what cases 0 and 1 read, with
     * the Function1 in element as their fifth argument; any other classId would make invoke cast
     * these slots to types they may not hold.
     */
    public n(Object first, Object second, Modifier modifier, Object fourth, Function1 function, int value, int value1, int classId) {
        this.classId = classId;
        this.element1 = first;
        this.element2 = second;
        this.element3 = modifier;
        this.element4 = fourth;
        this.element = function;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Sets classId 4. The second Function1 is kept in element4 and the modifier in element3,
     * matching the order ExpireDateDropdowns receives them.
     */
    public n(String text, String secondText, Function1 function, Function1 secondFunction, Modifier modifier, int value, int value1) {
        this.classId = 4;
        this.element1 = text;
        this.element2 = secondText;
        this.element = function;
        this.element4 = secondFunction;
        this.element3 = modifier;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Sets classId 2, the only case where value is a leading argument. The three Function2 values
     * fill element3, element4 and element in that order.
     */
    public n(int value, CartCouponModel cartCouponModel, CouponButtonState couponButtonState, Function2 function, Function2 secondFunction, Function2 thirdFunction, int value1) {
        this.classId = 2;
        this.value = value;
        this.element1 = cartCouponModel;
        this.element2 = couponButtonState;
        this.element3 = function;
        this.element4 = secondFunction;
        this.element = thirdFunction;
        this.value1 = value1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch except case 2 unboxes changed with a cast to Integer, so a null or
        // non-Integer second argument fails there before the callee runs.
        switch (this.classId) {
            case 0:
                return ContextMenuUiKt.g((PopupPositionProvider) this.element1, (Function0) this.element2, (Modifier) this.element3, (ContextMenuColors) this.element4, (Function1) this.element, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return NavHostKt.m((NavHostController) this.element1, (String) this.element2, (Modifier) this.element3, (String) this.element4, (Function1) this.element, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                // Ignores the incoming changed argument. It sets the lowest bit of value1 and
                // passes that through RecomposeScopeImplKt.updateChangedFlags; for example, value1
                // = 4 becomes 4 | 1 = 5. The call's result is not returned, and Unit.INSTANCE is
                // returned in its place.
                CouponComponents.CartCouponItem(this.value, (CartCouponModel) this.element1, (CouponButtonState) this.element2, (Function2) this.element3, (Function2) this.element4, (Function2) this.element, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.value1 | 1));
                return Unit.INSTANCE;
            case 3:
                return PrimaryInfoWithButtonKt.primaryInfoWithButtonRestart((Modifier) this.element3, (String) this.element1, (String) this.element2, (Painter) this.element4, (Function2) this.element, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ExpiryDateDropdownsKt.ExpireDateDropdowns((String) this.element1, (String) this.element2, (Function1) this.element, (Function1) this.element4, (Modifier) this.element3, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            // Reached for classId 5 and for any other value not matched above.
            default:
                return GenericIconKt.RenderGenericIcon((IconType) this.element1, (Modifier) this.element3, (Dp) this.element2, (Dp) this.element4, (Color) this.element, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
