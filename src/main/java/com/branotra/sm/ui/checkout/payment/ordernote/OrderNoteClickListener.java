/*
 * Click handler for one order-note row. Kind 0 passes the whole note to the adapter's callback
 * function; any other kind passes only the note's id to the function stored in the adapter's state
 * field. Both fields are read at click time, so functions set after binding still take effect, and
 * a null function turns the click into a no-op.
 */
package com.branotra.sm.ui.checkout.payment.ordernote;

import android.view.View;

import com.branotra.sm.database.model.OrderNote;

public final class OrderNoteClickListener implements View.OnClickListener {
    public final OrderNoteAdapter adapter;
    public final OrderNote note;
    public final int kind;

    public OrderNoteClickListener(OrderNoteAdapter adapter, OrderNote note, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.adapter.callback;
                if (action != null) {
                    action.invoke(this.note);
                }
                break;
            default:
                action = (kotlin.jvm.functions.Function1) this.adapter.state;
                if (action != null) {
                    action.invoke(this.note.getId());
                }
        }

    }
}
