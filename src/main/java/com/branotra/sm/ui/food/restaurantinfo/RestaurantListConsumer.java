/*
 * Provides a single Function1 whose variant chooses which list of the restaurant info fragment a
 * given list fills. Variant 0 fills the payment list and also schedules an analytics event,
 * variant 1 fills the time-slot list, and any other value fills the legal list. Each branch casts
 * the argument to a List and installs a vertical LinearLayoutManager and a fresh adapter on the
 * fragment's binding. The fragment's binding must exist when invoke runs.
 */
package com.branotra.sm.ui.food.restaurantinfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function1;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.RestaurantAnalyticsTask;
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse;
import kotlin.Unit;

import java.util.List;
import io.reactivex.Completable;

public final class RestaurantListConsumer implements Function1 {
    /**
     * 0 selects payments, 1 selects time slots, and any other value, such as 2 or -1, selects the
     * legal list.
     */
    public final int variant;
    public final RestaurantInfoFragment fragment;

    public RestaurantListConsumer(RestaurantInfoFragment restaurantInfoFragment, int i) {
        this.variant = i;
        this.fragment = restaurantInfoFragment;
    }

    /**
     * Each call replaces the layout manager and adapter of its RecyclerView, so a repeated call
     * rebuilds that list from the new data. It always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unitCompleteAnalyticsEvent;
        switch (this.variant) {
            case 0:
                // An unchecked cast: the argument must be a List, or a ClassCastException is
                // thrown here.
                List paymentList = (List) obj;
                RestaurantInfoFragment restaurantInfoFragment = this.fragment;
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in
                // their normal order.
                restaurantInfoFragment.getBinding().recyclerViewPayment.setLayoutManager(new LinearLayoutManager(restaurantInfoFragment.getContext(), 1, false));
                restaurantInfoFragment.getBinding().recyclerViewPayment.setAdapter(new PaymentAdapter(paymentList));
                AnalyticsTracker analyticsTrackerGetAnalyticsWorker = restaurantInfoFragment.getAnalyticsWorker();
                GetRestaurantDetailResponse getRestaurantDetailResponse = restaurantInfoFragment.getRestaurantDetail();
                boolean z = restaurantInfoFragment.getFromStarRestaurant();
                // The task is built from the tracker, the fragment's current restaurant detail,
                // this payment list and the star-restaurant flag.
                RestaurantAnalyticsTask analyticsTask = new RestaurantAnalyticsTask(analyticsTrackerGetAnalyticsWorker, getRestaurantDetailResponse, paymentList, z, 1);
                // Completable.fromAction only wraps the task. It runs when the Completable is
                // subscribed, which is left to completeAnalyticsEvent.
                analyticsTrackerGetAnalyticsWorker.completeAnalyticsEvent(Completable.fromAction(analyticsTask));
                unitCompleteAnalyticsEvent = Unit.INSTANCE;
                break;
            case 1:
                List slotList = (List) obj;
                RestaurantInfoFragment restaurantInfoFragment2 = this.fragment;
                restaurantInfoFragment2.getBinding().recyclerViewTimeSlot.setLayoutManager(new LinearLayoutManager(restaurantInfoFragment2.getContext(), 1, false));
                // Time slots and legal rows schedule no analytics event, unlike the payment
                // branch.
                restaurantInfoFragment2.getBinding().recyclerViewTimeSlot.setAdapter(new TimeSlotAdapter(slotList));
                unitCompleteAnalyticsEvent = Unit.INSTANCE;
                break;
            default:
                List legalList = (List) obj;
                RestaurantInfoFragment restaurantInfoFragment3 = this.fragment;
                restaurantInfoFragment3.getBinding().recyclerViewLegal.setLayoutManager(new LinearLayoutManager(restaurantInfoFragment3.getContext(), 1, false));
                restaurantInfoFragment3.getBinding().recyclerViewLegal.setAdapter(new LegalAdapter(legalList));
                unitCompleteAnalyticsEvent = Unit.INSTANCE;
                break;
        }
        return unitCompleteAnalyticsEvent;
    }
}
