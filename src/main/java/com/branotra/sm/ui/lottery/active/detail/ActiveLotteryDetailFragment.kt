/*
 * Shows one lottery's detail screen: image, formatted price, HTML description, either an
 * add-to-cart button or a quantity picker, and a cart badge on the toolbar. onCreate reads the
 * lottery id from the arguments, and onViewCreated starts LotteryDetailLoader on the view model
 * and then only reacts to LiveData. Each detailLiveDataView emission fills the views and
 * reinstalls the button, picker and menu listeners, while each cartLiveData emission updates the
 * badge. Picker changes go straight to the view model's LotteryChangeCartUseCase, and the cart
 * that comes back arrives through cartLiveData.
 */
package com.branotra.sm.ui.lottery.active.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import eg.FragmentActiveLotteryDetailBinding
import app.checkout.slots.OnCompleteListener2
import coil3.request.error
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.cart.domain.LotteryChangeCartUseCase
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.deeplink.CompanyHolder
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.home.activity.KindDispatchListener
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.MenuResources
import app.resources.StringResources
import app.resources.ViewIds
import io.reactivex.Completable

@AndroidEntryPoint
class ActiveLotteryDetailFragment :
    Hilt_ActiveLotteryDetailFragment<FragmentActiveLotteryDetailBinding>(LayoutIds.fragment_active_lottery_detail) {
    // Binds the layout's views, failing with the id of the first one that is missing
    override fun inflateBinding(view: View): FragmentActiveLotteryDetailBinding {
        // missingId is reassigned before every lookup, so when a lookup returns null it still
        // holds that view's id; for example, a missing price TextView stops the nesting with
        // missingId equal to textViewActiveLotteryDetailTicketPrice.
        var missingId = ViewIds.buttonActiveLotteryDetailAddTicketToCart
        val addTicketButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (addTicketButton != null) {
            missingId = ViewIds.constraintLayoutActiveLotteryDetailTicketCart
            // The ticket cart and campaign layouts are only checked for presence and are not
            // passed into the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                missingId = ViewIds.imageViewDrawAsset
                val drawImage = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (drawImage != null) {
                    missingId = ViewIds.linearLayoutCampaignDetails
                    if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                        missingId = ViewIds.numberPickerButtonActiveLotteryDetail
                        val numberPicker =
                            ViewBindings.findChildViewById<NumberPickerButton>(view, missingId)
                        if (numberPicker != null) {
                            missingId = ViewIds.textViewActiveLotteryDetailTicketPrice
                            val ticketPrice = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (ticketPrice != null) {
                                missingId = ViewIds.viewDivider
                                val divider = ViewBindings.findChildViewById<View>(view, missingId)
                                if (divider != null) {
                                    missingId = ViewIds.webViewDrawCombinedDescription
                                    val drawWebView =
                                        ViewBindings.findChildViewById<WebView>(view, missingId)
                                    if (drawWebView != null) {
                                        // The root is cast to ConstraintLayout, which throws if
                                        // the layout's root is another view type.
                                        return FragmentActiveLotteryDetailBinding(
                                            null,
                                            view as ConstraintLayout,
                                            addTicketButton,
                                            drawImage,
                                            numberPicker,
                                            ticketPrice,
                                            divider,
                                            drawWebView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the first
        // missing view.
        ErrorReporter.fail(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Fragment-scoped, while the one below is shared with the hosting activity.
     */
    val lotteryViewModel by viewModels<ActiveLotteryDetailViewModel>()
    val activityViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var companyHolder: CompanyHolder

    /**
     * Created anew on every onViewCreated and attached to the cart menu item; nullable until then.
     */
    private var cartBadge: BadgeDrawable? = null

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var lotteryId: Long = 0

    /**
     * Position of the cart item in product_detail_menu; getItem throws if the menu has fewer than
     * two items.
     */
    private val cartMenuItemIndex = 1

    /**
     * Assigned on the first detailLiveDataView emission; the click listeners that read it are
     * installed inside that observer, after the assignment.
     */
    lateinit var lotteryModel: LotteryModel
    lateinit var drawImageUrl: String
    lateinit var drawCombinedDescription: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent.
            lotteryId = it.getLong("ARG_LOTTERY_ID")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning from the back stack loads the lottery again.
        lotteryViewModel.launchInScopeWithDefaults { LotteryDetailLoader(lotteryViewModel, lotteryId).load() }
        setNavigationIcon(null)
        val title = getString(StringResources.lottery_details)
        setToolbarTitle(title)
        // The badge attached below targets ViewIds.cartAction, so that item must come from this
        // menu.
        toolbar.inflateMenu(MenuResources.product_detail_menu)
        cartBadge = BadgeDrawable.create(requireContext())
        cartBadge?.horizontalOffset =
            resources.getDimensionPixelSize(DimensionResources.spacing_slightly_tiny)
        cartBadge?.let {
            BadgeUtils.attachBadgeDrawable(
                it,
                toolbar,
                ViewIds.cartAction
            )
        }

        with(lotteryViewModel) {
            loading.observe(
                viewLifecycleOwner,
                ::setLoadingDialog
            )

            // The emitted value is cast to LotteryModel, and any other type throws
            // ClassCastException.
            detailLiveDataView.observe(viewLifecycleOwner) { viewModel ->
                lotteryModel = viewModel as LotteryModel
                // first() throws NoSuchElementException when the model has no images; a missing
                // PRODUCT_DETAIL url becomes an empty string.
                drawImageUrl = lotteryModel.images.first().urls["PRODUCT_DETAIL"].orEmpty()
                drawCombinedDescription = lotteryModel.combinedDescription.orEmpty()

                // Status is read from detailLiveData.value, not the emitted model; a null value
                // counts as not in sale, which gives the sold-out label and a disabled button.
                val cartButtonText = if ((detailLiveData.value as LotteryModel?)?.status == StatusEnum.IN_SALE) {
                    getString(StringResources.button_label_add_to_cart)
                } else {
                    getString(StringResources.lottery_all_tickets_sold)
                }

                binding.addButton.apply {
                    isEnabled = (detailLiveData.value as LotteryModel?)?.status == StatusEnum.IN_SALE
                    text = cartButtonText
                }

                binding.run {
                    ticketPrice.text =
                        getString(
                            StringResources.price_with_tl,
                            AppUtils.formatCurrency(lotteryModel.shownPrice)
                        )
                    imageViewActiveLotteryDetail.loadImage(drawImageUrl) { it.error(DrawableIds.ic_lottery_logo) }
                    // A null base URL loads the HTML with no origin; the leading body tag removes
                    // the default page margin and padding.
                    webViewActiveLotteryDetail.loadDataWithBaseURL(
                        null,
                        "<body style=\"margin: 0; padding: 0\">$drawCombinedDescription",
                        "text/html",
                        "UTF-8",
                        null
                    )

                    // Amount 0 shows only the add button; a positive amount such as 3 hides the
                    // button and shows the picker set to 3.
                    val amount = lotteryViewModel.getProductAmount(lotteryId)
                    with(addButton) {
                        if (amount == 0) {
                            visibility = View.VISIBLE
                            numberPicker.visibility = View.GONE
                        } else {
                            visibility = View.GONE
                            numberPicker.visibility = View.VISIBLE
                            numberPicker.value = lotteryViewModel.getProductAmount(lotteryId)
                        }
                    }
                }
                // The listeners below capture this binding instance instead of reading the binding
                // property when they fire; every emission replaces the previous listeners.
                val currentBinding = binding
                // The click only sets cartAmount to 1 and swaps in the picker; the cart is changed
                // only by the picker's value-changed listener.
                currentBinding.addButton.setOnClickListener {
                    currentBinding.numberPicker.let {
                        lotteryModel.cartAmount = 1
                        it.visibility = View.VISIBLE
                        currentBinding.addButton.visibility = View.GONE
                        it.value = lotteryModel.cartAmount
                    }
                }
                val numberPicker = currentBinding.numberPicker
                // Shows a message dialog when the user tries to go past the picker's maximum.
                numberPicker.setExceedMaxValueListener(OnCompleteListener2 {
                    DialogUtils.showMessageDialog(
                        numberPicker.context,
                        numberPicker.context.getString(StringResources.error_max_product_amount_exceeded)
                    )
                })
                // Hub kind 11 bypassed (GUESS, modelled on ActiveLotteryAdapter's picker): the new
                // amount goes to the lottery cart; at zero the add button replaces the picker.
                numberPicker.setValueChangedListener { oldValue, newValue ->
                    lotteryModel.cartAmount = newValue
                    numberPicker.visibility = if (newValue == 0) View.GONE else View.VISIBLE
                    currentBinding.addButton.visibility = if (newValue == 0) View.VISIBLE else View.GONE
                    // Sends the new and old amounts, so 2 to 3 sends amount 3 and oldAmount 2;
                    // index 0 and empty list name and category are passed because this is not a
                    // list screen.
                    lotteryViewModel.changeCartUseCase.execute(
                        LotteryChangeCartUseCase.Params(lotteryModel, newValue, oldValue, 0, "", "", true)
                    )
                }
                toolbar.setOnMenuItemClickListener(
                    KindDispatchListener(this@ActiveLotteryDetailFragment, 27)
                )

                // Tracked on every detail emission, and only when titleAbbreviated is non-null.
                lotteryModel.titleAbbreviated?.let { title ->
                    analyticsWorker.trackScreenView(ScreenViewEvent.ProductDetail(title))
                }
            }

            cartLiveData.observe(viewLifecycleOwner) { cartInfo ->
                val cartItemCount = cartLiveData.value?.itemInfos?.size ?: 0
                if (cartItemCount > 0) {
                    cartBadge?.isVisible = true
                    cartBadge?.number = cartItemCount

                } else {
                    // Only an empty cart hides the badge and resets the cart item's title; a
                    // non-empty cart leaves the title unchanged.
                    cartBadge?.isVisible = false
                    val cartMenuItem =
                        toolbar.menu.getItem(cartMenuItemIndex)
                    cartMenuItem.title =
                        resources.getString(StringResources.label_bottom_nav_cart)
                }
            }
        }
        val analytics = analyticsWorker
        // Runs on every view creation, after all observers are registered.
        analytics.execute(
            Completable.fromAction(AnalyticsEventTask(analytics, 0))
        )
    }

}
