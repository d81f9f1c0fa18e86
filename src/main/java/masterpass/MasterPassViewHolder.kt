package masterpass

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.google.android.material.button.MaterialButton
import com.branotra.sm.ui.checkout.payment.paymentchoice.DeleteMasterPassCardCoroutine
import com.branotra.sm.util.ext.launchInScope
import installment.ui.MasterPassCardAdapter
import installment.ui.MasterPassCardListener
import pelriren.masterpass.data.MasterPassCard

/**
 * The MasterPass row of the online card payment (app.ui.payment.PaymentTypeAdapter): the link-account part for a
 * vault account not yet linked, the stored cards' list for a linked one (a chosen card is the MASTERPASS payment).
 */
class MasterPassViewHolder(
    val eventLiveData: MutableLiveData<*>,
    override val viewModel: PaymentChoiceViewModel,
    val lifecycleOwner: LifecycleOwner,
    val binding: Binding
) : RecyclerView.ViewHolder(binding.root), MasterPassCardsSection, MasterPassCardListener {

    /** The stored cards' list (MasterPassClickListener fills it from the vault's cards). */
    val cards = MasterPassCardAdapter(arrayListOf(), arrayListOf(), this, this, this, binding.recyclerViewMasterpassCard, true, lifecycleOwner)
        .also { binding.recyclerViewMasterpassCard.adapter = it }

    override fun cardAdapter(): MasterPassCardAdapter = cards

    override fun onDeleteCard(deletingCard: MasterPassCard) {
        viewModel.launchInScope { viewModel.DeleteMasterPassCardCoroutine(deletingCard.name) }
    }

    /** The row's payment group as bound (its description). */
    val info = Info()

    class Info {
        var description: String? = null
    }

    class Binding(
        private val rootView: ConstraintLayout,
        val button: MaterialButton,
        val constraintLayout: ConstraintLayout,
        val recyclerViewMasterpassCard: RecyclerView,
        val phoneNumber: AppCompatTextView
    ) : ViewBinding {
        override fun getRoot(): ConstraintLayout = rootView
    }
}
