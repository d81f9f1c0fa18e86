/*
 * Lists saved order notes from OrderNoteViewModel and reports the user's choice through
 * onSelectListener, or through onDismissListener for the add-new row, closing itself in both
 * cases. Row deletions go to the view model. The list refreshes whenever notes or deleteResult
 * change, and singleEvent closes the fragment.
 */
package com.branotra.sm.ui.checkout.payment.ordernote

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.ui.misc.TitleConfig
import com.branotra.sm.R
import com.branotra.sm.database.model.OrderNote
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ScrollRecyclerBinding

@AndroidEntryPoint
class OrderNoteSelectFragment : Hilt_OrderNoteSelectFragment<ScrollRecyclerBinding>(R.layout.fragment_order_note_select) {

    /** [TitleConfig] styleIds */

    override fun getHeaderStyle(): TitleConfig =
        TitleConfig(R.string.order_note_saved_list_text, R.style.TextAppearance_SanalMarket_Headline3, R.color.basic_color_900)

    /** OUTPUTS */

    var onSelectListener: ((item: OrderNote) -> Unit)? = null

    var onDismissListener: (() -> Unit)? = null

    /** VIEWMODEL */

    private val viewModel by viewModels<OrderNoteViewModel>()

    /** RECYCLER ADAPTER */

    private val noteAdapter = OrderNoteAdapter(R.layout.item_order_note, emptyList<OrderNote>())

    /**
     * The cast assumes the layout root is a NestedScrollView, and the recycler is looked up inside
     * it.
     */
    override fun inflateBinding(view: View): ScrollRecyclerBinding =
        ScrollRecyclerBinding(view as NestedScrollView, view.findViewById(R.id.recyclerViewOrderNoteSelect))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The add-new row dismisses before notifying, while a real note is passed on before
        // dismissing.
        // OrderNoteClickListener: a row tap calls callback with the note, the close icon calls state
        // with its id.
        noteAdapter.callback = { option: OrderNote ->
            if (option.addNewOption) {
                dismiss()
                onDismissListener?.invoke()
            } else {
                onSelectListener?.invoke(option)
                dismiss()
            }
        }
        // Deletion goes through the view model, which reloads the notes afterwards, so the list
        // updates through the observers below rather than locally.
        noteAdapter.state = { id: Int -> viewModel.deleteOrderNote(id) }

        binding.recyclerView.adapter = noteAdapter

        /** OBSERVERS */
        viewModel.notes.observe(viewLifecycleOwner) { notes -> noteAdapter.setNewData(notes) }

        // Any singleEvent emission closes the fragment, regardless of its payload.
        viewModel.singleEvent.observe(viewLifecycleOwner) { dismiss() }

        // Redraws from the current notes value, or from an empty list if notes has not loaded yet.
        viewModel.deleteResult.observe(viewLifecycleOwner) { noteAdapter.setNewData(viewModel.notes.value.orEmpty()) }
    }
}
