/*
 * Click handler for the two toggle options of StarDiscountAdapter: kind 0 sets the adapter's
 * selected to false, any other kind sets it to true, and both then pass the new value to the
 * adapter's listener.
 */
package com.branotra.sm.ui.food.stardiscount;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;

    public final StarDiscountAdapter owner;

    public ToggleClickListener(StarDiscountAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                owner.selected = false;
                owner.listener.invoke(Boolean.FALSE);
                // Only the item at position 1 is rebound to show the new value; the listener is
                // called and the row refreshed even if selected did not change.
                owner.notifyItemChanged(1);
                return;
            }
            default:
                owner.selected = true;
                owner.listener.invoke(Boolean.TRUE);
                owner.notifyItemChanged(1);
                return;
        }
    }
}
