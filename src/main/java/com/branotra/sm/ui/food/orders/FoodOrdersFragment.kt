/*
 * Shows the user's food orders in a list, with a search box, an empty-state panel, a star discount
 * widget and an optional help title. The view model's ordersLiveData fills userOrders and the
 * adapter, and every later search edit or reload passes through filterOrders. That method rebuilds
 * the adapter list from userOrders using searchQuery. Other observers switch the empty state,
 * confirm and repeat an order, open the cart, and show errors. As rows appear on screen,
 * orderVisible sends a feedback-shown analytics event at most once per order id. A one-time
 * repeat-order bottom sheet is gated by preference keys that RepeatOrderDialogFragment updates.
 */
package com.branotra.sm.ui.food.orders

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.FoodOrdersBinding
import bindings.FoodOrderListEmptyContentBinding
import app.logging2.AppLogger
import androidx.core.os.bundleOf
import com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment
import com.branotra.sm.data.model.request.FoodSearchRequest
import restaurants.RestaurantListFragmentFactory
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.settings.PreferenceStore
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.DividerItemDecoration2
import com.branotra.sm.util.ext.LayoutChangeOnceListener
import com.branotra.sm.util.ext.ScrollVisibilityListener
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.util.ext.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject

@AndroidEntryPoint
class FoodOrdersFragment :
    Hilt_FoodOrdersFragment<FoodOrdersBinding>(LayoutIds.fragment_food_orders) {
    private val viewModel by viewModels<FoodOrdersViewModel>()

    /**
     * Assigned in onViewCreated after the observers are registered. LiveData delivers only to
     * observers whose owner is at least STARTED, so the adapter exists before any order list
     * arrives.
     */
    private lateinit var foodOrdersAdapter: FoodOrdersAdapter
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore
    /**
     * When true, row actions are hidden, the repeat-order sheet is not offered and the help title
     * is shown.
     */
    private var isFromSupportPage: Boolean = false
    /**
     * The full, unfiltered order list. filterOrders returns early until it is first set.
     */
    private lateinit var userOrders: List<OrderInfo>
    /**
     * A null query makes filterOrders do nothing, so the adapter keeps whatever list it last had.
     */
    var searchQuery: String? = null
    /**
     * Passed as the first argument of every fetchOrders call.
     */
    private val pageSize = 12
    /**
     * Keyed by the order id as a string. It lives as long as this fragment instance, so each order
     * is tracked at most once per instance.
     */
    private val feedbackShownMap = mutableMapOf<String, Boolean>()

    /**
     * Matches the lowercased query against each order's lowercased store name. Example: query
     * "Piz" becomes "piz" and keeps "Pizza Place". An order whose store or name is null never
     * matches, so even an empty query drops such orders.
     */
    fun filterOrders() {
        if (!::userOrders.isInitialized) return
        searchQuery?.let {
            val queryLowerCase = it.lowercase()
            val filteredOrders = userOrders.filter { order ->
                order.line.orderStore?.name?.lowercase()?.contains(queryLowerCase) == true
            }
            // Replaces the adapter's list with a copy and rebinds every row.
            with(foodOrdersAdapter) {
                items = ArrayList(filteredOrders)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the binding by hand, one lookup at a time, in this order: the search box, the
     * empty-content container and its four children, the list, the star discount widget, then the
     * help title. The three empty-content children other than showAllRestaurants are only checked
     * for existence and are not kept in the binding.
     */
    override fun inflateBinding(view: View): FoodOrdersBinding? {
        var id = ViewIds.editTextFoodOrderList
        val editText = ViewBindings.findChildViewById<EditText>(view, id)
        if (editText != null) {
            id = ViewIds.layout_food_order_list_empty_content
            val emptyContentView = ViewBindings.findChildViewById<View>(view, id)
            if (emptyContentView != null) {
                var emptyContentId = ViewIds.materialTextViewFoodOrderListNoResultDescription
                // Each missing child inside the empty-content container is reported with that
                // child's id, and the method returns null at once.
                if (ViewBindings.findChildViewById<MaterialTextView>(emptyContentView, emptyContentId) == null) {
                    ErrorReporter.report(
                        "Missing required view with ID: " +
                            emptyContentView.resources.getResourceName(emptyContentId)
                    )
                    return null
                }
                emptyContentId = ViewIds.materialTextViewFoodOrderListNoResultTitle
                if (ViewBindings.findChildViewById<MaterialTextView>(emptyContentView, emptyContentId) == null) {
                    ErrorReporter.report(
                        "Missing required view with ID: " +
                            emptyContentView.resources.getResourceName(emptyContentId)
                    )
                    return null
                }
                emptyContentId = ViewIds.relativeLayoutFoodOrderEmptyContent
                if (ViewBindings.findChildViewById<RelativeLayout>(emptyContentView, emptyContentId) == null) {
                    ErrorReporter.report(
                        "Missing required view with ID: " +
                            emptyContentView.resources.getResourceName(emptyContentId)
                    )
                    return null
                }
                emptyContentId = ViewIds.relativeLayoutFoodOrderListShowAllRestaurants
                val showAllRestaurants =
                    ViewBindings.findChildViewById<RelativeLayout>(emptyContentView, emptyContentId)
                if (showAllRestaurants == null) {
                    ErrorReporter.report(
                        "Missing required view with ID: " +
                            emptyContentView.resources.getResourceName(emptyContentId)
                    )
                    return null
                }
                // The cast requires the included layout's root to be a ConstraintLayout; any other
                // root type throws ClassCastException.
                val emptyContent = FoodOrderListEmptyContentBinding(emptyContentView as ConstraintLayout, showAllRestaurants)
                id = ViewIds.recyclerViewFoodOrderList
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = ViewIds.starDiscountWidgetOrders
                    val starDiscountWidget = ViewBindings.findChildViewById<StarDiscountWidget>(view, id)
                    if (starDiscountWidget != null) {
                        id = ViewIds.textViewFoodOrderListHelpTitle
                        val helpTitle = ViewBindings.findChildViewById<TextView>(view, id)
                        if (helpTitle != null) {
                            return FoodOrdersBinding(
                                view as ConstraintLayout,
                                editText,
                                emptyContent,
                                recyclerView,
                                starDiscountWidget,
                                helpTitle
                            )
                        }
                    }
                }
            }
        }
        // Because id is reassigned before each outer lookup, it names the first outer view that
        // was not found.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Besides the base behaviour, every call here logs the Orders screen view again and reloads
     * orders with the same arguments used in onViewCreated.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()

        analyticsWorker.trackScreenView(ScreenViewEvent.Orders)
        viewModel.fetchOrders(
            pageSize,
            0,
            500
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsWorker.trackScreenView(ScreenViewEvent.Orders)

        // A missing argument or missing arguments bundle both give false.
        isFromSupportPage = arguments?.getBoolean("isFromSupportPage") == true
        setToolbarTitle(StringResources.food_order_list_title)
        setToolbarMenu(menuId = null)

        with(viewModel) {
            // Sets the full list and then calls filterOrders, so a reload keeps applying the text
            // already typed into the search box.
            ordersLiveData.observe(viewLifecycleOwner, Observer {
                userOrders = it
                with(foodOrdersAdapter) {
                    items = ArrayList(userOrders)
                    notifyDataSetChanged()
                }
                filterOrders()
                binding.editText.visibility = View.VISIBLE
                binding.emptyContent.root.visibility = View.GONE
            })
            // The inverse of the orders observer: hides the search box and shows the empty-state
            // panel.
            emptyOrdersEvent.observe(viewLifecycleOwner, Observer<Any?> {
                binding.editText.visibility = View.GONE
                binding.emptyContent.root.visibility = View.VISIBLE
            })
            // Each emitted value is used as an order id. Only the dialog's positive button calls
            // repeatOrder for that id.
            loadingState.observe(viewLifecycleOwner, Observer { orderId ->
                requireActivity().showAlertDialog(
                    title = getString(StringResources.food_menu_popup_title_cart_different_menu),
                    message = getString(StringResources.food_menu_popup_message_cart_different_menu),
                    positiveText = getString(StringResources.button_allowed),
                    negativeText = getString(StringResources.btn_cancel),
                    positiveAction = {
                        viewModel.repeatOrder(orderId)
                    }
                )?.show()
            })
            // Opens the cart with flags marking it as reached from orders and not from adtech,
            // pushed onto the back stack.
            repeatOrderEvent.observe(viewLifecycleOwner, Observer<Any?> {
                val transaction = fragmentBackStackManager

                val cartFragment = FoodCartFragment()
                cartFragment.arguments = Bundle().apply {
                    putBoolean("ARG_IS_FROM_ORDERS", true)
                    putBoolean("ARG_IS_FROM_ADTECH", false)
                }
                transaction.push(cartFragment, true)
            })
            repeatOrderError.observe(viewLifecycleOwner, Observer {
                DialogUtils.showMessageDialog(
                    requireContext(),
                    it
                )
            })
            errorLiveData.observe(viewLifecycleOwner, Observer {
                showAlert(it.message)
            })
            observe(starDiscountLiveData) { result -> binding.starDiscountWidget.updateState(result) }
        }
        // Called before the adapter is created; results are delivered only once the view lifecycle
        // starts, by which time the adapter exists.
        viewModel.fetchOrders(
            pageSize,
            0,
            500
        )
        foodOrdersAdapter =
            FoodOrdersAdapter().apply {
                fragmentHolder = FragmentHolder(this@FoodOrdersFragment)
                items = ArrayList<Any?>()
                // A support-page visit lists orders without row actions.
                showActions = !isFromSupportPage
            }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = foodOrdersAdapter
            addItemDecoration(DividerItemDecoration2(ContextCompat.getDrawable(requireContext(), DrawableIds.divider)))
            // Both listeners hand orderVisible an adapter position through an untyped value cast
            // to Int.
            addOnLayoutChangeListener(LayoutChangeOnceListener(100, this) { orderVisible(it as Int) })
            addOnScrollListener(ScrollVisibilityListener(100, this) { orderVisible(it as Int) })
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit stores the new text and refilters; before the first order list arrives,
            // this has no visible effect.
            override fun afterTextChanged(s: Editable?) {
                searchQuery = s?.toString()
                filterOrders()
            }
        })

        // "Show all restaurants": the restaurant list for an empty request (FoodBadgeClickListener kind 6).
        binding.emptyContent.showAllRestaurants.setOnClickListener {
            fragmentBackStackManager.addFragment(
                RestaurantListFragmentFactory.newInstance(FoodSearchRequest(), null, false, false, null, null, false),
                true,
            )
        }

        binding.starDiscountWidget.setOnClickCallback {
            showStarDiscountSheet()
        }

        // The sheet appears only while the flag is false, the count is under 3 and the screen was
        // not opened from support. RepeatOrderDialogFragment sets the flag to true once its view
        // is created, so after that the flag alone stops it from showing here.
        val isRepeatOrderDialogShown =
            sharedPrefHandler.preferences.getBoolean(
                "KEY_IS_FOOD_REPEAT_ORDER_DIALOG_SHOWN",
                false
            )
        val isRepeatOrderDialogShownCount =
            sharedPrefHandler.preferences.getInt(
                "KEY_FOOD_REPEAT_ORDER_DIALOG_SHOWN_COUNT",
                0
            )
        if (!isRepeatOrderDialogShown && isRepeatOrderDialogShownCount < 3 && !isFromSupportPage) {
            RepeatOrderDialogFragment().show(
                parentFragmentManager,
                "RepeatOrderDialogFragment"
            )
        }

        // The help title is shown only when the screen was opened from the support page.
        binding.helpTitle.setVisible(isFromSupportPage)
    }

    /**
     * The star discount sheet for the orders screen (screen type "yemek_order", asked for fresh), as
     * AppHelpers.showStarDiscountSheet shows it; skipped while the state is saved.
     */
    private fun showStarDiscountSheet() {
        // Showing a DialogFragment after the state is saved would throw IllegalStateException, so
        // the request is logged and dropped.
        if (isStateSaved) {
            AppLogger.debug("onSaveInstanceState() called bottom sheet can not showing")
            return
        }
        // Any other exception from creating or showing the sheet is logged rather than propagated.
        try {
            StarDiscountBottomSheetFragment().apply {
                arguments = bundleOf("ARG_FETCH_REMOTE" to true, "ARG_SCREEN_TYPE" to "yemek_order")
            }.show(childFragmentManager, "StarDiscountBottomSheetFragment")
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * getOrNull turns an out-of-range position, such as one left over from before filtering, into
     * a no-op, and non-OrderInfo items are skipped. Example: order 42 with isShowRate true
     * scrolled into view twice is tracked once. A null simpleOrderFeedback counts as false.
     */
    private fun orderVisible(adapterPosition: Int) {
        (foodOrdersAdapter.items.getOrNull(adapterPosition) as? OrderInfo)?.let {
            val orderId = it.line.id.toString()
            val alreadyTracked = feedbackShownMap.getOrDefault(orderId, false)
            if (it.line.simpleOrderFeedback?.isShowRate.orFalse() && !alreadyTracked) {
                feedbackShownMap[orderId] = true
                analyticsWorker.trackFeedbackShown(orderId)
            }
        }
    }
}
