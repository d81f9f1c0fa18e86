/*
 * An abstract note state, and each subclass must supply its NoteInfo through getNote.
 */
package app.widget;

import com.branotra.sm.data.model.response.order.NoteInfo;

public abstract class NoteState {
    public abstract NoteInfo getNote();
}
