/*
 * Handles a tap on an invoice address row. It takes the view model from the fragment that the row
 * holder's presenter targets. It then starts a SetInvoiceAddressBlock for the tapped address
 * through CommonExt.launch.
 */
package app.checkout.invoice;

import android.view.View;

import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel;
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListFragment;
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.SetInvoiceAddressBlock;
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListViewModel;
import com.branotra.sm.util.ext.CommonExt;

public final class InvoiceAddressClickListener implements View.OnClickListener {

    public final InvoiceAddressViewHolder holder;
    public final InvoiceAddressDetailModel address;

    public InvoiceAddressClickListener(InvoiceAddressViewHolder holder, InvoiceAddressDetailModel address, int kind) {
        this.holder = holder;
        this.address = address;
        this.kind = kind;
    }
    public final int kind;
    @Override
    public void onClick(View v) {
         if (kind == 0) {
                // The cast requires the presenter's target to be an InvoiceAddressListFragment;
                // any other target throws ClassCastException when the row is clicked.
                InvoiceAddressListViewModel viewModel = ((InvoiceAddressListFragment) holder.presenter.target).getViewModel();

                // The block receives both the address held by this listener and the same view
                // model that launches it.
                CommonExt.launch(viewModel, false, null, new SetInvoiceAddressBlock(address, viewModel, false, null), 3);
                return;
            } else {
               InvoiceAddressListViewModel viewModel = ((InvoiceAddressListFragment) holder.presenter.target).getViewModel();

                CommonExt.launch(viewModel, false, null, new SetInvoiceAddressBlock(address, viewModel, false, null), 3);
                return;
            }
    }
}
