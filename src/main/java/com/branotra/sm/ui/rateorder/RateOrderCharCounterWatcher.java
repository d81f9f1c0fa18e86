/*
 * Keeps the rate-order character counter in step with the text field by showing the current length
 * over a fixed limit.
 */
package com.branotra.sm.ui.rateorder;

import android.text.Editable;
import android.text.TextWatcher;

import bindings.RateOrderBinding;

public final class RateOrderCharCounterWatcher implements TextWatcher {
    public final RateOrderBottomSheetFragment fragment;
    /**
     * Used here only to build the displayed text.
     */
    public final int maxLength;

    public RateOrderCharCounterWatcher(RateOrderBottomSheetFragment fragment, int maxLength) {
        this.fragment = fragment;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on each edit with the full new text: a 12-character text with a limit of 500 shows
     * "12/500", and null text counts as 0. The fragment's binding must be a RateOrderBinding.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((RateOrderBinding) fragment.getBinding()).charCounter.setText(((s == null ? 0 : s.length()) + "/" + maxLength));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
