/*
 * Renders an order note card whose look is driven by a NoteState: empty, filled, editable or
 * read-only. Callers push a state through bindState. It stores the state, shows or hides the note
 * text, edit card and bottom info, refreshes the action button, and rebuilds the delivery hint
 * from the note's doorbell and drop-off choice. A tap on the action button passes the stored state
 * back to the caller, which picks the next state and binds it. While editing, a text watcher keeps
 * a length counter in step with the input.
 */
package com.branotra.sm.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.branotra.sm.R
import com.branotra.sm.data.model.response.order.DropoffChoice
import com.branotra.sm.databinding.ViewOrderNoteBinding
import com.branotra.sm.util.ext.setTextOrHide
import widget.EditNoteState
import widget.EmptyNoteState
import widget.FilledNoteState
import app.widget.NoteSaveState
import app.widget.NoteState
import widget.ReadOnlyNoteState

/**
 * Shows the order note and lets the user add, change or save it.
 */
internal class OrderNoteView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewOrderNoteBinding

    private var state: NoteState

    /**
     * Invoked with whatever state is stored at click time, not the one current when the listener
     * was set. Null means taps do nothing.
     */
    private var actionButtonListener: ((NoteState) -> Unit)? = null

    private var showMyNotesListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_order_note, this)
        binding = ViewOrderNoteBinding.bind(this)
        // Kotlin needs the non-null property assigned directly in init, because the assignment
        // inside bindState does not count. The noteTextWatcher property is initialized only after
        // this block, so this first bind must use a state that doesn't attach it, as
        // EmptyNoteState doesn't.
        state = EmptyNoteState()
        bindState(EmptyNoteState())

        binding.cardViewButtonLayout.setOnClickListener {
            actionButtonListener?.invoke(state)
        }

        binding.orderNoteButton.setOnClickListener {
            showMyNotesListener?.invoke()
        }

        // Taps anywhere on the edit card move focus into the text field.
        binding.cardViewNoteEditLayout.setOnClickListener {
            binding.editTextNote.requestFocus()
        }
    }

    /**
     * Maps the stored state to a label and icon. Read-only hides the button, and any other
     * NoteState subtype returns early, leaving the button as it was.
     */
    private fun updateActionButton(){
        val (stringRes, imageRes) = when (state) {
            is EmptyNoteState -> R.string.text_add_note to R.drawable.ic_solid_pen

            is FilledNoteState -> R.string.change to R.drawable.ic_regular_edit_note

            is EditNoteState -> R.string.button_label_save to R.drawable.ic_regular_sticky_note

            is ReadOnlyNoteState -> {
                binding.cardViewButtonLayout.visibility = View.GONE
                return
            }
            else -> return
        }
        binding.cardViewButtonLayout.visibility = View.VISIBLE
        binding.textViewActionButton.setText(stringRes)
        binding.imageViewActionButton.setImageResource(imageRes)
    }

    fun bindState(state: NoteState) {
        this.state = state
        when (state) {
            is EmptyNoteState -> {
                binding.textViewNote.setText(R.string.order_detail_empty_note)
                binding.textViewNote.visibility = View.VISIBLE
                binding.textViewBottomInfo.visibility = View.GONE
                binding.cardViewNoteEditLayout.visibility = View.GONE
            }
            is EditNoteState -> {
                val textViewNote = binding.textViewNote
                val editTextNote = binding.editTextNote
                textViewNote.visibility = View.GONE
                binding.textViewBottomInfo.visibility = View.GONE
                binding.cardViewNoteEditLayout.visibility = View.VISIBLE
                binding.orderNoteButton.apply {
                    setVisibility(if (state.showNoteListButton) View.VISIBLE else View.GONE)
                    applyState(NoteSaveState.NOTE_LIST)
                }

                editTextNote.setText(state.noteInfo?.orderNote)
                editTextNote.addTextChangedListener(noteTextWatcher)

                // Sets the counter from the text just loaded, since the watcher is attached after
                // setText and only reports later edits.
                updateCounter(editTextNote.text?.toString())

            }
            is ReadOnlyNoteState -> {
                updateActionButton()
                // Falls back to the empty-note text when there is no note info or its text is null
                // or empty.
                val noteText = when {
                    state.noteInfo != null &&
                            !state.noteInfo.orderNote.isNullOrEmpty()
                     -> state.noteInfo.orderNote
                    else -> context.getString(R.string.order_detail_empty_note)
                }
                binding.textViewNote.text = noteText
                binding.textViewNote.visibility = View.VISIBLE
                binding.textViewBottomInfo.visibility = View.VISIBLE
                binding.cardViewNoteEditLayout.visibility = View.GONE
            }
            is FilledNoteState -> {
                binding.textViewNote.text = state.noteInfo?.orderNote
                binding.textViewNote.visibility = View.VISIBLE
                binding.textViewBottomInfo.visibility = View.GONE
                binding.cardViewNoteEditLayout.visibility = View.GONE
            }
        }
        // Runs after every branch, so the button matches the stored state for each state.
        updateActionButton()
        // Builds the delivery hint. For example, ringDoorbell false with LEAVE_TO_DOOR gives the
        // don't-ring text, a comma and the no-contact text. ringDoorbell true with any other
        // choice, or a null note, leaves it empty.
        val bellRingText = StringBuilder()
        val note = this.state.getNote()
        if (note != null) {
            if (!note.ringDoorbell) {
                bellRingText.append(
                    context.getString(R.string.dont_ring_the_bell)
                )
                if (note.dropoffChoice == DropoffChoice.LEAVE_TO_DOOR) {
                    bellRingText.append(", ")
                    bellRingText.append(
                        context.getString(R.string.no_contact_delivery)
                    )
                }
            } else if (note.dropoffChoice == DropoffChoice.LEAVE_TO_DOOR) {
                bellRingText.append(
                    context.getString(R.string.no_contact_delivery)
                )
            }
        }

        val bellText = bellRingText.toString()
        binding.textViewContactlessDelivery.setTextOrHide(bellText)
    }

    private fun updateCounter(noteText: String?) {
        // Counts against a fixed 300, e.g. 42 characters give "42/300" and null text gives
        // "0/300".
        val text = "${noteText?.length ?: 0}/${300}"
        binding.textViewNoteCounter.text = text
    }

    private val noteTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Recounts after every edit. The watcher is attached in the EditNoteState branch of
        // bindState.
        override fun afterTextChanged(s: Editable?) {
            updateCounter(s?.toString())
        }
    }

    fun setOnActionButtonClicked(listener: ((NoteState) -> Unit)?) {
        this.actionButtonListener = listener
    }

    fun setOnShowMyNotesClicked(listener: (() -> Unit)?) {
        this.showMyNotesListener = listener
    }
}
