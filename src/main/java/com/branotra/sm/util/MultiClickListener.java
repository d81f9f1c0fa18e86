/*
 * One click listener shared by two unrelated uses and chosen by mode. The five Object slots are
 * cast to different types for each mode. Mode 0 reads a unit toggle and a number picker, reports
 * the choice to a UnitSelectionListener, and dismisses the dialog. Every other mode passes the
 * slots and the view to f.a. Callers must supply objects of the types their mode casts to, or
 * onClick throws ClassCastException.
 */
package com.branotra.sm.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.f$j;
import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.f$k;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.Unit;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.common.toggle.ToggleSwitch;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MultiClickListener(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ToggleSwitch toggleButton = (ToggleSwitch) this.first;
                ProductModel product = (ProductModel) this.second;
                UnitSelectionListener listener = (UnitSelectionListener) this.third;
                NumberPickerButton numberPicker = (NumberPickerButton) this.fourth;
                // fifth must be an AlertDialog, not just any AppCompatDialog, or this cast fails.
                AppCompatDialog dialog = (AlertDialog) this.fifth;
                // Toggle position 0 picks the product's alternative unit; any other position picks
                // getUnit().
                Unit selected = toggleButton.getCheckedTogglePosition() == 0 ? product.getAlternativeUnit() : product.getUnit();
                product.getId();
                // The listener runs before dismiss, so it sees the dialog still showing. It
                // receives the picker's current value as the quantity.
                listener.onUnitSelected(selected, numberPicker.value);
                dialog.dismiss();
                return;
            }
            default:
                // Reached for every mode other than 0.
                com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.f.a((STRProductItem) this.first,
                        (com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.f) this.second,
                        (com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.a_2) this.third,
                        (f$k) this.fourth, (f$j) this.fifth, view);
                return;
        }
    }
}
