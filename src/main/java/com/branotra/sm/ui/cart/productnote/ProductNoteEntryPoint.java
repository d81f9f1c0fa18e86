/*
 * Empty marker type that Hilt_ProductNoteFragment casts its generated component to during
 * injection.
 */
package com.branotra.sm.ui.cart.productnote;

public interface ProductNoteEntryPoint {
}
