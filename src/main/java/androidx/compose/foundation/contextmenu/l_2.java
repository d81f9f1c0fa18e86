/*
 * Captures the arguments of one composable call and replays them when invoked with a Composer and
 * an int. Constructors spread their parameters over five untyped slots, one boolean and two ints,
 * and several take variant from the caller. The type each slot holds is set only by the case that
 * reads it. Most cases pass changed, flags and the unboxed changedArg straight through; case 6
 * instead derives its flag word from flags and reads changed as an index.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.branotra.sm.data.model.CartCouponModel;
import com.branotra.sm.compose.screen.food.cart.components.CouponComponents;
import com.welrorex.mpfoundation.component.components.content.ExpandableKt;
import com.welrorex.mpfoundation.model.PermissionSettingDialog;
import com.welrorex.mpfoundation.utils.PermissionHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Composable lambda that forwards to one of several composable functions, chosen by {@code variant}.
 */
public final class l_2 implements Function2 {

    /**
     * Constructors without a variant parameter set it to 0, 5, 6, 7 or 8. Of these, only 0 to 7
     * have a case of their own.
     */
    public final int variant;
    /**
     * Under variant 6 this holds the index given to the constructor and becomes couponCard's first
     * argument. Elsewhere it is passed on unchanged.
     */
    public final int changed;
    public final Object first;
    /**
     * Given to every target as a boolean argument, though its position in the call differs from
     * case to case.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    /**
     * Despite its name, this slot holds the content lambda for variant 7 and a
     * PermissionSettingDialog for variant 8. In variant 8 the modifier slot likewise holds a Function3.
     */
    public final Object callback;
    public final Object modifier;
    /**
     * Case 6 is the only branch that runs flags through updateChangedFlags; every other case
     * passes it through unchanged.
     */
    public final int flags;

    /**
     * Sets variant to 7 and stores content in the callback slot, which case 7 casts to Function2.
     */
    public l_2(Modifier modifier, PaddingValues paddingValues, PaddingValues otherPaddingValues, String text, boolean flag, Function2 content, int changed, int flags) {
        this.variant = 7;
        this.modifier = modifier;
        this.second = paddingValues;
        this.third = otherPaddingValues;
        this.first = text;
        this.flag = flag;
        this.callback = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Serves cases 1 and 3, which read second and third in opposite roles. Case 1 casts second to
     * MutableInteractionSource and third to CheckboxColors, and case 3 does the reverse, so the
     * caller must order them to match the variant it passes.
     */
    public l_2(ToggleableState toggleableState, kotlin.jvm.functions.Function0 callback, Modifier modifier, boolean flag, Object second, Object third, int changed, int flags, int variant) {
        this.variant = variant;
        this.first = toggleableState;
        this.callback = callback;
        this.modifier = modifier;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Has no changed parameter; index fills changed instead, and case 6 reads it back as a plain
     * int.
     */
    public l_2(int index, CartCouponModel cartCouponModel, boolean flag, Function2 second, Function2 third, Function2 callback, Modifier modifier, int flags) {
        this.variant = 6;
        this.changed = index;
        this.first = cartCouponModel;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Serves cases 2 and 4, which share this layout but cast first to the material and the
     * material3 ExposedDropdownMenuBoxScope respectively.
     */
    public l_2(Object first, boolean flag, kotlin.jvm.functions.Function0 callback, Modifier modifier, ScrollState scrollState, Function3 content, int changed, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
        this.second = scrollState;
        this.third = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Sets variant to 0 and arranges the slots exactly as case 0 reads them for ContextMenuUiKt.h.
     */
    public l_2(String text, boolean flag, ContextMenuColors contextMenuColors, Modifier modifier, Function3 content, kotlin.jvm.functions.Function0 callback, int changed, int flags) {
        this.variant = 0;
        this.first = text;
        this.flag = flag;
        this.second = contextMenuColors;
        this.modifier = modifier;
        this.third = content;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Stores iconButtonColors in first and content in third, where case 5 casts them back to
     * IconButtonColors and Function2.
     */
    public l_2(kotlin.jvm.functions.Function0 callback, Modifier modifier, boolean flag, IconButtonColors iconButtonColors, MutableInteractionSource interactionSource, Function2 content, int changed, int flags) {
        this.variant = 5;
        this.callback = callback;
        this.modifier = modifier;
        this.flag = flag;
        this.first = iconButtonColors;
        this.second = interactionSource;
        this.third = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * This constructor lays out the slots for the default branch: content in second, the two Function3
     * values in third and modifier, and the dialog in callback.
     */
    public l_2(PermissionHelper permissionHelper, Function2 content, Function3 firstContent, Function3 secondContent, boolean flag, PermissionSettingDialog permissionSettingDialog, int changed, int flags) {
        this.variant = 8;
        this.first = permissionHelper;
        this.second = content;
        this.third = firstContent;
        this.modifier = secondContent;
        this.flag = flag;
        this.callback = permissionSettingDialog;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Every case except 6 passes changedArg on as an int and returns the target's result; case
        // 6 returns Unit.INSTANCE. Values outside 0 to 7 reach the default branch.
        switch (this.variant) {
            case 0: {
                String text = (String) this.first;
                boolean flag = this.flag;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Function3 content = (Function3) this.third;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                int changed = this.changed;
                int flags = this.flags;
                // Every case that ends in intValue throws NullPointerException for a null
                // changedArg and ClassCastException for a non-Integer one.
                return ContextMenuUiKt.h(text, flag, contextMenuColors, modifier, content, callback, changed, flags, (Composer) composer, ((Integer) changedArg).intValue());
            }
            case 1: {
                ToggleableState toggleableState = (ToggleableState) this.first;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                boolean flag = this.flag;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                CheckboxColors checkboxColors = (CheckboxColors) this.third;
                int changed = this.changed;
                int flags = this.flags;
                // Here third is read as CheckboxColors, whereas case 3 reads third as the
                // interaction source.
                return CheckboxKt.c(toggleableState, callback, modifier, flag, interactionSource, checkboxColors, changed, flags, (Composer) composer, ((Integer) changedArg).intValue());
            }
            case 2: {
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope) this.first;
                boolean flag = this.flag;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                ScrollState scrollState = (ScrollState) this.second;
                Function3 content = (Function3) this.third;
                int changed = this.changed;
                int flags = this.flags;
                return ExposedDropdownMenuBoxScope.a(exposedDropdownMenuBoxScope, flag, callback, modifier, scrollState, content, changed, flags, (Composer) composer, ((Integer) changedArg).intValue());
            }
            case 3: {
                ToggleableState toggleableState = (ToggleableState) this.first;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                boolean flag = this.flag;
                androidx.compose.material3.CheckboxColors checkboxColors = (androidx.compose.material3.CheckboxColors) this.second;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.third;
                int changed = this.changed;
                int flags = this.flags;
                return androidx.compose.material3.CheckboxKt.b(toggleableState, callback, modifier, flag, checkboxColors, interactionSource, changed, flags, (Composer) composer, ((Integer) changedArg).intValue());
            }
            case 4: {
                androidx.compose.material3.ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (androidx.compose.material3.ExposedDropdownMenuBoxScope) this.first;
                boolean flag = this.flag;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                ScrollState scrollState = (ScrollState) this.second;
                Function3 content = (Function3) this.third;
                int changed = this.changed;
                int flags = this.flags;
                return androidx.compose.material3.ExposedDropdownMenuBoxScope.a(exposedDropdownMenuBoxScope, flag, callback, modifier, scrollState, content, changed, flags, (Composer) composer, ((Integer) changedArg).intValue());
            }
            case 5: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                boolean flag = this.flag;
                IconButtonColors iconButtonColors = (IconButtonColors) this.first;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                Function2 content = (Function2) this.third;
                int changed = this.changed;
                int flags = this.flags;
                return IconButtonKt.d(callback, modifier, flag, iconButtonColors, interactionSource, content, changed, flags, (Composer) composer, ((Integer) changedArg).intValue());
            }
            case 6: {
                // flags is ORed with 1 before conversion, so 4 becomes 5 and 5 stays 5. changedArg
                // is only type-checked and never read.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((Integer) changedArg).getClass();
                // couponCard receives changed as its leading int, then the three Function2 values
                // from second, third and callback in that order.
                CouponComponents.couponCard(this.changed, (CartCouponModel) this.first, this.flag, (Function2) this.second, (Function2) this.third, (Function2) this.callback, (Modifier) this.modifier, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) this.modifier;
                PaddingValues paddingValues = (PaddingValues) this.second;
                PaddingValues otherPaddingValues = (PaddingValues) this.third;
                String text = (String) this.first;
                boolean flag = this.flag;
                Function2 content = (Function2) this.callback;
                int changed = this.changed;
                int flags = this.flags;
                // Content comes from the callback slot rather than third, since third holds the
                // second PaddingValues in this case.
                return ExpandableKt.invokeExpandable(modifier, paddingValues, otherPaddingValues, text, flag, content, changed, flags, (Composer) composer, ((Integer) changedArg).intValue());
            }
            default:
                // Reads flag and then the dialog from callback between the functions and the two
                // ints. A variant whose slots follow another layout fails at the first cast here.
                return PermissionHelper.recomposeWithPermission((PermissionHelper) this.first, (Function2) this.second, (Function3) this.third, (Function3) this.modifier, this.flag, (PermissionSettingDialog) this.callback, this.changed, this.flags, (Composer) composer, ((Integer) changedArg).intValue());
        }
    }
}
