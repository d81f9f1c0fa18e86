/*
 * Empty interface; Hilt_ChefRecommendationFragment casts its component to this before reading
 * providers.
 */
package com.branotra.sm.ui.gartaro;

public interface ChefRecommendationComponent {
}
