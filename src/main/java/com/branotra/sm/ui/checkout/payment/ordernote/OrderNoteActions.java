/*
 * One callback class whose kind selects one of four order-note sheet reactions. Kind 0 asks for
 * confirmation before deleting the note at an Integer position, and kind 1 hands the chosen
 * OrderNote to the fragment's select listener and closes the sheet. Kind 2 replaces the adapter's
 * list, and any other kind shows a generic error alert. Every path returns Unit.
 */
package com.branotra.sm.ui.checkout.payment.ordernote;

import android.content.Context;

import app.resources.StringResources;
import com.branotra.sm.database.model.OrderNote;
import com.branotra.sm.util.DialogUtils;

import java.util.List;
import java.util.Vector;

import kotlin.Unit;

public final class OrderNoteActions implements kotlin.jvm.functions.Function1 {
    public final OrderNoteSelectFragment fragment;
    public final int kind;

    public OrderNoteActions(OrderNoteSelectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        OrderNoteSelectFragment fragment = this.fragment;
        switch (this.kind) {

            case 0:
                // The confirm dialog's positive action is built from the fragment and this
                // position, so deletion only happens if the user confirms.
                int position = (Integer) value;
                Vector dialogs = DialogUtils.dialogs;

                Context context = fragment.requireContext();

                DialogUtils.showConfirmDialog(context, fragment.getString(StringResources.order_note_delete_dialog_title), fragment.getString(StringResources.order_note_delete_dialog_subtitle),
                        new androidx.core.content.res.a_2(fragment, position, 2));
                break;
            case 1: {
                OrderNote orderNote = (OrderNote) value;

                kotlin.jvm.functions.Function1 onSelectListener = fragment.getOnSelectListener();
                if (onSelectListener != null) {
                    onSelectListener.invoke(orderNote);
                }

                // The sheet is dismissed even when no select listener is set.
                fragment.dismiss();

                return unit;
            }

            case 2: {
                List notes = (List) value;
                // An empty list closes the sheet instead of showing zero rows; a non-empty one
                // replaces the adapter data wholesale and redraws every row.
                if (!notes.isEmpty()) {
                    OrderNoteAdapter adapter = fragment.noteAdapter;
                    adapter.n = notes;
                    adapter.notifyDataSetChanged();
                } else {
                    fragment.dismiss();
                }
            }
            break;

            default: {
                String message = fragment.getString(StringResources.error_message_general);
                // Unknown kinds fall back to the general error message.
                fragment.showAlert(message);
            }
        }

        return unit;
    }
}
