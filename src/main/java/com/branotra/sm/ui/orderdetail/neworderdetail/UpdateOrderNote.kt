/*
 * Saves the note from a SaveOrderNoteAction for the view model's line, copies it into the cached
 * order info, then publishes a new or filled note state through refundLiveData.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.app.widget.NoteFilledState
import com.branotra.sm.app.widget.NoteNewState
import com.branotra.sm.app.widget.OrderNoteAction
import com.branotra.sm.app.widget.SaveOrderNoteAction
import com.branotra.sm.data.model.request.OrderNoteRequest

class UpdateOrderNote(
    private val type: OrderNoteAction,
    private val viewModel: OrderDetailViewModel,
) {
    suspend operator fun invoke() {

        // An empty note is sent as null.
        viewModel.orderRepository.updateOrderNote(
            viewModel.lineId,
            OrderNoteRequest(
                (type as SaveOrderNoteAction).note.takeIf { it.isNotEmpty() },
            )
        )

        // type must be a SaveOrderNoteAction, or the cast throws. The cached note is written only
        // when noteInfo is non-null, and it keeps an empty string even though the request sent
        // null.
        viewModel.orderInfo.line.noteInfo?.orderNote = (type as SaveOrderNoteAction).note

        // A missing noteInfo or an empty note gives NoteNewState. Any non-empty note gives
        // NoteFilledState.
        viewModel.refundLiveData.setValue(
            if (viewModel.orderInfo.line.noteInfo?.orderNote.isNullOrEmpty()) {
                NoteNewState(viewModel.orderInfo.line.noteInfo)
            } else {
                NoteFilledState(viewModel.orderInfo.line.noteInfo)
            }
        )
    }
}
