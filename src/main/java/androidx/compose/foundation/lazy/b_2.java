/*
 * Captures the arguments of one of ten composable calls and replays the chosen call when invoked
 * with a Composer and an Integer of change flags. classId picks the call; three constructors fix
 * it (3, 7 and 8) and three take it from the caller. Arguments are spread across the modifier, the
 * flag, two ints and six Object slots, and the slot used for a given role shifts between
 * constructors. invoke therefore casts each slot to what its own branch needs. Every branch but
 * the default one returns the callee's result directly.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import com.welrorex.mpfoundation.component.components.buttons.PrimaryButtonKt;
import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType;
import com.welrorex.mpfoundation.component.components.input.radio_group.RadioGroupKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.toast.ToastNotificationKt;
import toast.ToastType;

public final class b_2 implements Function2 {
    /**
     * The branch targets are: 0 and 1 go to LazyDslKt, 2 to CardKt, 3 to CheckboxKt, 4 to
     * DatePickerKt, 5 to DateRangePickerKt, 6 to IconButtonKt, 7 to PrimaryButtonKt, 8 to
     * RadioGroupKt, and any other value to ToastNotificationKt.
     */
    public final int classId;
    public final Modifier modifier;
    /**
     * Six untyped slots whose contents depend on the constructor and classId. Each value must
     * match the cast its branch applies, or invoke throws a ClassCastException.
     */
    public final Object element;
    public final Object element1;
    public final boolean flag;
    public final Object element2;
    public final Object element3;
    public final Object element4;
    public final Object element5;
    /**
     * Passed unchanged as the two trailing ints to every callee except the default one. That
     * branch ORs the lowest bit into value to form the flags, and passes value1 after them.
     */
    public final int value;
    public final int value1;

    /**
     * Sets classId 3. The two Strokes occupy element2 and element3, and the checkbox colors and
     * interaction source take element4 and element5.
     */
    public b_2(ToggleableState toggleableState, Function0 function, Stroke stroke, Stroke secondStroke, Modifier modifier, boolean flag, CheckboxColors checkboxColors, MutableInteractionSource interactionSource, int value, int value1) {
        this.classId = 3;
        this.element = toggleableState;
        this.element1 = function;
        this.element2 = stroke;
        this.element3 = secondStroke;
        this.modifier = modifier;
        this.flag = flag;
        this.element4 = checkboxColors;
        this.element5 = interactionSource;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * General form with a caller-chosen classId. Its slot layout matches what cases 4 and 5 and
     * the default branch read: the Function goes to element4 and the last Object to element5.
     */
    public b_2(Object first, Modifier modifier, Object second, Object third, Object fourth, Function function, boolean flag, Object fifth, int value, int value1, int classId) {
        this.classId = classId;
        this.element = first;
        this.modifier = modifier;
        this.element1 = second;
        this.element2 = third;
        this.element3 = fourth;
        this.element4 = function;
        this.flag = flag;
        this.element5 = fifth;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Its slot layout matches cases 0 and 1: state in element, padding in element1, and
     * arrangement and alignment in element2 and element3. The concrete types of that pair must fit
     * the classId the caller passes.
     */
    public b_2(Modifier modifier, LazyListState state, PaddingValues padding, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 function, int value, int value1, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.element = state;
        this.element1 = padding;
        this.flag = flag;
        this.element2 = arrangement;
        this.element3 = alignment;
        this.element4 = flingBehavior;
        this.element5 = function;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Sets classId 7. Unlike the other constructor that starts with a Function0, this one puts the
     * shape in element2 and the first padding in element1, which is the order case 7 reads them
     * back.
     */
    public b_2(Function0 function, Modifier modifier, boolean flag, Shape shape, PaddingValues padding, PaddingValues secondPadding, ButtonSizeType buttonSizeType, Function3 content, int value, int value1) {
        this.classId = 7;
        this.element = function;
        this.modifier = modifier;
        this.flag = flag;
        this.element2 = shape;
        this.element1 = padding;
        this.element3 = secondPadding;
        this.element4 = buttonSizeType;
        this.element5 = content;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Its slot layout matches cases 2 and 6. element2 and element3 hold the colors and then either
     * the elevation or the border, so classId must be one of those two for the casts to hold.
     */
    public b_2(Function0 function, Modifier modifier, boolean flag, Shape shape, Object first, Object second, MutableInteractionSource interactionSource, Function content, int value, int value1, int classId) {
        this.classId = classId;
        this.element = function;
        this.modifier = modifier;
        this.flag = flag;
        this.element1 = shape;
        this.element2 = first;
        this.element3 = second;
        this.element4 = interactionSource;
        this.element5 = content;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Sets classId 8. The selected item stays an untyped Object in element2 and is passed on
     * without a cast, while the text sits in element4.
     */
    public b_2(List list, Object item, Function1 function, Function1 secondFunction, Modifier modifier, PaddingValues padding, String text, boolean flag, int value, int value1) {
        this.classId = 8;
        this.element = list;
        this.element2 = item;
        this.element5 = function;
        this.element3 = secondFunction;
        this.modifier = modifier;
        this.element1 = padding;
        this.element4 = text;
        this.flag = flag;
        this.value = value;
        this.value1 = value1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch except the default one unboxes changed, so a null or non-Integer second
        // argument throws there before any callee runs.
        switch (this.classId) {
            case 0:
                return LazyDslKt.d(this.modifier, (LazyListState) this.element, (PaddingValues) this.element1, this.flag, (Arrangement.Vertical) this.element2, (Alignment.Horizontal) this.element3, (FlingBehavior) this.element4, (Function1) this.element5, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LazyDslKt.a(this.modifier, (LazyListState) this.element, (PaddingValues) this.element1, this.flag, (Arrangement.Horizontal) this.element2, (Alignment.Vertical) this.element3, (FlingBehavior) this.element4, (Function1) this.element5, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return CardKt.f((Function0) this.element, this.modifier, this.flag, (Shape) this.element1, (CardColors) this.element2, (CardElevation) this.element3, (MutableInteractionSource) this.element4, (Function3) this.element5, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return CheckboxKt.c((ToggleableState) this.element, (Function0) this.element1, (Stroke) this.element2, (Stroke) this.element3, this.modifier, this.flag, (CheckboxColors) this.element4, (MutableInteractionSource) this.element5, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return DatePickerKt.D((DatePickerState) this.element, this.modifier, (DatePickerFormatter) this.element1, (DatePickerColors) this.element2, (Function2) this.element3, (Function2) this.element4, this.flag, (FocusRequester) this.element5, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return DateRangePickerKt.e((DateRangePickerState) this.element, this.modifier, (DatePickerFormatter) this.element1, (DatePickerColors) this.element2, (Function2) this.element3, (Function2) this.element4, this.flag, (FocusRequester) this.element5, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return IconButtonKt.s((Function0) this.element, this.modifier, this.flag, (Shape) this.element1, (IconButtonColors) this.element2, (BorderStroke) this.element3, (MutableInteractionSource) this.element4, (Function2) this.element5, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return PrimaryButtonKt.primaryButtonRestart((Function0) this.element, this.modifier, this.flag, (Shape) this.element2, (PaddingValues) this.element1, (PaddingValues) this.element3, (ButtonSizeType) this.element4, (Function3) this.element5, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return RadioGroupKt.radioGroupRestart((List) this.element, this.element2, (Function1) this.element5, (Function1) this.element3, this.modifier, (PaddingValues) this.element1, (String) this.element4, this.flag, this.value, this.value1, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Ignores the incoming changed argument. It sets the lowest bit of value and runs
                // the result through RecomposeScopeImplKt.updateChangedFlags; for example, value =
                // 2 gives 2 | 1 = 3. value1 is passed as a further trailing int, and Unit.INSTANCE
                // is returned instead of the callee's result.
                ToastNotificationKt.ToastNotification((String) this.element, this.modifier, (ToastType) this.element1, (String) this.element2, (String) this.element3, (Function0) this.element4, this.flag, (Function0) this.element5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.value1);
                return Unit.INSTANCE;
        }
    }
}
