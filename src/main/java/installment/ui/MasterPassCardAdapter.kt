/*
 * Binds saved MasterPass cards into selectable RecyclerView rows showing a radio button, card
 * logo, name, masked number and delete icon, with the last row also showing the another-card
 * label. A click calls selectCard, which stores the position, pushes it into selectedIndex and,
 * through the owning MasterPassCardsSection, sets the payment type, the selected card, its
 * installment info and any matching delivery-fee discount. Each bound row registers an observer on
 * selectedIndex that restyles it from selectedPosition, replacing the observer the holder had
 * before. updateCards swaps the data and rebinds every row.
 */
package installment.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.ItemMasterpassCardBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.ViewIds
import cardlogo.CardLogoResolver
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.model.request.checkout.DiscountResponse
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.util.ext.ContextUtils
import errors.ErrorReporter
import masterpass.MasterPassCardsSection

/**
 * feeListener receives delete clicks, while showRadio controls both radio visibility and whether
 * the selected row is highlighted at all.
 */
class MasterPassCardAdapter(
    var cards: ArrayList<MasterPassCardViewEntity>,
    var discounts: ArrayList<DiscountResponse>,
    val selectionListener: MasterPassSelectionListener?,
    val feeListener: MasterPassCardListener,
    val deliveryFeeListener: MasterPassDeliveryFeeListener?,
    val recyclerView: RecyclerView,
    val showRadio: Boolean,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, onBindViewHolder greys rows out, disables clicks and radios, and skips
     * auto-selection.
     */
    var disabled = false
    /**
     * Optional text for the last row's label; null keeps whatever text the layout already has.
     */
    var anotherCardLabel: String? = null
    /**
     * Index that rows compare against when styling; set by selectCard without a bounds check.
     */
    var selectedPosition = 0
    /**
     * Change signal for row observers, which ignore the emitted value and re-read
     * selectedPosition; it may hold -1 after a disabled bind.
     */
    var selectedIndex = MutableLiveData<Int>()
    /**
     * Observer currently registered for each holder, so rebinding a recycled holder can unregister
     * the old one first.
     */
    private val rowObservers = HashMap<RecyclerView.ViewHolder, Observer<in Int>>()

    init {
        selectedPosition = if (selectedPosition == -1) 0 else selectedPosition // default 0
    }

    /**
     * Precondition: position lies within cards, since the discount lookup below indexes
     * cards[position] directly.
     */
    fun selectCard(position: Int) {
        selectedPosition = position
        selectedIndex.value = position
        // A non-null selection listener must be a MasterPassCardsSection; its view model gets
        // MASTERPASS as the payment type, then the card and its installment info when present.
        if (selectionListener != null) {
            val section = selectionListener as MasterPassCardsSection
            val viewModel = section.viewModel
            val type = PaymentType.MASTERPASS
            viewModel.setPaymentType(type)
            val adapter = section.cardAdapter()
            // The card is read back through the section's own cardAdapter; a selectedPosition
            // equal to its card count, e.g. 3 with three cards, yields no card, so nothing more is
            // set.
            val selectedCard =
                if (adapter.selectedPosition == adapter.cards.size) null else adapter.cards[adapter.selectedPosition]
            if (selectedCard != null) {
                viewModel.selectedMasterPassCard.value = selectedCard
                selectedCard.installmentInfoRaw?.let { viewModel.selectInstallment(type, it) }
            }
        }

        // Finds the first discount whose card number equals this card's masked PAN and whose
        // delivery-fee discount is available; finding none leaves the view model's delivery-fee
        // discount untouched.
        val masterPassDeliveryFeeDiscount =
            discounts.firstOrNull { it.cardNumber == cards[position].masterPassCard.maskedPan && it.deliveryFeeDiscountInfo?.available == true }?.deliveryFeeDiscountInfo
        val masterPassInstantDiscount =
            discounts.firstOrNull { it.cardNumber == cards[position].masterPassCard.maskedPan && it.instantDiscountInfo?.available == true }?.instantDiscountInfo

        if (deliveryFeeListener != null) {
            val section = deliveryFeeListener as MasterPassCardsSection
            if (masterPassDeliveryFeeDiscount != null) {
                section.viewModel.setDeliveryFeeDiscount(masterPassDeliveryFeeDiscount)
            }
        }
        recyclerView.isComputingLayout
    }

    fun updateCards(
        cards: ArrayList<MasterPassCardViewEntity>,
        discounts: ArrayList<DiscountResponse>,
        disabled: Boolean,
    ) {
        this.disabled = disabled
        this.cards = cards
        this.discounts = discounts

        // RecyclerView rejects notifyDataSetChanged during a layout pass, so in that case the new
        // data shows only when rows are next bound.
        if (!recyclerView.isComputingLayout) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder must come from onCreateViewHolder; destructuring takes its first component,
        // the binding.
        val (binding) = holder as MasterPassCardViewHolder
        // The primary-colour stroke and checked radio apply only to the selected row and only
        // while radios are shown.
        val isSelected = selectedPosition == position && showRadio
        val strokeColor =
            if (isSelected) ColorStateList.valueOf(ContextUtils.getThemeAttrValue(R.attr.colorPrimary, binding.root.context))
            else ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, ColorResources.basic_color_700))

        binding.apply {
            cardView.setStrokeColor(strokeColor)
            radioButton.isChecked = isSelected

            // A recycled holder still has the observer from its previous position; without
            // removing it, that stale observer would keep restyling this view.
            rowObservers.remove(holder)?.let { selectedIndex.removeObserver(it) }
            // Kind 0 makes the wrapper invoke this lambda; it captures the bind-time position.
            val rowObserver: Observer<in Int> = FunctionObserver({ _ ->
                    // Redraws this row for the new selection: checked radio and primary stroke
                    // only at the selected position while radios are shown.
                    val isRadioSelected = selectedPosition == position && showRadio
                    radioButton.isChecked = isRadioSelected
                    cardView.setStrokeColor(
                        if (isRadioSelected) ColorStateList.valueOf(ContextUtils.getThemeAttrValue(R.attr.colorPrimary, container.context))
                        else ColorStateList.valueOf(ContextCompat.getColor(container.context, ColorResources.basic_color_700)))
                }, 0)
            rowObservers[holder] = rowObserver
            // Registered against the adapter's lifecycle owner, so the row reacts only while that
            // owner is active.
            selectedIndex.observe(this@MasterPassCardAdapter.lifecycleOwner, rowObserver)

            // Only the last row shows the label, e.g. with three cards only position 2 satisfies 2
            // + 1 == 3.
            val showAnotherCard = position + 1 == cards.size
            anotherCardLabel?.let { textViewAnotherCard.text = it }
            textViewAnotherCard.visibility = if (showAnotherCard) View.VISIBLE else View.GONE
            radioButton.visibility = if (showRadio) View.VISIBLE else View.GONE

            val masterPassCard = cards[position].masterPassCard
            textViewCardName.text = masterPassCard.name
            textViewMaskedCardNumber.apply {
                text = masterPassCard.maskedPan
                // Spaces the characters so each is read out on its own, e.g. "1234" becomes "1 2 3
                // 4".
                contentDescription = masterPassCard.maskedPan.toCharArray()
                    .joinToString(separator = " ")
            }

            // The logo is looked up by the first six characters of the masked PAN, so the PAN must
            // be at least six characters long or substring throws.
            imageViewCardIcon
                .setImageResource(CardLogoResolver[cards[position].masterPassCard.maskedPan.substring(0,6)])

            // Captures the card object at bind time, so a delete click reports this card even if
            // cards is later replaced.
            val rowCard = cards[position].masterPassCard
            imageViewDeleteMasterpassCard.setOnClickListener {
                feeListener.onDeleteCard(rowCard)
            }

            if (disabled) {
                // Every row bound while disabled emits -1, which makes each registered row
                // observer restyle from selectedPosition.
                selectedIndex.value = -1
                with(root) {
                    cardView.setBackgroundColor(ContextCompat.getColor(context, ColorResources.basic_color_100))
                    cardView.isEnabled = false
                    cardView.isClickable = false
                    textViewCardName.setTextColor(ContextCompat.getColor(this.context, ColorResources.text_tertiary))
                    radioButton.isEnabled = false
                }
            } else {
                // auto-select the first card while the selection is still at index 0
                if (position == 0 && (selectedIndex.value ?: 0) == 0) {
                    // Because selectCard sets selectedIndex to 0, rebinding row 0 selects it
                    // again; once another card is picked, e.g. index 2, this no longer fires.
                    selectCard(position)
                }

                // The listener keeps the bind-time position; notifyDataSetChanged in updateCards
                // rebinds rows so positions stay current.
                cardView.setOnClickListener { selectCard(position) }
            }
        }
    }

    /**
     * Returns a holder only when all eight child lookups succeed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_masterpass_card, parent, false)
        // each required child view is looked up in turn; the first missing one is reported by its resource name
        var id = ViewIds.cardView
        val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, id)
        if (cardView != null) {
            id = ViewIds.constraintLayoutCardDetail
            // The detail layout is only checked for presence; it is not passed to the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = ViewIds.imageViewCardIcon
                val cardIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (cardIcon != null) {
                    id = ViewIds.imageViewDeleteMasterpassCard
                    val deleteIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (deleteIcon != null) {
                        id = ViewIds.radioButton
                        val radioButton = ViewBindings.findChildViewById<MaterialRadioButton>(view, id)
                        if (radioButton != null) {
                            id = ViewIds.textViewAnotherCard
                            val anotherCardText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (anotherCardText != null) {
                                id = ViewIds.textViewCardName
                                val cardNameText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (cardNameText != null) {
                                    id = ViewIds.textViewMaskedCardNumber
                                    val maskedNumberText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (maskedNumberText != null) {
                                        return MasterPassCardViewHolder(
                                            ItemMasterpassCardBinding(
                                                view as ConstraintLayout,
                                                cardView,
                                                cardIcon,
                                                deleteIcon,
                                                radioButton,
                                                anotherCardText,
                                                cardNameText,
                                                maskedNumberText
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
