/*
 * Shows a bottom-sheet dialog for writing, changing or deleting the note on one cart line.
 * onCreate reads the product id, line id and any existing note from the arguments. onViewCreated
 * then lays out the buttons for either a new note or an existing one and copies each text edit
 * into the view model's noteText, which enables or disables the save button. Save and delete both
 * call saveNote. When saveStatus emits, the listener gets the product id and saved text and the
 * sheet closes. The keyboard is shown once the view exists and hidden when the sheet is ready,
 * cancelled or dismissed.
 */
package com.branotra.sm.ui.cart.productnote

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.cart.fragment.CartItemCancelListener
import com.branotra.sm.util.ext.hideKeyboard
import com.branotra.sm.util.ext.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ProductNoteBinding
import javax.inject.Inject
import com.branotra.sm.R
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

/**
 * The listener is optional. When it is null, a save still dismisses the sheet but reports the
 * result to nobody.
 */
@AndroidEntryPoint
open class ProductNoteFragment(private val listener: CartItemCancelListener? = null) :
    Hilt_ProductNoteFragment<ProductNoteBinding>(LayoutIds.fragment_product_note
    ) {

    override fun getHeaderStyle(): TitleConfig = TitleConfig(titleRes = StringResources.product_note)
    val viewModel by viewModels<ProductNoteViewModel>()
    /**
     * These stay null only when the fragment has no arguments. Otherwise onCreate fills them.
     */
    private var productId: Long? = null
    private var lineId: Long? = null
    private var note: String? = ""

    @Inject
    lateinit var companyStore: CompanyStore
    /**
     * Looks up each required child in a fixed order. id always holds the last id tried, so the
     * thrown exception names the first view that is missing. The root must be a ConstraintLayout,
     * or the cast fails.
     */
    override fun inflateBinding(view: View): ProductNoteBinding {
        var id = ViewIds.buttonConstraintLayout
        val buttonConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (buttonConstraintLayout != null) {
            id = ViewIds.dividerView
            val dividerView = ViewBindings.findChildViewById<View>(view, id)
            if (dividerView != null) {
                id = ViewIds.product_note_delete_button
                val deleteButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (deleteButton != null) {
                    id = ViewIds.product_note_edit_text
                    val editTextLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                    if (editTextLayout != null) {
                        id = ViewIds.productNoteText
                        val noteText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                        if (noteText != null) {
                            id = ViewIds.productSuggestionQuestionTextView
                            val questionTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (questionTextView != null) {
                                id = ViewIds.save_product_note_button
                                val saveButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                                if (saveButton != null) {
                                    id = ViewIds.separator
                                    val separator = ViewBindings.findChildViewById<View>(view, id)
                                    if (separator != null) {
                                        return ProductNoteBinding(
                                            view as ConstraintLayout,
                                            buttonConstraintLayout,
                                            dividerView,
                                            deleteButton,
                                            editTextLayout,
                                            noteText,
                                            questionTextView,
                                            saveButton,
                                            separator
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. id is the id of that missing
        // view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onSheetReady() {
        // Hides any keyboard once the sheet has settled, and again on cancel and dismiss below.
        context.hideKeyboard(null)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        context.hideKeyboard(null)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so an arguments bundle without these
            // keys gives 0 rather than null.
            productId = it.getLong("ARG_PRODUCT_ID")
            lineId = it.getLong("ARG_LINE_ID")
            // getString returns null for a missing key. The null-or-empty check in onViewCreated
            // treats that the same as an empty note.
            note = it.getString("ARG_NOTE")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at a
        // collapsed height. It also opens fully expanded.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // From API 30 the padding is worked out from window insets. On older versions the window
        // resizes for the keyboard instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog.window?.decorView?.let {
                // The sheet's root is padded by the keyboard height above the navigation bar.
                ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                    val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // Example: a keyboard inset of 900 px and a navigation-bar inset of 120 px
                    // give a padding of 780. With the keyboard closed, 0 − 120 is clamped to 0.
                    binding.rootView.setPadding(0, 0, 0, (bottom - navigationBottom).coerceAtLeast(0))
                    // The insets are returned unchanged, so other listeners still receive them.
                    insets
                }
            }
        } else
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        context.hideKeyboard(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For this company type the save button reads btn_add instead of its layout text.
        if (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            binding.saveProductNoteButton.text = resources.getString(StringResources.btn_add)
        }
        context.showKeyboard(binding.productNoteText)
        // An existing note means the divider is hidden, the constraints are rewired and the delete
        // button is shown. Otherwise the divider's end constraint is cleared and delete is removed
        // from the layout.
        if (!note.isNullOrEmpty()) {
            binding.buttonConstraintLayout.let { parent ->
                val set = binding.dividerView.let { child ->
                    ConstraintSet().apply {
                        // INVISIBLE keeps the divider's space, so constraints that refer to it
                        // still resolve.
                        child.visibility = View.INVISIBLE
                        clone(parent)
                        connect(parent.id, ConstraintSet.END, child.id, ConstraintSet.END)
                    }
                }
                set.applyTo(parent)
            }
            // The text watcher is attached further down, so this setText does not update
            // viewModel.noteText. Save stays disabled until the user changes the text.
            binding.productNoteEditText.editText?.setText(note)
            binding.productNoteDeleteButton.visibility = View.VISIBLE
            // Puts the cursor after the last character of the existing note. It falls back to 0 if
            // there is no edit text.
            binding.productNoteEditText.editText?.setSelection(binding.productNoteEditText.editText?.length() ?: 0)
        } else {
            binding.buttonConstraintLayout.let { parent ->
                val set = binding.dividerView.let { child ->
                    ConstraintSet().apply {
                        clone(parent)
                        clear(child.id, ConstraintSet.END)
                    }
                }
                set.applyTo(parent)
            }
            binding.productNoteDeleteButton.visibility = View.GONE
        }
        // Save starts disabled. Only the noteText observer below turns it on.
        binding.saveProductNoteButton.isEnabled = false
        binding.saveProductNoteButton.isClickable = false
        binding.saveProductNoteButton.setOnClickListener {
            viewModel.saveNote(productId, lineId)
        }
        // Delete goes through the same saveNote call as save, after clearing noteText so an empty
        // note is sent.
        binding.productNoteDeleteButton.setOnClickListener {
            // An empty string passes saveNote's length check, so delete sends an empty note for
            // this line.
            viewModel.noteText.value = ""
            viewModel.saveNote(productId, lineId)
        }

        // Copies the full text into noteText after every edit. A null editable becomes "".
        binding.productNoteEditText.editText?.addTextChangedListener(afterTextChanged = {
            viewModel.noteText.value = binding.productNoteEditText.editText?.text?.toString() ?: ""
        })

        // Empty or null text shows save in grey and disabled. Any other text shows it in blue and
        // enabled.
        viewModel.noteText.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.saveProductNoteButton.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.cool_gray_300,
                        requireContext().theme
                    )
                )
                binding.saveProductNoteButton.isEnabled = false
                binding.saveProductNoteButton.isClickable = false
            } else {
                binding.saveProductNoteButton.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.blue_400,
                        requireContext().theme
                    )
                )
                binding.saveProductNoteButton.isEnabled = true
                binding.saveProductNoteButton.isClickable = true
            }
        }
        // true shows the character-limit message under the field, and false clears it.
        viewModel.lengthError.observe(viewLifecycleOwner) {
            if (it) {
                binding.productNoteEditText.error = resources.getString(R.string.urun_notlari_karakter_uyari)
            } else
                binding.productNoteEditText.error = null
        }
        // saveStatus carries the text that was saved, which is "" after a delete. The listener
        // gets it together with productId before the sheet closes.
        viewModel.saveStatus.observe(viewLifecycleOwner) { savedNote ->
            listener?.onItemCancelled(productId, savedNote)
            dismiss()
        }
    }
}
