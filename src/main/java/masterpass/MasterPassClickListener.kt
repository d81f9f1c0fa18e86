package masterpass

import android.view.View
import androidx.core.view.isVisible
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.MasterPassCardsDiscounts
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentErrorHandler
import com.branotra.sm.ui.checkout.payment.paymentchoice.linkCard
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/**
 * The MasterPass row's observers and tap: 0 the online payment row's selection (another group chosen drops the
 * chosen stored card), 1 the card form's loading (the link button waits), 2 the user's vault account (link part or
 * its cards' list), 3 the link button (links the vault account to this shop).
 */
class MasterPassClickListener(val holder: MasterPassViewHolder, val kind: Int) : View.OnClickListener, (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = holder.binding
        when (kind) {
            0 -> if (value != holder.bindingAdapterPosition) holder.viewModel.selectedMasterPassCard.value = null
            1 -> binding.button.isEnabled = value != true
            else -> {
                val status = (value as MasterPassCardsDiscounts?)?.masterPassAccountStatus
                holder.cards.updateCards(value?.masterPassCards ?: arrayListOf(), value?.discountMap ?: arrayListOf(), false)
                binding.constraintLayout.isVisible = status == MasterPassAccountStatus.EXISTING_NOT_LINKED
                binding.recyclerViewMasterpassCard.isVisible = status == MasterPassAccountStatus.EXISTING_LINKED
                binding.phoneNumber.text = holder.viewModel.userInfo?.user?.phoneNumber
            }
        }
    }

    override fun onClick(v: View?) {
        val viewModel = holder.viewModel
        viewModel.launchInScopeWithDefaults(onError = ChangePaymentErrorHandler(viewModel, 3) as (Throwable) -> Unit) { viewModel.linkCard() }
    }
}
