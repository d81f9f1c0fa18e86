/*
 * Shows the outcome of a recipe recommendation that arrives through the fragment arguments: an
 * error panel for an empty result or a rate limit, or else a recipe summary with product lists per
 * ingredient and a cart badge. onViewCreated reads the status, response and request from the
 * arguments and pushes a matching state into the fragment-scoped view model. It then wires exactly
 * one of the two panels. On the success path, bindRecipe fills the text views and refreshes the
 * groups built by buildIngredientGroups. The cart LiveData observer creates the groups adapter,
 * keeps the badge and toolbar title current, and copies cart data into every nested product list.
 * recipeResponse is the shared state that bindRecipe and buildIngredientGroups read and that each
 * new recommendation replaces.
 */
package com.branotra.sm.ui.gartaro.results

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.button.MaterialButton
import com.branotra.sm.R
import com.branotra.sm.ui.home.activity.HomeNavEvent
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.request.ChefRecommendationRequestModel
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.ui.base.BaseFragment
import installment.ui.FunctionObserver
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.selectbagtype.BundleArgs
import com.branotra.sm.ui.gartaro.GartaRoIngredientItemUiModel
import com.branotra.sm.ui.gartaro.RecommendationStatus
import com.branotra.sm.util.Refreshable
import com.branotra.sm.util.ext.applySpans
import com.branotra.sm.util.ext.getFormattedHtml
import com.branotra.sm.util.ext.getParcelableSafe
import com.branotra.sm.util.ext.joinNormalized
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentWhatToCookResultsBinding
import app.parsing2.LanguageManager
import language.AppLanguage
import state.RateLimitState
import state.RecipeFoundState
import state.RecipeNotFoundState
import java.io.Serializable

/**
 * Hilt injects this fragment through its generated base class, which is parameterised with the
 * binding built in inflateBinding.
 */
@AndroidEntryPoint
class GartaRoResultsFragment :
    Hilt_GartaRoResultsFragment<FragmentWhatToCookResultsBinding>(R.layout.fragment_what_to_cook_results) {

    /**
     * Optional hook assigned from outside; onDestroy calls its refresh before the base class
     * destruction runs.
     */
    var semanticCodeButton: Refreshable? = null

    /**
     * Scoped to the host activity, so values set on it are seen beyond this fragment.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment instance, so its state and LiveData last only as long as this
     * results screen.
     */
    val recipeViewModel: GartaRoResultsViewModel by viewModels(ownerProducer = { this })
    /**
     * Created only on the success path and null on error screens; every use goes through a safe
     * call.
     */
    var cartBadge: BadgeDrawable? = null

    /**
     * Outer adapter of ingredient groups, created by the first cart update that finds the list
     * empty; until then bindRecipe skips the group refresh.
     */
    var ingredientAdapter: CompanyBasedProductsAdapter? = null
    /**
     * Counts see-other-advice requests; the recommendation observer hides that button once the
     * count reaches 2.
     */
    var requestCount: Int = 0
    /**
     * Recipe currently shown: it starts from the arguments and is replaced by each new
     * recommendation, and buildIngredientGroups reads it.
     */
    var recipeResponse: GartaRoRecipeResponse? = null
    /**
     * Request taken from the arguments; the see-other-advice button is shown only when it is
     * present.
     */
    var recipeRequest: ChefRecommendationRequestModel? = null

    /**
     * Builds the binding by hand. Each required child is looked up in turn, and the first missing
     * one ends the labelled run block early, falling through to the exception below. The root is
     * cast to FrameLayout, so any other root type throws a ClassCastException.
     */
    override fun inflateBinding(view: View): FragmentWhatToCookResultsBinding {
        // Each lookup records its id so that a missing view can be reported
        var id = R.id.buttonGartaRoErrorButton
        run missingId@{
            val buttonGartaRoErrorButton =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = R.id.buttonGartaRoLearnHowToDoIt
            val buttonGartaRoLearnHowToDoIt =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = R.id.buttonGartaRoSeeOtherAdvice
            val buttonGartaRoSeeOtherAdvice =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = R.id.buttonGartaRoTryAgain
            val buttonGartaRoTryAgain =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = R.id.constraintLayoutGartaRoError
            val constraintLayoutGartaRoError =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
            id = R.id.constraintLayoutGartaRoSearchResults
            val constraintLayoutGartaRoSearchResults =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
            id = R.id.imageViewGartaRoErrorSearch
            // Looked up only to require that the view exists; the binding does not keep it, and
            // the same holds for the search logo and the emoji text.
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missingId
            id = R.id.imageViewGartaRoSearchLogo
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missingId
            id = R.id.nestedScrollViewGartaRoSuccess
            val nestedScrollViewGartaRoSuccess =
                ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@missingId
            id = R.id.recyclerViewGartaRoIngredients
            val recyclerViewGartaRoIngredients =
                ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missingId
            id = R.id.textViewGartaRoErrorDescription
            val textViewGartaRoErrorDescription =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missingId
            id = R.id.textViewGartaRoErrorEmoji
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missingId
            id = R.id.textViewGartaRoErrorTitle
            val textViewGartaRoErrorTitle =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missingId
            id = R.id.textViewGartaRoRequiredIngredients
            val textViewGartaRoRequiredIngredients =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = R.id.textViewGartaRoRequirementsAndRecipeTitle
            val textViewGartaRoRequirementsAndRecipeTitle =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missingId
            id = R.id.textViewGartaRoStockInformation
            val textViewGartaRoStockInformation =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missingId
            id = R.id.viewGartaRoRequiredIngredientsBackgroundAlpha
            val viewGartaRoRequiredIngredientsBackgroundAlpha =
                ViewBindings.findChildViewById<View>(view, id) ?: return@missingId
            // Reached only when every lookup succeeded; the arguments must follow the binding
            // constructor's order.
            return FragmentWhatToCookResultsBinding(
                view as FrameLayout,
                buttonGartaRoErrorButton,
                buttonGartaRoLearnHowToDoIt,
                buttonGartaRoSeeOtherAdvice,
                buttonGartaRoTryAgain,
                constraintLayoutGartaRoError,
                constraintLayoutGartaRoSearchResults,
                nestedScrollViewGartaRoSuccess,
                recyclerViewGartaRoIngredients,
                textViewGartaRoErrorDescription,
                textViewGartaRoErrorTitle,
                textViewGartaRoRequiredIngredients,
                textViewGartaRoRequirementsAndRecipeTitle,
                textViewGartaRoStockInformation,
                viewGartaRoRequiredIngredientsBackgroundAlpha
            )
        }
        // Reached only by an early return, while id still names the view that was not found. For
        // example, a null recyclerViewGartaRoIngredients lookup reports that resource name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    /**
     * Refreshes the external hook while the fragment is still intact, then lets the base class
     * finish destruction.
     */
    override fun onDestroy() {
        semanticCodeButton?.refresh()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.what_to_cook_what_to_cook)
        setToolbarSubtitle(null)

        val argumentsBundle = requireArguments()
        // From API 33 the status is read through BundleArgs; older versions use the untyped
        // getSerializable with a safe cast, which gives null for a missing value or one of another
        // type.
        val aiErrorModel: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            BundleArgs.getAiErrorModel(argumentsBundle)
        } else {
            argumentsBundle.getSerializable("ARGS_AI_ERROR_MODEL") as? RecommendationStatus
        }
        // A null status counts as NONE, so a bundle without the status key shows the results
        // panel.
        val aiStatus = aiErrorModel as RecommendationStatus? ?: RecommendationStatus.NONE

        // The view model state is set before any view wiring, one state per status.
        when (aiStatus) {
            RecommendationStatus.NONE -> {
                // Success
                recipeViewModel.updateState(RecipeFoundState)
            }

            RecommendationStatus.EMPTY_RESULT -> {
                // Error: No recipe found for ingredients
                recipeViewModel.updateState(RecipeNotFoundState)
            }

            RecommendationStatus.RATE_LIMIT -> {
                // Error: Daily limit reached
                recipeViewModel.updateState(RateLimitState)
            }
        }

        // Retrieve response
        recipeResponse = requireArguments().getParcelableSafe(
            "ARGS_AI_RECIPE_RESPONSE",
            GartaRoRecipeResponse::class.java
        )

        // Retrieve request
        recipeRequest = requireArguments().getParcelableSafe(
            "ARGS_AI_RECIPE_REQUEST",
            ChefRecommendationRequestModel::class.java
        )

        // Every status other than NONE shows the error panel and hides the success scroll view;
        // the title, description and button text all depend on the status.
        if (aiStatus != RecommendationStatus.NONE) {
            binding.constraintLayoutGartaRoError.visibility = View.VISIBLE
            binding.nestedScrollViewGartaRoSuccess.visibility = View.GONE

            when (aiStatus) {
                RecommendationStatus.RATE_LIMIT -> {
                    binding.textViewGartaRoErrorTitle.text =
                        getString(R.string.what_to_cook_rate_limit_error)
                    binding.textViewGartaRoErrorDescription.text =
                        getString(R.string.what_to_cook_rate_limit_error_description)
                    binding.buttonGartaRoErrorButton.text =
                        getString(R.string.button_text_continue_shopping)
                }

                RecommendationStatus.EMPTY_RESULT -> {
                    binding.textViewGartaRoErrorTitle.text =
                        getString(R.string.what_to_cook_could_not_find_recipe)
                    binding.textViewGartaRoErrorDescription.text =
                        getString(R.string.what_to_cook_could_not_find_recipe_description)
                    binding.buttonGartaRoErrorButton.text =
                        getString(R.string.what_to_cook_search_another_recipe)
                }

                // Unreachable here, since this branch runs only when aiStatus is not NONE.
                RecommendationStatus.NONE -> {}
            }

            binding.buttonGartaRoErrorButton.setOnClickListener {
                // The entry point decides how many screens to go back: ordinal 0 pops two
                // screens, 1 pops one and 2 stays put.
                when (aiStatus.ordinal) {
                    0 -> {
                        navigateBack()
                        navigateBack()
                    }
                    1 -> {
                        navigateBack()
                    }
                    2 -> {}
                }
            }
        } else {
            // The results menu, including the cartAction item the badge anchors to, is inflated
            // only on this path.
            toolbar.inflateMenu(R.menu.ai_results_toolbar_menu)
            cartBadge = BadgeDrawable.create(requireContext())
            cartBadge?.apply {
                // The initial badge count comes from cartSubject's current value, or 0 when no
                // cart has been loaded; the observer below updates it later.
                val cartSize = (recipeViewModel.cartSubject.value as CartInfo?)?.itemInfos?.size ?: 0
                updateCartBadge(cartSize)
                horizontalOffset = resources.getDimensionPixelOffset(R.dimen.dp_5)
                // This needs the menu inflated above, because the badge is anchored to the
                // cartAction item on the toolbar.
                BadgeUtils.attachBadgeDrawable(this, toolbar, R.id.cartAction)
            }

            binding.constraintLayoutGartaRoError.visibility = View.GONE
            binding.constraintLayoutGartaRoSearchResults.visibility = View.VISIBLE
            binding.buttonGartaRoSeeOtherAdvice.setVisible(recipeRequest != null)

            // Runs on every cart update: builds the groups adapter if needed, refreshes the badge
            // and toolbar title, then syncs the nested product lists.
            observe(recipeViewModel.secondaryLiveData) { input ->
                val cartInfo = input as CartInfo
                // The groups adapter is only built once, while the list is still empty
                if ((binding.recyclerViewGartaRoIngredients.adapter?.itemCount).orZero() <= 0) {
                    // The store id is null when no location or delivery address is available, and
                    // it is passed to the adapter as is.
                    val storeId = locationInfoOf(recipeViewModel)?.selectedDeliveryAddressInfo?.storeId
                    ingredientAdapter = CompanyBasedProductsAdapter(recipeViewModel, analyticsWorker, fragmentBackStackManager, storeId)
                    binding.recyclerViewGartaRoIngredients.adapter = ingredientAdapter
                    binding.recyclerViewGartaRoIngredients.setHasFixedSize(false)
                    // The list is laid out inside the success NestedScrollView, so the outer view
                    // does the scrolling.
                    binding.recyclerViewGartaRoIngredients.isNestedScrollingEnabled = false
                    ingredientAdapter?.setItems(buildIngredientGroups())
                }
                // With a zero count this resets the first menu item's title, and the lines below
                // then set that title again.
                updateCartBadge(cartInfo.itemInfos?.size.orZero())
                // A positive revenue shows the formatted amount followed by the currency label.
                val cartTitle = if (cartInfo.revenue > 0) {
                    String.format("%s %s", AppUtils.formatCurrency(cartInfo.revenue), getString(R.string.currency))
                } else {
                    getString(R.string.label_bottom_nav_cart)
                }
                // Index 0 is the first item of the results menu inflated above.
                toolbar.menu.getItem(0).title = cartTitle
                // Writes the cart into each nested list's products, then redraws that list.
                ingredientAdapter?.adaptersByKey?.values?.forEach { recommendationAdapter ->
                    ProductConverter.fillCartInfo(recommendationAdapter?.currentList.orEmpty(), cartInfo)
                    recommendationAdapter?.notifyDataSetChanged()
                }
            }

            // Binds the response from the arguments at once; until the groups adapter exists, only
            // the text views change.
            bindRecipe(recipeResponse)

            // Tied to the view lifecycle, so responses are not delivered after the view is
            // destroyed.
            recipeViewModel.chefRecommendationLiveData.observe(viewLifecycleOwner) { input ->
                val response = input as GartaRoRecipeResponse
                // Stored first so the recipe button passes this response on to the recipe screen.
                recipeResponse = response
                bindRecipe(response)
                // The see-other-advice click raises requestCount before the request; at 2 the
                // button is hidden (limit reached).
                if (requestCount == 2) {
                    binding.buttonGartaRoSeeOtherAdvice.visibility = View.GONE
                }
            }

            // The index selects which button action the listener runs
            binding.buttonGartaRoLearnHowToDoIt.setOnClickListener(ResultsClickListener(this, 0))
            binding.buttonGartaRoTryAgain.setOnClickListener(ResultsClickListener(this, 1))
            binding.buttonGartaRoSeeOtherAdvice.setOnClickListener(ResultsClickListener(this, 2))
        }

        // Installed on both paths, including error screens where no results menu was inflated.
        // The cart item opens the cart tab; every item counts as handled.
        toolbar.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                // Set on the activity-scoped view model, so the value is seen outside this
                // fragment.
                R.id.cartAction -> homeViewModel.companyTypeHolder.value = HomeNavEvent.Cart
            }
            true
        }
    }

    /**
     * Fills the summary text and the ingredient list from response and accepts null, which gives
     * an empty name and no ingredient lines. A name such as "PASTA SALAD" becomes "Pasta salad".
     */
    fun bindRecipe(response: GartaRoRecipeResponse?) {
        val recipeName =
            (response?.foodName.orEmpty())
                .lowercase()
                .replaceFirstChar { it.uppercase() }
        // The counts are compared as strings. 4 found of 4 required picks the filter_all text,
        // while 3 of 5 gives "3" followed by the piece suffix.
        val foundIngredientCount = response?.inSaleIngredientCount.toString()
        val requiredIngredientCount = response?.ingredientItems?.size.orZero().toString()

        val stockInformationText =
            if (foundIngredientCount == requiredIngredientCount) getString(
                R.string.filter_all
            ) else "$foundIngredientCount ${getString(R.string.unit_label_piece_with_suffix)}"

        // The same format string takes its arguments in a different order for Turkish than for
        // other languages, and the other languages also get a lowercased recipe name.
        val stockInformation =
            if (LanguageManager.getLanguageCode() == AppLanguage.TURKEY.code) resources.getFormattedHtml(
                R.string.what_to_cook_stock_information,
                recipeName,
                requiredIngredientCount,
                stockInformationText
            ) else resources.getFormattedHtml(
                R.string.what_to_cook_stock_information,
                stockInformationText,
                requiredIngredientCount,
                recipeName.lowercase()
            )

        binding.textViewGartaRoStockInformation.text = stockInformation

        // The recipe name is set in italics where it appears in the formatted title.
        binding.textViewGartaRoRequirementsAndRecipeTitle.text =
            resources.getString(R.string.what_to_cook_requirements_and_recipe, recipeName)
                .applySpans(
                    Pair(
                        recipeName,
                        StyleSpan(Typeface.ITALIC)
                    )
                )

        // At most six ingredient lines are shown; a null list shows none.
        val requiredIngredients = response?.ingredients?.take(6) ?: listOf()

        val spannable: Spannable = SpannableString.valueOf(requiredIngredients.joinToString("\n"))

        // lineStart tracks each line's offset in the joined text, adding one for each newline. For
        // ["Salt", "Sauce:", "Oil"] the text is "Salt\nSauce:\nOil": Salt gets a bullet over 0..4,
        // "Sauce:" gets none, and Oil gets one over 12..15.
        var lineStart = 0
        for (ingredient in requiredIngredients) {
            // Lines that contain a colon get no bullet; the 8 passed to BulletSpan is the gap
            // width in pixels.
            if (!ingredient.contains(':')) {
                // The bullet covers this ingredient's own line in the joined text.
                val start = lineStart
                spannable.setSpan(
                    BulletSpan(8),
                    start,
                    start + ingredient.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            lineStart += ingredient.length + 1
        }

        binding.textViewGartaRoRequiredIngredients.text = spannable

        // Rebuilds the groups from recipeResponse, so a new response must be stored there before
        // this call; a null adapter skips the refresh.
        ingredientAdapter?.setItems(buildIngredientGroups())
        ingredientAdapter?.notifyDataSetChanged()
    }

    /**
     * Turns recipeResponse's ingredient items into groups of products, in ingredient order.
     * Without a cart value every item becomes an empty placeholder, and the final filter drops
     * every group with no products, so the result stays empty until cart info arrives.
     */
    fun buildIngredientGroups(): ArrayList<GartaRoIngredientItemUiModel> {
        val groups = mutableListOf<GartaRoIngredientItemUiModel>()
        recipeResponse?.ingredientItems?.forEach { item ->
            val newItem = (recipeViewModel.secondaryLiveData.value as CartInfo?)?.let { cartInfo ->
                GartaRoIngredientItemUiModel(
                    title = item.productName.orEmpty().joinNormalized(),
                    products = ProductConverter.convertToProductModels(
                        item.storeProductInfos,
                        cartInfo,
                        ProductListItemType.STANDARD
                    )
                )
            } ?: GartaRoIngredientItemUiModel(title = "", products = listOf())

            groups.add(newItem)
        }

        return groups.filter { it.products.isNotEmpty() }.toCollection(arrayListOf())
    }

    /**
     * A positive count shows the badge, whose number is read from cartSubject's current value or 0
     * if absent. Zero hides the badge and resets the first menu item's title to the plain cart
     * label.
     */
    fun updateCartBadge(cartSize: Int?) {
        val value = cartSize!!
        if (value > 0) {
            cartBadge?.isVisible = true
            cartBadge?.number =
                (recipeViewModel.cartSubject.value as CartInfo?)?.itemInfos?.size ?: 0
        } else {
            cartBadge?.isVisible = false
            toolbar.menu.getItem(0).title = resources.getString(R.string.label_bottom_nav_cart)
        }
    }
}
