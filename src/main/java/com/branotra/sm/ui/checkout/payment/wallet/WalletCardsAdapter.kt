/*
 * Shows MasterPass cards as selectable rows in a RecyclerView. onCreateViewHolder builds each
 * row's binding by hand. onBindViewHolder fills that binding from cards and decides which radio
 * button is checked. Taps on a row or on its delete icon go to itemListener. A second constructor
 * makes an empty adapter that carries a picked position and a checkout id, and passes row-tap
 * reports on to a callback.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.branotra.sm.R
import cardlogo.CardLogoResolver
import pelriren.masterpass.data.MasterPassCard
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import app.binding2.ItemMasterpassCardBinding
import androidx.appcompat.widget.AppCompatImageView

/**
 * cards is the caller's own list and is kept as is, so the caller has to notify the adapter after
 * changing it. selectedMaskedPan and firstItemSelected only decide which radio is checked when a
 * row is bound.
 */
internal class WalletCardsAdapter(
  val cards: ArrayList<MasterPassCard>,
  private val selectedMaskedPan: String?,
  private val firstItemSelected: Boolean?,
  private val itemListener: WalletEntryPoint,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Position of the row this callback form was made for (-1 for a list adapter). */
    var pickedPosition: Int = -1
        private set
    /**
     * Stays 0 unless the callback constructor sets it.
     */
    var checkoutId: Long = 0L
        private set

    /**
     * The callback form WalletCardsFragment builds for a picked card: no rows; invoke(position, card) runs
     * callback as a row tap would.
     */
    constructor(position: Int, checkoutId: Long, callback: (Int, MasterPassCard) -> Unit) : this(
        arrayListOf(),
        null,
        null,
        object : WalletEntryPoint {
            // Passes the position and card to the callback in the callback's (Int, MasterPassCard)
            // order.
            override fun onEditCardNameClicked(masterPassCard: MasterPassCard, position: Int) = callback(position, masterPassCard)
            // In the callback form a delete tap does nothing.
            override fun onDeleteCardClicked(masterPassCard: MasterPassCard) = Unit
        },
    ) {
        // These run after the primary constructor has set up the empty list. The private setters
        // make these the only writes.
        this.pickedPosition = position
        this.checkoutId = checkoutId
    }

    /** Reports a tap on card at position to the item listener. */
    operator fun invoke(position: Int, card: MasterPassCard) = itemListener.onEditCardNameClicked(card, position)

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates WalletCardViewHolder.
        val viewHolder = holder as WalletCardViewHolder
        val masterPassCard = cards[position]

        viewHolder.binding.apply {
            textViewCardName.text = masterPassCard.name
            textViewMaskedCardNumber.apply {
                text = masterPassCard.maskedPan
                // joinToString puts ", " between characters, so a screen reader spells the number
                // one character at a time: "5289" becomes "5, 2, 8, 9".
                contentDescription = masterPassCard.maskedPan.toCharArray().joinToString()
            }
            // The logo is chosen by the first six characters of maskedPan. substring throws
            // StringIndexOutOfBoundsException when maskedPan has fewer than six.
            imageViewCardIcon.setImageResource(CardLogoResolver[masterPassCard.maskedPan.substring(0, 6)])
            // Only the last row shows this text: with 3 cards, only position 2 does.
            textViewAnotherCard.isVisible = (cards.size - 1) == viewHolder.absoluteAdapterPosition

            // The position is read when the tap happens, not when the row is bound, so it follows
            // later moves. RecyclerView gives NO_POSITION (-1) while the row is being removed.
            cardView.setOnClickListener {
                viewHolder.listener.onEditCardNameClicked(masterPassCard, viewHolder.bindingAdapterPosition)
            }

            // When firstItemSelected is true, only row 0 is checked and selectedMaskedPan is
            // ignored. When it is null or false, selection goes by matching pan.
            radioButton.isChecked = if (firstItemSelected == true) {
                viewHolder.absoluteAdapterPosition == 0
            } else {
                // A single card is always checked. With two cards and selectedMaskedPan null,
                // neither is checked.
                masterPassCard.maskedPan == selectedMaskedPan || cards.size == 1
            }

            // A delete reports only the card, with no position.
            imageViewDeleteMasterpassCard.setOnClickListener {
                viewHolder.listener.onDeleteCardClicked(masterPassCard)
            }
        }
    }

    /**
     * Looks up each required child in turn and stops at the first one that is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_masterpass_card, parent, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.cardName
        // id is updated before each lookup so that the error message names the view that was
        // missing.
        val cardName = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (cardName != null) {
            id = R.id.cardView
            val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, id)
            if (cardView != null) {
                id = R.id.cl_card_detail_layout
                // This layout is only checked for presence; it is not passed to the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = R.id.iv_card_icon
                    val ivCardIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (ivCardIcon != null) {
                        id = R.id.iv_delete_masterpass_card
                        val ivDeleteMasterpassCard = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if (ivDeleteMasterpassCard != null) {
                            id = R.id.radio
                            val radio = ViewBindings.findChildViewById<MaterialRadioButton>(view, id)
                            if (radio != null) {
                                id = R.id.textAnotherCard
                                val textAnotherCard = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (textAnotherCard != null) {
                                    id = R.id.tv_masked_card_number
                                    val tvMaskedCardNumber = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (tvMaskedCardNumber != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws.
                                        // The card row binding WalletCardViewHolder holds (same views as
                                        // the MasterPass card row), in its constructor's order.
                                        val binding = ItemMasterpassCardBinding(
                                            view as ConstraintLayout,
                                            cardView,
                                            ivCardIcon,
                                            ivDeleteMasterpassCard,
                                            radio,
                                            textAnotherCard,
                                            cardName,
                                            tvMaskedCardNumber,
                                        )
                                        // In the callback form, itemListener is the anonymous
                                        // object, so row taps reach the callback.
                                        return WalletCardViewHolder(this, binding, this.itemListener)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName gives the full
        // package:id/name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
