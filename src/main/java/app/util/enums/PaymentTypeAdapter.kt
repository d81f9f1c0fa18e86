/*
 * Drives a checkout list of expandable payment-method rows. Each item has a header row built by
 * onCreateRowViewHolder and a body whose view type comes from its PaymentMethod. Body holders are
 * inflated with manual view lookups and then bound to nested adapters and LiveData observers.
 * Those observers are kept per method in bindObservers, so a rebind replaces the earlier observer
 * instead of adding another. Selection flows through onItemSelectionChanged, which updates
 * selectedType, resets the view model's payment type, notifies onPaymentTypeSelected and clears
 * the body holder on collapse. Callers must fill items before the list is shown, because the item
 * count and view types read it directly.
 */
package app.util.enums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.OrderTrackBinding
import app.binding2.CmsItemListBinding
import app.binding2.SingleLayoutBinding
import app.checkout.payment.PaymentChoiceHolder
import app.list.holder.ListItemViewHolder
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.expandable.ExpandableViewHolder
import com.branotra.sm.ui.common.expandablerecyclerview.ExpandableAdapter
import app.ui.payment.PaymentChoiceViewHolder
import binding.SelectableRowBinding
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.PaymentTypeRowModel
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.branotra.sm.ui.checkout.payment.otp.FunctionObserver
import app.ui.paymentholder.PaymentChoiceHolder as GarantiPayViewHolder
import com.branotra.sm.data.model.request.checkout.DiscountResponse
import kotlin.jvm.internal.Ref
import lifecycle.Clearable
import payment.PaymentTypeViewHolder

/**
 * viewModel and lifecycleOwner are handed to every body holder. showDiscount goes only to the
 * on-delivery holder, and callback goes only to the online card holder.
 */
class PaymentTypeAdapter(
    private val viewModel: PaymentChoiceViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val showDiscount: Boolean,
    private val callback: () -> Unit,
) : ExpandableAdapter() {

    /**
     * The default setter only swaps the list and calls no notify method, so whoever assigns it
     * must refresh the adapter.
     */
    var items = emptyList<PaymentTypeRowModel>()

    /**
     * A null value means no payment row is selected. Only onItemSelectionChanged writes this
     * field, and scrollToSelectedType reads it.
     */
    private var selectedType: PaymentMethod? = null
    /**
     * Called only when a selection action picks a type that differs from selectedType. The
     * argument is that item's type, which can be null.
     */
    var onPaymentTypeSelected: ((type: PaymentMethod?) -> Unit)? = null

    private var currentHolder: ExpandableViewHolder? = null

    /**
     * Only the three body methods are written as keys, each holding its latest holder. On
     * deselect, a method whose body was never created looks up null, and the clear step is
     * skipped.
     */
    private val bodyHolders = HashMap<PaymentMethod?, ExpandableViewHolder>()

    /**
     * Holds at most one LiveData and observer pair per method, which is what lets observeOnce
     * detach the previous observer.
     */
    private val bindObservers = HashMap<PaymentMethod, Pair<LiveData<*>, Observer<*>>>()

    /** Observes [data], first removing the observer that an earlier bind of [type] added. */
    @Suppress("UNCHECKED_CAST")
    private fun observeOnce(type: PaymentMethod, data: LiveData<*>, owner: LifecycleOwner, observer: Observer<*>) {
        // Without this removal, each rebind would add one more observer, and the callback would
        // run once for every earlier bind. The casts to Any? erase the generic types, so any
        // pairing can be stored here; a mismatch between data and observer would only surface when
        // a value is dispatched.
        bindObservers.remove(type)?.let { (oldData, old) ->
            (oldData as LiveData<Any?>).removeObserver(old as Observer<Any?>)
        }
        (data as LiveData<Any?>).observe(owner, observer as Observer<Any?>)
        // Recorded after observing, so the next call for the same type can find this pair and
        // detach it.
        bindObservers[type] = data to observer
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** The body view type of a payment method: its ordinal plus one, so 0 stays free for rows without a type. */
    private fun PaymentMethod.viewType(): Int = ordinal + 1

    /**
     * Rows without a type get 0; for example, a method with ordinal 2 gets 3. onCreateViewHolder
     * compares against the same viewType() values, so the two methods must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type?.viewType() ?: 0
    }

    /**
     * Creates only body holders; header rows come from onCreateRowViewHolder. Every inflate passes
     * attachToRoot false because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableViewHolder {
        return when (viewType) {
            PaymentMethod.ONLINE_CARD_PAYMENT.viewType() -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_checkout_payment_type_online_payment, parent, false)
                // The nested list is the only child this body needs. If it is missing, the thrown
                // message names its resource.
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, ViewIds.recyclerView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(ViewIds.recyclerView)
                    )
                // currentHolder keeps the most recently created body holder; bodyHolders keeps the
                // latest one per type, which the deselect path clears.
                PaymentChoiceViewHolder(
                    CmsItemListBinding(view as ConstraintLayout, recyclerView, 0),
                    viewModel,
                    lifecycleOwner,
                    callback
                ).apply { currentHolder = this; bodyHolders[PaymentMethod.ONLINE_CARD_PAYMENT] = this }
            }
            PaymentMethod.ON_DELIVERY_PAYMENT.viewType() -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_checkout_payment_type_on_delivery_payment, parent, false)
                // id always holds the view currently being looked up. When a check fails, control
                // falls out to the throw below with id naming that view. For example, if imageInfo
                // and imageViewInfoIcon exist but linearLayoutDiscountInfo does not, the message
                // names linearLayoutDiscountInfo.
                var id = ViewIds.imageInfo
                // imageInfo, imageViewInfoIcon and textInfo are only checked for presence; they
                // are not passed into the binding.
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = ViewIds.imageViewInfoIcon
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = ViewIds.linearLayoutDiscountInfo
                        val discountInfoLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                        if (discountInfoLayout != null) {
                            id = ViewIds.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (recyclerView != null) {
                                id = ViewIds.textInfo
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                    id = ViewIds.textViewDiscountDecisionInfo
                                    val discountDecisionText =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (discountDecisionText != null) {
                                        // Slots: info layout -> hemenOrderTrackView, list -> touchBar, text -> foodOrderTrackView.
                                        return PaymentChoiceHolder(
                                            OrderTrackBinding(
                                                view as ConstraintLayout,
                                                discountInfoLayout as Any,
                                                recyclerView as Any,
                                                discountDecisionText,
                                                4
                                            ),
                                            viewModel,
                                            lifecycleOwner,
                                            showDiscount
                                        ).apply { currentHolder = this; bodyHolders[PaymentMethod.ON_DELIVERY_PAYMENT] = this }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup above returned null, because the success path
                // returns early.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            PaymentMethod.GARANTI_PAY.viewType() -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_checkout_payment_type_garantipay, parent, false)
                // The first view that is missing from the layout, checked in layout order
                val missingId = when {
                    // The when stops at the first missing view in this order. Every view is only
                    // checked for presence, since the binding receives just the root.
                    ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.imageArrow1) == null -> ViewIds.imageArrow1
                    ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.imageArrow2) == null -> ViewIds.imageArrow2
                    ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.imageArrow3) == null -> ViewIds.imageArrow3
                    ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.imageStep1) == null -> ViewIds.imageStep1
                    ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.imageStep2) == null -> ViewIds.imageStep2
                    ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.imageStep3) == null -> ViewIds.imageStep3
                    ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.imageStep4) == null -> ViewIds.imageStep4
                    ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.textStep1) == null -> ViewIds.textStep1
                    ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.textStep2) == null -> ViewIds.textStep2
                    ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.textStep3) == null -> ViewIds.textStep3
                    ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.textStep4) == null -> ViewIds.textStep4
                    else -> null
                }
                if (missingId != null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                GarantiPayViewHolder(
                    SingleLayoutBinding(view as ConstraintLayout, 28),
                    viewModel,
                    lifecycleOwner).apply { currentHolder = this; bodyHolders[PaymentMethod.GARANTI_PAY] = this }
            }
            else -> {
                // Used for view type 0 and for any value matching none of the branches above; that
                // covers untyped rows and every other PaymentMethod.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_checkout_payment_type_empty, parent, false)
                    ?: throw NullPointerException("rootView")
                ListItemViewHolder(
                    SingleLayoutBinding(view as ConstraintLayout, 0).root
                )
            }
        }
    }

    /**
     * Every item's header uses this layout. The same id-tracking pattern as the on-delivery body
     * makes the exception name the first missing view, checked in the order logo, radio button,
     * subtitle, title.
     */
    override fun onCreateRowViewHolder(parent: ViewGroup): ExpandableViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_checkout_payment_type_row, parent, false)
        val layout = view as ConstraintLayout
        var id = ViewIds.imageViewLogo
        val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (logo != null) {
            id = ViewIds.radioButtonSelect
            val radioButton = ViewBindings.findChildViewById<MaterialRadioButton>(view, id)
            if (radioButton != null) {
                id = ViewIds.textViewSubtitle
                val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (subtitle != null) {
                    id = ViewIds.textViewTitle
                    val title = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (title != null) {
                        // The root layout is passed both as the root and as the second binding
                        // slot.
                        return PaymentTypeViewHolder(
                            SelectableRowBinding(layout, layout, logo, radioButton, subtitle, title)
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Dispatches on the item's type. The casts rely on onCreateViewHolder having picked the holder
     * class from that same type through getItemViewType. payloads is not used.
     */
    override fun onBindViewHolder(
        holder: ExpandableViewHolder,
        position: Int,
        payloads: List<Any>,
    ) {
        items[position].type.let {
            when (it) {
                PaymentMethod.ONLINE_CARD_PAYMENT -> {
                    val onlineHolder = holder as PaymentChoiceViewHolder
                    val model = items[position]
                    val choiceViewModel = onlineHolder.viewModel
                    val owner = onlineHolder.lifecycleOwner
                    val selectedPaymentGroup = onlineHolder.selection
                    // A new nested adapter is built on every bind. It shares the holder's
                    // selection LiveData, so choosing a group inside it reaches the observer
                    // registered below.
                    @Suppress("UNCHECKED_CAST")
                    val groupAdapter = app.ui.payment.PaymentTypeAdapter(
                        choiceViewModel,
                        owner,
                        selectedPaymentGroup as MutableLiveData<Any?>,
                        { onlineHolder.onSelected.invoke() }
                    )
                    // The view model holds the MasterPass availability (masterpassAvailable).
                    val masterpassManager = choiceViewModel
                    // The sub types are copied into a new list, and a null list becomes empty, so
                    // the nested adapter never holds the model's own list.
                    groupAdapter.items = ArrayList(model.subPaymentTypes ?: ArrayList())
                    groupAdapter.notifyDataSetChanged()
                    onlineHolder.binding.recyclerView.adapter = groupAdapter

                    // Masterpass is offered only to registered users, and only while its group is open and enabled
                    val masterpassGroup = model.subPaymentTypes
                        ?.filter { group -> group?.paymentType == PaymentType.MASTERPASS }
                        ?.firstOrNull()
                    // Registration counts only when anonymous is exactly false, so a null anywhere
                    // in that chain means unregistered. For example, a registered user with an
                    // open, enabled MASTERPASS group gets true; if the group is closed, the value
                    // is false. Without a MASTERPASS group, the value is registration alone.
                    if (masterpassGroup != null) {
                        val isRegistered = choiceViewModel.checkoutInfo?.cartInfo?.line?.anonymous == false
                        (masterpassManager.masterpassAvailable as MutableLiveData<Boolean>).value =
                            isRegistered && !masterpassGroup.isClosed && !masterpassGroup.isDisabled
                    } else {
                        (masterpassManager.masterpassAvailable as MutableLiveData<Boolean>).value =
                            choiceViewModel.checkoutInfo?.cartInfo?.line?.anonymous == false
                    }

                    // Starts at -1 on every bind, so an initial emission of -1 is ignored. For
                    // emissions 2, 2, -1: the first 2 resets the payment type, the second 2 is
                    // skipped, and -1 resets it again and clears the card form.
                    val lastSelected = Ref.IntRef()
                    lastSelected.element = -1
                    observeOnce(PaymentMethod.ONLINE_CARD_PAYMENT, selectedPaymentGroup,
                        owner,
                        FunctionObserver({ value: Any? ->
                            val paymentType = value as Int?
                            if (lastSelected.element != paymentType) {
                                // Recorded before any side effects, so repeats of the same group
                                // run nothing.
                                lastSelected.element = paymentType!!
                                val viewModel = onlineHolder.viewModel
                                viewModel.setPaymentType(null)
                                val creditCardBinding = viewModel.cardFormFields
                                // -1 means no group is selected. The form is then cleared, and any
                                // installment still held afterwards is applied again to
                                // CREDIT_CARD.
                                if (paymentType == -1) {
                                    creditCardBinding.clear()
                                    (creditCardBinding.selectedInstallment as com.branotra.sm.data.checkout.model.InstallmentInfoRaw?)?.let {
                                        viewModel.selectInstallment(PaymentType.CREDIT_CARD, it)
                                    }
                                }
                            }
                        }, 22)
                    )
                }
                PaymentMethod.ON_DELIVERY_PAYMENT -> {
                    val deliveryHolder = holder as PaymentChoiceHolder
                    val model = items[position]
                    val groupAdapter = deliveryHolder.adapter
                    val binding = deliveryHolder.binding
                    // Each bind starts this holder with no sub-option chosen.
                    deliveryHolder.selectedPosition = -1
                    // The observer pushes the delivery-fee discount of the first response whose
                    // discount is available. A null list or no match leaves the view model
                    // unchanged.
                    observeOnce(PaymentMethod.ON_DELIVERY_PAYMENT, deliveryHolder.viewModel.discountResponses,
                        deliveryHolder.lifecycleOwner,
                        FunctionObserver({ discounts: Any? ->
                            @Suppress("UNCHECKED_CAST")
                            val discount = (discounts as ArrayList<DiscountResponse>?)
                                ?.find { it.deliveryFeeDiscountInfo?.available == true }?.deliveryFeeDiscountInfo
                            if (discount != null) deliveryHolder.viewModel.setDeliveryFeeDiscount(discount)
                        }, 20)
                    )
                    // Null entries and closed groups are dropped. When subPaymentTypes is null,
                    // the nested adapter keeps whatever items it already had.
                    model.subPaymentTypes?.let { subPaymentTypes ->
                        groupAdapter.setItems(
                            ArrayList(subPaymentTypes.filterNotNull().filter { group -> !group.isClosed })
                        )
                    }
                    // The discount text is shown only for an enabled holder with non-null text. An
                    // empty string hides the info layout, and any other text makes it visible.
                    if (deliveryHolder.enabled) {
                        model.discountInfoText?.let { discountInfoText ->
                            (binding.hemenOrderTrackView as ConstraintLayout).visibility =
                                if (discountInfoText.length <= 0) View.GONE else View.VISIBLE
                            (binding.foodOrderTrackView as MaterialTextView).text = discountInfoText
                        }
                    }
                    (binding.touchBar as RecyclerView).adapter = groupAdapter
                }
                // Binding this body at once sets GARANTI_PAY as the view model's payment type,
                // with no selection step in between.
                PaymentMethod.GARANTI_PAY ->{
                    val garantiHolder = holder as GarantiPayViewHolder
                    val choiceViewModel = garantiHolder.paymentChoice
                    choiceViewModel.setPaymentType(PaymentType.GARANTI_PAY)
                    // Picks the discount the same way as the on-delivery observer, but reports it
                    // to this holder's view model.
                    observeOnce(PaymentMethod.GARANTI_PAY, choiceViewModel.discountResponses,
                        garantiHolder.lifecycleOwner,
                        FunctionObserver({ discounts: Any? ->
                            @Suppress("UNCHECKED_CAST")
                            val discount = (discounts as ArrayList<DiscountResponse>?)
                                ?.find { it.deliveryFeeDiscountInfo?.available == true }?.deliveryFeeDiscountInfo
                            if (discount != null) choiceViewModel.setDeliveryFeeDiscount(discount)
                        }, 21)
                    )
                }
                else -> {}
            }
        }

    }

    /**
     * The predicate sets isFirstItem on the first element and returns true, so only items[0] is
     * flagged, whatever position is. An empty list makes first throw NoSuchElementException.
     */
    override fun onBindFirstItem(holder: ExpandableViewHolder, position: Int, payloads: List<Any>) {
        val rowHolder = holder as PaymentTypeViewHolder
        items.first { it.isFirstItem = true; true }
        rowHolder.bind(items[position])
    }

    /**
     * The two checks are independent. A collapse of the selected type clears it, and a selection
     * of a different type records it. Selecting the already-selected type runs neither branch, yet
     * the row is still rebound as selected.
     */
    override fun onItemSelectionChanged(
        holder: ExpandableViewHolder,
        position: Int,
        isSelectionAction: Boolean
    ) {

        (holder as PaymentTypeViewHolder).apply {
            //deselect current
            if (selectedType == items[position].type && !isSelectionAction) {
                //If payment method is online card payment then reset card form value while closing expand item view
                if (items[position].type == PaymentMethod.ONLINE_CARD_PAYMENT) viewModel.resetCardForm()
                // Clearing the payment type before forgetting the selection keeps the view model
                // from holding a type whose body has closed. Clearing the body holder then resets
                // its state.
                viewModel.setPaymentType(null)
                selectedType = null
                (bodyHolders[items[position].type] as Clearable?)?.clear()
            }

            // For example, with GARANTI_PAY selected, selecting ON_DELIVERY_PAYMENT skips the
            // collapse branch and runs this one.
            if (selectedType != items[position].type && isSelectionAction) {
                val type = items[position].type
                // The payment type is cleared before the listener runs, so the new method starts
                // without the previous method's type.
                viewModel.setPaymentType(null)
                onPaymentTypeSelected?.invoke(type)
                selectedType = type
            }

            // The row shows the state of this action on a copy of the item, so items itself keeps
            // its isSelected value.
            bind(items[position].copy(isSelected = isSelectionAction))
        }
    }

    fun scrollToSelectedType() {
        // When selectedType is null, this finds the first item without a type. A miss returns -1,
        // which equals NO_POSITION, so no scroll happens.
        val index = items.indexOfFirst { it.type == selectedType }
        if (index != RecyclerView.NO_POSITION)
            scrollToPosition(index)
    }
}
