/*
 * Click handler for OrderNoteView. Mode 0 turns the view's current note state into a NoteAction
 * and passes it to actionButtonListener. Any other mode calls showMyNotesListener. Both listeners
 * are read at click time and skipped when null.
 */
package app.widget;

import android.view.View;
import android.widget.EditText;

import checks.BranchChecks;
import com.branotra.sm.data.model.response.order.NoteInfo;
import com.branotra.sm.view.OrderNoteView;

public final class OrderNoteClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderNoteView noteView;

    public OrderNoteClickListener(OrderNoteView orderNoteView, int mode) {
        this.mode = mode;
        this.noteView = orderNoteView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                OrderNoteView orderNoteView = this.noteView;
                NoteState noteState = orderNoteView.state;
                widget.NoteAction campaignsItemContent;
                // The concrete type of the state picks the action. CheckoutTimeSlotDayAdapter
                // sends NoNoteAction.INSTANCE, CmsSearchResultAdapter sends a save event with the
                // input's current text, and ReflectionUtil sends an update event with the stored
                // order note.
                if (noteState instanceof CheckoutTimeSlotDayAdapter) {
                    campaignsItemContent = NoNoteAction.INSTANCE;
                } else if (noteState instanceof CmsSearchResultAdapter) {
                    campaignsItemContent = new widget.NoteSaveEvent(((EditText) orderNoteView.binding.noteInput).getText().toString());
                } else {
                    // ActionType2 ends the click with no action. Any other type, including a null
                    // state, goes to BranchChecks.unmatched and sends nothing.
                    if (!(noteState instanceof ReflectionUtil)) {
                        if (noteState instanceof ActionType2) {
                            return;
                        }
                        BranchChecks.unmatched();
                        return;
                    }
                    NoteInfo noteInfo = ((ReflectionUtil) noteState).note;
                    // A missing note or order note becomes an empty string, so the update event
                    // never carries null.
                    String orderNote = noteInfo != null ? noteInfo.getOrderNote() : null;
                    campaignsItemContent = new widget.NoteUpdateEvent(orderNote == null ? "" : orderNote);
                }
                kotlin.jvm.functions.Function1 actionButtonListener = orderNoteView.actionButtonListener;
                if (actionButtonListener != null) {
                    actionButtonListener.invoke(campaignsItemContent);
                }
                return;
            }
            default: {
                kotlin.jvm.functions.Function0 function0 = this.noteView.showMyNotesListener;
                if (function0 == null) {
                    return;
                }
                function0.invoke();
            }

        }
    }
}
