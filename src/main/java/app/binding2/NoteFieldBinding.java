package app.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.view.OrderNoteButton;

/**
 * The checkout order-note include (layoutOrderNote): the note button, the note input and its
 * character counter. noteEditText, editText, etNote and noteText are the input, noteButton and
 * btnSave the button, under the names other callers use.
 */
public final class NoteFieldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layoutView;
    @NonNull
    public final OrderNoteButton buttonView;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final MaterialTextView counterView;
    @NonNull
    public final EditText noteEditText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final EditText noteText;
    @NonNull
    public final OrderNoteButton noteButton;
    @NonNull
    public final OrderNoteButton btnSave;

    public NoteFieldBinding(@NonNull ConstraintLayout layoutView, @NonNull OrderNoteButton buttonView,
                            @NonNull EditText inputView, @NonNull MaterialTextView counterView) {
        this.layoutView = layoutView;
        this.buttonView = buttonView;
        this.inputView = inputView;
        this.counterView = counterView;
        this.noteEditText = inputView;
        this.editText = inputView;
        this.etNote = inputView;
        this.noteText = inputView;
        this.noteButton = buttonView;
        this.btnSave = buttonView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return layoutView;
    }
}
