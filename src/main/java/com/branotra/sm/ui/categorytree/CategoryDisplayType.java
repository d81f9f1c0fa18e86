/*
 * Category display kinds with fixed ints from getValue (REGULAR 0, VIEW_ALL 1, SPECIAL 2) that
 * stay the same if the constants are reordered.
 */
package com.branotra.sm.ui.categorytree;

public enum CategoryDisplayType {
    REGULAR(0),
    VIEW_ALL(1),
    SPECIAL(2);
    
    private final int value;

    CategoryDisplayType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
