/*
 * Captures a Placeable and two ints for a placement callback. The constructor called decides the
 * case, since each sets a to a fixed value instead of taking an index. Case 0 forwards to
 * ScrollNode and case 1 to MinimumInteractiveModifierNode, each with the captured values and the
 * PlacementScope.
 */
package androidx.compose.foundation;

import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// Runs the placement body selected by a.
public final class h0_2 implements Function1 {
    public final int a;
    public final int b;
    public final Placeable c;
    public final int d;

    /**
     * Putting the Placeable first selects case 0 and putting the int first selects case 1, so
     * swapping arguments at a call site changes the behaviour.
     */
    public h0_2(Placeable placeable, int offset, int position) {
        this.a = 0;
        this.c = placeable;
        this.b = offset;
        this.d = position;
    }

    public h0_2(int offset, Placeable placeable, int position) {
        this.a = 1;
        this.b = offset;
        this.c = placeable;
        this.d = position;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (a) {
            case 0: {
                int position = d;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                return ScrollNode.c(b, c, position, placementScope);
            }
            default: {
                int targetOffset = d;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                return MinimumInteractiveModifierNode.a(b, c, targetOffset, placementScope);
            }
        }
    }
}
