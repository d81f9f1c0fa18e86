/*
 * Note state for the product detail screen, whose text is the edit-note string.
 */
package com.branotra.sm.ui.productlist.note;

public final class ProductDetailNote extends com.branotra.sm.ui.productlist.note.NoteState {
    /**
     * Holds the same id as the inherited textRes. equals, hashCode and toString use only this
     * field.
     */
    public final int textResId;

    public ProductDetailNote() {
        super(app.resources.StringResources.text_edit_note);
        this.textResId = app.resources.StringResources.text_edit_note;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof com.branotra.sm.ui.productlist.note.ProductDetailNote)) {
            return false;
        }
        com.branotra.sm.ui.productlist.note.ProductDetailNote productDetailNote = (com.branotra.sm.ui.productlist.note.ProductDetailNote) obj;
        // Every instance gets text_edit_note, so any two ProductDetailNote objects compare equal
        // and share one hash code.
        if (this.textResId != productDetailNote.textResId) {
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
        return androidx.compose.animation.Outlines.wrap(this.textResId, "ProductDetail(textRes=", ")");
    }
}
