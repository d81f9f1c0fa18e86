/*
 * Pushes outcomes into ServiceSelectionViewModel, with caseId choosing the action; the
 * one-argument constructor fixes caseId at 1. Case 5 takes a list of DynamicPagePart on success.
 * Every other case takes a Throwable and updates one piece of view state: a toast event, the
 * loading flag, the error value, or a completion flag in the notification section state.
 */
package com.branotra.sm.ui.serviceselection;

import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.model.response.DynamicPagePart;
import com.branotra.sm.ui.location.LocationPermissionFlow;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.logging2.AppLogger;
import notification.NotificationCardUiState;
import kotlin.collections.CollectionsKt;

public final class ServiceSelectionErrorHandler implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final ServiceSelectionViewModel viewModel;

    public ServiceSelectionErrorHandler(ServiceSelectionViewModel serviceSelectionViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = serviceSelectionViewModel;
    }

    public ServiceSelectionErrorHandler(ServiceSelectionViewModel serviceSelectionViewModel) {
        // Defaults to the location permission fallback, so new ServiceSelectionErrorHandler(vm)
        // behaves like passing caseId 1.
        this.caseId = 1;
        this.viewModel = serviceSelectionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast with getClass rejects a null argument with NullPointerException and a wrong
        // type with ClassCastException before any state changes.
        switch (this.caseId) {
            case 0:
                {
                    ((Throwable) obj).getClass();
                    this.viewModel.getToastEvents().call();
                    break;
                }
            case 1:
                {
                    ((Throwable) obj).getClass();
                    // On failure, this re-runs the permission check with the SERVICE_SELECTION
                    // flow and does not post the error.
                    this.viewModel.updateLocationPermission(LocationPermissionFlow.SERVICE_SELECTION);
                    break;
                }
            case 2:
                {
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    AppLogger.instance.debug(th);
                    // The error is logged at debug level and also reported, unlike case 3, which
                    // only logs.
                    AppLogger.report(th);
                    ServiceSelectionViewModel viewModel = this.viewModel;
                    // An empty list, not null, is posted, so observers see zero companies.
                    viewModel.getCompanyLiveData().setValue(CollectionsKt.emptyList());
                    MutableStateFlow stateFlow = viewModel.getNotificationSectionState();
                    Object value;
                    // retry until the state update is applied atomically
                    NotificationCardUiState state;
                    // copy mask 55: only bannerLoadingCompleted is set (to true)
                    do {
                        // Each pass rereads the current state and builds the copy from it. If
                        // another writer changes a field between the read and compareAndSet, the
                        // write fails and retries with that change kept.
                        value = stateFlow.getValue();
                        state = (NotificationCardUiState) value;
                    } while (!stateFlow.compareAndSet(value, state.copy(state.getRemainCardTypes(), state.getType(),
                            state.getRemainingCardCount(), true, state.getCompanyLoadingCompleted(),
                            state.getDynamicShowcasesLoadingCompleted())));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    AppLogger.instance.debug(th);
                    MutableStateFlow stateFlow = this.viewModel.getNotificationSectionState();
                    Object value;
                    NotificationCardUiState state;
                    // copy mask 31: only dynamicShowcasesLoadingCompleted is set (to true)
                    do {
                        // This uses the same retry pattern as case 2 on a different flag, so a
                        // banner failure and a showcase failure arriving together both stay
                        // recorded.
                        value = stateFlow.getValue();
                        state = (NotificationCardUiState) value;
                    } while (!stateFlow.compareAndSet(value, state.copy(state.getRemainCardTypes(), state.getType(),
                            state.getRemainingCardCount(), state.getBannerLoadingCompleted(),
                            state.getCompanyLoadingCompleted(), true)));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((Throwable) obj).getClass();
                    // Clears the loading indicator on failure; the Throwable itself is neither
                    // logged nor stored.
                    this.viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                    break;
                }
            case 5:
                {
                    List list = (List) obj;
                    list.getClass();
                    // An empty list leaves the notification LiveData at its previous value instead
                    // of clearing it.
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        // Every part is tagged with the company selection home screen name before
                        // the list is posted, so observers never receive untagged parts.
                        while (it.hasNext()) {
                            ((DynamicPagePart) it.next())
                                    .setScreenType(ScreenViewEvent.CompanySelectionHome.INSTANCE.getScreenName());
                        }
                        this.viewModel.getNotificationLiveData().setValue(list);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Throwable) obj).getClass();
                    // Stores the Throwable itself as the error value for observers.
                    this.viewModel.getErrorLiveData().setValue((Throwable) obj);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
