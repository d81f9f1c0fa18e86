package widget

import app.widget.NoteState
import com.branotra.sm.data.model.response.order.NoteInfo

// The states OrderNoteView binds (view/OrderNoteView.bindState): no note yet, a saved note, the note being
// edited (optionally with the saved-notes list button) and a note that can no longer be changed.

class EmptyNoteState : NoteState() {
    override fun getNote(): NoteInfo? = null
}

class FilledNoteState(val noteInfo: NoteInfo?) : NoteState() {
    override fun getNote(): NoteInfo? = noteInfo
}

class EditNoteState(val noteInfo: NoteInfo?, val showNoteListButton: Boolean = false) : NoteState() {
    override fun getNote(): NoteInfo? = noteInfo
}

class ReadOnlyNoteState(val noteInfo: NoteInfo?) : NoteState() {
    override fun getNote(): NoteInfo? = noteInfo
}
