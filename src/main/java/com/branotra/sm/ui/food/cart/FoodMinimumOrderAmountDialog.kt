/*
 * Dialog that states the cart's minimum order amount and the remaining price, and offers
 * horizontally scrolling product recommendations. It reads restaurant and cart state from the
 * parent fragment's FoodCartViewModel when initViews runs. It then keeps the recommendation
 * adapter in sync with the view model's live data. Tapping a product opens its detail screen and
 * dismisses the dialog; the add action forwards the product to the view model. On dismissal, the
 * view model is told the dialog was closed, unless product navigation caused the dismissal.
 */
package com.branotra.sm.ui.food.cart

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.R
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import eg.DialogFoodMinimumOrderAmountBinding
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.makeBoldSpan
import com.branotra.sm.util.ext.orZeroLong
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationTarget

@AndroidEntryPoint
class FoodMinimumOrderAmountDialog : Hilt_FoodMinimumOrderAmountDialog<DialogFoodMinimumOrderAmountBinding>() {

    private var minimumRevenue: String? = null

    private var restaurantTitle: String? = null
    private var restaurantId: Long? = null
    private var priceLeftText: String? = null
    /**
     * Set only when dismissing for product navigation, so onDismiss skips the DISMISS callback.
     */
    private var navigated: Boolean = false
    private var recommendationsAdapter: RecommendationAdapter? = null
    /** The recommendation list's adapter for MinimumOrderDialogHandler; it exists once the view is created. */
    val foodCartRecommendationAdapter: RecommendationAdapter get() = checkNotNull(recommendationsAdapter)

    // Shares the cart view model with the parent fragment
    val viewModel: FoodCartViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFoodMinimumOrderAmountBinding =
        DialogFoodMinimumOrderAmountBinding.inflate(inflater, container, false)

    override fun initViews() {
        // Without this argument the value stays null: the body then gets an empty string, while
        // the title receives null as its format argument.
        minimumRevenue = requireArguments().getString("ARG_CART_MINIMUM_REVENUE")

        restaurantTitle = viewModel.restaurantDetailLiveData.value?.title.orEmpty()
        restaurantId = viewModel.restaurantDetailLiveData.value?.id.orZeroLong()
        // Null when the cart or its remaining price is absent. In that case no text is bolded
        // below.
        priceLeftText = viewModel.cartLiveData.value?.priceLeftForCheckout?.let { price ->
            AppUtils.formatPriceWithLabel(price.toInt(), "TL")
        }

        with(binding) {
            textViewFoodMinimumOrderAmountTitle.text = getString(
                R.string.minimum_order_amount_text,
                minimumRevenue
            )
            textViewFoodMinimumOrderAmountBody.text =
                getString(
                    R.string.dialog_food_cart_minimum_order_amount_body_text,
                    restaurantTitle,
                    minimumRevenue.orEmpty(),
                    priceLeftText
                )
            priceLeftText?.let {
                // Finds the first occurrence of the formatted price in the rendered body, and
                // bolds from there through the price's length.
                val startIndex = textViewFoodMinimumOrderAmountBody.text.indexOf(it)
                textViewFoodMinimumOrderAmountBody.makeBoldSpan(startIndex, startIndex + it.length)
            }
        }

        viewModel.minimumOrderRecommendationsLiveData.observe(viewLifecycleOwner) { recommendations ->
            recommendationsAdapter?.apply { items = recommendations; notifyDataSetChanged() }
        }

        with(binding.recyclerViewFoodMinimumOrderAmountRecommendations) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setHasFixedSize(true)

            // The first callback needs StoreProductDetailInfo items and the second
            // RecommendationProductModel items. Any other item type makes the cast throw.
            recommendationsAdapter = RecommendationAdapter(
                { product -> navigateToProductDetail(product as StoreProductDetailInfo) },
                { product -> viewModel.addProductToCart((product as RecommendationProductModel).recommendationProduct) }
            )
            adapter = recommendationsAdapter
        }

        binding.imageViewFoodMinimumOrderAmountRecommendationsClose.setOnClickListener { dismiss() }
    }

    fun navigateToProductDetail(info: StoreProductDetailInfo) {
        val arguments = FoodDetailFragment.Arguments(
            restaurantId = restaurantId,
            productId = info.id,
            isFromRecommendation = true,
            starDiscountInfo = viewModel.starDiscountProgress.value as? StarDiscountInfo
        )

        info.referrerEventId?.let {
            viewModel.referrerTracker.pushId(it.toLong())
        }

        FoodDetailFragment()
            .apply {
                // The bundle key must match the one the detail fragment reads its Arguments from.
                this.arguments = Bundle().apply {
                    putParcelable(
                        "FOOD_DETAIL_FRAGMENT_ARGS",
                        arguments
                    )
                }
            }
            .let {
                fragmentBackStackManager.push(it, true)
            }

        // Must be set before dismiss(), because dismissal runs onDismiss, which checks this flag.
        navigated = true
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // If the dialog has no window yet, the inset background is simply not applied.
            window?.setBackgroundDrawableResource(R.drawable.inset_dialog_food_minimum_order_amount)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A navigation-triggered dismissal is not reported as a plain close.
        if (!navigated) {
            viewModel.onDismissed(NavigationTarget.DISMISS)
        }
    }
}
