/*
 * Runs one of three agreement-loading jobs on the fragment's AddDocumentViewModel when it is
 * invoked as a no-argument callback. The kind value, fixed at construction, picks the job, and
 * every branch returns Unit.
 */
package com.branotra.sm.ui.account.student.adddocument;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddDocumentActionRunner implements Function0 {
    public final int kind;
    public final StudentAddDocumentFragment fragment;

    // kind selects which loader the view model launches
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A kind of 0 launches KvkMembershipAgreementLoader and 1 launches
        // PersonalInfoAgreementLoader; any other value, negatives included, falls to the default
        // and launches StudentExplicitConsentAgreementLoader.
        switch (this.kind) {
            case 0:
                AddDocumentViewModel viewModel = this.fragment.getViewModel();
                // getClass() is called only so that a null view model throws NullPointerException
                // here, before any job is launched.
                viewModel.getClass();
                // The arguments false, null and 3 are the same in all three branches; only the
                // loader type differs, and each loader is given the view model and a null second
                // argument.
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, null, new KvkMembershipAgreementLoader(viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                AddDocumentViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.getClass();
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel2, false, null, new PersonalInfoAgreementLoader(viewModel2, null), 3);
                return Unit.INSTANCE;
            default:
                AddDocumentViewModel viewModel3 = this.fragment.getViewModel();
                viewModel3.getClass();
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel3, false, null, new StudentExplicitConsentAgreementLoader(viewModel3, null), 3);
                return Unit.INSTANCE;
        }
    }

    public AddDocumentActionRunner(StudentAddDocumentFragment studentAddDocumentFragment, int i) {
        this.kind = i;
        this.fragment = studentAddDocumentFragment;
    }
}
