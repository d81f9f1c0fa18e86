/*
 * Wraps a list of placeables as a one-argument callback. The callback takes a
 * Placeable.PlacementScope and passes it with the list to one of two static calls chosen by
 * caseIndex.
 */
package androidx.compose.ui.test;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PlacementFunction implements Function1 {
    public final int caseIndex;
    public final ArrayList placeables;

    /**
     * Only the list reference is kept, so changes made to the list later are visible when invoke
     * runs.
     */
    public PlacementFunction(ArrayList placeables, int caseIndex) {
        this.caseIndex = caseIndex;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object scope) {
        int caseIndex = this.caseIndex;
        ArrayList list = placeables;
        switch (caseIndex) {
            case 0:
                return DensityForcedSizeKt$DensityForcedSize$1$1$measurables$1$1$1$1.a(list, (Placeable.PlacementScope)scope);
            default:
                return DensityForcedSizeKt.a(list, (Placeable.PlacementScope)scope);
        }
    }
}
