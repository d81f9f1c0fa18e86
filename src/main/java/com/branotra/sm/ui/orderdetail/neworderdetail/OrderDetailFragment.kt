/*
 * Shows the details of one order. onCreate reads OrderDetailArgs from the fragment arguments and
 * hands them to OrderDetailViewModel. onViewCreated starts the loads and connects each view-model
 * LiveData and Flow to a view in the binding. User actions such as cancelling, returns, the
 * e-invoice, issue rows and cargo tracking either call the view model, whose results come back
 * through those same observers, or open another fragment. Some company types, when the order is
 * undelivered, not anonymous and opened with the map flag, get an embedded order-track map, which
 * also changes back handling and analytics. Everything reads viewModel.args, so onCreate must set
 * them before any view work runs.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.R
import bus.BusEvent
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.order.ShipmentProviderInfo
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.data.order.model.OrderElectronicInvoiceResponse
import com.branotra.sm.ui.orderdetail.OrderElectronicInvoiceFormFragment
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportItemDelegate
import com.branotra.sm.ui.orderdetail.neworderdetail.cancelreason.CancelReasonBottomSheetFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.issue.OrderIssueDetailsFragment
import com.branotra.sm.data.model.response.order.OrderIssue
import androidx.recyclerview.widget.LinearLayoutManager
import order.issue.ui.OrderIssueListAdapter
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackType
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentBottomSheetDialogFragment
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.launchCatching
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.view.InformationView
import com.branotra.sm.view.OrderDetailDeliveryFormView
import com.branotra.sm.view.OrderNoteView
import com.branotra.sm.view.PickUpStoreWithNavView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OrderDetailBinding
import app.widget.NoteState
import io.reactivex.Completable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import text.StoreTextProvider
import orderformat.OrderTitleFormatter

@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment<OrderDetailBinding>(R.layout.fragment_order_detail) {
    /**
     * Launch arguments for the screen, stored in the fragment arguments under "KeyArgs". Only
     * orderInfo is required. Anonymous orders are rendered from orderInfo as given rather than
     * loaded by line id. withOrderTrackMap must be true before the track map can appear at all.
     */
    data class OrderDetailArgs(
        val orderInfo: OrderInfo,
        val isAnonymous: Boolean = false,
        val phoneNumber: String? = "",
        val withOrderTrackMap: Boolean = false,
        val isForReview: Boolean = false,
    ) : Parcelable {
        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes the fields in a fixed order: orderInfo's own fields, then isAnonymous,
         * phoneNumber, withOrderTrackMap and isForReview. Parcels carry no field names, so the
         * creator must read them back in exactly this order and with the same types.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            orderInfo.writeToParcel(dest, flags)
            // Each Boolean is written as an Int, 1 for true and 0 for false, so the reader must
            // turn a non-zero Int back into true.
            dest.writeInt(if (isAnonymous) 1 else 0)
            // writeString accepts null, so a null phoneNumber survives the round trip.
            dest.writeString(phoneNumber)
            dest.writeInt(if (withOrderTrackMap) 1 else 0)
            dest.writeInt(if (isForReview) 1 else 0)
        }

        companion object {
            @JvmField
            @Suppress("UNCHECKED_CAST")
            val CREATOR: Parcelable.Creator<OrderDetailArgs> = OrderDetailArgsCreator() as Parcelable.Creator<OrderDetailArgs>
        }
    }

    /**
     * Resolves the strings whose wording depends on the company, and supplies the companyStore
     * that the label choices in onViewCreated consult.
     */
    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Builds the order-track map fragment for the map type in use. It can return null, in which
     * case no map is shown.
     */
    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var manager: FavouritePickUpStoreManager

    @Inject
    lateinit var helpAndSupport: HelpAndSupportItemDelegate

    @Inject
    lateinit var customTextsRepository: CustomTextsRepository

    /**
     * Scoped to this fragment, so it outlives view recreation. Its args and orderInfo are set in
     * onCreate and every other method here reads them.
     */
    val viewModel by viewModels<OrderDetailViewModel>()

    /**
     * When the track map applies but no child fragment is present, back restores the map instead
     * of leaving the screen. When a child such as the map is already showing, the normal back
     * handling runs.
     */
    override fun navigateBack() {
        // childFragmentManager.fragments also counts dialog children, such as the cancel-reason
        // sheet. While one of those is attached, this branch is skipped.
        if (isOrderTrackVisible() && childFragmentManager.fragments.isEmpty() && viewModel.args.withOrderTrackMap) {
            showOrderTrackMap()
        } else {
            super.navigateBack()
        }
    }

    /**
     * Hiding the keyboard also re-sends the screen-view analytics. trackScreenView itself sends
     * nothing while the track map applies.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        trackScreenView()
    }

    /**
     * Reads the launch arguments and throws if they are missing, so the screen cannot start
     * without OrderDetailArgs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // No arguments bundle at all gives null here, which leads to the error below.
        val args: OrderDetailArgs? = if (arguments == null) {
            null
        } else if (Build.VERSION.SDK_INT == 33) {
            BundleCompat.getParcelable(arguments, "KeyArgs", OrderDetailArgs::class.java)
        } else if (Build.VERSION.SDK_INT > 33) {
            arguments.getParcelable("KeyArgs", OrderDetailArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("KeyArgs") as? OrderDetailArgs
        }
        if (args != null) {
            // args is assigned first because orderInfo is taken from it on the next line.
            viewModel.args = args
            viewModel.orderInfo = viewModel.args.orderInfo
            return
        }
        // Throws IllegalStateException, naming the missing class in the message.
        error("${OrderDetailArgs::class.java.simpleName} cannot be null. Fragment requires it.")
    }

    /**
     * Only the fragment on top of the back stack reports a screen view, so one that resumes
     * underneath another stays silent.
     */
    override fun onResume() {
        super.onResume()
        if (isTopFragmentVisible) {
            trackScreenView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar title is formatted from orderInfo, which is the argument copy at this point
        // and not yet the reloaded detail.
        setToolbarTitle(OrderTitleFormatter.format(requireContext(), viewModel.orderInfo))
        // null hides the help-and-support icon, because showSupportVisibility shows it only for
        // true.
        showSupportVisibility(null)

        // While the track map applies, the view model's remaining-time text is copied into
        // shippingText, but only while the view is RESUMED.
        if (isOrderTrackVisible()) {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.remainingTime.collect { binding.shippingText.text = it }
                }
            }
            // Restored child fragments survive view recreation. Adding the map only when the
            // container is empty therefore avoids stacking a second map on top of the first.
            if (childFragmentManager.findFragmentById(R.id.fragmentContainerViewOrderTrack) == null) {
                showOrderTrackMap()
            }
        }

        val orderViewModel = viewModel
        // Failures in loadOrderNote are passed to onOrderNoteError instead of escaping the
        // coroutine.
        orderViewModel.launchCatching(onError = { orderViewModel.onOrderNoteError(it) }) {
            orderViewModel.loadOrderNote()
        }
        // Anonymous orders are shown from the passed OrderInfo. Other orders are loaded by line
        // id, and their issues are requested as well.
        if (orderViewModel.args.isAnonymous) {
            orderViewModel.loadAnonymousOrder(orderViewModel.orderInfo)
        } else {
            orderViewModel.loadOrderDetail(orderViewModel.lineId)
            val lineId = orderViewModel.lineId
            // The Rx request is converted to an Observable for RequestResponseHandler. Results go
            // straight into issueLiveData, whose observer below renders them with showIssues.
            val issuesRequest = orderViewModel.orderRepository.getOrderIssues(lineId).toObservable()
            RequestResponseHandler.get()
                .sendRequest(
                    issuesRequest,
                    orderViewModel.issueLiveData::setValue,
                    { orderViewModel.onOrderIssuesError(it) },
                )
                .addTo(orderViewModel.disposables)
        }

        // Any error the view model posts is shown as a message dialog.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { DialogUtils.showMessageDialog(requireContext(), it.message) }
        // While loading is true the detail section is hidden, and it shows again when loading
        // turns false.
        viewModel.loading.observe(viewLifecycleOwner, ::showLoading)
        // Values that are not Fragments are ignored. A Fragment value is opened on the back stack.
        viewModel.navigationLiveData.observe(viewLifecycleOwner) { (it as? Fragment)?.let(::handleNavigation) }
        viewModel.issueLiveData.observe(viewLifecycleOwner, ::showIssues)
        // null order info is skipped. A non-null value refreshes the status label.
        viewModel.orderInfoLiveData.observe(viewLifecycleOwner) { it?.let(::renderOrderInfo) }
        // CancelOrderCoroutine posts the cancelled line's id: the toast says so and the line is loaded again.
        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            // Values of any other type are ignored. An Int is treated as a string resource id and
            // shown as a toast.
            when (it) {
                is Int -> showToast(it)
                is Long -> {
                    // After the toast, the cancelled line is loaded again so the screen shows its
                    // new status.
                    showToast(R.string.order_status_canceled)
                    viewModel.reloadOrder(it)
                }
            }
        }
        // The reasons come from loadCancelReasons, called from the cancel dialog. The sheet they
        // open sends the chosen reason to cancelOrder.
        viewModel.cancelReasonsLiveData.observe(viewLifecycleOwner, ::showCancelReasons)
        // The listeners are set again on every emission. Both read the order at tap time, so they
        // always use the latest orderInfo.
        viewModel.buttonVisibilityLiveData.observe(viewLifecycleOwner) { state ->
            binding.priceRow.isVisible = state.cancelOrderButtonVisibility
            // Only visibility is set here. The click listener for this row comes from
            // renderShipmentInfo, so until shipment info with a provider arrives, tapping it does
            // nothing.
            binding.totalRow.isVisible = state.createReturnRequestButtonVisibility
            binding.priceRow.setOnClickListener {
                // The cancel dialog itself checks extra.cancellable. This row being visible does
                // not mean the order can be cancelled.
                showCancelOrderDialog(orderViewModel.orderInfo.line.deliveryStatus)
            }
            binding.ratingRow.isVisible = state.electronicInvoiceFormButtonVisibility
            binding.ratingRow.setOnClickListener {
                // The result is posted to messageLiveData, which opens the form when an invoice
                // arrives.
                orderViewModel.launchInScope { FetchElectronicInvoice(orderViewModel, orderViewModel.lineId)() }
            }
        }
        // A null product count shows as an empty string.
        viewModel.orderSummaryLiveData.observe(viewLifecycleOwner) { showOrderSummary(it.productCount?.toString().orEmpty()) }
        // The second and third values of the feedback triple are the order and consultant ratings,
        // with null read as 0. A consultant rating of 0 hides the consultant row in showRatings.
        viewModel.feedbackLiveData.observe(viewLifecycleOwner) { renderFeedbackState(Pair(it.second ?: 0f, it.third ?: 0f)) }
        // The cargo tracking row (constraintLayoutCargoTracking): the carrier's tracking number; a tap opens its tracking page.
        viewModel.shipmentInfoLiveData.observe(viewLifecycleOwner) { info ->
            binding.summarySection.isVisible = info.isVisible
            binding.titleText.text = info.trackingNumber
            binding.summarySection.setOnClickListener { openCargoTracking() }
            // The return-row listener is attached only when the line has shipment provider info.
            viewModel.orderInfo.line.shipmentProviderInfo?.let(::renderShipmentInfo)
        }
        // The value is used as a feedback id only when it is a String. Anything else becomes null,
        // and no rating is loaded.
        viewModel.dialogLiveData.observe(viewLifecycleOwner) { showRatingIfDelivered(it as? String) }
        // null counts as not refreshing.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { handleProgress(it == true) }
        // FetchElectronicInvoice posts the order's e-invoice (paired with null): its PDF opens on the form screen.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            val invoice = (it as? Pair<*, *>)?.first as? OrderElectronicInvoiceResponse
            // Any other non-null value is shown as a toast of its toString(). A null value shows
            // nothing.
            if (invoice != null) openElectronicInvoiceForm(invoice) else it?.let { message -> showMessage(message.toString()) }
        }
        // Only NoteState values reach the order note view. Other values are dropped.
        viewModel.refundLiveData.observe(viewLifecycleOwner) { (it as? NoteState)?.let(binding.orderNote::bindState) }
        // null counts as not returnable, which hides the return information view.
        viewModel.returnLiveData.observe(viewLifecycleOwner) { handleReturn(it == true) }
        // Every action event leads to navigateBack, whatever the event value is.
        viewModel.actionLiveData.observe(viewLifecycleOwner, ::handleBusEvent)

        // Each Flow gets its own coroutine because collect does not return while the Flow is
        // active, so a second collect in the same block would never start. repeatOnLifecycle stops
        // collection when the view drops below RESUMED and restarts it when the view resumes.
        val state = Lifecycle.State.RESUMED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // The emitted value is destructured into its first three components: the date, the
                // time text and the ETA minutes.
                viewModel.deliveryTime.collect { (date, timeText, etaMinutes) ->
                    showDeliveryTime(date, timeText, etaMinutes)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.insuranceVisibility.collect { binding.firstComposeView.isVisible = it }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.basketItemsVisibility.collect { binding.secondComposeView.isVisible = it }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.referralVisibility.collect { binding.cardView.isVisible = it }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.quickOrderInfoVisibility.collect { binding.paymentLayout.isVisible = it }
            }
        }

        // One company type gets its own variant of each label. All other types use the default
        // string. The same rule applies to the next three labels and to the return information
        // text.
        binding.titleLabel.text = when (companyLanguageHelper.companyStore.getCompany()) {
            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.cancel_order_macrocenter)
            else -> companyLanguageHelper.resolveString(R.string.cancel_order)
        }
        binding.priceLabel.text = when (companyLanguageHelper.companyStore.getCompany()) {
            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.create_return_request_macrocenter)
            else -> companyLanguageHelper.resolveString(R.string.create_return_request)
        }
        binding.shippingLabel.text = when (companyLanguageHelper.companyStore.getCompany()) {
            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.get_return_request_macrocenter)
            else -> companyLanguageHelper.resolveString(R.string.get_return_request)
        }
        binding.districtLabel.text = when (companyLanguageHelper.companyStore.getCompany()) {
            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.order_ratings_title_macrocenter)
            else -> companyLanguageHelper.resolveString(R.string.order_ratings_title)
        }
        binding.informationView.setDescriptionText(
            when (companyLanguageHelper.companyStore.getCompany()) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                    R.string.order_return_info_label_macrocenter,
                )
                else -> companyLanguageHelper.resolveString(
                    R.string.order_return_info_label,
                )
            },
        )
        // The label for adding to the order comes straight from the text provider, with no company
        // check here.
        binding.thirdButton.text = companyLanguageHelper.getAddToOrderLabel()
    }

    // Binds the layout by hand and stops at the first required view that is missing
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the view being looked up. When a lookup fails, return@run leaves the
        // block and the throw below names that id.
        var id = R.id.barrierDeliveryShipment
        run {
            // Some views are looked up only to check that they exist. Their results are not passed
            // to the binding.
            ViewBindings.findChildViewById<Barrier>(view, id) ?: return@run
            id = R.id.buttonInviteYourFriends
            val buttonInviteYourFriends = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.buttonLiveChat
            val buttonLiveChat = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.buttonMakeAdditionToOrder
            val buttonMakeAdditionToOrder = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.buttonOrderDetailCancelOrderNew
            val buttonOrderDetailCancelOrderNew = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.cardViewCargoTrackingDetail
            val cardViewCargoTrackingDetail = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.cardViewDeliveryTimeChange
            val cardViewDeliveryTimeChange = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.cardViewInvoiceAddressChange
            val cardViewInvoiceAddressChange = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.cardViewReferralCard
            val cardViewReferralCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.composeViewInsuranceLastStep
            val composeViewInsuranceLastStep = ViewBindings.findChildViewById<ComposeView>(view, id) ?: return@run
            id = R.id.composeViewItemsAtBasket
            val composeViewItemsAtBasket = ViewBindings.findChildViewById<ComposeView>(view, id) ?: return@run
            id = R.id.constraintLayoutActions
            val constraintLayoutActions = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.constraintLayoutActionsReturnAndContact
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutAllDeliveredItems
            val constraintLayoutAllDeliveredItems = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutCargoTracking
            val constraintLayoutCargoTracking = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutCargoTrackingDetail
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutDeliveryAddress
            val constraintLayoutDeliveryAddress = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutDeliveryFoundation
            val constraintLayoutDeliveryFoundation = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutDeliveryShipment
            val constraintLayoutDeliveryShipment = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutDeliveryTimeDistrict
            val constraintLayoutDeliveryTimeDistrict = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutDeliveryType
            val constraintLayoutDeliveryType = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutHemenEta
            val constraintLayoutHemenEta = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutHemenEtaRemainingTime
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.constraintLayoutInvoiceAddress
            val constraintLayoutInvoiceAddress = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutOrderDetail
            val constraintLayoutOrderDetail = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutOrderDetailTop
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutOrderNote
            val constraintLayoutOrderNote = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutOrderStatus
            val constraintLayoutOrderStatus = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutOrderSummary
            val constraintLayoutOrderSummary = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutPaymentMethod
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutRate
            val constraintLayoutRate = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutSummary
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.dividerOrderDetailSupportView
            val dividerOrderDetailSupportView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.fragmentContainerViewOrderTrack
            ViewBindings.findChildViewById<FragmentContainerView>(view, id) ?: return@run
            id = R.id.frameLayoutAllItemsDeliveredArrow
            val frameLayoutAllItemsDeliveredArrow = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.groupServiceFee
            val groupServiceFee = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.imageElectronicInvoiceForm
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewCancelOrderIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewCargoCompany
            val imageViewCargoCompany = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.imageViewContactFormIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewCreateReturnRequestIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewDeliveryShipmentCourier
            val imageViewDeliveryShipmentCourier = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.imageViewDeliveryTimeChange
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewGetReturnRequestIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewHemenEtaIcon
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.imageViewInformationSlipIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewInvoiceAddressChange
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewOrderStatus
            val imageViewOrderStatus = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.imageViewPaymentLogo
            val imageViewPaymentLogo = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewReferralIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.layoutElectronicInvoiceForm
            val layoutElectronicInvoiceForm = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutActionsForms
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutAllUndeliveredItemsInfo
            val linearLayoutAllUndeliveredItemsInfo = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutCancelOrder
            val linearLayoutCancelOrder = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutContactForm
            val linearLayoutContactForm = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutCreateReturnRequest
            val linearLayoutCreateReturnRequest = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutGetReturnRequest
            val linearLayoutGetReturnRequest = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutInformationSlip
            val linearLayoutInformationSlip = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutLiveChat
            val linearLayoutLiveChat = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutOrderDetailSlipAndInvoiceView
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutOrderDetailSupportView
            val linearLayoutOrderDetailSupportView = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutOrderIssues
            val linearLayoutOrderIssues = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutPaymentType
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.linearLayoutQuickOrderInfo
            val linearLayoutQuickOrderInfo = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutRateYourOrder
            val linearLayoutRateYourOrder = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutReferralBanner
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutReferralText
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutUndeliverableItems
            val linearLayoutUndeliverableItems = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.orderDetailDeliveryFormView
            val orderDetailDeliveryFormView = ViewBindings.findChildViewById<OrderDetailDeliveryFormView>(view, id) ?: return@run
            id = R.id.orderNoteView
            val orderNoteView = ViewBindings.findChildViewById<OrderNoteView>(view, id) ?: return@run
            id = R.id.pickUpStoreViewOrderDetail
            val pickUpStoreViewOrderDetail = ViewBindings.findChildViewById<PickUpStoreWithNavView>(view, id) ?: return@run
            id = R.id.ratingBarDeliveryConsultant
            val ratingBarDeliveryConsultant = ViewBindings.findChildViewById<AppCompatRatingBar>(view, id) ?: return@run
            id = R.id.ratingBarOrder
            val ratingBarOrder = ViewBindings.findChildViewById<AppCompatRatingBar>(view, id) ?: return@run
            id = R.id.ratingBarOrderDetailRateOrder
            val ratingBarOrderDetailRateOrder = ViewBindings.findChildViewById<AppCompatRatingBar>(view, id) ?: return@run
            id = R.id.recyclerViewAllUndeliveredItems
            val recyclerViewAllUndeliveredItems = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.recyclerViewOrderDetailSupportItems
            val recyclerViewOrderDetailSupportItems = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.recyclerViewOrderDiscounts
            val recyclerViewOrderDiscounts = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.recyclerViewOrderIssues
            val recyclerViewOrderIssues = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.textViewCancelOrder
            val textViewCancelOrder = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewCargoTrackingNo
            val textViewCargoTrackingNo = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewCargoTrackingNoTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewCargoTrackingTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewCreateReturnRequest
            val textViewCreateReturnRequest = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryAddressDescription
            val textViewDeliveryAddressDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryAddressName
            val textViewDeliveryAddressName = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryAddressPhone
            val textViewDeliveryAddressPhone = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryAddressTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryFoundationDescription
            val textViewDeliveryFoundationDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryFoundationName
            val textViewDeliveryFoundationName = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryFoundationTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryShipmentDescription
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryShipmentTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryTimeChange
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryTimeDescription
            val textViewDeliveryTimeDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryTimeTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewEtaRemainingTime
            val textViewEtaRemainingTime = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewGetReturnRequest
            val textViewGetReturnRequest = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewHemenEtaTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewInvoiceAddressChange
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewInvoiceAddressDescription
            val textViewInvoiceAddressDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewInvoiceAddressName
            val textViewInvoiceAddressName = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewInvoiceAddressPhone
            val textViewInvoiceAddressPhone = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewInvoiceAddressTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewOrderDate
            val textViewOrderDate = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderDateTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderDetailInformationSlip
            val textViewOrderDetailInformationSlip = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewOrderDetailInvoiceForm
            val textViewOrderDetailInvoiceForm = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewOrderDetailLabel
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderDetailRateOrderTitle
            val textViewOrderDetailRateOrderTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderDetailSupportNewBadge
            val textViewOrderDetailSupportNewBadge = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderNo
            val textViewOrderNo = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderNoTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderPaymentCardNumber
            val textViewOrderPaymentCardNumber = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderPaymentMethod
            val textViewOrderPaymentMethod = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderStatus
            val textViewOrderStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewOrderStatusTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewOrderSummaryProductCount
            val textViewOrderSummaryProductCount = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewOrderSummaryTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewPaymentMethodTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewQuickOrderDescription
            val textViewQuickOrderDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewQuickOrderTitle
            val textViewQuickOrderTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewRateDeliveryConsultantTitle
            val textViewRateDeliveryConsultantTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewRateOrderTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewRateTitle
            val textViewRateTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewReferralPartOne
            val textViewReferralPartOne = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewReferralPartTwo
            val textViewReferralPartTwo = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewReturnInfo
            val textViewReturnInfo = ViewBindings.findChildViewById<InformationView>(view, id) ?: return@run
            id = R.id.textViewSecondaryPaymentType
            val textViewSecondaryPaymentType = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewServicePriceAmount
            val textViewServicePriceAmount = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewServicePriceTitle
            val textViewServicePriceTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewTotalPrice
            val textViewTotalPrice = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewTotalPriceTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewUndeliverableItemCountText
            val textViewUndeliverableItemCountText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.viewDividerActions
            val viewDividerActions = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewDividerOrderSummary
            val viewDividerOrderSummary = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The arguments are positional, so they must follow the order of OrderDetailBinding's
            // constructor. The root is cast to ConstraintLayout, so a layout with a different root
            // type throws ClassCastException here.
            return OrderDetailBinding(
                view as ConstraintLayout, buttonInviteYourFriends, buttonLiveChat, buttonMakeAdditionToOrder,
                buttonOrderDetailCancelOrderNew, cardViewCargoTrackingDetail, cardViewDeliveryTimeChange,
                cardViewInvoiceAddressChange, cardViewReferralCard, composeViewInsuranceLastStep,
                composeViewItemsAtBasket, constraintLayoutActions, constraintLayoutAllDeliveredItems,
                constraintLayoutCargoTracking, constraintLayoutDeliveryAddress, constraintLayoutDeliveryFoundation,
                constraintLayoutDeliveryShipment, constraintLayoutDeliveryTimeDistrict, constraintLayoutDeliveryType,
                constraintLayoutHemenEta, constraintLayoutInvoiceAddress, constraintLayoutOrderDetail,
                constraintLayoutOrderNote, constraintLayoutOrderStatus, constraintLayoutOrderSummary,
                constraintLayoutRate, dividerOrderDetailSupportView, frameLayoutAllItemsDeliveredArrow,
                groupServiceFee, imageViewCargoCompany, imageViewDeliveryShipmentCourier, imageViewOrderStatus,
                imageViewPaymentLogo, layoutElectronicInvoiceForm, linearLayoutAllUndeliveredItemsInfo,
                linearLayoutCancelOrder, linearLayoutContactForm, linearLayoutCreateReturnRequest,
                linearLayoutGetReturnRequest, linearLayoutInformationSlip, linearLayoutLiveChat,
                linearLayoutOrderDetailSupportView, linearLayoutOrderIssues, linearLayoutQuickOrderInfo,
                linearLayoutRateYourOrder, linearLayoutUndeliverableItems, orderDetailDeliveryFormView,
                orderNoteView, pickUpStoreViewOrderDetail, ratingBarDeliveryConsultant, ratingBarOrder,
                ratingBarOrderDetailRateOrder, recyclerViewAllUndeliveredItems, recyclerViewOrderDetailSupportItems,
                recyclerViewOrderDiscounts, recyclerViewOrderIssues, textViewCancelOrder, textViewCargoTrackingNo,
                textViewCreateReturnRequest, textViewDeliveryAddressDescription, textViewDeliveryAddressName,
                textViewDeliveryAddressPhone, textViewDeliveryFoundationDescription, textViewDeliveryFoundationName,
                textViewDeliveryTimeDescription, textViewEtaRemainingTime, textViewGetReturnRequest,
                textViewInvoiceAddressDescription, textViewInvoiceAddressName, textViewInvoiceAddressPhone,
                textViewOrderDate, textViewOrderDetailInformationSlip, textViewOrderDetailInvoiceForm,
                textViewOrderDetailRateOrderTitle, textViewOrderDetailSupportNewBadge, textViewOrderNo,
                textViewOrderPaymentCardNumber, textViewOrderPaymentMethod, textViewOrderStatus,
                textViewOrderSummaryProductCount, textViewQuickOrderDescription, textViewQuickOrderTitle,
                textViewRateDeliveryConsultantTitle, textViewRateTitle, textViewReferralPartOne,
                textViewReferralPartTwo, textViewReturnInfo, textViewSecondaryPaymentType,
                textViewServicePriceAmount, textViewServicePriceTitle, textViewTotalPrice,
                textViewUndeliverableItemCountText, viewDividerActions, viewDividerOrderSummary,
            )
        }
        // Reached only through return@run, with id left on the view that was missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun handleError(messageRes: Int) {
        DialogUtils.showResourceMessageDialog(messageRes, requireContext())
    }

    private fun showLoading(isVisible: Boolean) {
        // The detail section is visible exactly when loading is false.
        binding.detailSection.isVisible = !isVisible
    }

    private fun handleProgress(isRefreshing: Boolean) {
        // The container is disabled while a refresh runs, which blocks input to it.
        binding.containerLayout.isEnabled = !isRefreshing
    }

    private fun handleNavigation(fragment: Fragment) {
        // Opens the fragment through the shared back-stack manager with the flag true, the same
        // call every screen opened from here uses.
        fragmentBackStackManager.replaceFragment(fragment, true)
    }

    private fun showIssues(issues: List<*>) {
        // An empty list hides the issues section.
        binding.sellerLayout.isVisible = issues.isNotEmpty()
        // The issues' rows (recyclerViewOrderIssues); a row opens the issue's details with this order's line.
        binding.relatedList.layoutManager = LinearLayoutManager(requireContext())
        // Items that are not OrderIssue are dropped, and the rest are copied into a new ArrayList.
        // A new adapter and layout manager are set on each emission.
        binding.relatedList.adapter = OrderIssueListAdapter(ArrayList(issues.filterIsInstance<OrderIssue>())).apply {
            onIssueClick = { issue ->
                val fragment = OrderIssueDetailsFragment()
                fragment.arguments = bundleOf(
                    OrderIssueDetailsFragment.ARG_ORDER_ISSUE to issue,
                    OrderIssueDetailsFragment.ARG_ORDER_LINE to viewModel.orderInfo.line,
                )
                fragmentBackStackManager.replaceFragment(fragment, true)
            }
        }
    }

    private fun renderOrderInfo(info: OrderInfo) {
        // Shows the raw delivery status string of the line.
        binding.phoneLabel.text = info.line.deliveryStatus
    }

    private fun showToast(messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Same as showToast, but for text that is already resolved rather than a resource id.
     */
    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showOrderSummary(productCount: String) {
        binding.emailText.text = productCount
    }

    /**
     * The first value is the order rating and the second is the consultant rating.
     */
    private fun renderFeedbackState(ratings: Pair<Float, Float>) {
        showRatings(ratings.first, ratings.second)
    }

    private fun renderShipmentInfo(shipmentInfo: ShipmentProviderInfo) {
        // Overwrites any earlier listener on this row with one bound to the latest provider info.
        binding.totalRow.setOnClickListener { openReturnShipment(shipmentInfo) }
    }

    // With no provider info or an empty tracking URL the tap does nothing; spaces are stripped before parsing.
    private fun openCargoTracking() {
        val trackingUrl = viewModel.orderInfo.line.shipmentProviderInfo?.trackingUrl
        if (!trackingUrl.isNullOrEmpty()) {
            // For example, a tracking URL of "ab c" opens "abc" in whichever app handles
            // ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trackingUrl.replace(" ", ""))))
        }
    }

    private fun handleReturn(isReturnable: Boolean) {
        // Shows or hides the return information view.
        binding.informationView.isVisible = isReturnable
    }

    private fun handleBusEvent(event: Any?) {
        navigateBack()
    }

    /**
     * True only for company types accepted by isHemenOrYemek whose order is neither CANCELLED nor
     * DELIVERED, is not anonymous, and was opened with withOrderTrackMap. A DELIVERED order, for
     * instance, never shows the map. The statuses are compared as raw strings, so they must match
     * exactly.
     */
    fun isOrderTrackVisible(): Boolean {
        val line = viewModel.orderInfo.line
        return CompanyTypes.isHemenOrYemek(companyStore.getCompany()) &&
            line.deliveryStatus != "CANCELLED" &&
            line.deliveryStatus != "DELIVERED" &&
            !line.anonymous &&
            viewModel.args.withOrderTrackMap
    }

    fun showOrderTrackMap() {
        // If no fragment is available for the map type, the method returns without adding anything
        // or sending events.
        val orderTrackFragment = mapTypeStore.newFragmentByMapType(
            MapFragmentType.OrderTrackMap(
                viewModel.orderInfo,
                OrderTrackType.ORDER_DETAIL,
            ),
        ) ?: return
        // The fragment is added, not replaced. Callers check first that the container is empty, so
        // that maps do not pile up.
        childFragmentManager.beginTransaction().add(
            R.id.fragmentContainerViewOrderTrack,
            orderTrackFragment,
        ).commit()
        // Tells listeners that the track map opened, then records the OrderTrack screen view in
        // place of the order detail view.
        viewModel.sendEvent(BusEvent.ORDER_TRACK)
        analyticsWorker.sendScreenView(ScreenViewEvent.OrderTrack)
    }

    fun trackScreenView() {
        // While the track map applies, nothing is sent here, because showOrderTrackMap reports
        // OrderTrack instead.
        if (!isOrderTrackVisible()) {
            analyticsWorker.sendScreenView(ScreenViewEvent.OrderDetail)
            val analytics = analyticsWorker
            val lineId = viewModel.lineId
            val deliveryStatus = viewModel.orderInfo.deliveryStatusType.name
            // fromAction defers the send until analytics.execute runs the Completable. The event
            // carries the line id and the delivery status enum name.
            analytics.execute(Completable.fromAction { analytics.send("order_detail_viewed", "line_id" to lineId, "delivery_status" to deliveryStatus) })
            // The screen event carries whether the user is logged in.
            analyticsWorker.trackSalesForce(SalesForceViewedScreenEvent.OrderDetail(viewModel.userCacheHelper.isLoggedIn()))
        }
    }

    /**
     * Also makes noteSection visible on each call. Example: with timeText "14:00-16:00" and
     * etaMinutes null, the text is the formatted date, then " / 14:00-16:00". With date also null
     * it starts with " / ". With etaMinutes 15, " - " and the ETA string formatted with 15 are
     * appended.
     */
    fun showDeliveryTime(date: Date?, timeText: String, etaMinutes: Int?) {
        // The date is formatted as day, full month name and year, using Turkish month names. It is
        // rendered in the time zone with ID "Turkey", whatever the device's own zone.
        val format: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("tr"))
        format.timeZone = TimeZone.getTimeZone("Turkey")
        binding.noteSection.visibility = View.VISIBLE
        val etaText = if (etaMinutes != null) {
            " - " + binding.root.context.getString(R.string.order_detail_hemen_eta, etaMinutes)
        } else {
            ""
        }
        val dateText = date?.let { format.format(it) }.orEmpty()
        binding.stockText.text = "$dateText / $timeText$etaText"
    }

    // Help-and-support toolbar icon: shown only once the state is known to be true.
    private fun showSupportVisibility(visible: Boolean?) {
        // Only true shows the icon. false and null both hide it.
        actionBarBinding.toolbarBinding.imageButtonHelpAndSupport.isVisible = visible == true
    }

    fun showRatingIfDelivered(feedbackId: String?) {
        // Ratings are loaded only for delivered orders that have a feedback id.
        if (viewModel.orderInfo.deliveryStatusType == DeliveryStatusType.DELIVERED && feedbackId != null) {
            // This runs in the view model's scope, so the load continues even if the view is
            // destroyed while it is running.
            viewModel.viewModelScope.launch {
                viewModel.loadOrderRating(feedbackId)
            }
        }
    }

    /**
     * Example: calling it with 4.5 and 0 shows the order bar at 4.5 and hides both the consultant
     * label and the consultant bar. Any consultant rating above 0 shows them.
     */
    fun showRatings(orderRating: Float, consultantRating: Float) {
        binding.middleSection.visibility = View.VISIBLE
        binding.sellerRatingBar.rating = orderRating
        binding.cityLabel.setVisible(consultantRating > 0f)
        binding.productRatingBar.setVisible(consultantRating > 0f)
        binding.productRatingBar.rating = consultantRating
    }

    fun showCancelOrderDialog(deliveryType: String) {
        val lineId = viewModel.lineId
        // Orders that cannot be cancelled get an error dialog instead of the confirmation.
        if (viewModel.orderInfo.extra.cancellable) {
            // Confirming loads the cancel reasons; the order is cancelled with the one picked from them
            // (showCancelReasons).
            val onCancelConfirmed = { viewModel.loadCancelReasons() }
            val activity = requireActivity()
            val company = companyStore.getCompany()
            val builder = AlertDialog.Builder(activity)
            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_cancel_order, null)
            builder.setView(dialogView)
            val cancelButton = dialogView.findViewById<MaterialButton>(R.id.btn_cancel_order)
            // The button text picks the company-specific string when isMacroCenter is true.
            cancelButton.setText(
                if (CompanyTypes.isMacroCenter(company)) R.string.cancel_order_macrocenter else R.string.cancel_order,
            )
            val dismissView = dialogView.findViewById<TextView>(R.id.tv_dismiss_cancellation)
            val dialog = builder.create()
            // Confirming starts loading the reasons before the dialog closes. The reasons come
            // back through cancelReasonsLiveData.
            cancelButton.setOnClickListener {
                onCancelConfirmed()
                dialog.dismiss()
            }
            dismissView.setOnClickListener { dialog.dismiss() }
            // Removing the dialog on dismiss keeps the shared list limited to dialogs that are
            // open. This applies however the dialog is closed.
            dialog.setOnDismissListener { DialogUtils.dialogs.remove(dialog) }
            // Open dialogs are tracked so they can be closed together
            DialogUtils.dialogs.add(dialog)
            dialog.show()
        } else {
            DialogUtils.showResourceMessageDialog(R.string.order_cancel_error, requireContext())
        }
    }

    private fun showCancelReasons(reasons: List<String>) {
        // The line id is read when the sheet is created, and the callback cancels that line.
        val lineId = viewModel.lineId
        val sheet = CancelReasonBottomSheetFragment()
        sheet.cancelReasons = reasons
        sheet.title = getString(R.string.why_do_you_want_to_cancel_your_order)
        // The cancel result comes back through toastLiveData as a Long line id, which triggers a
        // toast and a reload.
        sheet.callback = { reason -> viewModel.cancelOrder(lineId, reason) }
        // The sheet is shown as a child of this fragment, tagged with its class's simple name.
        sheet.show(childFragmentManager, CancelReasonBottomSheetFragment::class.java.simpleName)
    }

    private fun openElectronicInvoiceForm(invoice: OrderElectronicInvoiceResponse) {
        val fragment = OrderElectronicInvoiceFormFragment()
        // The form screen receives the Base64 file content, the file type, the line id and the raw
        // delivery status under these string keys, so it must read these same keys.
        fragment.arguments = bundleOf(
            "ARG_CONTENT" to invoice.fileBytesBase64,
            "ARG_TYPE" to invoice.fileType,
            "ARG_ORDER_ID" to viewModel.lineId,
            "ARG_ORDER_STATUS" to viewModel.orderInfo.line.deliveryStatus,
        )
        fragmentBackStackManager.replaceFragment(fragment, true)
    }

    fun openReturnShipment(
        shipmentReturn: ShipmentProviderInfo,
    ) {
        // A return code opens the full return shipment screen with the provider info. Without one,
        // a bottom sheet opens that is given only the line id.
        if (shipmentReturn.returnCode != null) {
            val args = ReturnShipmentFragment.Args(shipmentReturn)
            val fragment = ReturnShipmentFragment()
            // Both screens read their Args under "KeyArgs", the same key this fragment reads its
            // own arguments from.
            fragment.arguments = bundleOf("KeyArgs" to args)
            fragmentBackStackManager.replaceFragment(fragment, true)
        } else {
            val args = ReturnShipmentBottomSheetDialogFragment.Args(viewModel.lineId)
            val fragment = ReturnShipmentBottomSheetDialogFragment()
            fragment.arguments = bundleOf("KeyArgs" to args)
            // This sheet is shown with parentFragmentManager, unlike the cancel-reason sheet,
            // which uses childFragmentManager.
            fragment.show(
                parentFragmentManager,
                ReturnShipmentBottomSheetDialogFragment::class.java.simpleName,
            )
        }
    }
}
