/*
 * Base of the note states, each carrying a string resource id in textRes.
 */
package com.branotra.sm.ui.productlist.note;

public abstract class NoteState {
    public final int textRes;

    public NoteState(int textRes) {
        this.textRes = textRes;
    }
}
