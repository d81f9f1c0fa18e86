/*
 * Handles three order actions with one listener whose kind selects the action. Kind 0 opens the
 * time-slot change screen, and kind 1 asks the view model to select a location preference for the
 * order's region. Any other kind opens the invoice-address change screen. Every branch reads the
 * order's line from orderInfo. The two screen branches pass its IDs as Bundle arguments and push
 * the new fragment through the fragment's back-stack manager.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase;
import com.branotra.sm.data.model.DeliveryModel;
import com.branotra.sm.data.model.ServiceArea;
import com.branotra.sm.data.model.request.RegionRequest;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderLine;
import com.branotra.sm.ui.mccregistration.ActionDispatcher;
import com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressFragment;
import com.branotra.sm.ui.updatetimeselection.UpdateTimeSelectionFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class OrderActionClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderDetailFragment fragment;
    public final OrderInfo orderInfo;

    public OrderActionClickListener(OrderInfo orderInfo, OrderDetailFragment orderDetailFragment, int i) {
        this.kind = i;
        this.orderInfo = orderInfo;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OrderDetailFragment orderDetailFragment = this.fragment;
                OrderInfo orderInfo = this.orderInfo;
                OrderLine line = orderInfo.getLine();
                long id = line.getId();
                Long timeSlotId = line.getTimeSlotId();
                // A null timeSlotId is sent as 0, so ARG_ORDER_TIME_SLOT_ID is always present.
                long jLongValue = timeSlotId != null ? timeSlotId.longValue() : 0L;
                ServiceArea serviceAreaObjectType = line.getServiceAreaObjectType();
                // A null service area falls back to PICK_POINT, so ARG_SERVICE_AREA is never null.
                if (serviceAreaObjectType == null) {
                    serviceAreaObjectType = ServiceArea.PICK_POINT;
                }
                serviceAreaObjectType.getClass();
                UpdateTimeSelectionFragment updateTimeSelectionFragment = new UpdateTimeSelectionFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("ARG_ORDER_ID", id);
                bundle.putLong("ARG_ORDER_TIME_SLOT_ID", jLongValue);
                bundle.putSerializable("ARG_SERVICE_AREA", serviceAreaObjectType);
                updateTimeSelectionFragment.setArguments(bundle);
                orderDetailFragment.getFragmentBackStackManager().push(updateTimeSelectionFragment, true);
                return;
            case 1:
                OrderDetailFragment orderDetailFragment2 = this.fragment;
                OrderInfo orderInfo2 = this.orderInfo;
                ServiceArea serviceAreaObjectType2 = orderInfo2.getLine().getServiceAreaObjectType();
                // The address id is null for PICK_POINT and FOUNDATION lines; any other type, a
                // null type included, sends getDeliveryAddressId().
                Long lValueOf = (serviceAreaObjectType2 == ServiceArea.PICK_POINT || serviceAreaObjectType2 == ServiceArea.FOUNDATION) ? null : Long.valueOf(orderInfo2.getLine().getDeliveryAddressId());
                OrderDetailViewModel viewModel = orderDetailFragment2.getViewModel();
                Long serviceAreaObjectId = orderInfo2.getLine().getServiceAreaObjectId();
                viewModel.getClass();
                // The type travels as its enum name, or null when absent; a line with no type
                // therefore sends an address id with a null type name.
                RegionRequest regionRequest = new RegionRequest(lValueOf, serviceAreaObjectId, serviceAreaObjectType2 != null ? serviceAreaObjectType2.name() : null);
                // The use case's request goes to requestResponseHandler with
                // ViewModelResultHandler(viewModel, 4) and an ActionDispatcher that names
                // MutableLiveData.setValue on locationLiveData; dispatchTo then hands the result
                // to viewModel.disposables.
                CommonViewExtensionsKt.dispatchTo(viewModel.requestResponseHandler.sendRequest(viewModel.selectLocationPreferenceUseCase.execute(new SelectLocationPreferenceUseCase.Params(regionRequest)).build(), new ViewModelResultHandler(viewModel, 4), new ActionDispatcher(1, viewModel.locationLiveData, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0, 11)), viewModel.disposables);
                return;
            default:
                OrderDetailFragment orderDetailFragment3 = this.fragment;
                OrderInfo orderInfo3 = this.orderInfo;
                OrderLine line2 = orderInfo3.getLine();
                DeliveryModel deliveryModel = line2.getDeliveryModel();
                // Without a delivery model the click is ignored and no screen is pushed.
                if (deliveryModel != null) {
                    long id2 = line2.getId();
                    long invoiceAddressId = line2.getInvoiceAddressId();
                    UpdateInvoiceAddressFragment updateInvoiceAddressFragment = new UpdateInvoiceAddressFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("ARG_ORDER_ID", id2);
                    bundle2.putLong("ARG_INVOICE_ADDRESS_ID", invoiceAddressId);
                    bundle2.putSerializable("ARG_DELIVERY_MODEL", deliveryModel);
                    updateInvoiceAddressFragment.setArguments(bundle2);
                    orderDetailFragment3.getFragmentBackStackManager().push(updateInvoiceAddressFragment, true);
                    return;
                }
                return;
        }
    }
}
