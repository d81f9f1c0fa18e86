/*
 * Seven concept cart analytics event kinds; the impression handler sends BASKET_IMPRESSION.
 */
package com.branotra.sm.ui.recommendationconceptcart;

public enum ConceptCartEventType {
    MODULE_IMPRESSION,
    MODULE_CLICK,
    MODULE_DISMISS,
    BASKET_IMPRESSION,
    BASKET_CLICKED,
    BASKET_CARD_LIKE_IMPRESSION,
    BASKET_CARD_LIKE_CLICKED,
}
