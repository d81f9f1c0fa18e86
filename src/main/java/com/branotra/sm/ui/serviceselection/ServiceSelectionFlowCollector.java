/*
 * Routes flow values to ServiceSelectionFragment, with caseId deciding how emit treats each value.
 * Cases 0 to 3 take bus events for a granted location permission, an added address, a login or
 * registration, and a company change. The default case takes notification card state and sends an
 * analytics event for it. emit never suspends: it acts at once, ignores the continuation and
 * returns Unit.
 */
package com.branotra.sm.ui.serviceselection;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.InAppPushEvent;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.bus.AddressAddedFromServiceSelectionEvent;
import com.branotra.sm.bus.BusEvent9;
import com.branotra.sm.bus.CompanyChangedEvent;
import com.branotra.sm.bus.LocationPermissionGrantedEvent;
import com.branotra.sm.bus.RegisteredOrLoggedInEvent;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.location.LocationPermissionFlow;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.HashSet;

import kotlin.coroutines.Continuation;
import app.ui.events.UnitLiveData;
import kotlin.Unit;
import notification.NotificationCardUiState;
import notification.ServiceSelectionCard;
import io.reactivex.Completable;

public final class ServiceSelectionFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int caseId;
    public final ServiceSelectionFragment fragment;

    public ServiceSelectionFlowCollector(ServiceSelectionFragment serviceSelectionFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = serviceSelectionFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int caseId = this.caseId;
        String str = null;
        Unit unit = Unit.INSTANCE;
        ServiceSelectionFragment serviceSelectionFragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    // The double cast throws ClassCastException if this collector receives an
                    // event other than the one its caseId expects.
                    LocationPermissionFlow flow = ((LocationPermissionGrantedEvent) (BusEvent9) obj).flow;
                    ServiceSelectionFragment.Companion companion = ServiceSelectionFragment.Companion;
                    serviceSelectionFragment.handleLocationFlow(flow);
                    return unit;
                }
            case 1:
                {
                    LocationPermissionFlow locationPermissionFlow;
                    // An address added from a deep link always uses the DEEPLINK flow; otherwise
                    // the flow already held by the view model is reused.
                    if (((AddressAddedFromServiceSelectionEvent) (BusEvent9) obj).isFromDeeplink) {
                        locationPermissionFlow = LocationPermissionFlow.DEEPLINK;
                    } else {
                        ServiceSelectionFragment.Companion companion = ServiceSelectionFragment.Companion;
                        locationPermissionFlow = serviceSelectionFragment.getViewModel().getLocationPermissionFlow();
                    }
                    ServiceSelectionFragment.Companion companion = ServiceSelectionFragment.Companion;
                    serviceSelectionFragment.handleLocationFlow(locationPermissionFlow);
                    return unit;
                }
            case 2:
                {
                    RegisteredOrLoggedInEvent event = (RegisteredOrLoggedInEvent) (BusEvent9) obj;
                    ServiceSelectionFragment.Companion companion = ServiceSelectionFragment.Companion;
                    ServiceSelectionViewModel viewModel = serviceSelectionFragment.getViewModel();
                    viewModel.getClass();
                    // The event's content is not used; any login or registration starts a fresh
                    // MoneyPay token fetch on the view model.
                    CommonViewExtensionsKt.launch(viewModel, false, null,
                            (scope, cont) -> new FetchMoneyPayTokenCoroutine(viewModel).run((Continuation) cont), 3);
                    return unit;
                }
            case 3:
                {
                    CompanyChangedEvent event = (CompanyChangedEvent) (BusEvent9) obj;
                    ServiceSelectionFragment.Companion companion = ServiceSelectionFragment.Companion;
                    ServiceSelectionViewModel viewModel = serviceSelectionFragment.getViewModel();
                    // The company is read from CompanyStore, not from the event, so the selected
                    // value matches the store at handling time. A null company throws
                    // NullPointerException at getClass before the LiveData is set.
                    CompanyStore.CompanyType company = serviceSelectionFragment.getCompanyStore().getCompany();
                    viewModel.getClass();
                    company.getClass();
                    viewModel.getSelectedCompanyLiveData().setValue(company);
                    return unit;
                }
            default:
                {
                    ServiceSelectionCard serviceSelectionCard = ((NotificationCardUiState) obj).getType();
                    // The set comes from the fragment, so deduplication lasts as long as that set
                    // does and relies on equals and hashCode of ServiceSelectionCard.
                    HashSet hashSet = serviceSelectionFragment.getTrackedItems();
                    // each card is reported only once
                    if (!hashSet.contains(serviceSelectionCard)) {
                        AnalyticsTracker analyticsWorker = serviceSelectionFragment.getAnalyticsWorker();
                        Number titleResId = serviceSelectionCard.titleResId;
                        // A card with no titleResId is reported with a null title; otherwise the
                        // resource id is resolved through the fragment's getString, and cardType
                        // becomes the event index.
                        String title = titleResId != null
                                ? serviceSelectionFragment.getString(titleResId.intValue()) : str;
                        Integer index = Integer.valueOf(serviceSelectionCard.cardType);
                        String screenName = ScreenViewEvent.CompanySelectionHome.INSTANCE.getScreenName();
                        screenName.getClass();
                        InAppPushEvent event = new InAppPushEvent(analyticsWorker, title, index, screenName, 2);
                        analyticsWorker.enqueue(Completable.fromAction(event));
                        // The card is marked only after the event is queued. If building the event
                        // throws, the card stays unmarked and is tried again on the next emission.
                        hashSet.add(serviceSelectionCard);
                    }
                    return unit;
                }
        }
    }
}
