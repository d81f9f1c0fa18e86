/*
 * Maps each KVariance ordinal to a switch case number, INVARIANT to 1, IN to 2 and OUT to 3; the
 * array has one slot per constant.
 */
package app.reflect.model;

public abstract class VarianceWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[KVariance.values().length]; iArr[KVariance.INVARIANT.ordinal()] = 1;
        iArr[KVariance.IN.ordinal()] = 2;
        iArr[KVariance.OUT.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
