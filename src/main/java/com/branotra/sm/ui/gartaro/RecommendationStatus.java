/*
 * Three plain constants, RATE_LIMIT, EMPTY_RESULT and NONE, with no fields or behavior.
 */
package com.branotra.sm.ui.gartaro;

public enum RecommendationStatus {
    RATE_LIMIT,
    EMPTY_RESULT,
    NONE;

    RecommendationStatus() {
    }
}
