/*
 * Shows recommended products passed in through Args, with a title, a description image and text,
 * and a button for adding the products not yet in the cart. onCreate reads Args from the fragment
 * arguments. onViewCreated binds the views, fills the adapter, wires impression tracking and
 * starts observing the view model. Cart info updates come back through RecommendationCartCallback
 * kind 0, which refreshes product cart data and calls updateAddButton. The added-to-cart flag
 * comes back through kind 1. args, selectedIds and the lazily built adapter are shared by these
 * steps, so args must be set before any view work.
 */
package com.branotra.sm.ui.recommendationcart

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import checks.Preconditions
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.ProductModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.ui.productdetail.FunctionObserverAdapter
import com.branotra.sm.util.RevertedBars
import com.branotra.sm.util.StateEmitter
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.RecommendationCartBinding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.ui.recommended.RecommendedProductAdapter
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class RecommendationCartFragment :
    Hilt_RecommendationCartFragment<RecommendationCartBinding>(LayoutIds.fragment_recommendation_cart) {

    @Inject
    lateinit var systemBarsManager: StateEmitter
    val viewModel by viewModels<RecommendationCartViewModel>()

    /**
     * Assigned in onCreate, so it can be read from onViewCreated onwards.
     */
    lateinit var args: Args
    /**
     * Product ids already reported as impressions, kept for the fragment's lifetime, so scrolling
     * back to a product does not report it again.
     */
    val selectedIds = HashSet<Any>()
    /**
     * Built on first access by RecommendationCartAdapterAction kind 0 and then reused; callers
     * cast its value to RecommendedProductAdapter.
     */
    val adapter = lazy(RecommendationCartAdapterAction(this, 0))

    /**
     * Looks up each required child view in turn, storing its id in requiredId before each lookup,
     * and builds the binding only when all twelve are found. The root itself must be a
     * ConstraintLayout.
     */
    override fun inflateBinding(parameterValue: View): ViewBinding {
        var requiredId = ViewIds.buttonRecommendationCartAddProducts
        val materialButton = ViewBindings.findChildViewById<MaterialButton>(parameterValue, requiredId)
        if (materialButton != null) {
            requiredId = ViewIds.constraintLayoutDescription
            if (ViewBindings.findChildViewById<ConstraintLayout>(parameterValue, requiredId) != null) {
                requiredId = ViewIds.constraintLayoutRecommendationCartAddButtonParent
                if (ViewBindings.findChildViewById<ConstraintLayout>(parameterValue, requiredId) != null) {
                    requiredId = ViewIds.constraintLayoutRecommendationCartRoot
                    if (ViewBindings.findChildViewById<ConstraintLayout>(parameterValue, requiredId) != null) {
                        requiredId = ViewIds.constraintLayoutRecommendationCartToolbar
                        if (ViewBindings.findChildViewById<ConstraintLayout>(parameterValue, requiredId) != null) {
                            requiredId = ViewIds.imageButtonRecommendationCartBack
                            val imageButton = ViewBindings.findChildViewById<ImageButton>(parameterValue, requiredId)
                            if (imageButton != null) {
                                requiredId = ViewIds.imageButtonRecommendationCartClose
                                val imageButton2 = ViewBindings.findChildViewById<ImageButton>(parameterValue, requiredId)
                                if (imageButton2 != null) {
                                    requiredId = ViewIds.imageViewDescription
                                    val shapeableImageView = ViewBindings.findChildViewById<ShapeableImageView>(parameterValue, requiredId)
                                    if (shapeableImageView != null) {
                                        requiredId = ViewIds.materialTextViewDescription
                                        val materialTextView = ViewBindings.findChildViewById<MaterialTextView>(parameterValue, requiredId)
                                        if (materialTextView != null) {
                                            requiredId = ViewIds.recyclerViewRecommendationCart
                                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(parameterValue, requiredId)
                                            if (recyclerView != null) {
                                                requiredId = ViewIds.textViewRecommendationCartTitle
                                                val materialTextView2 = ViewBindings.findChildViewById<MaterialTextView>(parameterValue, requiredId)
                                                if (materialTextView2 != null) {
                                                    requiredId = ViewIds.viewRecommendationCartAddButtonDivider
                                                    val childById = ViewBindings.findChildViewById<View>(parameterValue, requiredId)
                                                    if (childById != null) {
                                                        return RecommendationCartBinding(parameterValue as ConstraintLayout, materialButton, imageButton, imageButton2, shapeableImageView, materialTextView, recyclerView, materialTextView2, childById)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. requiredId still holds the id that failed, so the
        // message names the first missing view, for example the close button when the back button
        // was found but the close button was not.
        throw NullPointerException("Missing required view with ID: ".plus(parameterValue.resources.getResourceName(requiredId)))
    }

    override fun onCreate(bundle: Bundle?) {
        var args: Args? = null
        super.onCreate(bundle)
        val arguments = arguments
        if (arguments != null) {
            // On API 33 the typed read goes through BundleCompat, above 33 through the platform's
            // typed getParcelable, and below 33 through the untyped read followed by an is-check,
            // so a value of another type becomes null.
            if (Build.VERSION.SDK_INT == 33) {
                args = BundleCompat.getParcelable(arguments, "KeyArgs", Args::class.java)
            } else if (Build.VERSION.SDK_INT > 33) {
                args = arguments.getParcelable("KeyArgs", Args::class.java)
            } else {
                val parcelable = arguments.getParcelable<Parcelable>("KeyArgs")
                args = if (parcelable is Args) parcelable else null
            }
        }
        // A missing or wrongly typed entry under KeyArgs leaves args unset and calls
        // Preconditions.fail with a message naming Args.
        args?.let {
            this.args = it
        } ?: Preconditions.fail(Args::class.java.simpleName + " cannot be null. Fragment requires it.")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen view, emits RevertedBars(false) and sets the status bar to
        // basic_color_900 before any content is bound.
        analyticsWorker.logScreenView(ScreenViewEvent.RecommendationCart)
        systemBarsManager.emit(RevertedBars(false))
        val statusBarColor = ContextCompat.getColor(requireContext(), ColorResources.basic_color_900)
        requireActivity().setStatusBarColor(statusBarColor, true)

        binding.buttonRecommendationCartAddProducts.setOnClickListener(RecommendationCartClickListener(this, 2))

        // Runs once with the initial product cart amounts; later calls come from the cart info
        // callback.
        updateAddButton()

        binding.imageButtonRecommendationCartClose.setOnClickListener(RecommendationCartClickListener(this, 0))

        binding.imageButtonRecommendationCartBack.setOnClickListener(RecommendationCartClickListener(this, 1))

        // notifyDataSetChanged redraws every row, since the whole item list is replaced.
        val products = args.products
        val productAdapter = adapter.value as RecommendedProductAdapter
        productAdapter.items = products
        productAdapter.notifyDataSetChanged()

        binding.imageViewDescription.loadImage(args.descriptionImageUrl)



        binding.materialTextViewDescription.setText(args.description)
        binding.textViewRecommendationCartTitle.setText(args.title)

        // Gets the same adapter instance that was filled above, because the lazy delegate yields a
        // single value.
        binding.recyclerViewRecommendationCart.setAdapter(adapter.value as RecommendedProductAdapter)
        RecyclerViewUtils.addVisibleItemsListeners(
            binding.recyclerViewRecommendationCart,
            { positions: List<Int> ->
                // Positions outside the list are dropped before indexing, and products whose id is
                // 0 or below are skipped as well.
                val visibleProducts = positions
                    .filter { it in products.indices }
                    .map { products[it] }
                    .filter { it.id > 0L }
                // For example, with three products whose ids are 7, 0 and 9, visible positions 0,
                // 1 and 5 keep only the product with id 7. If 7 is already in selectedIds nothing
                // is tracked; otherwise it is added and reported.
                if (visibleProducts.isNotEmpty()) {
                    val recyclerView = binding.recyclerViewRecommendationCart
                    // selectedIds lives across calls, so each product is reported at most once.
                    val newRecommendations = visibleProducts.filter { it.id !in selectedIds }
                    selectedIds.addAll(newRecommendations.map { it.id })
                    if (newRecommendations.isNotEmpty()) {
                        // Falls back to position 0 when the layout manager is missing or not a
                        // LinearLayoutManager.
                        val firstVisible =
                            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                        AnalyticsTracker.trackProductImpressions(
                            analyticsWorker, newRecommendations, null, "list", false, firstVisible,
                            TrackingDetails(isFromRecommendation = true), false, null, 0
                        )
                    }
                }
                Unit
            }
        )


            // When CompanyTypes.isMacroCenter matches companyStore.company, a bundled drawable is
            // set on the description image; otherwise the image is loaded from
            // args.descriptionImageUrl.
            if (CompanyTypes.isMacroCenter(companyStore.company)) {
                binding.imageViewDescription.setImageResource(DrawableIds.bg_macro_recommendation_cart)
            } else {
                binding.imageViewDescription.loadImage(args.descriptionImageUrl)
            }


        binding.materialTextViewDescription.setText(args.description)
        binding.textViewRecommendationCartTitle.setText(args.title)


        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and start again with a new view.
        val cartInfo = viewModel.cartInfo
        cartInfo.observe(viewLifecycleOwner, FunctionObserverAdapter(RecommendationCartCallback(this, 0), 3))

        val addedToCartEvent = viewModel.addedToCartEvent
        // Kind 1 of the callback hides the add button and shows the alert when this flag turns
        // true.
        addedToCartEvent.observe(viewLifecycleOwner, FunctionObserverAdapter(RecommendationCartCallback(this, 1), 3))
    }

    /**
     * Counts products whose cartAmount is 0 for the button label, and hides the button when the
     * list is empty or every product has a nonzero amount. For example, amounts 0, 2 and 0 show
     * the count 2 and keep the button visible, while amounts 1 and 3 hide it.
     */
    fun updateAddButton() {
        binding.buttonRecommendationCartAddProducts.run {
            setText(
                getString(
                    StringResources.recommendation_cart_button_title,
                    args.products.filter { it.cartAmount == 0 }.size.toString()
                )
            )

            val areAllProductsAdded = args.products.all { it.cartAmount != 0 }

            visibility = if (args.products.isEmpty() || areAllProductsAdded) View.GONE else View.VISIBLE
        }
    }

    /**
     * Passed under the KeyArgs key; title, image URL and description may be null, while products
     * is required.
     */
    @Parcelize
    data class Args(
        val title: String?,
        val descriptionImageUrl: String?,
        val description: String?,
        val products: List<ProductModel>,
    ) : Parcelable
}
