/*
 * Note state for an ordinary note, whose text is the empty_String resource.
 */
package com.branotra.sm.ui.productlist.note;

public final class RegularNote extends com.branotra.sm.ui.productlist.note.NoteState {
    /**
     * Holds the same id as the inherited textRes. equals, hashCode and toString read only this
     * field.
     */
    public final int textResId;

    public RegularNote() {
        super(app.resources.StringResources.empty_String);
        this.textResId = app.resources.StringResources.empty_String;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof com.branotra.sm.ui.productlist.note.RegularNote)) {
            return false;
        }
        com.branotra.sm.ui.productlist.note.RegularNote regularNote = (com.branotra.sm.ui.productlist.note.RegularNote) obj;
        // Every instance gets empty_String, so any two RegularNote objects compare equal and hash
        // alike.
        if (this.textResId != regularNote.textResId) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        return java.lang.Integer.hashCode(this.textResId);
    }

    @java.lang.Override
    public final java.lang.String toString() {
        // Built by Outlines.wrap from the id, the label prefix and the closing parenthesis.
        return androidx.compose.animation.Outlines.wrap(this.textResId, "Regular(textRes=", ")");
    }
}
