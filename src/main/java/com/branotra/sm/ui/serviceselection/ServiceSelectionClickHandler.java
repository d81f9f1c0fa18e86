/*
 * Runs the click actions of ServiceSelectionFragment as no-argument callbacks, with caseId picking
 * the action. Cases 0 to 3 each queue one analytics event and differ only in the number passed to
 * AnalyticsEventRunnable; case 3 also starts RemovePlayTargetJob. Case 4 handles the QR entry, and
 * any other caseId closes a checkout host. Every path returns Unit.
 */
package com.branotra.sm.ui.serviceselection;

import android.app.Activity;

import com.branotra.sm.analytics.AnalyticsEventRunnable;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.user.model.UserInfo;
import com.branotra.sm.ui.checkout.CheckoutActivity;
import com.branotra.sm.ui.moneypay.MoneyPayQrLoginOrRegisterFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import app.ui.events.UnitLiveData;
import kotlin.Unit;
import io.reactivex.Completable;
import kotlin.collections.MapsKt;

public final class ServiceSelectionClickHandler implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final ServiceSelectionFragment fragment;

    public ServiceSelectionClickHandler(ServiceSelectionFragment serviceSelectionFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = serviceSelectionFragment;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        ServiceSelectionFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    UnitLiveData companion = ServiceSelectionFragment.Companion;
                    AnalyticsTracker analyticsWorker = fragment.getAnalyticsWorker();
                    // Completable.fromAction runs nothing until it is subscribed, so the event
                    // takes effect only when something subscribes to the Completable handed to
                    // enqueue.
                    AnalyticsEventRunnable event = new AnalyticsEventRunnable(analyticsWorker, false, 2);
                    analyticsWorker.enqueue(Completable.fromAction(event));
                    return unit;
                }
            case 1:
                {
                    UnitLiveData companion = ServiceSelectionFragment.Companion;
                    AnalyticsTracker analyticsWorker = fragment.getAnalyticsWorker();
                    // This is the same path as case 0, with 6 instead of 2 as the third argument;
                    // cases 2 and 3 pass 4 and 3.
                    AnalyticsEventRunnable event = new AnalyticsEventRunnable(analyticsWorker, false, 6);
                    analyticsWorker.enqueue(Completable.fromAction(event));
                    return unit;
                }
            case 2:
                {
                    UnitLiveData companion = ServiceSelectionFragment.Companion;
                    AnalyticsTracker analyticsWorker = fragment.getAnalyticsWorker();
                    AnalyticsEventRunnable event = new AnalyticsEventRunnable(analyticsWorker, false, 4);
                    analyticsWorker.enqueue(Completable.fromAction(event));
                    return unit;
                }
            case 3:
                {
                    UnitLiveData companion = ServiceSelectionFragment.Companion;
                    AnalyticsTracker analyticsWorker = fragment.getAnalyticsWorker();
                    AnalyticsEventRunnable event = new AnalyticsEventRunnable(analyticsWorker, false, 3);
                    analyticsWorker.enqueue(Completable.fromAction(event));
                    ServiceSelectionViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    // The removal job starts only after the analytics event has been queued.
                    CommonViewExtensionsKt.launch(viewModel, false, null, new RemovePlayTargetJob(viewModel, null), 3);
                    return unit;
                }
            case 4:
                {
                    UnitLiveData companion = ServiceSelectionFragment.Companion;
                    // The QR click event is logged directly with an empty parameter map, not
                    // queued through a Completable like cases 0 to 3.
                    fragment.getAnalyticsWorker().logEvent("QR Clicked", null, MapsKt.emptyMap());
                    // userInfo is read from the LiveData's current value at click time, and a null
                    // value passes null rather than false to isTrue. Only a logged-in user goes on
                    // to fetch a MoneyPay token.
                    UserInfo userInfo = (UserInfo) fragment.getViewModel().userInfo.getValue();
                    if (CommonViewExtensionsKt.isTrue(userInfo != null
                            ? Boolean.valueOf(UserInfo.Companion.isLoggedIn(userInfo)) : null)) {
                        ServiceSelectionViewModel viewModel = fragment.getViewModel();
                        viewModel.getClass();
                        CommonViewExtensionsKt.launch(viewModel, false, null,
                                new FetchMoneyPayTokenCoroutine(viewModel, null), 3);
                    } else {
                        // Any other result, including a user who is not logged in, opens the
                        // login-or-register dialog on the parent fragment manager.
                        new MoneyPayQrLoginOrRegisterFragment()
                                .show(fragment.getParentFragmentManager(), "moneyPayQrLoginOrRegisterFragment");
                    }
                    return unit;
                }
            default:
                {
                    UnitLiveData companion = ServiceSelectionFragment.Companion;
                    // Only a CheckoutActivity host is finished; any other host, or no host, leaves
                    // the click with nothing to do but return Unit.
                    if (fragment.getActivity() instanceof CheckoutActivity) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return unit;
                }
        }
    }
}
