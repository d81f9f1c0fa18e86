/*
 * FlowCollector for the order detail screen that reacts to bus events, where the type given at
 * construction chooses the handling. Most branches ask the fragment's view model to fetch the
 * order again. Others update the screen info flag, reset the rating bar or remove an order-track
 * child fragment. Each branch returns Unit.INSTANCE directly and does not suspend.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.branotra.sm.bus.OrderDetailScreenInfoUpdatedEvent;
import com.branotra.sm.bus.OrderTimeOrAddressUpdatedEvent;
import com.branotra.sm.ui.orderdetail.ordertrack.GoogleOrderTrackFragment;
import com.branotra.sm.ui.orderdetail.ordertrack.HuaweiOrderTrackFragment;

import binding.OrderDetailBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// The type selects which bus event of the order detail screen is handled.
public final class OrderDetailEventCollector implements FlowCollector {
    /**
     * Values 0 to 4 have their own branches; any other value removes a track fragment and
     * refetches the order.
     */
    public final int type;
    public final OrderDetailFragment fragment;

    public OrderDetailEventCollector(OrderDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0: {
                OrderTimeOrAddressUpdatedEvent event = (OrderTimeOrAddressUpdatedEvent) obj;
                // Refetches using the order id carried by the event, which can differ from the id
                // the view model currently holds.
                this.fragment.getViewModel().fetchOrder(event.orderId);
                return Unit.INSTANCE;
            }
            case 1: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                // Ignores the event's contents and refetches the order id the view model already
                // holds; case 3 does the same.
                orderDetailFragment.getViewModel().fetchOrder(orderDetailFragment.getViewModel().getOrderId());
                return Unit.INSTANCE;
            }
            case 2: {
                OrderDetailScreenInfoUpdatedEvent event = (OrderDetailScreenInfoUpdatedEvent) obj;
                OrderDetailFragment orderDetailFragment = this.fragment;
                // The event's isShown value is stored into the view model first, and the result of
                // that assignment is tested; only when it is false is the screen info cleared by
                // passing null.
                if (!(orderDetailFragment.getViewModel().isScreenInfoShown = event.isShown)) {
                    orderDetailFragment.updateScreenInfo(null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                orderDetailFragment.getViewModel().fetchOrder(orderDetailFragment.getViewModel().getOrderId());
                return Unit.INSTANCE;
            }
            case 4:
                ((OrderDetailBinding) this.fragment.getBinding()).ratingBar.setRating(0.0F);
                return Unit.INSTANCE;
            default: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                FragmentManager childFragmentManager = orderDetailFragment.getChildFragmentManager();
                Fragment trackFragment = null;
                // Takes the first child fragment of either order-track type, in the order the
                // child fragment manager returns them, and stops at the first match.
                for (Fragment candidate : childFragmentManager.getFragments()) {
                    if (candidate instanceof GoogleOrderTrackFragment || candidate instanceof HuaweiOrderTrackFragment) {
                        trackFragment = candidate;
                        break;
                    }
                }
                // With no track fragment present the branch does nothing and does not refetch.
                if (trackFragment != null) {
                    // commit() schedules the removal rather than running it at once, so the fetch
                    // below is requested before the fragment is actually gone.
                    childFragmentManager.beginTransaction().remove(trackFragment).commit();
                    orderDetailFragment.getViewModel().fetchOrder(orderDetailFragment.getViewModel().getOrderId());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
