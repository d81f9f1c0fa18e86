/*
 * Shows a delivered food order's rating form with three star bars for delivery speed, service and
 * taste, lets the user pick reasons behind each score, and submits the result. onCreate reads the
 * ids from the arguments, and onViewCreated observes three view-model streams and fetches the
 * order detail. handleOrderInfo fills the form and requests reasons for all three types, then
 * handleScoreReasons builds one ReasonsAdapter per type through setupReasonsRecyclerView. The send
 * button reads selections back from those adapter fields through getSelectedReasonTexts.
 * onRatingChange recolours the bars and requests reasons again as scores change, and
 * handleSubmitEvents reacts to the submit result.
 */
package com.branotra.sm.ui.food.orders.orderrate

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.RestaurantAnalyticsTask
import com.branotra.sm.analytics.sendScreenViewEvent
import com.branotra.sm.analytics.model.ButtonClickEvent
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.feedbacks.ScoreReasons
import com.branotra.sm.data.food.feedbacks.ScoreReasonsItem
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar
import app.binding2.RateFoodOrderBinding
import databinding.ToolbarBinding
import errors.ErrorReporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import io.reactivex.Completable

/**
 * The fragment itself is the rating change listener for all three bars, so every bar change lands
 * in onRatingChange.
 */
class RateFoodOrderFragment : Hilt_RateFoodOrderFragment<RateFoodOrderBinding>(LayoutIds.fragment_rate_food_order), BaseRatingBar.OnRatingChangeListener {

    /**
     * Scoped to this fragment by viewModels(), so it outlives a view recreation while its streams
     * are re-observed with each new viewLifecycleOwner.
     */
    val viewModel: RateFoodOrderViewModel by viewModels()
    /**
     * Filled from the arguments in onCreate; a missing key leaves 0 because Bundle.getLong
     * defaults to 0.
     */
    var storeId: Long = 0L
    var orderId: Long = 0
    private var screenType = ""
    private var isFromDeliveredDrawer = false
    /**
     * Handed to the posting criteria bottom sheet; nothing in this class assigns it after its
     * initial 0.
     */
    var lastSelectedId = 0L

    /**
     * One adapter per reason type, replaced each time setupReasonsRecyclerView rebuilds that list.
     * The send button reads selections from whichever adapter is current, and a still-null adapter
     * contributes an empty reason list.
     */
    private var deliveryScoreAdapter: ReasonsAdapter? = null
    private var serviceScoreAdapter: ReasonsAdapter? = null
    private var tasteScoreAdapter: ReasonsAdapter? = null

    /**
     * This one field is shared by all three reason types. It holds the latest reasons response of
     * any type; each toggle listener rebuilds its list from its own type's response instead.
     */
    private var scoreReasons: ReasonFeedbacks? = null

    /**
     * Opens both the posting criteria sheet and the submit success sheet.
     */
    private val bottomSheetManager = RateOrderBottomSheets()
    /**
     * Lazy, so the status view is built with this fragment only when a loading, success or error
     * state is first shown.
     */
    private val statusView by lazy { RateOrderStatusView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: ids 0, an empty screen type and false
        // for the drawer flag.
        arguments?.let {
            storeId = it.getLong(ARG_STORE_ID)
            orderId = it.getLong(ARG_ORDER_ID)
            screenType = it.getString(ARG_SCREEN_TYPE, "")
            isFromDeliveredDrawer = it.getBoolean(ARG_IS_FROM_DELIVERED_DRAWER, false)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenViewEvent(ScreenViewEvent.RateFoodOrder)
        // Runs on every resume, so coming back to this screen sends the screen view and the
        // restaurant analytics task again. The task gets the order id as text, the screen type and
        // the delivered-drawer flag, and it is wrapped in a Completable for analyticsWorker to
        // execute.
        analyticsWorker.execute(
            Completable.fromAction(RestaurantAnalyticsTask(
                    analyticsWorker,
                    orderId.toString(),
                    screenType,
                    isFromDeliveredDrawer,
                    2
                ))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.rate_order_title)

        // Skipped when the fragment has no context; otherwise the close icon is hidden and the
        // toolbar gets dark title text on a white background.
        context?.apply {
            showToolbarIcon(DrawableIds.ic_rate_food_order_close, isShow = false)
            (actionBarBinding.toolbarBinding as ToolbarBinding).toolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this,
                    ColorResources.basic_color_900
                )
            )
            (actionBarBinding.toolbarBinding as ToolbarBinding).toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    ColorResources.basic_color_white
                )
            )
        }

        // Each stream is bound to viewLifecycleOwner, so its handler stops when the view is
        // destroyed and is registered again when the view is recreated.
        viewModel.scoreReasonsEvent.observe(viewLifecycleOwner, ::handleScoreReasons)
        viewModel.submitState.observe(viewLifecycleOwner, ::handleSubmitEvents)
        viewModel.orderInfoEvent.observe(viewLifecycleOwner, ::handleOrderInfo)

        // The order detail result reaches handleOrderInfo, which fills the form and then asks for
        // the reasons of all three types.
        viewModel.fetchOrderDetail(orderId)

        // All three bars share onRatingChange, which tells them apart by comparing its ratingBar
        // argument with each bound bar.
        binding.scaleRatingBarRateFoodOrderDelivery.setOnRatingChangeListener(this)
        binding.scaleRatingBarRateFoodOrderService.setOnRatingChangeListener(this)
        binding.scaleRatingBarRateFoodOrderTaste.setOnRatingChangeListener(this)

        // Opens the posting criteria sheet with the current lastSelectedId.
        binding.textViewFoodRateCommentPostingCriteria.setOnClickListener {
            bottomSheetManager.handleScheduledDeliveryDrawerClick(
                lastSelectedId = lastSelectedId,
                baseBottomSheetFragment = this
            )
        }

        // The delivery bar's rating is sent as storeScore. Reasons are collected from each current
        // adapter; a type whose reasons never loaded sends an empty list, and the comment is sent
        // as typed, even when empty.
        binding.materialButtonRateFoodOrderSend.setOnClickListener {
            trackButtonClickEvent(
                ButtonClickEvent.SubmitFoodOrderRate,
                ScreenViewEvent.RateFoodOrder
            )

            viewModel.rateOrder(
                storeId = storeId,
                orderId = orderId,
                storeScore = binding.scaleRatingBarRateFoodOrderDelivery.rating,
                serviceScore = binding.scaleRatingBarRateFoodOrderService.rating,
                productTasteScore = binding.scaleRatingBarRateFoodOrderTaste.rating,
                deliveryScoreSelectedReasons = getSelectedReasonTexts(deliveryScoreAdapter?.items.orEmpty()),
                selectedProductsTasteSpeedReasons = getSelectedReasonTexts(tasteScoreAdapter?.items.orEmpty()),
                selectedProductsServiceReasons = getSelectedReasonTexts(serviceScoreAdapter?.items.orEmpty()),
                comment = binding.textInputEditTextRateOrderFoodComment.text.toString()
            )
        }
    }

    /**
     * Binds the layout by hand. id is reassigned before each lookup, so it always names the view
     * just tried when a null result leaves the block through return@run. Several views are only
     * checked for presence and are not passed to the binding. The return inside run returns from
     * inflateBinding itself, so the failure lines after the block run only when a view is missing.
     */
    override fun inflateBinding(view: View): RateFoodOrderBinding? {
        var id = ViewIds.constraintLayoutRateFoodOrder
        // Every required child view is looked up in turn; the first missing one is reported below
        run {
            val constraintLayoutRateFoodOrder = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.dividerSecond
            val dividerSecond = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.dividerThird
            val dividerThird = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.imageViewMigrosDeliveryIcon
            val imageViewMigrosDeliveryIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ViewIds.imageViewRateFoodOrderRestaurant
            val imageViewRateFoodOrderRestaurant = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ViewIds.linearLayoutRateFoodOrderRatings
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.linearLayoutRateFoodOrderRestaurantInfo
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = ViewIds.linearLayoutRateFoodOrderSend
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = ViewIds.materialButtonRateFoodOrderSend
            val materialButtonRateFoodOrderSend = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = ViewIds.materialTextViewMigrosFoodDeliveryText
            val materialTextViewMigrosFoodDeliveryText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderCount
            val materialTextViewRateFoodOrderCount = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderDate
            val materialTextViewRateFoodOrderDate = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderDeliveryText
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderPrice
            val materialTextViewRateFoodOrderPrice = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderRestaurantName
            val materialTextViewRateFoodOrderRestaurantName = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderRestaurantScore
            val materialTextViewRateFoodOrderRestaurantScore = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderService
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderServiceScore
            val materialTextViewRateFoodOrderServiceScore = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderServiceText
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderSpeed
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderSpeedScore
            val materialTextViewRateFoodOrderSpeedScore = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderTaste
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderTasteScore
            val materialTextViewRateFoodOrderTasteScore = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.materialTextViewRateFoodOrderTasteText
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.recyclerViewRateFoodOrderDelivery
            val recyclerViewRateFoodOrderDelivery = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.recyclerViewRateFoodOrderService
            val recyclerViewRateFoodOrderService = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.recyclerViewRateFoodOrderTaste
            val recyclerViewRateFoodOrderTaste = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.relativeLayoutRateFoodOrderImageBadge
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = ViewIds.relativeLayoutService
            val relativeLayoutService = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = ViewIds.relativeLayoutSpeed
            val relativeLayoutSpeed = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = ViewIds.relativeLayoutTaste
            val relativeLayoutTaste = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = ViewIds.scaleRatingBarRateFoodOrderDelivery
            val scaleRatingBarRateFoodOrderDelivery = ViewBindings.findChildViewById<ScaleRatingBar>(view, id) ?: return@run
            id = ViewIds.scaleRatingBarRateFoodOrderService
            val scaleRatingBarRateFoodOrderService = ViewBindings.findChildViewById<ScaleRatingBar>(view, id) ?: return@run
            id = ViewIds.scaleRatingBarRateFoodOrderTaste
            val scaleRatingBarRateFoodOrderTaste = ViewBindings.findChildViewById<ScaleRatingBar>(view, id) ?: return@run
            id = ViewIds.scrollViewFoodRateOrder
            ViewBindings.findChildViewById<ScrollView>(view, id) ?: return@run
            id = ViewIds.textInputEditTextRateOrderFoodComment
            val textInputEditTextRateOrderFoodComment = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.textInputLayoutRateOrderFoodComment
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textViewFoodRateCommentPostingCriteria
            val textViewFoodRateCommentPostingCriteria = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            // The root view is cast to ConstraintLayout, and a root of another type throws
            // ClassCastException.
            return RateFoodOrderBinding(
                view as ConstraintLayout,
                constraintLayoutRateFoodOrder,
                divider,
                dividerSecond,
                dividerThird,
                imageViewMigrosDeliveryIcon,
                imageViewRateFoodOrderRestaurant,
                materialButtonRateFoodOrderSend,
                materialTextViewMigrosFoodDeliveryText,
                materialTextViewRateFoodOrderCount,
                materialTextViewRateFoodOrderDate,
                materialTextViewRateFoodOrderPrice,
                materialTextViewRateFoodOrderRestaurantName,
                materialTextViewRateFoodOrderRestaurantScore,
                materialTextViewRateFoodOrderServiceScore,
                materialTextViewRateFoodOrderSpeedScore,
                materialTextViewRateFoodOrderTasteScore,
                recyclerViewRateFoodOrderDelivery,
                recyclerViewRateFoodOrderService,
                recyclerViewRateFoodOrderTaste,
                relativeLayoutService,
                relativeLayoutSpeed,
                relativeLayoutTaste,
                scaleRatingBarRateFoodOrderDelivery,
                scaleRatingBarRateFoodOrderService,
                scaleRatingBarRateFoodOrderTaste,
                textInputEditTextRateOrderFoodComment,
                textViewFoodRateCommentPostingCriteria
            )
        }
        // Reports the missing view by its resource name and then returns null instead of a
        // binding.
        ErrorReporter.fail("Missing required view with ID: " + view!!.resources.getResourceName(id))
        return null
    }

    /**
     * The fromUser argument is ignored. Every call recolours all three bars; a bar's reasons are
     * requested again only when that bar itself changed and is below 4.
     */
    override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
        // Nothing runs when the fragment is detached from its context, so neither colours nor
        // reason requests change.
        context?.apply {
            binding.scaleRatingBarRateFoodOrderService.rating.let {
                // Sorts the rating into bands. Below 3 the bar is red, from 3 up to but not
                // including 4 it is yellow, and from 4 upward it is green with the list hidden.
                // For example, 3.5 fails it < 3, passes it > 2 && it < 4, and is yellow.
                when {
                    // Service reasons are requested through getProductsTasteScoreReasons with the
                    // ProductsService type name. Both the request and the showing of the list need
                    // an activity.
                    it < 3 -> activity?.let { activity ->
                        if (ratingBar == binding.scaleRatingBarRateFoodOrderService) viewModel.getProductsTasteScoreReasons(activity, OrderType.ProductsService.name)
                        binding.recyclerViewRateFoodOrderService.visibility = View.VISIBLE
                        binding.scaleRatingBarRateFoodOrderService.starFillColor = ContextCompat.getColor(
                            this,
                            ColorResources.rate_order_rate_red_nice_color
                        )
                    }

                    // Only the yellow band sends the ProductRate event, and it fires on any bar
                    // change while the service rating sits in this band, even when another bar
                    // changed.
                    it > 2 && it < 4 -> {
                        activity?.let { activity ->
                            if (ratingBar == binding.scaleRatingBarRateFoodOrderService) viewModel.getProductsTasteScoreReasons(
                                activity,
                                OrderType.ProductsService.name
                            )
                            binding.recyclerViewRateFoodOrderService.visibility = View.VISIBLE
                            binding.scaleRatingBarRateFoodOrderService.starFillColor = ContextCompat.getColor(
                                this,
                                ColorResources.rate_order_saffron_yellow_color
                            )
                            trackButtonClickEvent(
                                ButtonClickEvent.ProductRate,
                                ScreenViewEvent.RateFoodOrder
                            )
                        }
                    }

                    else -> {
                        // At 4 or above the list is only hidden; its adapter and selections stay
                        // in place and are still read on submit.
                        binding.recyclerViewRateFoodOrderService.visibility = View.GONE
                        binding.scaleRatingBarRateFoodOrderService.starFillColor = ContextCompat.getColor(
                            this,
                            ColorResources.rate_order_castleton_green_color
                        )
                    }
                }
            }

            // Taste uses the same bands and colours, and it requests its reasons with the
            // FoodTaste type name.
            binding.scaleRatingBarRateFoodOrderTaste.rating.let {
                when {
                    it < 3 -> {
                        activity?.let { activity ->
                            if (ratingBar == binding.scaleRatingBarRateFoodOrderTaste) viewModel.getProductsTasteScoreReasons(activity, OrderType.FoodTaste.name)
                            binding.recyclerViewRateFoodOrderTaste.visibility = View.VISIBLE
                            binding.scaleRatingBarRateFoodOrderTaste.starFillColor = ContextCompat.getColor(
                                this,
                                ColorResources.rate_order_rate_red_nice_color
                            )
                        }
                    }

                    it > 2 && it < 4 -> {
                        activity?.let { activity ->
                            if (ratingBar == binding.scaleRatingBarRateFoodOrderTaste) viewModel.getProductsTasteScoreReasons(activity, OrderType.FoodTaste.name)
                            binding.recyclerViewRateFoodOrderTaste.visibility = View.VISIBLE
                            binding.scaleRatingBarRateFoodOrderTaste.starFillColor = ContextCompat.getColor(
                                this,
                                ColorResources.rate_order_saffron_yellow_color
                            )
                            trackButtonClickEvent(
                                ButtonClickEvent.ProductRate,
                                ScreenViewEvent.RateFoodOrder
                            )
                        }
                    }

                    else -> {
                        binding.recyclerViewRateFoodOrderTaste.visibility = View.GONE
                        binding.scaleRatingBarRateFoodOrderTaste.starFillColor = ContextCompat.getColor(
                            this,
                            ColorResources.rate_order_castleton_green_color
                        )
                    }
                }
            }

            // Delivery requests its reasons through getDeliveryScoreReasons with the Delivery type
            // name.
            binding.scaleRatingBarRateFoodOrderDelivery.rating.let {
                when {
                    it < 3 -> {
                        // The delivery colour is set before the activity check, so it changes even
                        // when no activity is available.
                        binding.scaleRatingBarRateFoodOrderDelivery.starFillColor = ContextCompat.getColor(this, ColorResources.rate_order_rate_red_nice_color)
                        activity?.let { activity ->
                            if (ratingBar == binding.scaleRatingBarRateFoodOrderDelivery) viewModel.getDeliveryScoreReasons(activity, OrderType.Delivery.name)
                            binding.recyclerViewRateFoodOrderDelivery.visibility = View.VISIBLE
                        }
                    }

                    it > 2 && it < 4 -> {
                        binding.scaleRatingBarRateFoodOrderDelivery.starFillColor = ContextCompat.getColor(this, ColorResources.rate_order_saffron_yellow_color)
                        activity?.let { activity ->
                            if (ratingBar == binding.scaleRatingBarRateFoodOrderDelivery) viewModel.getDeliveryScoreReasons(activity, OrderType.Delivery.name)
                            binding.recyclerViewRateFoodOrderDelivery.visibility = View.VISIBLE
                        }
                        // Unlike the service and taste bars, the DeliveryRate event is sent
                        // outside the activity check.
                        trackButtonClickEvent(ButtonClickEvent.DeliveryRate, ScreenViewEvent.RateFoodOrder)
                    }

                    else -> {
                        binding.scaleRatingBarRateFoodOrderDelivery.starFillColor = ContextCompat.getColor(this, ColorResources.rate_order_castleton_green_color)
                        binding.recyclerViewRateFoodOrderDelivery.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Receives the reasons for one type at a time, builds that type's list filtered by its current
     * rating, and attaches a header click listener. Each new response replaces that header's
     * previous listener, because a view holds one click listener. Other event types are ignored.
     */
    private fun handleScoreReasons(event: FoodOrderEvent) {
        when (event) {
            is FoodOrderEvent.ProductsTasteReasonsSuccess -> {
                setupReasonsRecyclerView(
                    event.feedbacks.scoreReasons,
                    OrderType.FoodTaste.name,
                    binding.recyclerViewRateFoodOrderTaste
                )
                scoreReasons = event.feedbacks
                // While the taste list is visible, a header click hides it and clears the chosen
                // reasons. While it is hidden, a click shows it and rebuilds the adapter, so the
                // filter follows the rating at the time of the click.
                binding.relativeLayoutTaste.setOnClickListener {
                    if (binding.recyclerViewRateFoodOrderTaste.isVisible) {
                        binding.recyclerViewRateFoodOrderTaste.visibility = View.GONE
                        tasteScoreAdapter?.clearSelections()
                    }
                    else {
                        binding.recyclerViewRateFoodOrderTaste.visibility = View.VISIBLE
                        event.feedbacks.let {
                            setupReasonsRecyclerView(
                                it.scoreReasons,
                                OrderType.FoodTaste.name,
                                binding.recyclerViewRateFoodOrderTaste
                            )
                        }
                    }
                    // Sent on every header click, whether the click opened or closed the list.
                    trackButtonClickEvent(
                        ButtonClickEvent.SetProductRateReason,
                        ScreenViewEvent.RateFoodOrder
                    )
                }
            }
            is FoodOrderEvent.ProductsServiceReasonsSuccess -> {
                setupReasonsRecyclerView(
                    event.feedbacks.scoreReasons,
                    OrderType.ProductsService.name,
                    binding.recyclerViewRateFoodOrderService
                )
                scoreReasons = event.feedbacks
                // Works the same way as the taste toggle, using the service list and the service
                // adapter.
                binding.relativeLayoutService.setOnClickListener {
                    if (binding.recyclerViewRateFoodOrderService.isVisible) {
                        binding.recyclerViewRateFoodOrderService.visibility = View.GONE
                        serviceScoreAdapter?.clearSelections()
                    }
                    else {
                        binding.recyclerViewRateFoodOrderService.visibility = View.VISIBLE
                        event.feedbacks.let {
                            setupReasonsRecyclerView(
                                it.scoreReasons,
                                OrderType.ProductsService.name,
                                binding.recyclerViewRateFoodOrderService
                            )
                        }
                    }
                    trackButtonClickEvent(
                        ButtonClickEvent.SetProductRateReason,
                        ScreenViewEvent.RateFoodOrder
                    )
                }
            }
            is FoodOrderEvent.DeliveryScoreReasonsSuccess -> {
                setupReasonsRecyclerView(
                    event.feedbacks.scoreReasons,
                    OrderType.Delivery.name,
                    binding.recyclerViewRateFoodOrderDelivery
                )
                scoreReasons = event.feedbacks
                // Clicking the speed header toggles the list when the rating is 3 or less. Above 3
                // it opens the list only when the rating differs from this scoreId as a float. For
                // example, with scoreId 4, a rating of 5 opens it, while 4 hides it and clears the
                // selections.
                val scoreToCheck = event.feedbacks.scoreId
                // The let only wraps the setup. Its tracking call runs once when the response
                // arrives, not on each click, while the listener reads the rating again at each
                // click.
                binding.scaleRatingBarRateFoodOrderDelivery.rating.let {
                    binding.relativeLayoutSpeed.setOnClickListener {
                        // With a rating of 2 and the list already open, both halves are false, so
                        // the list closes and its selections are cleared. With a rating of 3 and
                        // the list closed, the first half is true, so the list opens.
                        if ((binding.scaleRatingBarRateFoodOrderDelivery.rating <= 3 && !binding.recyclerViewRateFoodOrderDelivery.isVisible) || (binding.scaleRatingBarRateFoodOrderDelivery.rating > 3 && binding.scaleRatingBarRateFoodOrderDelivery.rating != scoreToCheck.toFloat())) {
                            binding.recyclerViewRateFoodOrderDelivery.visibility = View.VISIBLE
                            setupReasonsRecyclerView(
                                event.feedbacks.scoreReasons,
                                OrderType.Delivery.name,
                                binding.recyclerViewRateFoodOrderDelivery
                            )
                        } else {
                            binding.recyclerViewRateFoodOrderDelivery.visibility = View.GONE
                            deliveryScoreAdapter?.clearSelections()
                        }
                    }
                    trackButtonClickEvent(
                        ButtonClickEvent.SetProductRateReason,
                        ScreenViewEvent.RateFoodOrder
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Builds a new adapter for one reason type, keeping only the reasons whose isPositive matches
     * that type's current rating, and stores it in the matching field. The rating is truncated by
     * toInt before isPositive, so 3.5 counts as 3 and shows negative reasons, while 4.0 shows
     * positive ones. Any type name other than Delivery or ProductsService is treated as taste.
     */
    private fun setupReasonsRecyclerView(
        reasons: List<ScoreReasonsItem>,
        orderTypes: String,
        recyclerView: RecyclerView
    ) {
        val filteredReasons = when (orderTypes) {
            OrderType.Delivery.name -> reasons.filter { it.isPositive == binding.scaleRatingBarRateFoodOrderDelivery.rating.toInt().isPositive() }
            OrderType.ProductsService.name -> reasons.filter {
                it.isPositive == binding.scaleRatingBarRateFoodOrderService.rating.toInt().isPositive()
            }
            else -> reasons.filter { it.isPositive == binding.scaleRatingBarRateFoodOrderTaste.rating.toInt().isPositive() }
        }

        // The map only carries orderTypes through to the adapter, and getValue finds the key
        // because it was put there on the line above.
        val additionalData = mapOf("orderType" to orderTypes)
        val reasonsAdapter = ReasonsAdapter(filteredReasons, additionalData.getValue("orderType"))

        recyclerView.apply {
            // Each call puts the new adapter and a new LinearLayoutManager onto the same
            // RecyclerView.
            adapter = reasonsAdapter
            layoutManager = LinearLayoutManager(context)
            // setHasFixedSize tells the RecyclerView that its own size does not change with the
            // adapter content.
            setHasFixedSize(true)
        }

        when (orderTypes) {
            // The new adapter replaces the earlier one of the same type, so selections made in the
            // old list are no longer read on submit.
            OrderType.Delivery.name -> deliveryScoreAdapter = reasonsAdapter
            OrderType.ProductsService.name -> serviceScoreAdapter = reasonsAdapter
            else -> tasteScoreAdapter = reasonsAdapter
        }

        // Sends SetProductRateReason on every rebuild, whether a response or a header click caused
        // it.
        trackButtonClickEvent(
            ButtonClickEvent.SetProductRateReason,
            ScreenViewEvent.RateFoodOrder
        )
    }

    /**
     * Handles the submit stream with three cases: loading changes the send button icon, success
     * opens the success sheet after a short wait, and an error shows the error state. Other events
     * are ignored.
     */
    private fun handleSubmitEvents(foodOrderEvent: FoodOrderEvent) {
        when (foodOrderEvent) {
            is FoodOrderEvent.Loading -> {
                // takeIf yields null when showLoading is false, and a null icon removes the button
                // icon.
                binding.materialButtonRateFoodOrderSend.icon = foodOrderEvent.takeIf { it.showLoading }?.let {
                    ContextCompat.getDrawable(requireContext(), ColorResources.black_60)
                }
            }
            is FoodOrderEvent.SubmitSuccess -> {
                trackButtonClickEvent(ButtonClickEvent.OrderRateSubmitSuccess, ScreenViewEvent.RateFoodOrder)
                // Launched in the view's lifecycle scope, so the one-second wait and the success
                // sheet are cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    // The success sheet also receives the delivered-drawer flag and the screen
                    // type read in onCreate.
                    bottomSheetManager.openSuccessSubmitBottomSheet(
                        title = getString(StringResources.rate_order_success_text_bs),
                        description = foodOrderEvent.description,
                        backToOrderMessage = getString(StringResources.rate_order_button_back_to_order_text),
                        primaryButtonText = getString(StringResources.rate_order_button_ok),
                        file = null,
                        baseBottomSheetFragment = this@RateFoodOrderFragment,
                        isFromDeliveredDrawer = isFromDeliveredDrawer,
                        screenType = screenType
                    )
                }
            }
            is FoodOrderEvent.SubmitError -> {
                // Without a context, no event is sent and no error is shown.
                context?.apply {
                    trackButtonClickEvent(ButtonClickEvent.OrderRateSubmitError, ScreenViewEvent.RateFoodOrder)
                    statusView.changeError(
                        desc = foodOrderEvent.errorMessage,
                        detail = "",
                        cta = getString(StringResources.ok)
                    )
                }
            }
            else -> Unit
        }
    }
    /**
     * Loading events toggle the status view. An order info event fills the form when it carries a
     * rating form; without one, it shows an error whose button navigates back.
     */
    private fun handleOrderInfo(foodOrderEvent: FoodOrderEvent) {
        when (foodOrderEvent) {
            is FoodOrderEvent.Loading -> {
                statusView.change(isLoading = foodOrderEvent.showLoading)
            }

            is FoodOrderEvent.FoodOrderInfo -> {
                foodOrderEvent.orderInfo.ratingForm?.let {
                    // All three reason lists start hidden and appear only when the user picks a
                    // low score or taps a header.
                    binding.recyclerViewRateFoodOrderTaste.visibility = View.GONE
                    binding.recyclerViewRateFoodOrderService.visibility = View.GONE
                    binding.recyclerViewRateFoodOrderDelivery.visibility = View.GONE
                    it.run {
                        binding.materialTextViewRateFoodOrderDate.text = orderDate
                        binding.materialTextViewRateFoodOrderRestaurantName.text = orderName
                        binding.materialTextViewRateFoodOrderRestaurantScore.text = storeRate.toString()
                        binding.materialTextViewRateFoodOrderServiceScore.text = qualityRate.toString()
                        binding.materialTextViewRateFoodOrderTasteScore.text = tasteRate.toString()
                        binding.materialTextViewRateFoodOrderSpeedScore.text = speedRate.toString()
                        // The count label is the localized text followed by a space and the
                        // number, so a count of 3 ends in " 3".
                        binding.materialTextViewRateFoodOrderCount.text =
                            getString(StringResources.rate_order_product_count_text) + " $productCount"
                        // A comment already saved with the order is put back into the field, so
                        // submitting sends it again unless the user edits it.
                        binding.textInputEditTextRateOrderFoodComment.setText(comment)
                        // The bars are set from the saved rates before any reasons are requested,
                        // so that setupReasonsRecyclerView filters the arriving reasons by these
                        // ratings.
                        speedRate.let {
                            binding.scaleRatingBarRateFoodOrderDelivery.rating = it.toFloat()
                        }
                        qualityRate.let {
                            binding.scaleRatingBarRateFoodOrderService.rating = it.toFloat()
                        }
                        tasteRate.let {
                            binding.scaleRatingBarRateFoodOrderTaste.rating = it.toFloat()
                        }
                        // Each request carries the polarity of its saved rate. For example, a
                        // taste rate of 2 asks for negative taste reasons and a quality rate of 5
                        // asks for positive quality reasons. Without an activity, nothing is
                        // requested.
                        activity?.let { activity ->
                            viewModel.getDeliveryScoreReasons(activity, OrderDeliveryType, speedRate.isPositive())
                            viewModel.getProductsTasteScoreReasons(activity, OrderTasteType, tasteRate.isPositive())
                            viewModel.getProductsTasteScoreReasons(activity, OrderQualityType, qualityRate.isPositive())
                        }
                        // A null price hides the price text instead of leaving an earlier value
                        // visible.
                        price?.let {
                            binding.materialTextViewRateFoodOrderPrice.visibility = View.VISIBLE
                            binding.materialTextViewRateFoodOrderPrice.text = it
                        } ?: run {
                            binding.materialTextViewRateFoodOrderPrice.visibility = View.GONE
                        }
                    }
                    // The success state is shown only after every field has been filled.
                    statusView.change(isSuccess = true)
                } ?: statusView.changeError(
                    desc = getString(StringResources.navigation_error_desc),
                    detail = "",
                    cta = getString(StringResources.ok)
                ).also {
                    // The back navigation is attached after changeError has run; when buttonError
                    // is null, no listener is set.
                    statusView.buttonError?.setOnClickListener { _ ->
                        navigateBack()
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Maps a whole-star score to a polarity. Scores 1 to 3 are negative, while 4, 5 and any other
     * value, such as 0 for an unrated bar, count as positive.
     */
    private fun Int.isPositive(): Boolean {
        val isPositive: Boolean = when (this) {
            1, 2, 3 -> false
            5, 4 -> true
            else -> true
        }
        return isPositive
    }

    companion object {
        /**
         * Argument keys shared with callers that build this fragment's bundle, such as the
         * delivered drawer's click listener.
         */
        const val ARG_STORE_ID = "ARG_STORE_ID"
        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        const val ARG_IS_FROM_DELIVERED_DRAWER = "ARG_IS_FROM_DELIVERED_DRAWER"

        /**
         * Collects the description of each selected reason in list order, using the item's second
         * and third components. An empty list, or one with nothing selected, gives an empty
         * result.
         */
        fun getSelectedReasonTexts(reasons: List<ScoreReasonsItem>): ArrayList<String> {
            val descriptionList = arrayListOf<String>()
            reasons.forEach { reason ->
                val (_, description, isSelected) = reason
                if (isSelected) {
                    descriptionList.add(description)
                }
            }
            return descriptionList
        }
    }
}
