/*
 * Compound view for one product's add-or-edit note button. Callers set productModel, screenType
 * and onAddNote, then call refreshNoteView, which picks the mode from the note, sets visibility,
 * styles the label and icons, and rebinds the click handler. Nothing updates when a property
 * changes on its own, so refreshNoteView must run again after each change.
 */
package com.branotra.sm.ui.productlist.note

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.binding2.ErrorViewBinding
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.setTextColorRes
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class ProductNoteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ErrorViewBinding
    private var mode = NoteMode.ADD

    var productModel: ProductModel? = null

    var screenType: NoteState = RegularNote()

    /**
     * Called on click with the product name and image URL captured at the latest refresh; each is
     * empty when missing.
     */
    var onAddNote: (String, String) -> Unit = { _, _ -> }

    init {
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.custom_view_product_note_adding_button, this, false)
        addView(view)
        val textViewId = ViewIds.textViewAddProductNote
        val textView = ViewBindings.findChildViewById<MaterialTextView>(view, textViewId)
        if (textView == null) {
            // A missing text view is reported and the constructor then throws, so no half-built
            // view is returned.
            ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(textViewId))
            throw NullPointerException()
        }
        binding = ErrorViewBinding(view as ConstraintLayout, textView, 0)
    }

    fun refreshNoteView() = binding.run {
        val buttonView = errorMessageTextView
        val note = productModel?.note

        // A null model, null note or empty note gives ADD; any other text, even blanks, gives
        // EDIT.
        mode = when (note.isNullOrEmpty()) {
            true -> NoteMode.ADD
            false -> NoteMode.EDIT
        }

        // Shown only when notes are appendable and cartAmount is above zero; a null model or null
        // cartAmount (read as 0) hides it.
        rootLayout.isVisible = productModel?.productNoteAppendable.orFalse() && (productModel?.cartAmount ?: 0) > 0

        when (mode) {
            NoteMode.ADD -> {
                buttonView.text = context.getString(StringResources.text_add_note)
                buttonView.setTextColorRes(ColorResources.brand_color_macro_online_800)
                buttonView.isSelected = true
                buttonView.compoundDrawablesRelative.tintDrawables(ColorResources.brand_color_macro_online_800)
            }

            NoteMode.EDIT -> {
                buttonView.text = context.getString(screenType.textRes)
                buttonView.setTextColorRes(ColorResources.system_color_success_600)
                buttonView.compoundDrawablesRelative.tintDrawables(ColorResources.system_color_success_600)
            }
        }

        // Takes the PRODUCT_LIST entry of the first image, or an empty string if any step is null.
        val imageUrl = productModel?.images?.getOrNull(0)?.urls?.get("PRODUCT_LIST").orEmpty()
        val name = productModel?.name.orEmpty()
        buttonView.setOnClickListener {
            onAddNote(name, imageUrl)
        }
    }

    /**
     * Each wrapped icon is mutated before tinting so the color does not spread to other users of
     * the same drawable state; empty slots are skipped.
     */
    private fun Array<Drawable?>.tintDrawables(colorId: Int) {
        for (drawable in this) {
            if (drawable == null) continue
            DrawableCompat.wrap(drawable).mutate().let {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, colorId))
            }
        }
    }
}
