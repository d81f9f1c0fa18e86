/*
 * Tells whether a note is being added or edited.
 */
package com.branotra.sm.ui.productlist.note;

public enum NoteMode {
    ADD,
    EDIT;
}
