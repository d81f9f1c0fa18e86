package androidx.compose.ui.test;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.Density;

import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The types of owner and block depend on caseIndex, and a wrong pairing fails with
 * ClassCastException at invoke, not at construction. 0 expects a DeviceConfigurationOverride with
 * a Function2, 1 a RestorationRegistry with a Function3, 2 a SemanticsNodeInteraction with
 * a Function1, and any other value a StateRestorationTester.
 */
public final class ComposableBlockFunction implements Function2 {
    public final int caseIndex;
    public final Object owner;
    public final Function block;

    public ComposableBlockFunction(Object owner, Function block, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        Object target = owner;
        Object function = block;
        switch (caseIndex) {
            case 0:
                return DeviceConfigurationOverrideKt$then$1.a((DeviceConfigurationOverride)target, (Function2)function, (Composer)first, ((Integer) ((Integer)second)).intValue());
            case 1:
                return StateRestorationTester.g((StateRestorationTester.RestorationRegistry)target, (Function3)function, (Composer)first, ((Integer) ((Integer)second)).intValue());
            case 2:
                // Only this branch takes (Density, SemanticsNode) instead of (Composer, Integer).
                return BoundsAssertionsKt.l((SemanticsNodeInteraction)target, (Function1)function, (Density)first, (SemanticsNode)second);
            default:
                return StateRestorationTester.c((StateRestorationTester)target, (Function2)function, (Composer)first, ((Integer) ((Integer)second)).intValue());
        }
    }
}
