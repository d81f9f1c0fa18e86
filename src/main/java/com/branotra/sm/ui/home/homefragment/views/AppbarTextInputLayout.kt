/*
 * Builds an app-bar search field from an inflated layout. The constructor reads the ati_* XML
 * attributes over built-in defaults and applies the hint, IME action, input type, length limit and
 * icon to the inner TextInputEditText. It also sets the visibility of the microphone and barcode
 * buttons. Callers then attach click callbacks through the setters. The edit-text click listener
 * reads onFocusListener only when it fires, so setOnFocusListener can be called at any time after
 * construction.
 */
package com.branotra.sm.ui.home.homefragment.views

import android.content.Context
import android.speech.SpeechRecognizer
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import dagger.hilt.android.AndroidEntryPoint
import databinding.AppbarTextInputBinding
import javax.inject.Inject
import styleable.StyleableAttrs

@AndroidEntryPoint
class AppbarTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_AppbarTextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but first touched in init, so the layout is inflated and attached to this view during
     * construction.
     */
    private val binding by lazy {
        AppbarTextInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Read in init, so it must already be injected when the superclass constructor returns.
     */
    @Inject lateinit var companyStore: CompanyStore

    val textInputEditText: TextInputEditText
        get() = binding.textInputEditText

    private var onFocusListener: (() -> Unit)? = null

    private var hintText = context.getString(R.string.what_do_you_need_home)

    private var barcodeEnabled = true

    private var microphoneEnabled = true

    private var searchIcon =
        ContextCompat.getDrawable(context, R.drawable.ic_regular_search)

    private var imeOptions = EditorInfo.IME_ACTION_NEXT

    /**
     * These defaults apply only when the matching attribute is absent; with no attributes the
     * field accepts digits only, up to the size_otp integer.
     */
    private var inputType = InputType.TYPE_CLASS_NUMBER

    private var maxLength = resources.getInteger(R.integer.size_otp)

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.AppbarTextInputLayout).apply {
            try {
                getString(R.styleable.AppbarTextInputLayout_ati_hint_text)?.let {
                    hintText = it
                }

                barcodeEnabled =
                    getBoolean(R.styleable.AppbarTextInputLayout_ati_barcode_enabled, true)

                microphoneEnabled =
                    getBoolean(R.styleable.AppbarTextInputLayout_ati_microphone_enabled, true)

                searchIcon =
                    getDrawable(R.styleable.AppbarTextInputLayout_ati_search_icon)

                imeOptions =
                    getInt(R.styleable.AppbarTextInputLayout_ati_ime_options, EditorInfo.IME_ACTION_NEXT)

                inputType =
                    getInt(R.styleable.AppbarTextInputLayout_ati_input_type, InputType.TYPE_CLASS_NUMBER)

                maxLength =
                    getInt(R.styleable.AppbarTextInputLayout_ati_max_length, resources.getInteger(R.integer.size_otp))
            } finally {
                // Recycled in finally, so the TypedArray is released even if a read throws.
                recycle()
            }
        }

        // Runs on click, not on focus change, so focus gained by other means does not call
        // onFocusListener.
        binding.textInputEditText.setOnClickListener {
            textInputEditText.requestFocus()
            onFocusListener?.invoke()
        }

        // searchIcon is null when ati_search_icon is not set, so the image from the layout is
        // kept.
        searchIcon?.let {
            binding.ivSearchIcon.setImageDrawable(it)
        }
        binding.microphoneImageButton.isVisible = microphoneEnabled
        textInputEditText.hint = hintText
        textInputEditText.imeOptions = imeOptions
        textInputEditText.inputType = inputType
        // Replaces all existing filters; with a maxLength of 4, a fifth typed character is
        // dropped.
        textInputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))


        // For TAZEDIREKT the barcode button stays hidden whatever ati_barcode_enabled says.
        when (companyStore.company) {
            CompanyStore.CompanyType.TAZEDIREKT -> {           binding.barcodeImageButton.isVisible = false
            }
            else -> {     binding.barcodeImageButton.isVisible = barcodeEnabled }
        }

    }


    /**
     * Takes a color resource id, which is resolved here, not an ARGB value.
     */
    fun setHintTextColor(color: Int) {
        textInputEditText.setHintTextColor(ContextCompat.getColor(context, color))
    }

    fun setOnMicClickListener(micClickedListener: (view: View) -> Unit) {
        // Overrides the ati_microphone_enabled visibility: after this call the button is shown
        // exactly when speech recognition is available.
        binding.microphoneImageButton.isGone =
            !SpeechRecognizer.isRecognitionAvailable(context)
        binding.microphoneImageButton.setOnClickListener { clickedView ->
            micClickedListener.invoke(clickedView)
        }
    }

    fun setOnBarcodeClickListener(barcodeClickedListener: (view: View) -> Unit) {
        binding.barcodeImageButton.setOnClickListener { clickedView ->
            barcodeClickedListener.invoke(clickedView)
        }
    }

    fun setOnFocusListener(rootChanged: () -> Unit) {
        onFocusListener = rootChanged
    }

    fun setStateForFood(context: Context) {
        binding.textInputEditText.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.basic_color_900
            )
        )
    }

    fun setHintText(hintText: String) {
        binding.textInputEditText.hint = hintText
    }
    /**
     * The size is in pixels, so the caller must convert a size in sp first.
     */
    fun setTextSize(textSize: Float) {
        binding.textInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize  )
    }

}
