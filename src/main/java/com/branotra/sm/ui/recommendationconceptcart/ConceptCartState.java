package com.branotra.sm.ui.recommendationconceptcart;

/**
 * Base type for concept cart screen actions. Handler action 0 passes each one to a coroutine.
 */
public abstract class ConceptCartState {
}
