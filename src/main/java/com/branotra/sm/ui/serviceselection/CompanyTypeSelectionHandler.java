/*
 * Handles one-argument callbacks for ServiceSelectionViewModel tied to one company type, with
 * caseId choosing the behaviour. Case 1 takes a referrer-event-id response, stores the id in
 * preferences and then starts the company change coroutine. The default case logs a Throwable and
 * starts the same coroutine without storing anything. Both hand launch a fresh case-0 instance,
 * which, given a Throwable, only sets the selected company to the stored type.
 */
package com.branotra.sm.ui.serviceselection;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.ReferrerEventIdResponse;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.Unit;
import app.logging2.AppLogger;

public final class CompanyTypeSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final ServiceSelectionViewModel viewModel;
    public final CompanyStore.CompanyType companyType;

    public CompanyTypeSelectionHandler(ServiceSelectionViewModel serviceSelectionViewModel,
            CompanyStore.CompanyType companyType, int caseId) {
        this.caseId = caseId;
        this.viewModel = serviceSelectionViewModel;
        this.companyType = companyType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    ((Throwable) obj).getClass();
                    // This line runs only after the cast and getClass above pass; a null argument
                    // throws NullPointerException, and a non-Throwable one throws
                    // ClassCastException.
                    this.viewModel.getSelectedCompanyLiveData().setValue(this.companyType);
                    break;
                }
            case 1:
                {
                    ReferrerEventIdResponse referrerEventIdResponse = (ReferrerEventIdResponse) obj;
                    referrerEventIdResponse.getClass();
                    // parseLong throws NumberFormatException for text such as "12a" or a value
                    // past the long range, so neither the preference write nor the launch below
                    // runs.
                    long referrerEventId = Long.parseLong(referrerEventIdResponse.getReferrerEventId());
                    ServiceSelectionViewModel serviceSelectionViewModel = this.viewModel;
                    // kept where AnalyticsTracker.trackReferrerEventId keeps it
                    serviceSelectionViewModel.getSettingsStore().getPreferences().edit()
                            .putLong("referrer_event_id", referrerEventId).apply();
                    CompanyStore.CompanyType type;
                    CommonViewExtensionsKt.launch(serviceSelectionViewModel, false,
                            new CompanyTypeSelectionHandler(serviceSelectionViewModel, type = this.companyType, 0),
                            new ChangeCompanyAndIntroductionCoroutine(serviceSelectionViewModel, type), 1);
                    break;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    AppLogger.instance.debug(th);
                    ServiceSelectionViewModel serviceSelectionViewModel;
                    CompanyStore.CompanyType type;
                    // Unlike case 1, this path writes no referrer id, so a failed lookup still
                    // goes on to the company change.
                    CommonViewExtensionsKt.launch(serviceSelectionViewModel = this.viewModel, false,
                            new CompanyTypeSelectionHandler(serviceSelectionViewModel, type = this.companyType, 0),
                            new ChangeCompanyAndIntroductionCoroutine(serviceSelectionViewModel, type), 1);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
