/*
 * A caption-styled text button for order notes, with three looks chosen by NoteSaveState.
 * applyState records the new state and sets underlined text from a string resource, a dark text
 * colour and the trailing arrow. It also sets clickability: SAVE and NOTE_LIST are clickable,
 * SAVING is not. Only NOTE_LIST shows the arrow, and the other states clear it. The constructor
 * sets only the style and padding, so the text stays empty until applyState is first called.
 */
package com.branotra.sm.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.util.AppUtils
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.StyleIds
import app.widget.NoteSaveState

class OrderNoteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleIds.TextAppearance_SanalMarket_Caption2,
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * The default is SAVE, but nothing draws it until applyState runs.
     */
    var state: NoteSaveState = NoteSaveState.SAVE
    /**
     * setCompoundDrawables uses the drawable's own bounds, so the arrow is fixed at 16dp square
     * here. If the resource is missing the value is null, and NOTE_LIST then shows no arrow.
     */
    private val arrowDrawable: Drawable? =
        ContextCompat.getDrawable(context, DrawableIds.ic_arrow_black)?.apply {
            setBounds(0, 0, AppUtils.dpToPxSystem(16), AppUtils.dpToPxSystem(16))
        }

    init {
        setTextAppearance(context, StyleIds.TextAppearance_SanalMarket_Caption2)
        // The padding is 8dp on the left and right and 6dp on the top and bottom.
        setPadding(
            AppUtils.dpToPxSystem(8),
            AppUtils.dpToPxSystem(6),
            AppUtils.dpToPxSystem(8),
            AppUtils.dpToPxSystem(6)
        )
    }

    fun applyState(newState: NoteSaveState) {
        state = newState
        when (state) {
            NoteSaveState.SAVE -> {
                // The underline runs from index 0 to the full length, so the whole label is
                // underlined.
                text = SpannableString(context.getString(StringResources.order_note_save_text)).apply {
                    setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                setTextColor(ContextCompat.getColor(context, ColorResources.basic_color_900))
                // Clearing the drawables removes an arrow left over from a previous NOTE_LIST
                // state.
                setCompoundDrawables(null, null, null, null)
                isClickable = true
            }

            NoteSaveState.SAVING -> {
                text = SpannableString(context.getString(StringResources.order_note_saving_text)).apply {
                    setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                setTextColor(ContextCompat.getColor(context, ColorResources.basic_color_900))
                setCompoundDrawables(null, null, null, null)
                // Taps are ignored while saving. Only a later SAVE or NOTE_LIST call makes the
                // button clickable again.
                isClickable = false
            }

            NoteSaveState.NOTE_LIST -> {
                text = SpannableString(context.getString(StringResources.order_note_list_text)).apply {
                    setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                setTextColor(ContextCompat.getColor(context, ColorResources.basic_color_900))
                // This leaves a 1dp gap between the label and the 16dp arrow on the right.
                compoundDrawablePadding = AppUtils.dpToPxSystem(1)
                setCompoundDrawables(null, null, arrowDrawable, null)
                isClickable = true
            }
        }
        // A redraw is requested after every state change.
        invalidate()
    }
}
