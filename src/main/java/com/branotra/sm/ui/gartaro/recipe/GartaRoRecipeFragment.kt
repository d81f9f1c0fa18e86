/*
 * Displays a recipe passed in the fragment arguments as two bulleted text blocks, one for
 * ingredients and one for steps. inflateBinding verifies the five required child views.
 * onViewCreated sets the toolbar, reads the parcelable, formats both lists and sends a screen-view
 * event through the view model. formatBullets in the companion formats the ingredients and drops
 * section headers, while the steps are formatted inline.
 */
package com.branotra.sm.ui.gartaro.recipe

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.util.ext.getParcelableSafe
import com.branotra.sm.util.ext.sentenceCase
import com.branotra.sm.view.InformationView
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentWhatToCookRecipeBinding
import errors.ErrorReporter
import app.navigation.AiSearchIngredient
import app.ui.misc.sendScreenView
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class GartaRoRecipeFragment :
    Hilt_GartaRoRecipeFragment<FragmentWhatToCookRecipeBinding>(LayoutIds.fragment_what_to_cook_recipe) {

    /**
     * Filled from the arguments in onViewCreated; when the lookup yields null, both lists render
     * as empty text.
     */
    private var recipe: GartaRoRecipeResponse? = null

    init {
        // Hides the toolbar actions (cart and search icons).
        showToolbarActions = false
    }

    /**
     * Scoped to this fragment and created lazily on first access, which is the screen-view call at
     * the end of onViewCreated.
     */
    private val viewModel by viewModels<GartaRoRecipeViewModel>()

    override fun inflateBinding(view: View): ViewBinding? {
        // id tracks the view being looked up, so the report names the first missing one. The
        // information view and both title views must exist but are not kept in the binding.
        var id = ViewIds.informationViewCreatedByGartaRo
        if (ViewBindings.findChildViewById<InformationView>(view, id) != null) {
            id = ViewIds.textViewGartaRoIngredientsItems
            val ingredientsItems = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (ingredientsItems != null) {
                id = ViewIds.textViewGartaRoIngredientsTitle
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                    id = ViewIds.textViewGartaRoRecipeSteps
                    val recipeSteps = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (recipeSteps != null) {
                        id = ViewIds.textViewGartaRoRecipeTitle
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                            return FragmentWhatToCookRecipeBinding(view as ScrollView, ingredientsItems, recipeSteps)
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarSubtitle(null)
        setToolbarTitle(StringResources.what_to_cook_ingredients_and_recipe)
        // requireArguments throws if the fragment was created without an arguments bundle.
        recipe = requireArguments().getParcelableSafe("ARGS_AI_RECIPE_RESPONSE", GartaRoRecipeResponse::class.java)
        binding.textViewGartaRoIngredientsItems.text =
            formatBullets(ingredients = recipe?.ingredients ?: emptyList())
        // Steps are bulleted in full; a step containing ':' is kept.
        binding.textViewGartaRoRecipeSteps.text =
            recipe?.steps?.joinToString("\n") { "• " + it.trim().sentenceCase() } ?: ""
        viewModel.sendScreenView(AiSearchIngredient.AI_SEARCH_INGREDIENT)
    }

    companion object {
        // Lines containing ':' are section headers and are left out of the bullet list
        fun formatBullets(ingredients: List<String>): String {
            // The builder is turned into a plain String, so no spans survive; an empty list gives
            // an empty string.
            return SpannableStringBuilder().apply {
                // Line breaks depend on an item's position in the whole input list, not among kept
                // items. For ["Dough:", "flour", "egg"], the header is dropped and two bullet
                // lines remain, the last without a trailing break.
                ingredients.forEachIndexed { index, sectionOrItem ->
                    if (!sectionOrItem.contains(':')) {
                        append("• ")
                        append(sectionOrItem.trim().sentenceCase())
                        if (index != ingredients.lastIndex) appendLine()
                    }
                }
            }.toString()
        }
    }

}
