/*
 * Click listener that ignores the clicked view and runs the owning adapter's suggestion-click
 * function; every kind value takes the same path, so whatever function the adapter returns at
 * click time is what runs.
 */
package app.productlist;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final ProductListAdapter owner;

    public ClickActionListener(ProductListAdapter productListAdapter, int i) {
        this.kind = i;
        this.owner = productListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.getOnSuggestionClick().invoke();
                return;
            default:
                this.owner.getOnSuggestionClick().invoke();
                return;
        }
    }
}
