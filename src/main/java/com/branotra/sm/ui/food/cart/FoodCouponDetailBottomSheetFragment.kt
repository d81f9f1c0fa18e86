/*
 * Shows one cart coupon in an expanded bottom sheet, built from a coupon and its index that
 * onCreate reads from the fragment arguments. onViewCreated fills the detail views from that
 * coupon and wires the use and remove buttons to FoodCartViewModel. Two tabs switch between the
 * detail content and a horizontal list of recommended products. The fragment's FoodCartViewModel
 * carries state both ways: cart updates pick the visible button and refresh in-cart counts, a
 * revenue gap recolours the minimum-amount line and may start a recommendation load, and dismissal
 * resets that state before running the caller's callback.
 */
package com.branotra.sm.ui.food.cart

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.TabSelectionHandler
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FoodCouponDetailBinding
import app.ui.misc.TitleConfig
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.branotra.sm.util.ext.launchInScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import page.PageType

@AndroidEntryPoint
class FoodCouponDetailBottomSheetFragment : Hilt_FoodCouponDetailBottomSheetFragment<FoodCouponDetailBinding>(R.layout.fragment_food_coupon_detail_bottom_sheet) {

    /**
     * viewModels() with no owner argument scopes the view model to this fragment, so each sheet
     * instance gets its own FoodCartViewModel.
     */
    private val viewModel: FoodCartViewModel by viewModels()
    /** The sheet's cart view model, for its collectors (CollectCouponStateCoroutine). */
    val sheetViewModel: FoodCartViewModel get() = viewModel
    /**
     * Assigned in onViewCreated; updateProductCounts and the message collector use it, so they
     * must not run before the view exists.
     */
    private lateinit var foodCartRecommendationAdapter: RecommendationAdapter
    /**
     * Read from the arguments in onCreate; when it is null, onViewCreated skips every
     * coupon-specific view and both button listeners.
     */
    var couponModel: CartCouponModel? = null
    /**
     * Runs from onDismiss only after the view-model fields have been reset.
     */
    var onDismissCallback: (() -> Unit)? = null
    var couponIndex: Int? = null
    /**
     * Holds the last list accepted by the messageView collector; updateProductCounts writes cart
     * counts into these objects, and an empty list lets updateRevenueGapState start a load.
     */
    var recommendedProducts: List<RecommendationProductModel> = emptyList()

    override fun getHeaderStyle(): TitleConfig = TitleConfig(
            titleRes = R.string.coupon_detail,
            titleAppearanceRes = R.style.TextAppearance_SanalMarket_Subtitle1,
            titleColorRes = R.color.basic_color_900
        )

    override fun inflateBinding(view: View): FoodCouponDetailBinding = FoodCouponDetailBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentArgs = requireArguments()
        couponModel = fragmentArgs.getParcelable("ARGS_COUPON_MODEL")
        // Bundle.getInt returns 0 for a missing key, so couponIndex is never null after this line.
        couponIndex = fragmentArgs.getInt("ARGS_COUPON_INDEX")
    }

    /**
     * The three resets run before the callback, so the callback already sees cleared messages, no
     * selected coupon and a false dismiss flag; that false value also keeps the observer on
     * dismissCouponBottomSheet from firing again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.messageLiveData.value = emptyList<Any>()
        viewModel.selectedCartCouponLiveData.value = null
        viewModel.dismissCouponBottomSheet.value = false
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground, so trackCouponViewed can fire more than
        // once for one sheet.
        if (couponModel != null && couponIndex != null) {
            viewModel.trackCouponViewed(couponIndex!!, couponModel!!)
        }
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = this.bottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog.behavior
        // skipCollapsed makes a downward drag from the expanded state hide the sheet instead of
        // stopping at a collapsed height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isDraggable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setPageType(PageType.FoodCartCouponDetailDrawer)
        couponModel?.let { couponModel ->
            binding.textViewFoodCouponDetailAmount.apply {
                // A percentage coupon shows the raw value with a percent sign, for example 15
                // becomes "15%"; any other type goes through AppUtils.toWholeUnits and also shows
                // the currency view below.
                text = if (couponModel.discountType.isPercentage()) {
                    val percentage = couponModel.discountValue
                    "$percentage%"
                } else {
                    AppUtils.toWholeUnits(couponModel.discountValue)
                }
            }

            binding.textViewFoodCouponDetailCurrency.setVisible(!couponModel.discountType.isPercentage())

            // Set global status
            if (couponModel.isGlobal == true) {
                binding.frameLayoutFoodCouponDetailGlobalBadge.visibility = View.VISIBLE
                
                // Set global badge text from CouponModel or use localized string
                binding.textViewFoodCouponDetailGlobalBadgeText.text = 
                    couponModel.globalBadgeName ?: getString(R.string.coupon_global)
                
                // Add company tags to the list if global
                binding.linearLayoutFoodCouponDetailCompanyList.apply {
                 
                    visibility = View.VISIBLE
                    
                    // Add company tags to the list
                    val companies = couponModel.companies ?: emptyList()
                    companies.forEach { companyName ->
                        // Resolve company type to get the theme color
                        val context = requireContext()
                        // The company is matched by comparing each entry's localized display name
                        // with the given name; no match leaves companyType null and the tag falls
                        // back to black text.
                        val companyType = CompanyStore.CompanyType.entries.firstOrNull {
                            context.getString(it.displayNameResId) == companyName
                        }
                        
                        val composeColor = companyType?.let { app.theme.compose.ThemeColorsView(it.getComposeThemeColor()) }
                        val companyColor = composeColor?.text?.toArgb() ?: Color.BLACK

                        // Inflated with no parent, so no layout params come from the XML root; the
                        // ones set below give each tag an 8dp right and bottom margin before it is
                        // appended.
                        val rootView = layoutInflater.inflate(R.layout.item_global_coupon_company, null, false) as TextView
                        rootView.apply {
                            text = companyName
                            setTextColor(companyColor)
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                val margin = AppUtils.dpToPxSystem(8)
                                setMargins(0, 0, margin, margin)
                            }
                        }
                        
                        addView(rootView)
                    }
                }
                // Global coupons hide the "for you" label; non-global ones reuse it to show the
                // coupon title.
                binding.textViewFoodCouponDetailForYou.visibility = View.GONE
            } else {
                binding.textViewFoodCouponDetailForYou.text = couponModel.title
            }

            if (couponModel.cartMinimumRevenue.isNullOrEmpty() || couponModel.cartMinimumRevenue == "0 TL") {
              
            } else {
                // The minimum amount appears only when cartMinimumRevenue is non-empty and not the
                // zero text; updateRevenueGapState later recolours this same view.
                binding.textViewFoodCouponDetailMinAmount.apply {
                    text =
                        getString(R.string.coupon_min_cart_amount, couponModel.cartMinimumRevenue)
                    visibility = View.VISIBLE
                }
            }
            // Show max discount only for percentage-type coupons
            if (couponModel.discountType.isPercentage()) {
                binding.textViewFoodCouponDetailMaxDiscountAmount.apply {
                    visibility = View.VISIBLE
                    // A null maximumDiscountAmount is shown as zero through orZero.
                    text = getString(
                        R.string.coupon_max_discount_amount,
                        AppUtils.formatPriceWithLabel(couponModel.maximumDiscountAmount.orZero().toInt(), "TL")
                    )
                }
            }
            // The label and finishDateText are joined directly, so any spacing must come from the
            // string resource.
            binding.textViewFoodCouponDetailFinishDate.text =
                getString(R.string.coupon_finish_date) + couponModel.finishDateText
            if (!couponModel.eligiblePaymentTypes.isNullOrEmpty()) {
                binding.textViewFoodCouponDetailPaymentType.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.coupon_payment_type) + couponModel.eligiblePaymentTypes
                }
            }
            // Null details render as empty text rather than failing in fromHtml.
            val details = couponModel.details ?: ""
            binding.textViewFoodCouponDetailTermsOfUse.text = details.fromHtml()
            binding.buttonFoodCouponDetailUse.setOnClickListener {
                // A null index would be sent as 0.
                viewModel.applyCoupon(couponModel, couponIndex.orZero(), false)
            }

            binding.buttonFoodCouponDetailRemove.setOnClickListener {
                // The delete runs in a coroutine through launchInScope and passes couponIndex as
                // it is.
                viewModel.launchInScope { viewModel.deleteCoupon(couponModel.id, true, couponIndex, false) }
            }

            // Sets the initial colour from the argument coupon; the selectedCartCouponView
            // observer updates it later.
            updateRevenueGapState(couponModel.hasRevenueGap)
        }

        binding.recyclerViewFoodCouponDetailProductsList.apply {
            this.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            setHasFixedSize(true)
            // GUESS: the Java adapter takes (onItemClick, onAddClick, addEnabled, listener); the note
            // callback (addNoteLiveData) exists nowhere, so no listener is passed.
            foodCartRecommendationAdapter = RecommendationAdapter(
                {},
                { _: Any? -> },
                true,
                null)
            adapter = foodCartRecommendationAdapter
        }
        
        binding.apply {
            tabLayoutFoodCouponDetail.addOnTabSelectedListener(
                TabSelectionHandler(
                    { tab: TabLayout.Tab ->
                        when (tab.position) {
                            // Only positions 0 and 1 are handled; any other tab leaves visibility
                            // unchanged.
                            0 -> {
                                linearLayoutFoodCouponDetailContent.setVisible(true)
                                recyclerViewFoodCouponDetailProductsList.setVisible(false)
                            }

                            1 -> {
                                linearLayoutFoodCouponDetailContent.setVisible(false)
                                recyclerViewFoodCouponDetailProductsList.setVisible(true)
                            }
                        }
                    }
                )
            )
        }

        lifecycleScope.launch {
            // The inner collector runs only while the view is at least STARTED and restarts on
            // each start, re-subscribing through asCollectedFlow.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.messageView.asCollectedFlow().collect { response ->
                        // RecommendationsWithoutOptionsLoader publishes the product list into messageLiveData.
                        if ((response as? List<*>)?.any { it !is RecommendationProductModel } == true) return@collect
                        recommendedProducts = (response as? List<*>)?.filterIsInstance<RecommendationProductModel>().orEmpty()
                        foodCartRecommendationAdapter.items = recommendedProducts
                        foodCartRecommendationAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // A coupon counts as used when the applied coupon id equals its id; hasMinProducts is
        // always false here, so this path never shows the add-more button.
        observe(viewModel.cartLiveData) { cart ->
            couponModel?.let { currentCoupon ->
                val isUsed = viewModel.appliedCouponIdState.value == currentCoupon.id
                updateButtonVisibility(isCouponUsed = isUsed, hasMinProducts = false)
            }
            // A null cart passes a null map, which leaves the list and its counts unchanged.
            updateProductCounts(recommendedProducts, cart?.getCartCountMap())
        }
        
        // A null selected coupon is treated as having no revenue gap.
        observe(viewModel.selectedCartCouponView) { selectedCoupon ->
            updateRevenueGapState(selectedCoupon?.hasRevenueGap ?: false)
        }

        observe(viewModel.messageView) { messages ->
            // GUESS: messageLiveData also carries the recommendation list; only text messages count here.
            val texts = (messages as? List<*>).orEmpty().filterIsInstance<CharSequence>()
            // Any non-blank text message hides the detail content; selecting tab 0 shows it again.
            if (texts.isNotEmpty() && texts.any { it.isNotBlank() }) {
                binding.linearLayoutFoodCouponDetailContent.visibility = View.GONE
            }
        }

        observe(viewModel.dismissCouponBottomSheet) { isToastShown ->
            if (isToastShown) {
                // onDismiss then sets the flag back to false.
                dismiss()
            }
        }
    }

    /**
     * Writes each product's cart count in place from a map keyed by product id; ids absent from
     * the map get 0. Example: map {5 to 2} with products 5 and 7 gives counts 2 and 0. A null map
     * changes nothing and does not refresh the adapter.
     */
    fun updateProductCounts(
        products: List<RecommendationProductModel>,
        recommendations: Map<Long?, Int>?
    ) {
        if (recommendations != null) {
            products.forEach { product ->
                val count = recommendations.getOrDefault(product.recommendationProduct.id, 0)
                product.recommendationProduct.countInCart = count
            }
            foodCartRecommendationAdapter.items = products
            foodCartRecommendationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Remove shows only when the coupon is used, add-more only when hasMinProducts is true, and
     * Use only when both are false; for example (true, false) shows only Remove.
     */
    fun updateButtonVisibility(
        isCouponUsed: Boolean,
        hasMinProducts: Boolean
    ) {
        binding.apply {
            buttonFoodCouponDetailUse.setVisible(!isCouponUsed && !hasMinProducts)
            buttonFoodCouponDetailRemove.setVisible(isCouponUsed)
            buttonFoodCouponDetailAddMoreProduct.setVisible(hasMinProducts)
        }
    }

    /** LiveData as a Flow for the repeatOnLifecycle collector (observer added on start, removed on stop). */
    private fun <T> LiveData<T>.asCollectedFlow(): Flow<T> = callbackFlow {
        // observeForever delivers the current value at once if one is set, so each restart of the
        // collector re-emits the last message.
        val observer = Observer<T> { value -> trySend(value) }
        observeForever(observer)
        awaitClose { removeObserver(observer) }
    }

    fun updateRevenueGapState(hasRevenueGap: Boolean) {
        binding.textViewFoodCouponDetailMinAmount.apply {
            // A gap turns the minimum-amount text red; otherwise it uses the normal colour.
            if (hasRevenueGap) {
                // Revenue gap var - label'ı kırmızı yap
                setTextColor(requireContext().getColor(R.color.brand_color_error_600))
                
                // Fetch recommendations if not already fetched
                if (recommendedProducts.isEmpty()) {
                    // Loads only while recommendedProducts is empty, so later gap updates do not
                    // reload; the result reaches the adapter through the messageView collector.
                    viewModel.launchInScope(false) { RecommendationsWithoutOptionsLoader(viewModel).load() }
                }
            } else {
                // Revenue gap yok - normal renk
                setTextColor(requireContext().getColor(R.color.basic_700))
            }
        }
    }

}
