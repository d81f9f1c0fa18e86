/*
 * A Function1 that takes a numeric index, reads that element from the held list and returns null;
 * kind picks a switch branch, and both branches do the same lookup.
 */
package app.categoryfilter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListIndexReader implements Function1 {
    public final int kind;
    public final ArrayList list;

    public ListIndexReader(ArrayList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // Only the index lookup is performed; nothing is returned.
        switch (this.kind) {
            case 0:
                // A non-Number index throws ClassCastException, and an index outside 0..size-1
                // throws IndexOutOfBoundsException from ArrayList.get.
                this.list.get(((Number) index).intValue());
                break;
            default:
                this.list.get(((Number) index).intValue());
                break;
        }
        return null;
    }
}
