/*
 * Serves three timer callbacks of CountdownViewModel, chosen by id. Ids 0 and 1 both format a Long
 * count with timeFormatter.formatAsMinute; any other id posts the given String to timerState as
 * Pair(TRUE, text).
 */
package com.branotra.sm.ui.otp;

public final class OtpTimerObserver implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final CountdownViewModel viewModel;

    public OtpTimerObserver(CountdownViewModel countdownViewModel, int id) {
        this.id = id;
        this.viewModel = countdownViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CountdownViewModel countdownViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                Long time = (Long) obj;
                // The long is cast to int, so values outside the int range wrap before formatting.
                return countdownViewModel.timeFormatter.formatAsMinute((int) time.longValue());
            case 1:
                Long remaining = (Long) obj;
                return countdownViewModel.timeFormatter.formatAsMinute((int) remaining.longValue());
            default:
                String text = (String) obj;
                countdownViewModel.timerState.setValue(new kotlin.Pair(Boolean.TRUE, text));
                return kotlin.Unit.INSTANCE;
        }
    }
}
