/*
 * Marker type the generated component is cast to before injecting this fragment.
 */
package com.branotra.sm.ui.recommendationconceptcart;

public interface ConceptCartEntryPoint {
}
