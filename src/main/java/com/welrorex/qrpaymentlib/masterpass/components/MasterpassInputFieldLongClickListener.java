/*
 * Long-click listener that returns false, reporting every long click as not consumed.
 */
package com.welrorex.qrpaymentlib.masterpass.components;

import android.view.View;

public final class MasterpassInputFieldLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
