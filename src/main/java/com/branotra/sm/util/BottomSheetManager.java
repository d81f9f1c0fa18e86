/*
 * Keeps two lists of bottom sheet fragments, one for open sheets and one for pending ones, plus a
 * dismiss callback.
 */
package com.branotra.sm.util;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public final class BottomSheetManager {

    public final ArrayList<BottomSheetDialogFragment> openSheets = new ArrayList<>();

    public final ArrayList<BottomSheetDialogFragment> pendingSheets = new ArrayList<>();


    public kotlin.jvm.functions.Function1 dismissListener = sheet -> {
        BottomSheetDialogFragment fragment = (BottomSheetDialogFragment) sheet;
        return kotlin.Unit.INSTANCE;
    };

    /**
     * Returns true only if the sheet was in openSheets. ArrayList.remove drops just the first
     * equal entry.
     */
    public final boolean removeSheet(BottomSheetDialogFragment sheet) {
        return this.openSheets.remove(sheet);
    }

}
