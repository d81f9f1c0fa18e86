/*
 * Question kinds of the AR flow, each with an event string equal to its constant name, so getEvent
 * returns "SKIN_TYPE" for SKIN_TYPE.
 */
package com.branotra.sm.ui.pulpo_ar;

public enum PulpoARQuestionType {
    AGE_RANGE("AGE_RANGE"),
    SKIN_TYPE("SKIN_TYPE"),
    CONCERN("CONCERN");

    private final java.lang.String event;

    PulpoARQuestionType(java.lang.String event) {
        this.event = event;
    }

    public final java.lang.String getEvent() {
        return event;
    }
}
