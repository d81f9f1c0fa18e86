/*
 * Holds one invoice address row: the card view taken from the binding's root, the binding itself,
 * the owning adapter, and the presenter that click listeners use to reach their fragment.
 */
package app.checkout.invoice;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CallbackDispatcher;
import app.support.TimeSelectionBinding;

import com.google.android.material.card.MaterialCardView;

public final class InvoiceAddressViewHolder extends RecyclerView.ViewHolder {
    public final TimeSelectionBinding binding;
     public final CallbackDispatcher presenter;
    public final InvoiceAddressAdapter owner;

    public InvoiceAddressViewHolder(InvoiceAddressAdapter owner, TimeSelectionBinding binding, CallbackDispatcher presenter) {
        super((MaterialCardView) binding.root);
        // Throws NullPointerException on a null presenter before any field is assigned.
        presenter.getClass();
        this.owner = owner;
        this.binding = binding;
        this.presenter = presenter;
    }
}
