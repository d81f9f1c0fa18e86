/*
 * Handles results delivered back to the return shipment bottom sheet, with one class serving two
 * callbacks chosen by kind. For kind 0, the argument is an error, and its message is shown in a
 * dialog. For any other kind, the argument is the chosen shipment provider, which is packed into
 * the arguments of a new return shipment screen. That screen is pushed on the sheet's back stack
 * manager before the sheet is dismissed. Both paths return Unit.
 */
package com.branotra.sm.ui.orderdetail.returnshipment;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.data.model.response.order.ShipmentProviderInfo;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.Objects;
import java.util.Vector;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Callback of the return shipment bottom sheet: kind 0 shows an error message,
 * any other kind opens the return shipment screen for the selected provider.
 */
public final class ShipmentSelectionHandler implements kotlin.jvm.functions.Function1 {
  /**
   * 0 selects the error path; every other value, negative ones included, selects the navigation
   * path.
   */
  public final int kind;
  public final ReturnShipmentBottomSheetDialogFragment fragment;

  public ShipmentSelectionHandler(ReturnShipmentBottomSheetDialogFragment kinds, int value) {
    this.kind = value;
    this.fragment = kinds;
  }

  @Override
  public final Object invoke(Object arg) {
int                      classCastException = kind;
Unit unit = Unit.INSTANCE;
ReturnShipmentBottomSheetDialogFragment         returnShipmentBottomSheetDialogFragment = fragment;
    switch (classCastException){
        case 0:
        {
            // requireContext throws IllegalStateException if the sheet is not attached, and arg
            // must be a Throwable or the cast below throws.
            Context context = returnShipmentBottomSheetDialogFragment.requireContext();
            String errorMessage = CommonViewExtensionsKt.getErrorMessage(context, (Throwable) arg);
            Vector vector = DialogUtils.dialogs;
            Context context1 = returnShipmentBottomSheetDialogFragment.requireContext();
            DialogUtils.INSTANCE.showMessageDialog(context1, errorMessage);
            return unit;
        }
        default:
        {
            // A null provider fails at requireNonNull with a NullPointerException before any
            // screen is built.
            ShipmentProviderInfo shipmentProviderInfo = (ShipmentProviderInfo) arg;
            Pair[] pairArr = new Pair[1];
            pairArr[0] = new Pair("KeyArgs", new ReturnShipmentFragment.Args(Objects.requireNonNull(shipmentProviderInfo)));
            Fragment returnShipmentFragmentV = new ReturnShipmentFragment();
            returnShipmentFragmentV.setArguments(BundleKt.bundleOf(pairArr));
            returnShipmentBottomSheetDialogFragment.getFragmentBackStackManager().push(returnShipmentFragmentV, true);
            // Runs only after the push returns, so a push that throws leaves the sheet open.
            returnShipmentBottomSheetDialogFragment.dismiss();
            return unit;
        }
    }
  }
}
