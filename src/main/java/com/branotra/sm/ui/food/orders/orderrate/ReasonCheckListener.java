/*
 * Writes a checkbox's new state back into the adapter's item at a fixed position, so the list
 * model follows the user's taps.
 */
package com.branotra.sm.ui.food.orders.orderrate;

import android.widget.CompoundButton;

public final class ReasonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReasonsAdapter adapter;
    public final int position;

    public ReasonCheckListener(ReasonsAdapter reasonsAdapter, int i) {
        this.adapter = reasonsAdapter;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Uses the position captured at bind time; each rebind installs a fresh listener.
        this.adapter.items.get(this.position).setChecked(isChecked);
    }
}
