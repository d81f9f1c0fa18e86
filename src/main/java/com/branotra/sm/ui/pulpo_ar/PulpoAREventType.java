/*
 * Event kinds of the AR flow, each mapped to the string that getEventType returns. For example,
 * EXTERNAL_PRODUCT_VIEW gives "externalProductView".
 */
package com.branotra.sm.ui.pulpo_ar;

public enum PulpoAREventType {
    PAGE_VIEW("page_view"),
    SKIN_PROBLEM_EVALUATION("skin_problem_evaluation"),
    EXTERNAL_PRODUCT_VIEW("externalProductView"),
    QUESTION_ANSWERED("question_answered");

    private final java.lang.String eventType;

    PulpoAREventType(java.lang.String eventType) {
        this.eventType = eventType;
    }


    public final java.lang.String getEventType() {
        return eventType;
    }

}
