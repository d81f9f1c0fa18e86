package com.branotra.sm.ui.home.fragment.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.speech.SpeechRecognizer
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.isOneOf
import dagger.hilt.android.AndroidEntryPoint
import databinding.AppbarTextInputLayoutBinding
import javax.inject.Inject
import app.resources.DrawableIds
import app.resources.IntegerResources
import app.resources.StringResources
import app.resources.StyleableIds

/**
 * A customizable [ConstraintLayout] with a search bar and optional barcode and microphone buttons.
 * Click actions are handled via the provided callback lambda functions.
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class AppbarTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_AppbarTextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Read during init, so injection must complete before this class's initializers run.
     */
    @Inject
    lateinit var companyStore: CompanyStore

    /**
     * A lazy variable indicating the related ui binding of the view component
     */
    private val lazyBinding = lazy { AppbarTextInputLayoutBinding.inflate(LayoutInflater.from(context), this) }
    /**
     * Inflates into this view on first access, and the first access is in init, so the children
     * exist before any setter runs.
     */
    val binding get() = lazyBinding.value

    private var hintText: String
    private var showBarcode: Boolean
    private var showMicrophone: Boolean
    private var searchIcon: Drawable?
    private var imeOptions: Int
    private var inputType: Int
    private var maxLength: Int

    /**
     * Defaults are assigned first; any attribute given in XML then overrides them.
     */
    init {
        hintText = context.getString(StringResources.what_do_you_need_home)
        showBarcode = true
        showMicrophone = true
        searchIcon = ContextCompat.getDrawable(context, DrawableIds.ic_regular_search)
        imeOptions = EditorInfo.IME_ACTION_NEXT
        inputType = InputType.TYPE_CLASS_NUMBER
        maxLength = resources.getInteger(IntegerResources.size_otp)
        context.obtainStyledAttributes(attrs, StyleableIds.AppbarTextInputLayout)
            .apply {
                try {
                    hintText = this.getString(StyleableIds.AppbarTextInputLayout_hintText) ?: hintText
                    showBarcode = this.getBoolean(StyleableIds.AppbarTextInputLayout_showBarcode, showBarcode)
                    showMicrophone = this.getBoolean(StyleableIds.AppbarTextInputLayout_showMicrophone, showMicrophone)
                    searchIcon = this.getDrawable(StyleableIds.AppbarTextInputLayout_searchIconSrc) ?: searchIcon
                    imeOptions = this.getInt(StyleableIds.AppbarTextInputLayout_ime_options, EditorInfo.IME_ACTION_NEXT)
                    inputType = this.getInt(StyleableIds.AppbarTextInputLayout_input_type, InputType.TYPE_CLASS_NUMBER)
                    maxLength = this.getInt(
                        StyleableIds.AppbarTextInputLayout_maxLength,
                        resources.getInteger(IntegerResources.size_otp)
                    )
                } finally {
                    // Recycled in finally so the TypedArray goes back to its pool even if a read
                    // throws.
                    recycle()
                }
            }

        // onFocusListener is read when the click happens, so a listener set later through
        // setOnFocusListener still takes effect.
        binding.searchInput.setOnClickListener { onFocusListener?.invoke() }

        // A null icon leaves the layout's own icon in place.
        searchIcon?.let { binding.searchIconView.setImageDrawable(it) }
        binding.micButton.isVisible = showMicrophone
        binding.searchInput.hint = hintText
        binding.searchInput.imeOptions = imeOptions
        binding.searchInput.inputType = inputType
        // Replaces any existing filters, so maxLength is the only length cap on the input.
        binding.searchInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // hidden for taze and pet
        binding.barcodeButton.isVisible = !companyStore.company.isOneOf(
            CompanyStore.CompanyType.TAZEDIREKT,
            CompanyStore.CompanyType.PET
        ) && showBarcode
    }

    /**
     * Sets the hint or placeholder text displayed in the search input field.
     *
     * @param hintText The hint or placeholder text.
     */
    fun setHintText(hintText: String) {
        // Changes only the view; the hintText field keeps the value resolved in init.
        binding.searchInput.hint = hintText
    }

    /**
     * Assigns a listener to be invoked when the search view is focused.
     *
     * @param rootChanged The lambda function to be called when the search view is focused.
     */
    fun setOnFocusListener(rootChanged: () -> Unit) {
        onFocusListener = rootChanged
    }

    /**
     * Sets a click listener for the microphone button.
     *
     * @param micClickedListener The lambda function to be called when the microphone button is clicked.
     */
    fun setOnMicClickListener(micClickedListener: (View) -> Unit) {
        // This overrides the showMicrophone attribute: once a listener is set, the button shows
        // whenever speech recognition is available on the device.
        binding.micButton.isVisible = SpeechRecognizer.isRecognitionAvailable(context)
        binding.micButton.setOnClickListener { micClickedListener.invoke(it) }
    }

    /**
     * Sets the listener to be called when an barcode button clicked
     * @param barcodeClickedListener (View) the listener to be called when tapped
     */
    fun setOnBarcodeClickListener(barcodeClickedListener: (View) -> Unit) {
        binding.barcodeButton.setOnClickListener { barcodeClickedListener.invoke(it) }
    }

    /**
     * This initializer runs after the init block above, so assigning this property inside init
     * would be reset to null.
     */
    private var onFocusListener: (() -> Unit)? = null
}
