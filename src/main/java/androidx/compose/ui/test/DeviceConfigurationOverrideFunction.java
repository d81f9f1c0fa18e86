/*
 * Fits a set of content-wrapping composable calls to the Function2 shape, so the owner, block and
 * flag value travel with the object and only the composer and changed value arrive per call. The
 * constructor stores all four values once. invoke reads them into locals, switches on caseIndex
 * and returns the result of the matching static call. All fields are final, so repeated invokes
 * see the same captured values.
 */
package androidx.compose.ui.test;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.PlatformTextInputSession;

import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * Holds one of seventeen composable calls, each taking an owner, a content block, flags and the
 * changed value supplied per call. Indexes 0 to 15 expect a Function2 block. Every other index,
 * negative ones included, falls to StateRestorationTester.e and needs a Function3.
 */
public final class DeviceConfigurationOverrideFunction implements Function2 {
    /**
     * Fixed at construction. It picks both the call that invoke forwards to and the runtime types
     * that owner and block must have.
     */
    public final int caseIndex;
    /**
     * The chosen call gets this as its first argument, and its required type changes per case.
     * Cases 0 to 12 need the holder class whose method is called, 13 a
     * DeviceConfigurationOverride, 14 an android Configuration and 15 a PlatformTextInputSession.
     */
    public final Object owner;
    public final Function block;
    /**
     * Every branch receives this unchanged as its third argument, ahead of the composer and
     * changed value.
     */
    public final int flags;

    /**
     * The parameter order differs from the field order: flags comes first and block last. Nothing
     * is validated here, so a mismatched owner or block only fails with ClassCastException when
     * invoke takes that branch.
     */
    public DeviceConfigurationOverrideFunction(int flags, int caseIndex, Object owner, Function block) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.block = block;
        this.flags = flags;
    }

    /**
     * composer must be a Composer and changed a boxed Integer. A null changed throws
     * NullPointerException while unboxing, before the chosen call runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseIndex = this.caseIndex;
        Object target = owner;
        Object content = block;
        int flagValue = flags;
        // For example, caseIndex 4 casts owner to
        // DeviceConfigurationOverride_androidKt$ForcedSize$1 and passes it with the block, flags,
        // composer and unboxed changed value to that class's static b. caseIndex 16 and -1 both
        // reach the default branch.
        switch (caseIndex) {
            case 0:
                return DeviceConfigurationOverrideKt$then$1.b((DeviceConfigurationOverrideKt$then$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 1:
                return DeviceConfigurationOverride_androidKt$DarkMode$1.a((DeviceConfigurationOverride_androidKt$DarkMode$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 2:
                return DeviceConfigurationOverride_androidKt$FontScale$1.a((DeviceConfigurationOverride_androidKt$FontScale$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 3:
                return DeviceConfigurationOverride_androidKt$FontWeightAdjustment$1.a((DeviceConfigurationOverride_androidKt$FontWeightAdjustment$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 4:
                return DeviceConfigurationOverride_androidKt$ForcedSize$1.b((DeviceConfigurationOverride_androidKt$ForcedSize$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 5:
                return DeviceConfigurationOverride_androidKt$Keyboard$1.a((DeviceConfigurationOverride_androidKt$Keyboard$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 6:
                return DeviceConfigurationOverride_androidKt$LayoutDirection$1.a((DeviceConfigurationOverride_androidKt$LayoutDirection$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 7:
                return DeviceConfigurationOverride_androidKt$Locales$1.a((DeviceConfigurationOverride_androidKt$Locales$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 8:
                return DeviceConfigurationOverride_androidKt$Navigation$1.a((DeviceConfigurationOverride_androidKt$Navigation$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 9:
                return DeviceConfigurationOverride_androidKt$RoundScreen$1.a((DeviceConfigurationOverride_androidKt$RoundScreen$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 10:
                return DeviceConfigurationOverride_androidKt$Touchscreen$1.a((DeviceConfigurationOverride_androidKt$Touchscreen$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 11:
                return DeviceConfigurationOverride_androidKt$UiMode$1.a((DeviceConfigurationOverride_androidKt$UiMode$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 12:
                return DeviceConfigurationOverride_androidKt$WindowInsets$1.b((DeviceConfigurationOverride_androidKt$WindowInsets$1)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 13:
                return DeviceConfigurationOverrideKt.a((DeviceConfigurationOverride)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 14:
                return DeviceConfigurationOverride_androidKt.a((Configuration)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            case 15:
                return PlatformTextInputMethodOverrideKt.a((PlatformTextInputSession)target, (Function2)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
            default:
                // This is the only branch that casts block to Function3. An instance built with a
                // Function2 block and an index outside 0 to 15 throws here.
                return StateRestorationTester.e((StateRestorationTester)target, (Function3)content, flagValue, (Composer)composer, ((Integer) ((Integer)changed)).intValue());
        }
    }
}
