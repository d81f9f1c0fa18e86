/*
 * Routes clicks from the search screen by action code. Code 0 opens results for the user's typed
 * query, and any other code clears all stored search entries through the view model.
 */
package com.branotra.sm.ui.foodsearch;

import android.view.View;

import com.branotra.sm.data.model.QueryType;
import com.branotra.sm.util.ext.CommonExt;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchRestaurantFragment fragment;

    public SearchClickListener(SearchRestaurantFragment searchRestaurantFragment, int i) {
        this.action = i;
        this.fragment = searchRestaurantFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                SearchRestaurantFragment searchRestaurantFragment = this.fragment;
                QueryType.ByUserQuery byUserQuery = QueryType.ByUserQuery.INSTANCE;
                searchRestaurantFragment.openSearchResults(byUserQuery);
                break;
            default:
                SearchRestaurantViewModel viewModel = this.fragment.getViewModel();
                // deleteAll runs through the request manager. Callback 9 refreshes on success and
                // callback 10 posts the error. The returned disposable joins the view model's
                // disposables, so it is tied to the view model's lifetime.
                CommonExt.addTo(viewModel.requestManager.sendRequest(viewModel.repository.deleteAll(), new SearchViewModelCallback(viewModel, 9), new SearchViewModelCallback(viewModel, 10)), viewModel.disposables);
                break;
        }
    }
}
