/*
 * Translates a tapped row position into a bag type and hands it to the dialog fragment's
 * selectBagType.
 */
package com.branotra.sm.ui.selectbagtype;

import android.view.View;

import com.branotra.sm.data.model.BagType;

public final class BagTypeClickListener implements View.OnClickListener {
    public final int bagTypeIndex;
    public final SelectBagTypeDialogFragment fragment;

    public BagTypeClickListener(SelectBagTypeDialogFragment fragment, int index) {
        this.bagTypeIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BagType type;
        int i = this.bagTypeIndex;
        // Index 0 maps to plastic and 1 to cloth. Any other value, including 2, a negative number
        // or 7, falls through to paper.
        if (i == 0) {
            type = BagType.PLASTIC_BAG;
        } else if (i == 1) {
            type = BagType.CLOTH_BAG;
        } else {
            type = BagType.PAPER_BAG;
        }
        this.fragment.selectBagType(type);
    }
}
