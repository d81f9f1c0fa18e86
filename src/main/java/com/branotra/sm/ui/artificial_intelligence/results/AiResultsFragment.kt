/*
 * Shows the outcome of a recipe request, choosing between an error panel and a results panel from
 * an error type in the fragment arguments. An analytics event matching that type is tracked first.
 * On the error path, the title, description and button action depend on whether the error is a
 * rate limit or a bad request. On the success path, a cart menu with a badge is inflated, and the
 * badge follows the view model's cart item count. A summary line, an italic search line and up to
 * six bulleted ingredients are built from the recipe. The toolbar menu listener is installed on
 * both paths and opens the cart.
 */
package com.branotra.sm.ui.artificial_intelligence.results

import aievent.AiRateLimitErrorEvent
import aievent.AiRecipeNotFoundEvent
import aievent.AiResultsEvent
import aierror.AiErrorType
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.branotra.sm.R
import com.branotra.sm.data.model.response.AiRecipeResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.ui.base.BaseToolbarFragment
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.ext.applySpans
import com.branotra.sm.util.ext.formatResultsSummary
import com.branotra.sm.util.ext.getParcelableCompat
import com.branotra.sm.util.ext.gone
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.visible
import country.Country
import dagger.hilt.android.AndroidEntryPoint
import eg.FragmentAiResultsBinding
import javax.inject.Inject

@AndroidEntryPoint
class AiResultsFragment : Hilt_AiResultsFragment<FragmentAiResultsBinding>(R.layout.fragment_ai_results) {

    private var recipe: AiRecipeResponse? = null
    /**
     * Stays null on the error path, so every badge update goes through safe calls.
     */
    private var cartBadge: BadgeDrawable? = null

    var loadingHelper: a7.f? = null

    @Inject
    lateinit var navigator: AiResultsNavigator

    private val viewModel: AiResultsViewModel by viewModels()
    /**
     * Scoped to the activity, so this view model instance is shared with other fragments of the
     * same activity.
     */
    private val cartViewModel: HomeViewModel by activityViewModels()

    init {
        showBottomNavigation = false
    }

    fun getResultsViewModel(): AiResultsViewModel = viewModel

    /**
     * The argument only decides whether the badge is shown. The number shown comes from the size
     * of the item list in the results view model's cartInfo, which is 0 when that value is not a
     * CartInfo.
     */
    fun updateCartBadge(cartItemCount: Int) {
        if (cartItemCount > 0) {
            // Show badge when the cart has items
            cartBadge?.isVisible = true
            cartBadge?.number = (getResultsViewModel().cartInfo.value as? CartInfo)?.itemInfos?.size ?: 0
        } else {
            // Make sure to hide the BadgeDrawable
            // when the number of the cart items is zero
            cartBadge?.isVisible = false
            // Index 0 assumes the inflated results menu puts its cart item first.
            toolbar.menu.getItem(0).title = resources.getString(R.string.label_bottom_nav_cart)
        }
    }

    override fun onDestroy() {
        loadingHelper?.p()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.artificial_intelligence_what_to_cook)
        setToolbarNavigationIcon(R.drawable.ic_back, true)

        // The typed getSerializable overload exists only from API 33. Older versions use the
        // untyped call with a safe cast, and a missing or mismatched value falls back to NONE.
        val aiErrorType: AiErrorType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("ARGS_AI_ERROR_MODEL", AiErrorType::class.java) ?: AiErrorType.NONE
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("ARGS_AI_ERROR_MODEL") as? AiErrorType ?: AiErrorType.NONE
        }
        when (aiErrorType) {
            AiErrorType.RATE_LIMIT -> getResultsViewModel().trackEvent(AiRateLimitErrorEvent)
            AiErrorType.BAD_REQUEST -> getResultsViewModel().trackEvent(AiRecipeNotFoundEvent)
            AiErrorType.NONE -> getResultsViewModel().trackEvent(AiResultsEvent)
        }

        recipe = requireArguments().getParcelableCompat("ARGS_AI_RECIPE_RESPONSE", AiRecipeResponse::class.java)
        // Every non-NONE type shows the error panel. Only RATE_LIMIT and BAD_REQUEST set their own
        // texts; any other type keeps the layout's defaults.
        if (aiErrorType != AiErrorType.NONE) {
            binding.constraintLayoutAiError.visible()
            binding.nestedScrollViewAiSuccess.gone()
            when (aiErrorType) {
                AiErrorType.RATE_LIMIT -> {
                    binding.textViewAiErrorTitle.text = getString(R.string.artificial_intelligence_rate_limit_error)
                    binding.textViewAiErrorDescription.text =
                        getString(R.string.artificial_intelligence_rate_limit_error_description)
                    binding.buttonAiError.text = getString(R.string.button_text_continue_shopping)
                }

                AiErrorType.BAD_REQUEST -> {
                    binding.textViewAiErrorTitle.text =
                        getString(R.string.artificial_intelligence_could_not_find_recipe)
                    binding.textViewAiErrorDescription.text =
                        getString(R.string.artificial_intelligence_could_not_find_recipe_description)
                    binding.buttonAiError.text =
                        getString(R.string.artificial_intelligence_search_another_recipe)
                }

                else -> Unit
            }
            // A bad request returns to the previous screen to search again, while any other error
            // opens the product list.
            binding.buttonAiError.setOnClickListener {
                when (aiErrorType) {
                    AiErrorType.BAD_REQUEST -> findNavController().popBackStack()
                    else -> navigator.openProductList()
                }
            }
        } else {

            // Inflate options menu.
            toolbar.inflateMenu(R.menu.ai_results_toolbar_menu)
            // The badge is created and given its initial count before it is attached to the
            // toolbar's cartAction item, so that item must exist in the menu inflated just above.
            cartBadge = BadgeDrawable.create(requireContext())
            cartBadge?.apply {
                updateCartBadge(
                    cartItemCount = (getResultsViewModel().cartInfo.value as? CartInfo)?.itemInfos?.size ?: 0
                )
                horizontalOffset =
                    this@AiResultsFragment.resources.getDimensionPixelOffset(R.dimen.dp_5)
                BadgeUtils.attachBadgeDrawable(
                    this,
                    toolbar,
                    R.id.cartAction
                )
            }
            binding.constraintLayoutAiError.gone()
            binding.constraintLayoutAiSearchResults.visible()
            // Later count changes from the view model keep the badge in sync for as long as the
            // view is observed.
            observeData(getResultsViewModel().cartItemCount) {
                updateCartBadge(it)
            }
            // Comparing the string forms lets a nullable count be compared with the list size.
            // With 5 of 5 items in sale the text reads as "all"; with 3 of 5 it becomes "3" plus
            // the piece suffix. A null count gives "null" against "0", so it is never treated as
            // all.
            val totalFood =
                recipe?.inSaleIngredientCount.toString() == recipe?.ingredientItems?.size.orZero().toString()
            // Changes "CHICKEN SOUP" to "Chicken soup".
            val dishTitle =
                recipe?.foodName.orEmpty().lowercase().replaceFirstChar { it.uppercase() }
            val totalFoodText = if (totalFood) {
                getString(R.string.filter_all)
            } else {
                "${recipe?.inSaleIngredientCount} ${getString(R.string.unit_label_piece_with_suffix)}"
            }
            // When the value returned matches Turkey's country code, the dish title is passed
            // first and the in-sale text last. Otherwise the two swap places and the title is
            // lowercased.
            binding.textViewAiSummary.text =
                if (com.facebook.appevents.cloudbridge.b_2.c() == Country.TURKEY.code) {
                    formatResultsSummary(
                        resources,
                        dishTitle,
                        recipe?.ingredientItems?.size.orZero().toString(),
                        totalFoodText
                    )
                } else {
                    formatResultsSummary(
                        resources,
                        totalFoodText,
                        recipe?.ingredientItems?.size.orZero().toString(),
                        dishTitle.lowercase()
                    )
                }
            // Only the dish title inside the formatted string gets the italic span.
            val searchText =
                resources.getString(R.string.artificial_intelligence_requirements_and_recipe, dishTitle)
            binding.textViewAiSearch.text =
                searchText.applySpans(Pair(dishTitle, StyleSpan(Typeface.ITALIC)))
            // Only the first six ingredients are previewed; the full list is on the detail screen.
            val firstIngredients = recipe?.ingredients?.take(6).orEmpty()
            val spannable =
                SpannableString.valueOf(firstIngredients.joinToString("\n"))
            // lineStart tracks where each item begins in the joined string. Adding its length plus
            // 1 steps over the newline separator. For ["Eggs", "For sauce:", "Salt"], "Eggs" spans
            // 0–4, the heading is skipped, and "Salt" spans 16–20.
            var lineStart = 0
            firstIngredients.forEach {
                if (!it.contains(':')) {
                    // The span covers the ingredient's own line in the joined string.
                    val startIndex = lineStart
                    spannable.setSpan(
                        BulletSpan(8),
                        startIndex,
                        startIndex + it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                lineStart += it.length + 1
            }
            binding.textViewAiIngredients.text = spannable
            // The recipe may be null here, and it is passed through as the navigation argument as
            // it is.
            binding.buttonAiRecipeDetail.setOnClickListener {
                findNavController().navigate(
                    AiResultsFragmentDirections.actionNavigateToAiRecipeDetailFragment()
                        .setRecipe(recipe)
                )
            }
        }
        // This runs on both paths. On the error path no menu is inflated, so a cartAction click
        // cannot occur.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.cartAction) {
                navigator.openCart()
                true
            } else {
                false
            }
        }
    }
}
