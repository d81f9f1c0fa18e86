/*
 * Runs one of two steps on CountdownViewModel as an Rx Action, chosen by id. Id 0 sets
 * resendEnabled to TRUE; any other id sets timerState to (FALSE, ""), the Boolean-false form of
 * the Pair that OtpTimerObserver posts as (TRUE, text).
 */
package com.branotra.sm.ui.otp;

import io.reactivex.functions.Action;

public final class OtpTimerResetAction implements Action {
    public final int id;
    public final CountdownViewModel viewModel;

    public OtpTimerResetAction(CountdownViewModel countdownViewModel, int id) {
        this.id = id;
        this.viewModel = countdownViewModel;
    }

    @Override
    public final void run() {
        CountdownViewModel countdownViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                countdownViewModel.resendEnabled.setValue(Boolean.TRUE);
                return;
            default:
                countdownViewModel.timerState.setValue(new kotlin.Pair(Boolean.FALSE, ""));
                return;
        }
    }
}
