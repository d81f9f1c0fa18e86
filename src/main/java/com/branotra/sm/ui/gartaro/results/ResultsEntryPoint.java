package com.branotra.sm.ui.gartaro.results;

/**
 * Marker type of the component that injects GartaRoResultsFragment.
 */
public interface ResultsEntryPoint {
}
