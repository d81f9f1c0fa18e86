/*
 * A stateless NoteAction singleton, sent for a CheckoutTimeSlotDayAdapter note state.
 */
package app.widget;

public final class NoNoteAction extends widget.NoteAction {
    public static final NoNoteAction INSTANCE = new NoNoteAction();
}
