/*
 * Long-click handler for a cart item row. In standard cart mode it adds the row to the deletion
 * selection through the view holder and reports the event as consumed.
 */
package app.cart.adapter;

import android.view.View;

import com.branotra.sm.data.model.response.cart.CartItemInfo;

import cart.CartMode;

public final class CartItemLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final CartItemAdapter presenter;
    public final CartItemViewHolder callback;
    public final CartItemInfo itemInfo;

    public CartItemLongClickListener(CartItemAdapter presenter, CartItemViewHolder callback, CartItemInfo itemInfo, int type) {
        this.type = type;
        this.presenter = presenter;
        this.callback = callback;
        this.itemInfo = itemInfo;
    }

    @Override
    public boolean onLongClick(View v) {
        // Both branches run the same code, so type does not change the outcome.
        switch (type) {
            case 0:
                boolean handled = false;
                if (presenter.cartMode == CartMode.STANDARD) {
                    callback.addToDeletion(itemInfo);
                    handled = true;
                }
                // Returning false outside standard mode leaves the long click unconsumed for the
                // view system.
                return handled;
            default:
                boolean result = false;
                if (presenter.cartMode == CartMode.STANDARD) {
                    callback.addToDeletion(itemInfo);
                    result = true;
                }
                return result;
        }
    }
}
