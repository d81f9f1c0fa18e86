/*
 * Drives the recipe search screen. It keeps the typed query in GartaRoViewModel's uiState and
 * starts searchRecipes from the keyboard's search action or from the end icon. The view model's
 * loading flag pushes or pops a shared GartaRoLoadingFragment. Each posted result opens a
 * GartaRoResultsFragment showing a recipe, an empty result or a rate limit, and resetSearch is its
 * close callback. On API 30 and up, keyboard movement is handled by a window insets animation
 * callback; older versions resize the window instead.
 */
package com.branotra.sm.ui.gartaro.search

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.annotation.RequiresApi
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.GartaRoSearchBinding
import errors.ErrorReporter
import app.navigation.AiSearch
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.widget.doAfterTextChanged
import app.ui.misc.sendScreenView
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.ui.gartaro.RecommendationStatus
import com.branotra.sm.ui.gartaro.results.GartaRoResultsFragment
import com.branotra.sm.util.Refreshable
import com.branotra.sm.ui.gartaro.loading.GartaRoLoadingFragment
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.setStatusBarColor2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GartaRoSearchRecipeFragment :
    Hilt_GartaRoSearchRecipeFragment<GartaRoSearchBinding>(LayoutIds.fragment_what_to_cook_search) {

    /**
     * Scoped to this fragment by viewModels().
     */
    val viewModel by viewModels<GartaRoViewModel>()

    /**
     * Assigned in onViewCreated only on API 30 and up, and read in onResume under the same check;
     * reading it before onViewCreated would throw UninitializedPropertyAccessException.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    lateinit var callback: WindowInsetsAnimation.Callback

    // Binds the layout's views; every listed view is required
    override fun bindView(view: View): ViewBinding? {
        // id always holds the last view looked up, so on failure the reported name is that of the
        // first missing view. Only the end icon, edit text and border are kept in the binding; the
        // other views are only checked to exist.
        var id = ViewIds.imageViewGartaRoSearch
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = ViewIds.imageViewGartaRoSearchEndIcon
            val endIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (endIcon != null) {
                id = ViewIds.lottieGartaRoSearchAnimation
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
                    id = ViewIds.textInputEditTextGartaRoSearch
                    val editText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                    if (editText != null) {
                        id = ViewIds.textInputLayoutGartaRoSearch
                        if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                            id = ViewIds.textViewGartaRoSearchAnimationLabel
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                id = ViewIds.textViewGartaRoSearchDescription
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                    id = ViewIds.viewBorder
                                    val border = ViewBindings.findChildViewById<View>(view, id)
                                    if (border != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // another root type throws here.
                                        return GartaRoSearchBinding(view as ConstraintLayout, endIcon, editText, border)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; if fail returns, bindView gives null.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Reports the AI search screen each time the fragment becomes visible.
        viewModel.sendScreenView(AiSearch.AI_SEARCH)
    }

    /**
     * Clears the typed query, in the field and in the view model's state. The results screen runs
     * it (through its close callback) when it is destroyed.
     */
    fun resetSearch() {
        // setText("") fires the text watcher, which stores an empty query; the next line then
        // replaces it with null.
        binding.textInputEditTextGartaRoSearch.setText("")
        viewModel.uiState.update { it.copy(query = null) }
    }

    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The root insets are null while the decor view is not attached, and in that case
            // nothing is applied.
            val windowInsets = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)?.toWindowInsets()
            // Applies the current insets once, so the layout starts where the keyboard left it.
            windowInsets?.let { callback.onProgress(it, mutableListOf()) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.what_to_cook_what_to_cook)
        setToolbarSubtitle(null)

        binding.textInputEditTextGartaRoSearch.doAfterTextChanged { editable ->
            if (editable != null) {
                // Recipe search input is limited to 40 characters.
                if (editable.length > 40) {
                    // Worked case: pasting 45 characters keeps the first 40. setText then runs
                    // this listener again with exactly 40 characters, and that second pass stores
                    // the query.
                    val truncated = editable.toString().substring(0, 40)
                    binding.textInputEditTextGartaRoSearch.setText(truncated)
                    // 40 is a valid position because the new text is exactly 40 characters long.
                    binding.textInputEditTextGartaRoSearch.setSelection(40)
                    return@doAfterTextChanged
                }
                // The query is stored trimmed, so " egg " is saved as "egg" and text made only of
                // spaces becomes "", which neither search trigger submits.
                val query = editable.trim().toString()
                viewModel.uiState.update { it.copy(query = query) }
            }
        }

        // Only the IME search action with a non-empty query starts a search. Returning true
        // consumes every editor action, including other actions.
        binding.textInputEditTextGartaRoSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = viewModel.uiState.value.query
                if (!searchText.isNullOrEmpty()) {
                    viewModel.searchRecipes()
                }
            }
            true
        }

        binding.imageViewGartaRoSearchEndIcon.setOnClickListener {
            // Null or "" is ignored; a blank query such as "  " is still submitted.
            val query = viewModel.uiState.value.query
            if (!query.isNullOrEmpty()) {
                viewModel.searchRecipes()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The window no longer fits the system bars, so SearchInsetsAnimationCallback
            // positions the layout as the keyboard animates.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

            callback = SearchInsetsAnimationCallback(this)
            binding.root.setWindowInsetsAnimationCallback(callback)
        } else {
            // Below API 30 the window resizes for the keyboard instead.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Each posted result goes to handleGartaRoRecipeResponse.
        // (body of the SearchActionDispatcher hub, kind 9)
        observe(viewModel.result) { p1 ->
            val response = p1 as GartaRoRecipeResponse?
            val onClose = Refreshable { resetSearch() }
            // A null response is what SearchResponseHandler posts for error code 00429 or for a
            // success without data, and it shows the rate limit page. A response whose
            // ingredientItems are null or empty shows the empty result page. Otherwise the recipe
            // itself is passed as a Parcelable.
            val fragment: GartaRoResultsFragment
            if (response == null) {
                val bundle = Bundle()
                bundle.putSerializable("ARGS_AI_ERROR_MODEL", RecommendationStatus.RATE_LIMIT)
                fragment = GartaRoResultsFragment()
                fragment.arguments = bundle
                fragment.semanticCodeButton = onClose
            } else if (response.ingredientItems.orEmpty().isEmpty()) {
                val bundle = Bundle()
                bundle.putSerializable("ARGS_AI_ERROR_MODEL", RecommendationStatus.EMPTY_RESULT)
                fragment = GartaRoResultsFragment()
                fragment.arguments = bundle
                fragment.semanticCodeButton = onClose
            } else {
                val bundle = Bundle()
                bundle.putParcelable("ARGS_AI_RECIPE_RESPONSE", response)
                fragment = GartaRoResultsFragment()
                fragment.arguments = bundle
                fragment.semanticCodeButton = onClose
            }
            // All three branches build the same fragment type with resetSearch as its close
            // callback; they differ only in the argument key and value.
            fragmentNavigator.addFragment(fragment, true)
        }

        // Collection stops with the view lifecycle, and collectLatest cancels unfinished handling
        // when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.readOnlyState.collectLatest { state ->
                when (state.isLoading) {
                    LoadingVisibility.HIDE -> {
                        // The loading fragment is shared through GartaRoLoadingFragment.instance.
                        // It is popped and the reference is cleared only if it is added, so a HIDE
                        // while nothing is shown leaves a new, unadded instance for a later push.
                        var loadingFragment = GartaRoLoadingFragment.instance
                        if (loadingFragment == null) {
                            loadingFragment = GartaRoLoadingFragment()
                            GartaRoLoadingFragment.instance = loadingFragment
                        }
                        if (loadingFragment.isAdded) {
                            // Restores the theme's colorPrimary status bar colour before the
                            // loading screen is popped.
                            val color = ContextUtils.getThemeAttrValue(R.attr.colorPrimary, loadingFragment.requireContext())
                            loadingFragment.requireActivity().setStatusBarColor2(color, true)
                            loadingFragment.fragmentNavigator.popBackStack(false)
                            GartaRoLoadingFragment.instance = null
                        }
                    }

                    LoadingVisibility.VISIBLE -> {
                        // Hides the keyboard first when the IME inset is visible, so it does not
                        // stay over the loading screen.
                        if (WindowInsetsCompat.toWindowInsetsCompat(requireView().rootWindowInsets)
                                .isVisible(WindowInsetsCompat.Type.ime())
                        ) {
                            ContextUtils.hideKeyboard(context, null)
                        }
                        var loadingFragment = GartaRoLoadingFragment.instance
                        if (loadingFragment == null) {
                            loadingFragment = GartaRoLoadingFragment()
                            GartaRoLoadingFragment.instance = loadingFragment
                        }
                        // Pushes the kept instance if there is one, otherwise a new one that is
                        // stored so HIDE can pop it later.
                        fragmentNavigator.push(loadingFragment, true)
                    }

                    else -> {}
                }
            }
        }
        // Also reported once for each view creation, in addition to onFragmentVisible.
        viewModel.sendScreenView(AiSearch.AI_SEARCH)
    }
}
