/*
 * Handles taps on the results screen, with the action chosen by caseIndex. 0 opens
 * GartaRoRecipeFragment with the current recipe response in its arguments, 1 opens
 * ChefRecommendationFragment, and any other value asks for another recommendation. Both navigation
 * cases push through the fragment's FragmentBackStackManager with true as the second argument. The
 * request case raises the fragment's request count before it launches
 * FetchChefRecommendationAction in the view model's scope.
 */
package com.branotra.sm.ui.gartaro.results;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branotra.sm.data.model.request.ChefRecommendationRequestModel;
import com.branotra.sm.data.model.response.GartaRoRecipeResponse;
import com.branotra.sm.ui.gartaro.ChefRecommendationFragment;
import com.branotra.sm.ui.gartaro.recipe.GartaRoRecipeFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

final public class ResultsClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final GartaRoResultsFragment fragment;

    public ResultsClickListener(GartaRoResultsFragment fragment, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                GartaRoResultsFragment fragment = this.fragment;
                GartaRoRecipeResponse recipeResponse = fragment.getRecipeResponse();

                Bundle params = new Bundle();
                // GartaRoRecipeFragment has to read this same key. A null response is stored as
                // null.
                params.putParcelable("ARGS_AI_RECIPE_RESPONSE", recipeResponse);

                Fragment recipeFragment = new GartaRoRecipeFragment();
                recipeFragment.setArguments(params);

                fragment.getFragmentBackStackManager().push(recipeFragment, true);
                break;
            }

            case 1: {
                this.fragment.getFragmentBackStackManager().push(new ChefRecommendationFragment(), true);
                break;
            }

            default: {
                GartaRoResultsFragment fragment = this.fragment;
                // Raised before the request and even when recipeRequest is null.
                // The recipe observer hides the see-other-advice button when the count is 2.
                fragment.setRequestCount(fragment.getRequestCount() + 1);
                GartaRoResultsViewModel viewModel = fragment.getRecipeViewModel();
                ChefRecommendationRequestModel recipeRequest = fragment.getRecipeRequest();
                // Only a null check, so a missing view model throws NullPointerException before
                // anything is launched.
                viewModel.getClass();

                if (recipeRequest != null) {
                    // The false, null and 3 arguments go to launchInScopeWithDefaults as given.
                    // Each click builds a new FetchChefRecommendationAction and runs it with the
                    // coroutine's continuation.
                    CommonViewExtensionsKt.launchInScopeWithDefaults(
                            viewModel,
                            false,
                            null,
                            (kotlin.jvm.functions.Function2) (scope, cont) -> new FetchChefRecommendationAction(viewModel, recipeRequest).invoke((kotlin.coroutines.Continuation) cont),
                            3
                    );
                }
                break;
            }
        }
    }
}
