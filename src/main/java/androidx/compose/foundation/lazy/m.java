/*
 * Defers a placement step. When invoked with a Placeable.PlacementScope, it passes both stored
 * lists, the flag and that scope to LazyListMeasureKt.d for classId 0, or to LazyGridMeasureKt.b
 * for any other value.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class m implements Function1 {
    public final int classId;
    public final List firstList;
    public final List secondList;
    public final boolean flag;

    public m(List firstList, List secondList, boolean flag, int classId) {
        this.classId = classId;
        this.firstList = firstList;
        this.secondList = secondList;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope arrives typed as Object and is cast, so any argument other than a
        // Placeable.PlacementScope throws a ClassCastException.
        return this.classId != 0 ? LazyGridMeasureKt.b(this.firstList, this.secondList, this.flag, (Placeable.PlacementScope) scope) : LazyListMeasureKt.d(this.firstList, this.secondList, this.flag, (Placeable.PlacementScope) scope);
    }
}
