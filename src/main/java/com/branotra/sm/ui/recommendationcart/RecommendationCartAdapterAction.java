/*
 * Runs one of two fragment-bound actions chosen by the action code: code 0 builds the fragment's
 * RecommendedProductAdapter, and any other code refreshes the existing one.
 */
package com.branotra.sm.ui.recommendationcart;

import java.util.Objects;

import app.ui.recommended.RecommendedProductAdapter;

import kotlin.Unit;

public final class RecommendationCartAdapterAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final RecommendationCartFragment fragment;

    public RecommendationCartAdapterAction(RecommendationCartFragment recommendationCartFragment, int action) {
        this.action = action;
        this.fragment = recommendationCartFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    RecommendationCartFragment fragment;
                    // requireContext throws if the fragment is not attached, so this branch must
                    // run only while attached.
                    return new RecommendedProductAdapter(Objects.requireNonNull((fragment = this.fragment).requireContext()),
                            fragment.getFragmentBackStackManager(), fragment);
                }
            // getValue on the Lazy creates the adapter first if it was never requested, then the
            // whole list is redrawn.
            default:
                ((RecommendedProductAdapter) this.fragment.getAdapter().getValue()).notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
