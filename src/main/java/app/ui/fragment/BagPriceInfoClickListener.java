/*
 * Forwards a click to the bag price info fragment as a selection state. Action 0 passes true and
 * any other action passes false, so one class serves both choices, depending on the code given at
 * construction.
 */
package app.ui.fragment;

import android.view.View;

import com.branotra.sm.ui.cart.bagpriceinfo.BagPriceInfoFragment;

public final class BagPriceInfoClickListener implements View.OnClickListener {

    public final int action;
    public final BagPriceInfoFragment fragment;

    public BagPriceInfoClickListener(BagPriceInfoFragment bagPriceInfoFragment, int i) {
        this.action = i;
        this.fragment = bagPriceInfoFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.fragment.setSelectionState(true);
                return;
            default:
                this.fragment.setSelectionState(false);
                return;
        }
    }

}
