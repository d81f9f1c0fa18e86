/*
 * View holder for a cart item row that updates the selection shared in the adapter. That selection
 * is the selectedProducts map keyed by product id, plus the fragment's select-all checkbox, which
 * is checked exactly when the map and item counts match. addToDeletion switches the adapter to
 * deletion mode with the row selected; toggleSelection flips one row.
 */
package app.cart.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.model.response.cart.CartItem;
import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.ui.cart.fragment.CartQuantityListener;

import app.binding2.FormScreenBinding;

import cart.CartMode;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {

    public final FormScreenBinding binding;
    public final CartItemAdapter presenter;

    public CartItemViewHolder(CartItemAdapter cartAdapter, FormScreenBinding binding) {
        super(binding.root);
        this.presenter = cartAdapter;
        this.binding = binding;
    }

    public final void addToDeletion(CartItemInfo itemInfo) {
        CartItem item = itemInfo.getItem();
        // put replaces any earlier entry for the same product id, so a repeated long press does
        // not grow the count.
        presenter.selectedProducts.put(item.getProductId(), itemInfo);
        presenter.setMode(CartMode.DELETION);
        CartQuantityListener selectionCallback = presenter.selectionCallback;
        // With 3 items and 3 selected, select-all becomes checked; the count comparison assumes
        // each item has a distinct product id.
        boolean isSelectAllChecked = presenter.selectedProducts.size() == presenter.items.size();
        selectionCallback.fragment.setSelectAllChecked(isSelectAllChecked);
    }

    public final void toggleSelection(CartItemInfo itemInfo) {
        CartItem item = itemInfo.getItem();
        // isChecked is the new state: true when the product was not yet selected.
        boolean isChecked = !presenter.selectedProducts.containsKey(item.getProductId());
        if (isChecked) {
            presenter.selectedProducts.put(item.getProductId(), itemInfo);
        } else {
            presenter.selectedProducts.remove(Long.valueOf(item.getProductId()));
        }
        CartQuantityListener selectionCallback = presenter.selectionCallback;
        boolean isSelectAllChecked = presenter.selectedProducts.size() == presenter.items.size();
        selectionCallback.fragment.setSelectAllChecked(isSelectAllChecked);
        // Only this row's checkbox is updated here; no adapter refresh is triggered.
        binding.checkBox.setChecked(isChecked);
    }
}
