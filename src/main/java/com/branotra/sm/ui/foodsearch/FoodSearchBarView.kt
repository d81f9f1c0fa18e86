/*
 * Provides a search bar view that inflates its layout, looks up its child views one by one into a
 * binding, and connects them to callbacks supplied by the caller. Each callback starts as a no-op.
 * Each setter stores its callback, and most setters also attach a click action to the matching
 * child view, so that control does nothing until its setter is called. Text changes control the
 * hint slider: it is shown and auto-slides while the field is empty, and is hidden otherwise. The
 * keyboard search action and the search button both go through submitQuery, which either opens the
 * promote shown in the slider or runs a text search.
 */
package com.branotra.sm.ui.foodsearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBindings
import app.binding2.FoodSearchBarBinding
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.setClickAction
import com.branotra.sm.view.foodhintslider.FoodHintSlider
import errors.ErrorReporter
import app.resources.AttrResources
import app.resources.LayoutIds
import app.resources.ViewIds

class FoodSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: FoodSearchBarBinding
    private var onBackClicked: () -> Unit
    private var onSearchClicked: (String) -> Unit
    private var onPromoteClicked: (SearchAreaPromotesResponse) -> Unit
    private var onClearClicked: () -> Unit
    private var onFilterClicked: () -> Unit

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_food_search_bar, this)
        // ID of the view currently looked up; reported when that view is missing
        var viewId = ViewIds.editTextFoodSearchBar
        // viewId is updated before each lookup. When a lookup returns null, the run block yields
        // null, and the fallback reports exactly the ID that failed. For example, if the filter
        // frame is missing, the message names frameLayoutFoodSearchBarFilter.
        binding = run {
            val editText = ViewBindings.findChildViewById<AppCompatEditText>(this, viewId) ?: return@run null
            viewId = ViewIds.foodHintSliderSearchBar
            val hintSlider = ViewBindings.findChildViewById<FoodHintSlider>(this, viewId) ?: return@run null
            viewId = ViewIds.frameLayoutFoodSearchBarFilter
            val filterLayout = ViewBindings.findChildViewById<FrameLayout>(this, viewId) ?: return@run null
            viewId = ViewIds.frameLayoutFoodSearchBarSearchButton
            val searchButtonLayout = ViewBindings.findChildViewById<FrameLayout>(this, viewId) ?: return@run null
            viewId = ViewIds.imageViewFoodSearchBarClearQuery
            val clearImage = ViewBindings.findChildViewById<ImageView>(this, viewId) ?: return@run null
            viewId = ViewIds.imageViewFoodSearchBarFilter
            ViewBindings.findChildViewById<ImageView>(this, viewId) ?: return@run null
            viewId = ViewIds.imageViewFoodSearchBarFilterIndicator
            ViewBindings.findChildViewById<ImageView>(this, viewId) ?: return@run null
            viewId = ViewIds.imageViewSearchRestaurantBack
            val backImage = ViewBindings.findChildViewById<ImageView>(this, viewId) ?: return@run null
            FoodSearchBarBinding(
                this,
                editText,
                hintSlider,
                filterLayout,
                searchButtonLayout,
                clearImage,
                backImage,
            )
        } ?: run {
            // The throw after reporting means construction never finishes with a missing view, so
            // the non-null binding val is always assigned once init completes.
            ErrorReporter.fail("Missing required view with ID: ".plus(resources.getResourceName(viewId)))
            throw NullPointerException()
        }
        // The no-op defaults let submitQuery and the click actions call any callback safely before
        // its setter has run.
        onBackClicked = {}
        onSearchClicked = {}
        onPromoteClicked = {}
        onClearClicked = {}
        onFilterClicked = {}
        setBackgroundColor(
            getThemeAttrValue(AttrResources.colorActionBar, context)
        )
        (binding.editText as AppCompatEditText).doAfterTextChanged { editable ->
            val query = editable?.toString() ?: ""
            val slider = binding.hintSlider
            // Typing "a" hides the slider and cancels auto-sliding. Deleting back to "" shows it
            // again and restarts it. The cancel uses a safe call because autoSlideController may
            // be null.
            slider.visibility = if (query.length == 0) VISIBLE else GONE
            if (slider.visibility == VISIBLE) {
                slider.ensureAutoSlideRunning()
            } else {
                slider.autoSlideController?.cancel()
            }
        }
        // The search action submits the field's text; other actions keep the default handling.
        (binding.editText as AppCompatEditText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // getQuery reads the field's current text, so the keyboard path and the search
                // button submit the same value.
                submitQuery(getQuery())
                true
            } else {
                false
            }
        }
    }

    fun getQuery(): String {
        // Null text becomes "", so an empty field still reaches the promote check in submitQuery.
        return (binding.editText as AppCompatEditText).text?.toString().orEmpty()
    }

    // An empty query while a promote is shown in the hint slider opens that promote instead of searching
    fun submitQuery(query: String) {
        // The tag of the slider's current view is cast to a nullable promote type. A view with no
        // tag gives null, so submitQuery falls through to a normal text search.
        val tag = (binding.hintSlider as FoodHintSlider).currentView.tag
        val response = tag as SearchAreaPromotesResponse?
        if (response != null && query.isEmpty()) {
            onPromoteClicked(response)
            return
        }
        onSearchClicked(query)
    }

    fun setOnSearchClicked(value: (String) -> Unit) {
        // Calling this again replaces the stored callback and attaches the click action again. The
        // button always submits the field's current text, not a value captured at setup time.
        onSearchClicked = value
        (binding.searchButtonLayout as FrameLayout).setClickAction { submitQuery(getQuery()) }
    }

    fun setOnPromoteClicked(onPromoteClicked: (SearchAreaPromotesResponse) -> Unit) {
        // No view is wired here. This callback runs only from submitQuery, when the query is empty
        // and the slider's current view carries a promote.
        this.onPromoteClicked = onPromoteClicked
    }

    fun setOnBackClicked(value: () -> Unit) {
        onBackClicked = value
        (binding.backImage as ImageView).setClickAction { onBackClicked() }
    }

    fun setOnFilterClicked(value: () -> Unit) {
        onFilterClicked = value
        (binding.filterLayout as FrameLayout).setClickAction { onFilterClicked() }
    }

    fun setOnClearClicked(value: () -> Unit) {
        onClearClicked = value
        (binding.clearImage as ImageView).setClickAction { onClearClicked() }
    }

    fun setQuery(value: String) {
        (binding.editText as AppCompatEditText).setText(value)
    }

    fun setEndIcon(value: SearchBarMode) {
        // Each mode shows at most one of the clear icon and the search button. NONE hides
        // both.
        when (value) {
            SearchBarMode.CLEAR -> {
                (binding.clearImage as ImageView).visibility = VISIBLE
                (binding.searchButtonLayout as FrameLayout).visibility = GONE
            }

            SearchBarMode.SEARCH -> {
                (binding.clearImage as ImageView).visibility = GONE
                (binding.searchButtonLayout as FrameLayout).visibility = VISIBLE
            }

            SearchBarMode.NONE -> {
                (binding.clearImage as ImageView).visibility = GONE
                (binding.searchButtonLayout as FrameLayout).visibility = GONE
            }
        }
    }

    fun setFilterVisible(value: Boolean) {
        (binding.filterLayout as FrameLayout).visibility = if (value) VISIBLE else GONE
    }

    companion object {
        /** Read by CmsResultHandler. */
        const val DEFAULT_STATE = 0
    }
}
