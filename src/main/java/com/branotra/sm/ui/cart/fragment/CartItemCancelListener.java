package com.branotra.sm.ui.cart.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.slots.OnCancelListener;

/**
 * Restores the swiped item when its removal is cancelled.
 */
public final class CartItemCancelListener implements OnCancelListener {

    public final CartFragment fragment;
    public final int position;

    public CartItemCancelListener(CartFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCanceled() {
        RecyclerView.Adapter adapter = fragment.cartAdapter;
        if (adapter != null) {
            // Rebinding the stored position redraws the row un-swiped.
            adapter.notifyItemChanged(position);
        }
        // Cleared even without an adapter, so a new removal can start.
        fragment.setSelectionDialogShowing(false);
    }

    /**
     * The note sheet of the cart row at position was closed after a save: the saved note goes into
     * that row.
     */
    public void onItemCancelled(Long productId, String savedNote) {
        fragment.updateItemNote(savedNote == null ? "" : savedNote, position);
    }
}
