package com.branotra.sm.ui.checkout.payment.wallet

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import pelriren.masterpass.data.MasterPassCard

/**
 * The wallet card list of WalletCardsFragment (declared nowhere; written for it). Rows are the WalletCardsAdapter
 * card rows. A row tap on a card flagged at status position 5 needs the OTP check: the flag is set and the item
 * listener opens activation; any other card is picked through fragmentClickCallback (GUESS on the split).
 */
class MasterPassCardsAdapter(
    val phone: String,
    private val viewModel: MasterPassTokenViewModel,
    private val setRequireOtpPermission: (Boolean) -> Unit,
    private val fragmentClickCallback: (Int, MasterPassCard) -> Unit,
    private val setOnItemClickListener: (Int, View) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WalletEntryPoint {

    private var rows = WalletCardsAdapter(arrayListOf(), null, null, this)
    private var recyclerView: RecyclerView? = null

    /** Shows the cards; the radio marks the last card whose selected flag is set. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(cards: List<MasterPassCard>) {
        rows = WalletCardsAdapter(ArrayList(cards), cards.lastOrNull { it.selected }?.maskedPan, false, this)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = rows.onBindViewHolder(holder, position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onEditCardNameClicked(masterPassCard: MasterPassCard, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val needsOtp = masterPassCard.cardStatus?.getOrNull(5) == '1'
        setRequireOtpPermission(needsOtp)
        if (needsOtp) {
            val list = recyclerView ?: return
            val rowView = list.findViewHolderForAdapterPosition(position)?.itemView ?: list
            setOnItemClickListener(position, rowView)
        } else {
            fragmentClickCallback(position, masterPassCard)
        }
    }

    override fun onDeleteCardClicked(masterPassCard: MasterPassCard) {
        viewModel.launchInScopeWithDefaults { viewModel.deleteCard(masterPassCard.name.orEmpty()) }
    }
}
