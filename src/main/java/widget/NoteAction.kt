package widget

/**
 * What the order-note view's action button asks for (app.widget.OrderNoteClickListener sends it by the
 * view's state; OrderDetailViewModel.handleAction runs it): [app.widget.NoNoteAction] (no note yet),
 * [NoteSaveEvent] (save the text typed in the input) or [NoteUpdateEvent] (the saved note, to change it).
 */
abstract class NoteAction

/** Save the note text as currently typed in the input. */
class NoteSaveEvent(val text: String) : NoteAction()

/** The note already saved on the order (empty when it has none). */
class NoteUpdateEvent(val text: String) : NoteAction()
