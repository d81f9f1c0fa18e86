/*
 * Shows one food order's detail. onCreate reads FoodOrderDetailArgs from the arguments and copies
 * its order and anonymous phone number into fields. onViewCreated then sets up the toolbar and
 * routes each view model LiveData and three button clicks to FoodOrderDetailCallback or
 * FoodOrderDetailClickListener, using an int that picks the branch. It ends by starting the order
 * load, whose failures go to callback kind 3. The view model comes from one lazily resolved store
 * owner, which its store, creation extras and factory all share.
 */
package com.branotra.sm.ui.food.foodorderdetail

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import app.binding2.ProductCardBinding
import app.resources.LayoutIds
import com.branotra.sm.data.CultureStore
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportItemDelegate
import com.branotra.sm.util.ext.launchInScope
import dagger.hilt.android.AndroidEntryPoint
import text.StoreTextProvider

/**
 * Detail of one food order: its items, status, discounts, help items, receipt and rating. Opened
 * with a [FoodOrderDetailArgs] under "KeyArgs" (the order itself, or only its id from a deep link).
 * Each observer and click is handled by kind in [FoodOrderDetailCallback] / [FoodOrderDetailClickListener].
 */
@AndroidEntryPoint
class FoodOrderDetailFragment :
    Hilt_FoodOrderDetailFragment<ProductCardBinding>(LayoutIds.fragment_food_order_detail) {

    lateinit var cultureStore: CultureStore
    lateinit var companyLanguageHelper: StoreTextProvider
    lateinit var supportAdapter: HelpAndSupportItemDelegate
    lateinit var preferenceStore: app.settings.PreferenceStore

    /**
     * Resolved once, on first use. LazyThreadSafetyMode.NONE adds no locking, so it must only be
     * read from one thread. Sharing this single owner across the three lambdas below keeps the
     * store, extras and factory consistent.
     */
    private val viewModelOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE) { ViewModelStoreOwnerProvider(ParentFragmentProvider(this)).invoke() }
    val viewModel: FoodOrderDetailViewModel by createViewModelLazy(
        FoodOrderDetailViewModel::class,
        { ViewModelStoreProvider(viewModelOwner).invoke() },
        { CreationExtrasProvider(viewModelOwner).invoke() },
        { ViewModelFactoryProvider(this, viewModelOwner).invoke() },
    )

    /**
     * Assigned in onCreate. isAnonymous, isForReview and orderId all read it, so touching them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var args: FoodOrderDetailArgs
    @JvmField var orderInfo: OrderInfo? = null
    var anonymousPhoneNumber: String? = null

    val isAnonymous: Boolean
        get() = args.isAnonymous

    /** Opened from the scheduled-order sheet: the order is shown for review (rating opens when asked). */
    val isForReview: Boolean
        get() = args.isFromBottomSheetScheduledOrder

    override fun inflateBinding(view: View): ViewBinding = ProductCardBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no "KeyArgs" parcelable, this falls back to args with no order. In
        // that case orderId is 0L and both flags are false.
        args = arguments?.let { BundleCompat.getParcelable(it, "KeyArgs", FoodOrderDetailArgs::class.java) }
            ?: FoodOrderDetailArgs(null)
        orderInfo = args.orderInfo
        anonymousPhoneNumber = args.anonymousPhoneNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Kind 3 is not observed here; loadOrderDetail uses it for load errors.
        viewModel.loadingState.observe(viewLifecycleOwner) { FoodOrderDetailCallback(this, 0)(it) }
        viewModel.orderInfo.observe(viewLifecycleOwner) { FoodOrderDetailCallback(this, 1)(it) }
        viewModel.workHoursStatus.observe(viewLifecycleOwner) { FoodOrderDetailCallback(this, 2)(it) }
        viewModel.eventTracker.observe(viewLifecycleOwner) { FoodOrderDetailCallback(this, 4)(it) }
        // Only the receipt URL and the error summary drop null values. The other observers pass
        // whatever the LiveData holds, null included.
        viewModel.receiptUrl.observe(viewLifecycleOwner) { url ->
            if (url != null) FoodOrderDetailCallback(this, 5)(url)
        }
        viewModel.helpItems.observe(viewLifecycleOwner) { FoodOrderDetailCallback(this, 6)(it) }
        viewModel.errorState.observe(viewLifecycleOwner) { summary ->
            if (summary != null) FoodOrderDetailCallback(this, 7)(summary)
        }

        binding.decreaseButton.setOnClickListener(FoodOrderDetailClickListener(this, 0))
        binding.increaseButton.setOnClickListener(FoodOrderDetailClickListener(this, 1))
        binding.removeButton.setOnClickListener(FoodOrderDetailClickListener(this, 2))

        // This runs on every onViewCreated, so the order is fetched again each time the view is
        // recreated.
        loadOrderDetail()
    }

    /** The order of the arguments when given, otherwise the id a deep link passed. */
    private val orderId: Long
        get() = args.orderInfo?.line?.id ?: args.orderId

    fun loadOrderDetail() {
        // The id is read once before launching. For example, args whose order has line id 7 give 7
        // whatever orderId holds, while args with no order and orderId 42 give 42.
        val orderId = orderId
        viewModel.launchInScope(onError = { FoodOrderDetailCallback(this, 3)(it) }) {
            LoadOrderDetailCoroutine(viewModel, orderId).execute()
        }
    }

    class FoodOrderDetailArgs @JvmOverloads constructor(
        val orderInfo: OrderInfo?,
        val orderId: Long = 0L,
        val isFromBottomSheetScheduledOrder: Boolean = false,
        val isAnonymous: Boolean = false,
        val anonymousPhoneNumber: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same order FoodOrderDetailArgsCreator reads.
            if (orderInfo == null) dest.writeInt(0) else {
                // A presence flag comes first. A reader must check it for 1 before reading the
                // order's own parcel, or every later field would be read out of place.
                dest.writeInt(1)
                orderInfo.writeToParcel(dest, flags)
            }
            // orderId is written even when an order is present, so the field layout never changes.
            dest.writeLong(orderId)
            dest.writeInt(if (isFromBottomSheetScheduledOrder) 1 else 0)
            dest.writeInt(if (isAnonymous) 1 else 0)
            // writeString accepts null, so a missing phone number round-trips as null.
            dest.writeString(anonymousPhoneNumber)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<FoodOrderDetailArgs> =
                FoodOrderDetailArgsCreator() as Parcelable.Creator<FoodOrderDetailArgs>
        }
    }

    /**
     * Opens the money wallet from a refund row: the profile once the onboarding stored its flag, else the
     * onboarding (not from checkout).
     */
    fun openMoneyWallet() {
        // If the key has never been stored, the default of false applies, so the onboarding opens.
        val newFragment: androidx.fragment.app.Fragment =
            if (preferenceStore.preferences.getBoolean("KEY_MONEY_WALLET_ONBOARDING_SHOWN", false)) {
                com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment()
            } else {
                com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment().apply {
                    arguments = Bundle().apply { putBoolean("ARG_IS_FROM_CHECKOUT", false) }
                }
            }
        // Added to the back stack, so Back returns to this order detail.
        fragmentBackStackManager.replaceFragment(newFragment, addToBackStack = true)
    }
}
