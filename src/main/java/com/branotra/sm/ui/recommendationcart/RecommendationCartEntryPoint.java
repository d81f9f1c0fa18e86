/*
 * Marker type that the generated component is cast to during injection.
 */
package com.branotra.sm.ui.recommendationcart;

public interface RecommendationCartEntryPoint {}
