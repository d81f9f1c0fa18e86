/*
 * Turns one captured object and a variant number into a one-argument callback for the add-card
 * form. Three variants bind a checkbox or a Masterpass text field to a MutableState, and the last
 * passes typed card-number text to the view model.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard;

import android.widget.CompoundButton;

import androidx.compose.runtime.MutableState;

import pelriren.masterpass.attributes.MasterPassEditText;

import kotlin.jvm.functions.Function1;

public final class AddMasterpassCardFieldCallback implements Function1 {
    /**
     * Its real type depends on variant: a MutableState for 0 to 2 and an
     * AddMasterpassCardViewModel otherwise. A mismatch fails with ClassCastException when invoke
     * runs.
     */
    public final Object target;
    public final int variant;

    public AddMasterpassCardFieldCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return AddMasterpassCardViewKt$AddMasterpassCardView$3.bindTermsCheckBox((MutableState) this.target, (CompoundButton) obj);
            case 1:
                return AddMasterpassCardViewKt$AddMasterpassCardView$3.bindCardNumberField((MutableState) this.target, (MasterPassEditText) obj);
            case 2:
                return AddMasterpassCardViewKt$AddMasterpassCardView$3.bindCvvField((MutableState) this.target, (MasterPassEditText) obj);
            default:
                return AddMasterpassCardViewKt$AddMasterpassCardView$3.onCardNumberInput((AddMasterpassCardViewModel) this.target, (String) obj);
        }
    }
}
