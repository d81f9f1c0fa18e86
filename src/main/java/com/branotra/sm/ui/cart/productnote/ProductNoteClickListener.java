/*
 * Handles clicks on the product note screen according to the id. Id 0 saves the current note for
 * the fragment's product and line. Any other id first sets the note text to an empty string and
 * then saves, so the save runs on empty text.
 */
package com.branotra.sm.ui.cart.productnote;

import android.view.View;

public final class ProductNoteClickListener implements View.OnClickListener {
    public final int _id;
    public final ProductNoteFragment f;

    public ProductNoteClickListener(ProductNoteFragment f, int _id) {
        this._id = _id;
        this.f = f;
    }

    @Override
    public final void onClick(View it) {
        switch (_id) {
            case 0:
                this.f.getViewModel().saveNote(this.f.productId, this.f.lineId);
                break;
            default:
                // Clearing before saving means saveNote reads "" rather than whatever the user
                // typed.
                this.f.getViewModel().noteText.setValue("");
                this.f.getViewModel().saveNote(this.f.productId, this.f.lineId);
                break;
        }
    }
}
