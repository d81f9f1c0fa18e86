/*
 * Shows the lottery cart and lets the user delete tickets or go on to purchase. onViewCreated asks
 * the view model to load the cart, and the observers then fill the adapter, switch between the
 * empty-cart view and the total panel, and refresh the toolbar. cartMode, the adapter's items and
 * selectedItems, and deleteMenuItem form the shared state; updateMenuState recomputes the delete
 * action from them after each change. onDeletePressed switches between STANDARD and DELETION
 * modes, and updateSelectAll rewires the select-all checkbox each time its state changes. The menu
 * must be inflated and deleteMenuItem assigned before anything calls updateMenuState.
 */
package com.branotra.sm.ui.lottery.cart

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.ui.cart.fragment.SwipeToDeleteCallback
import com.branotra.sm.ui.common.VisibleRectNestedScrollView
import com.branotra.sm.ui.lottery.home.LotteryEventsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.LotteryCartTotalBinding
import layouts.LayoutButtonBinding
import databinding.FragmentLotteryCartBinding
import app.checkout.slots.ContentDialog
import javax.inject.Inject
import com.branotra.sm.R
import cart.CartMode
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.lottery.active.LotteryCartChangeListener
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationFragment
import com.branotra.sm.util.ext.isUserLoggedIn

@AndroidEntryPoint
class LotteryCartFragment : Hilt_LotteryCartFragment<FragmentLotteryCartBinding>(
    R.layout.fragment_lottery_cart
) {

    /**
     * Created on first access, which happens at the latest when onViewCreated attaches it to the
     * RecyclerView. The adapter reports the all-selected state through updateSelectAll, so the
     * select-all checkbox follows taps on single rows.
     */
    val adapter: CartAdapter by lazy {
        CartAdapter(
            CartFragmentHolder(this),
            { allSelected: Boolean -> updateSelectAll(allSelected) },
            // A row's amount change goes to the view model as (item, row, new amount, old amount), the
            // order its other callers (CartSelectionCallback) use.
            LotteryCartChangeListener { product, newAmount, oldAmount, position, _, _ ->
                cartViewModel.changeLottery(product, position, newAmount, oldAmount)
            },
            CartFragmentHolder(this),
            CartActionHandler(this, 1)
        )
    }

    /** Marks every cart row as selected for deletion. */
    private fun CartAdapter.selectAll() {
        // Keys are product ids, so two rows sharing a productId fill one map entry and the later
        // row wins.
        for (info in items) {
            selectedItems[info.item.productId] = info
        }
        // Rebinds every row so each row's selection state matches the map.
        notifyDataSetChanged()
    }

    /** Clears the deletion selection. */
    private fun CartAdapter.deselectAll() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /** Replaces the rows with the given cart items. */
    private fun CartAdapter.submit(cartItems: List<CartItemInfo>) {
        // Clearing first makes this a full replacement; an empty list leaves the adapter with no
        // rows.
        items.clear()
        items.addAll(cartItems)
        notifyDataSetChanged()
    }

    /**
     * Keeps the checkbox label, its checked state and its listener consistent. Each listener acts
     * once and then calls back here with the opposite value. For example, updateSelectAll(false)
     * shows the select-all label and leaves the box unchecked; a tap then selects all rows and
     * calls updateSelectAll(true).
     */
    fun updateSelectAll(isChecked: Boolean) {
        val labelResId = if (isChecked) {
            R.string.deselect_all_label
        } else {
            R.string.select_all_label
        }
        // The listener is removed before isChecked is set. Otherwise the old listener would fire
        // on this programmatic change and undo the selection it is reporting.
        binding.checkboxSelectionForDeletion.setOnCheckedChangeListener(null)
        binding.checkboxSelectionForDeletion.text = resources.getString(labelResId)
        binding.checkboxSelectionForDeletion.isChecked = isChecked
        // When the box is checked, the next toggle deselects all rows; when it is unchecked, the
        // next toggle selects them all.
        if (isChecked) {
            binding.checkboxSelectionForDeletion.setOnCheckedChangeListener { _, _ ->
                adapter.deselectAll()
                updateSelectAll(false)
            }
        } else {
            binding.checkboxSelectionForDeletion.setOnCheckedChangeListener { _, _ ->
                adapter.selectAll()
                updateSelectAll(true)
            }
        }

        // A change in selection can show or hide the delete action in DELETION mode.
        updateMenuState()
    }

    /**
     * Scoped to this fragment, so it is recreated along with the fragment.
     */
    val cartViewModel by viewModels<LotteryCartViewModel>()

    /**
     * Scoped to the activity; onViewLotteryButtonPressed emits on it.
     */
    private val shared by activityViewModels<LotteryEventsViewModel>()
    /** The same activity-scoped LotteryEventsViewModel as [shared], as a Lazy (CartClickListener reads it). */
    @JvmField val lotteryViewModel: Lazy<LotteryEventsViewModel> = activityViewModels<LotteryEventsViewModel>()

    lateinit var cartAdapter: SwipeToDeleteCallback
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Injected by Hilt, so it must not be read before the fragment has been injected.
     */
    @Inject
    lateinit var navigator: ContentDialog

    /**
     * onDeletePressed and a confirmed deletion (DelegatingCallback) change the mode.
     */
    var cartMode = CartMode.STANDARD

    /**
     * Stays null until onViewCreated inflates the toolbar menu.
     */
    var deleteMenuItem: MenuItem? = null

    /** The product dialog a cart row opened (CartActionHandler); an earlier one is dismissed first. */
    var productDialog: android.app.Dialog? = null

    // Binds the layout's views and fails on the first missing required view.
    override fun inflateBinding(view: View): FragmentLotteryCartBinding {
        // id is reassigned before each top-level lookup. If a lookup fails, the final throw then
        // names the first view that was missing.
        var id = R.id.checkboxSelectionForDeletion
        val checkbox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, id)
        if (checkbox != null) {
            id = R.id.constraintLayoutDeletePanel
            val deletePanel = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (deletePanel != null) {
                id = R.id.constraintLayoutLotteryCart
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (contentLayout != null) {
                    id = R.id.includeLotteryEmptyCart
                    val emptyCartView = ViewBindings.findChildViewById<View>(view, id)
                    if (emptyCartView != null) {
                        // Views inside the include are looked up under the include's root. A
                        // missing one throws at once, with that root's resources naming the id.
                        var emptyCartId = R.id.buttonDisplayActiveLottery
                        val displayButton = ViewBindings.findChildViewById<MaterialButton>(emptyCartView, emptyCartId)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    emptyCartView.resources.getResourceName(emptyCartId)
                            )
                        emptyCartId = R.id.imageViewLotteryEmptyCartIcon
                        // The icon and both info texts are only checked for existence; the binding
                        // built below keeps just the root and the button.
                        ViewBindings.findChildViewById<AppCompatImageView>(emptyCartView, emptyCartId)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    emptyCartView.resources.getResourceName(emptyCartId)
                            )
                        emptyCartId = R.id.textViewLotteryEmptyCartInfo
                        ViewBindings.findChildViewById<MaterialTextView>(emptyCartView, emptyCartId)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    emptyCartView.resources.getResourceName(emptyCartId)
                            )
                        emptyCartId = R.id.textViewLotteryEmptyCartInfoSecondary
                        ViewBindings.findChildViewById<MaterialTextView>(emptyCartView, emptyCartId)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    emptyCartView.resources.getResourceName(emptyCartId)
                            )
                        // The empty-cart sub-binding wraps the include's root, which is cast to
                        // ConstraintLayout, and its button.
                        val emptyCart = LayoutButtonBinding(1, emptyCartView as ConstraintLayout, displayButton)
                        id = R.id.layoutLotteryCartTotalPrice
                        val totalPriceView = ViewBindings.findChildViewById<View>(view, id)
                        if (totalPriceView != null) {
                            var priceId = R.id.barrierLotteryCartPrice
                            // The barrier and the price label are only checked for existence and
                            // are not passed into the total binding.
                            ViewBindings.findChildViewById<Barrier>(totalPriceView, priceId)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        totalPriceView.resources.getResourceName(priceId)
                                )
                            priceId = R.id.buttonLotteryCartConfirm
                            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(totalPriceView, priceId)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        totalPriceView.resources.getResourceName(priceId)
                                )
                            priceId = R.id.textViewLotteryCartTotalPrice
                            val totalPriceText = ViewBindings.findChildViewById<MaterialTextView>(totalPriceView, priceId)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        totalPriceView.resources.getResourceName(priceId)
                                )
                            priceId = R.id.textViewLotteryCartTotalPriceLabel
                            ViewBindings.findChildViewById<MaterialTextView>(totalPriceView, priceId)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        totalPriceView.resources.getResourceName(priceId)
                                )
                            priceId = R.id.viewLotteryCartPriceDivider
                            val priceDivider = ViewBindings.findChildViewById<View>(totalPriceView, priceId)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                        totalPriceView.resources.getResourceName(priceId)
                                )
                            val totalPrice = LotteryCartTotalBinding(
                                totalPriceView as ConstraintLayout, confirmButton, totalPriceText, priceDivider, 1
                            )
                            id = R.id.linearLayoutLotteryCartTicket
                            val ticketLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                            if (ticketLayout != null) {
                                id = R.id.nestedScrollViewLotteryCartTicket
                                // The scroll view must exist, but the binding does not keep it.
                                if (ViewBindings.findChildViewById<VisibleRectNestedScrollView>(view, id) != null) {
                                    id = R.id.recyclerViewLotteryCartTicket
                                    val ticketRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (ticketRecyclerView != null) {
                                        id = R.id.textViewCancelDeletion
                                        val cancelDeletion = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (cancelDeletion != null) {
                                            id = R.id.viewDivider
                                            val divider = ViewBindings.findChildViewById<View>(view, id)
                                            if (divider != null) {
                                                return FragmentLotteryCartBinding(
                                                    null, view as ConstraintLayout, checkbox, deletePanel, contentLayout, emptyCart,
                                                    totalPrice, ticketLayout, ticketRecyclerView, cancelDeletion,
                                                    divider
                                                )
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
        // Reached whenever a top-level lookup returns null. For example, if the delete panel is
        // missing, id still holds constraintLayoutDeletePanel and the message names it.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun hideKeyboard() {
        // Each call records the cart screen view as well as hiding the keyboard.
        super.hideKeyboard()
        analyticsWorker.trackScreenView(ScreenViewEvent.ShoppingCart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subtitle = resources.getString(R.string.lottery_cart_screen_name)
        setToolbarTitle(subtitle)

        setNavigationIcon(null)

        // The menu must be inflated before findItem, or deleteMenuItem would be null.
        toolbar.inflateMenu(R.menu.menu_cart_fragment)

        deleteMenuItem = toolbar.menu.findItem(R.id.cartDeleteAction)

        // Only the delete action is reported as handled. Any other item returns false and is left
        // to other handlers. In deletion mode it deletes the selected tickets, once confirmed.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.cartDeleteAction) {
                // A STANDARD-mode press enters deletion mode through onDeletePressed.
                if (cartMode == CartMode.DELETION) DelegatingCallback(this, 0).onMenuItemClick(it) else onDeletePressed()
                true
            } else {
                false
            }
        }

        // Inside run, the unqualified members belong to the view model. Both callbacks passed to
        // sendRequest do nothing, so the screen reacts only through the observers registered next.
        cartViewModel.run {
            requestResponseHandler.sendRequest(getCartUseCase.execute().toObservable(), {}, {})

            // A change in the cart only refreshes the menu here; the rows come from
            // messageLiveData.
            cartLiveData.observe(viewLifecycleOwner) {
                updateMenuState()
            }
            // Each CartInfo delivered here replaces the rows and switches between the empty and
            // filled layouts.
            messageLiveData.observe(viewLifecycleOwner, this@LotteryCartFragment::showCart)
            // An empty cart (after an order or a deletion) comes as the empty-cart event instead: it shows as an empty cart.
            eventBus.observe(viewLifecycleOwner) { showCart(CartInfo.from()) }
            // Loading state drives the fragment's loading dialog.
            loadingLiveData.observe(
                viewLifecycleOwner,
                this@LotteryCartFragment::setLoadingDialog
            )
        }

        // Attaching the adapter creates it if it has not been created yet.
        binding.recyclerViewLotteryCartTicket.adapter = adapter

        binding.textViewCancelDeletion.setOnClickListener {
            onDeletePressed()
        }

        binding.includeLotteryEmptyCart.buttonDisplayActiveLottery.setOnClickListener {
            onViewLotteryButtonPressed()
        }

        binding.layoutLotteryCartTotalPrice.buttonLotteryCartConfirm.setOnClickListener {
            onPurchaseButtonPressed()
        }

        // Recorded each time the view is created, in addition to each hideKeyboard call.
        analyticsWorker.trackScreenView(ScreenViewEvent.ShoppingCart)
    }

    private fun showCart(cartInfo: CartInfo) {
        // A null itemInfos becomes an empty list, so the empty-cart layout is shown rather than a
        // failure.
        adapter.submit(cartInfo.itemInfos ?: listOf())

        // Exactly one of the two panels is visible. With zero rows the empty-cart view shows and
        // the total panel is gone; with one or more rows it is the reverse.
        val isEmpty = adapter.items.isEmpty()
        binding.includeLotteryEmptyCart.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.layoutLotteryCartTotalPrice.root.visibility = if (isEmpty) View.GONE else View.VISIBLE

        updateMenuState()
    }

    /**
     * In STANDARD mode, the delete icon shows whenever there are rows. In DELETION mode, a
     * coloured text title shows only when there are rows and at least one is selected. For
     * example, three rows with none selected in DELETION mode hide the action, and selecting one
     * shows "delete".
     */
    fun updateMenuState() {
        val isListNotEmpty = adapter.items.isNotEmpty()
        var showDeleteMenuItem = isListNotEmpty

        if (cartMode == CartMode.DELETION) {
            // With an empty list, this is false no matter what is selected.
            showDeleteMenuItem = isListNotEmpty && adapter.selectedItems.isNotEmpty()
        }

        if (cartMode == CartMode.STANDARD) {
            // The icon is set back here, because DELETION mode removes it in favour of the text
            // title.
            deleteMenuItem?.setIcon(R.drawable.ic_delete_lottery)
            deleteMenuItem?.isVisible = showDeleteMenuItem
        } else if (showDeleteMenuItem) {
            val title = resources.getString(R.string.delete_text)
            val spannableTitle = SpannableString(title)
            val title2 = ContextCompat.getColor(requireContext(), R.color.basic_color_900)
            // The span covers the whole title, from index 0 to title.length.
            spannableTitle.setSpan(
                ForegroundColorSpan(title2), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            deleteMenuItem?.title = spannableTitle

            deleteMenuItem?.title

            deleteMenuItem?.isVisible = true
            deleteMenuItem?.setIcon(null)
        } else {
            // This branch dereferences deleteMenuItem directly, so it needs onViewCreated to have
            // assigned it first.
            deleteMenuItem!!.isVisible = false
        }

        if (binding.checkboxSelectionForDeletion.isChecked) {
            deleteMenuItem?.isVisible = showDeleteMenuItem
        }
    }

    private fun onPurchaseButtonPressed() {
        // Purchase continues from the cart (CartClickListener default case): identity verification first.
        // A guest gets the login dialog instead of identity verification.
        if (!cartViewModel.isUserLoggedIn()) {
            val dialog = UserNotLoggedInDialogFragment()
            val args = Bundle()
            // Tells the dialog it was opened from the cart.
            args.putBoolean("ARG_FROM_CART_FRAGMENT", true)
            dialog.arguments = args
            @Suppress("DEPRECATION")
            dialog.setTargetFragment(this, 0)
            dialog.show(parentFragmentManager, "UserNotLoggedInDialogFragment")
        } else {
            fragmentBackStackManager.push(IdentityVerificationFragment(), true)
        }
    }

    private fun onViewLotteryButtonPressed() {
        shared.run {
            // Emits on the activity-scoped view model, so observers outside this fragment can
            // react.
            events.emit()
        }
    }

    /**
     * Each press toggles between STANDARD and DELETION mode. The same handler serves the cancel
     * text and the toolbar action in STANDARD mode.
     */
    private fun onDeletePressed() {
        // The title is only used when leaving deletion mode, where it restores the toolbar title.
        val title = resources.getString(R.string.lottery_cart_screen_name)

        if (cartMode == CartMode.STANDARD) {
            cartMode = CartMode.DELETION
            binding.constraintLayoutDeletePanel.visibility = View.VISIBLE
            // Entering DELETION mode resets the checkbox to the unchecked select-all state and
            // refreshes the menu through updateSelectAll.
            updateSelectAll(false)
        } else {
            cartMode = CartMode.STANDARD
            setToolbarTitle(title)
            binding.constraintLayoutDeletePanel.visibility = View.GONE
            // The select-all listener is still installed at this point. If the box was checked,
            // unchecking it fires that listener, which deselects all rows and calls
            // updateSelectAll(false). If the box was already unchecked, nothing fires.
            binding.checkboxSelectionForDeletion.isChecked = false
            // Recomputes the menu for STANDARD mode, which restores the delete icon.
            updateMenuState()
        }
    }
}
