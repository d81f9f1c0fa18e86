/*
 * Click handler for the order detail screen, where one class serves many buttons and the type
 * given at construction chooses the action. Some types open a tracking link in a browser, open
 * other screens through the fragment's navigator or show bottom sheets. Others start jobs on the
 * fragment's OrderDetailViewModel through launchSafely, passing the view model's order id. Each
 * action reads the current order id or order line from the fragment's view model at click time,
 * not at construction time.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.data.model.response.order.ShipmentProviderInfo;
import com.branotra.sm.ui.account.referral.ReferralFragment;
import com.branotra.sm.ui.checkout.payment.ServicePriceDescriptionBottomSheetDialogFragment;
import com.branotra.sm.ui.livechat.LiveChatFragment;
import com.branotra.sm.ui.orderdetail.orderDetailContactForm.OrderDetailContactFormFragment;
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentBottomSheetDialogFragment;
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.CompanyTypes;

import kotlin.Pair;
import kotlin.text.StringsKt;
import navigation.FragmentNavigator2;

// The type selects which click action of the order detail screen runs.
public final class OrderDetailClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction; each value from 0 to 12 has its own branch, and any other value
     * runs the default branch.
     */
    public final int type;
    public final OrderDetailFragment fragment;

    public OrderDetailClickListener(OrderDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                // Reads the shipment provider info of the current order line; it may be null, in
                // which case no link is opened.
                ShipmentProviderInfo shipmentProviderInfo = orderDetailFragment.getViewModel().getOrder().getLine().getShipmentProviderInfo();
                String trackingUrl;
                if (shipmentProviderInfo != null) {
                    trackingUrl = shipmentProviderInfo.getTrackingUrl();
                } else {
                    trackingUrl = null;
                }
                // A null or empty tracking URL does nothing, so a tap on that button can have no
                // visible effect.
                if (trackingUrl != null && trackingUrl.length() > 0) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Removes every space before parsing, so a value written as "AB 12" becomes
                    // "AB12"; the resulting URI is opened with an ACTION_VIEW intent.
                    intent.setData(Uri.parse(StringsKt.replace(trackingUrl, " ", "", false)));
                    orderDetailFragment.startActivity(intent);
                }
                return;
            }
            case 1: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                OrderDetailViewModel viewModel = orderDetailFragment.getViewModel();
                long orderId = orderDetailFragment.getViewModel().getOrderId();
                // Runs an OrderActionJob for the current order id and passes a ViewModelCallback
                // built with 5 as the third argument and 1 as the last; case 12 makes the same
                // call.
                CommonViewExtensionsKt.launchSafely(viewModel, false, new ViewModelCallback(viewModel, 5), new OrderActionJob(viewModel, orderId, null), 1);
                return;
            }
            case 2: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                OrderDetailViewModel viewModel = orderDetailFragment.getViewModel();
                long orderId = orderDetailFragment.getViewModel().getOrderId();
                // Runs an OrderDetailJob for the current order id with null as the third argument
                // and 3 as the last; the default branch makes the same call.
                CommonViewExtensionsKt.launchSafely(viewModel, false, null, new OrderDetailJob(viewModel, orderId, null), 3);
                return;
            }
            case 3: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                long orderId = orderDetailFragment.getViewModel().getOrderId();
                Bundle bundle = new Bundle();
                // The contact form receives the order id in its arguments under the key ORDER_ID.
                bundle.putLong("ORDER_ID", orderId);
                Fragment contactFormFragment = new OrderDetailContactFormFragment();
                contactFormFragment.setArguments(bundle);
                orderDetailFragment.getNavigator().navigate(contactFormFragment, true);
                return;
            }
            case 4: {
                Pair[] pairs = new Pair[1];
                OrderDetailFragment orderDetailFragment = this.fragment;
                // The bottom sheet receives only the order id, wrapped in its Args and stored
                // under KeyArgs.
                ReturnShipmentBottomSheetDialogFragment.Args args = new ReturnShipmentBottomSheetDialogFragment.Args(orderDetailFragment.getViewModel().getOrderId());
                ReturnShipmentBottomSheetDialogFragment bottomSheet = new ReturnShipmentBottomSheetDialogFragment();
                pairs[0] = new Pair("KeyArgs", args);
                bottomSheet.setArguments(BundleKt.bundleOf(pairs));
                // Shown on the parent fragment manager with a fixed tag, not on this fragment's
                // child manager.
                bottomSheet.show(orderDetailFragment.getParentFragmentManager(), "ReturnShipmentBottomSheetDialogFragment");
                return;
            }
            case 5: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                ShipmentProviderInfo shipmentProviderInfo = orderDetailFragment.getViewModel().getOrder().getLine().getShipmentProviderInfo();
                // Without shipment provider info the return shipment screen is not opened and the
                // tap does nothing.
                if (shipmentProviderInfo != null) {
                    Pair[] pairs = new Pair[1];
                    ReturnShipmentFragment.Args args = new ReturnShipmentFragment.Args(shipmentProviderInfo);
                    Fragment returnShipmentFragment = new ReturnShipmentFragment();
                    pairs[0] = new Pair("KeyArgs", args);
                    returnShipmentFragment.setArguments(BundleKt.bundleOf(pairs));
                    orderDetailFragment.getNavigator().navigate(returnShipmentFragment, true);
                }
                return;
            }
            case 6: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                // The company job runs only when the session's company passes
                // CompanyTypes.isEligible; otherwise the fragment shows an error message. Case 11
                // has the same logic.
                if (CompanyTypes.isEligible(orderDetailFragment.getUserSession().getCompany())) {
                    OrderDetailViewModel viewModel = orderDetailFragment.getViewModel();
                    CommonViewExtensionsKt.launchSafely(viewModel, false, null, new CompanyActionJob(viewModel, null), 3);
                } else {
                    orderDetailFragment.showErrorMessage("");
                }
                return;
            }
            case 7: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                long orderId = orderDetailFragment.getViewModel().getOrderId();
                // The analytics event is logged before navigation, using the same order id that is
                // then passed to the chat screen.
                orderDetailFragment.getAnalytics().logLiveChatOpened(orderId);
                FragmentNavigator2 navigator = orderDetailFragment.getNavigator();
                Fragment liveChatFragment = new LiveChatFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", orderId);
                liveChatFragment.setArguments(bundle);
                navigator.navigate(liveChatFragment, true);
                return;
            }
            case 8:
                // The static isShowing flag is set before show, so while it stays true further
                // taps do not open a second sheet.
                if (!ServicePriceDescriptionBottomSheetDialogFragment.isShowing) {
                    ServicePriceDescriptionBottomSheetDialogFragment.isShowing = true;
                    // Shown on the child fragment manager, unlike the return shipment sheet in
                    // case 4.
                    new ServicePriceDescriptionBottomSheetDialogFragment()
                            .show(this.fragment.getChildFragmentManager(), "ServicePriceDescriptionBottomSheet");
                }
                return;
            case 9:
                this.fragment.getNavigator().navigate(new ReferralFragment(), true);
                return;
            case 10: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                OrderDetailViewModel viewModel = orderDetailFragment.getViewModel();
                long orderId = orderDetailFragment.getViewModel().getOrderId();
                // Runs an OrderLineJob for the current order id, with the same null third argument
                // and last argument 3 as case 2.
                CommonViewExtensionsKt.launchSafely(viewModel, false, null, new OrderLineJob(viewModel, orderId, null), 3);
                return;
            }
            case 11: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                if (CompanyTypes.isEligible(orderDetailFragment.getUserSession().getCompany())) {
                    OrderDetailViewModel viewModel = orderDetailFragment.getViewModel();
                    CommonViewExtensionsKt.launchSafely(viewModel, false, null, new CompanyActionJob(viewModel, null), 3);
                } else {
                    orderDetailFragment.showErrorMessage("");
                }
                return;
            }
            case 12: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                OrderDetailViewModel viewModel = orderDetailFragment.getViewModel();
                long orderId = orderDetailFragment.getViewModel().getOrderId();
                CommonViewExtensionsKt.launchSafely(viewModel, false, new ViewModelCallback(viewModel, 5), new OrderActionJob(viewModel, orderId, null), 1);
                return;
            }
            default: {
                // Runs for any type outside 0 to 12 and starts the same OrderDetailJob call as
                // case 2.
                OrderDetailFragment orderDetailFragment = this.fragment;
                OrderDetailViewModel viewModel = orderDetailFragment.getViewModel();
                long orderId = orderDetailFragment.getViewModel().getOrderId();
                CommonViewExtensionsKt.launchSafely(viewModel, false, null, new OrderDetailJob(viewModel, orderId, null), 3);
                return;
            }
        }
    }
}
