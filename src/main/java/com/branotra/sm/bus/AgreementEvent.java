package com.branotra.sm.bus;

/**
 * Posted when the user accepts the agreement dialog at checkout (AgreementDialogClickListener); the
 * payment screens then go on with the step the agreement held back. It carries nothing, so one
 * instance serves every post.
 */
public final class AgreementEvent extends BusEvent9 {
    public static final AgreementEvent event = new AgreementEvent();

    private AgreementEvent() {
    }
}
