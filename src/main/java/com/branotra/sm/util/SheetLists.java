/*
 * Holds two untyped lists, activeSheets and queuedSheets, both created empty.
 */
package com.branotra.sm.util;

import java.util.ArrayList;

public final class SheetLists {
    public final ArrayList activeSheets = new ArrayList<>();
    public final ArrayList queuedSheets = new ArrayList<>();

}
