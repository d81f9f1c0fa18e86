/*
 * Maps each KVariance ordinal to a switch case number, IN to 1, INVARIANT to 2 and OUT to 3; the
 * array has one slot per constant.
 */
package app.reflect.model;

public abstract class ProjectionWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[KVariance.values().length]; iArr[KVariance.IN.ordinal()] = 1;
        iArr[KVariance.INVARIANT.ordinal()] = 2;
        iArr[KVariance.OUT.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
