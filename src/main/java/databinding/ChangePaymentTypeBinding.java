package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding2.InstallmentBinding;

import com.branotra.sm.ui.checkout.payment.loan.LoanPaymentView;
import com.branotra.sm.ui.checkout.payment.wallet.CheckoutWalletView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding of fragment_change_payment_type: the wallet and loan payment cards with their radio
 * buttons and collapsed rows, the payment type list, the installment include and the continue
 * button. ChangePaymentTypeFragment.inflateBinding builds it after checking every view.
 */
public final class ChangePaymentTypeBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MaterialButton buttonPaymentContinue;
    public final MaterialCardView cardViewLoanPayment;
    public final MaterialCardView cardViewWallet;
    public final ConstraintLayout constraintLayoutLoanPaymentUnSelected;
    public final ConstraintLayout constraintLayoutWalletUnSelected;
    public final InstallmentBinding installment;
    public final LoanPaymentView loanPaymentView;
    public final MaterialRadioButton radioButtonLoanPayment;
    public final MaterialRadioButton radioButtonWallet;
    public final RecyclerView recyclerViewPaymentTypes;
    public final CheckoutWalletView walletView;

    public ChangePaymentTypeBinding(NestedScrollView rootView, MaterialButton buttonPaymentContinue,
            MaterialCardView cardViewLoanPayment, MaterialCardView cardViewWallet,
            ConstraintLayout constraintLayoutLoanPaymentUnSelected,
            ConstraintLayout constraintLayoutWalletUnSelected, InstallmentBinding installment,
            LoanPaymentView loanPaymentView, MaterialRadioButton radioButtonLoanPayment,
            MaterialRadioButton radioButtonWallet, RecyclerView recyclerViewPaymentTypes,
            CheckoutWalletView walletView) {
        this.rootView = rootView;
        this.buttonPaymentContinue = buttonPaymentContinue;
        this.cardViewLoanPayment = cardViewLoanPayment;
        this.cardViewWallet = cardViewWallet;
        this.constraintLayoutLoanPaymentUnSelected = constraintLayoutLoanPaymentUnSelected;
        this.constraintLayoutWalletUnSelected = constraintLayoutWalletUnSelected;
        this.installment = installment;
        this.loanPaymentView = loanPaymentView;
        this.radioButtonLoanPayment = radioButtonLoanPayment;
        this.radioButtonWallet = radioButtonWallet;
        this.recyclerViewPaymentTypes = recyclerViewPaymentTypes;
        this.walletView = walletView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
