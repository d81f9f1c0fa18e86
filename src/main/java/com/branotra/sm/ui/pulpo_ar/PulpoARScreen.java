/*
 * Screens of the AR flow. getEvent returns each constant's own name as its event string, such as
 * "SKINDIAG_RESULTS" for SKINDIAG_RESULTS, so renaming a constant should go together with its
 * string.
 */
package com.branotra.sm.ui.pulpo_ar;

public enum PulpoARScreen {
    HOMEPAGE("HOMEPAGE"),
    INITIATE_SKINDIAG("INITIATE_SKINDIAG"),
    POPUP_PRIVACY("POPUP_PRIVACY"),
    ADD_PICTURE("ADD_PICTURE"),
    PICTURE_CONFIRMATION("PICTURE_CONFIRMATION"),
    SKINDIAG_RESULTS("SKINDIAG_RESULTS"),
    QUESTION("QUESTION"),
    SELFIE_INSTRUCTION("SELFIE_INSTRUCTION");

    private final java.lang.String event;

    PulpoARScreen(java.lang.String event) {
        this.event = event;
    }


    public final java.lang.String getEvent() {
        return event;
    }
}
