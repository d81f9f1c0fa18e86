/*
 * Collects flow emissions for ChangeEmailFragment and ignores each emitted value. The branch is
 * chosen by kind. Kind 0 reloads user info and clears the user cache through the request handler,
 * then dispatches the outcome to the view model's eventBus. Any other kind logs "Account Email
 * Verified" to analytics and reloads user info. Both branches return Unit without suspending.
 */
package com.branotra.sm.ui.account.settings.email;

import com.branotra.sm.data.cart.domain.SwitchFunction;
import com.branotra.sm.data.checkout.domain.CheckoutCallbackHandler;
import com.branotra.sm.util.ext.CommonExt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmailBusCollector implements FlowCollector {
    public final int kind;
    public final ChangeEmailFragment owner;

    public EmailBusCollector(ChangeEmailFragment changeEmailFragment, int i) {
        this.kind = i;
        this.owner = changeEmailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                EmailSettingsViewModel viewModel = this.owner.getViewModel();
                CommonExt.launchInScopeWithDefaults(viewModel, false, null, new FetchUserInfoCoroutine(viewModel, null), 3);
                // The cache deletion is wrapped and sent through the view model's request handler
                // with a CheckoutCallbackHandler and a SwitchFunction. The result is dispatched
                // onto viewModel.eventBus, which runs alongside the user-info reload started on
                // the previous line.
                CommonExt.dispatchTo(viewModel.getRequestResponseHandler().sendRequest(new io.reactivex.internal.operators.completable.j_2(viewModel.getUserRepository().deleteUserCache(), 0).f(), new CheckoutCallbackHandler(viewModel, 18), new SwitchFunction(9)), viewModel.eventBus);
                return Unit.INSTANCE;
            default:
                ChangeEmailFragment changeEmailFragment = this.owner;
                changeEmailFragment.getAnalyticsWorker().logEvent("Account Email Verified");
                EmailSettingsViewModel viewModel2 = changeEmailFragment.getViewModel();
                CommonExt.launchInScopeWithDefaults(viewModel2, false, null, new FetchUserInfoCoroutine(viewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
