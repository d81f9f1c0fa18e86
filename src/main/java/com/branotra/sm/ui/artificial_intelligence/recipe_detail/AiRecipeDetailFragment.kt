/*
 * Shows a recipe's ingredients and steps as bulleted text, read from a parcelable passed in the
 * fragment arguments. Both lists go through one shared formatter that drops heading lines. A
 * detail-view event is tracked through the view model on every view creation.
 */
package com.branotra.sm.ui.artificial_intelligence.recipe_detail

import aievent.AiRecipeDetailEvent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.viewModels
import com.branotra.sm.R
import com.branotra.sm.data.model.response.AiRecipeResponse
import com.branotra.sm.ui.base.BaseToolbarFragment
import com.branotra.sm.util.ext.getParcelableCompat
import com.branotra.sm.util.ext.toDisplayText
import dagger.hilt.android.AndroidEntryPoint
import eg.FragmentAiRecipeDetailBinding

@AndroidEntryPoint
class AiRecipeDetailFragment :
    Hilt_AiRecipeDetailFragment<FragmentAiRecipeDetailBinding>(R.layout.fragment_ai_recipe_detail) {

    private var recipe: AiRecipeResponse? = null
    private val viewModel: AiRecipeDetailViewModel by viewModels()

    init {
        showBottomNavigation = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarNavigationIcon(R.drawable.ic_back, true)
        setToolbarTitle(R.string.artificial_intelligence_ingredients_and_recipe)

        // A missing argument leaves recipe null, and then both lists fall back to empty, giving
        // blank text views instead of a crash.
        recipe = requireArguments().getParcelableCompat("ARGS_AI_RECIPE_RESPONSE", AiRecipeResponse::class.java)
        binding.textViewIngredients.text = toBulletText(recipe?.ingredients.orEmpty())
        binding.textViewSteps.text = toBulletText(recipe?.steps.orEmpty())

        viewModel.trackEvent(AiRecipeDetailEvent)
    }

    companion object {
        // Lines containing ':' are treated as headings and left out of the bullet list
        private fun toBulletText(items: List<String>): CharSequence {
            val spannable = SpannableStringBuilder()
            // For example, ["Flour ", "Sauce:", "Salt"] becomes "• Flour\n• Salt": the heading is
            // skipped and each kept item is trimmed.
            items.forEachIndexed { index, item ->
                if (':' !in item) {
                    val bullet = "\u2022"
                    val lineStart = "$bullet "
                    spannable.append(lineStart).append(item.trim().toDisplayText())
                    // The newline is added only for items before the last index, so the text has
                    // no trailing break after the final item.
                    if (index != items.lastIndex) spannable.append('\n')
                }
            }
            // The result is plain text, because the builder holds no spans.
            return spannable.toString()
        }
    }
}
