/*
 * Click handler for ServiceSelectionSearchResultsFragment, with actionId choosing the action.
 * Action 0 leaves the results for the home screen, 1 goes back, and any other value clears the
 * search text view's text and hint.
 */
package com.branotra.sm.ui.serviceselection.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.branotra.sm.ui.home.activity.HomeActivity;
import com.branotra.sm.ui.home.activity.HomeActivityIntents;
import com.branotra.sm.util.ext.CompanyTypes;

public final class SearchResultsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ServiceSelectionSearchResultsFragment fragment;

    public SearchResultsClickListener(ServiceSelectionSearchResultsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ServiceSelectionSearchResultsFragment serviceSelectionSearchResultsFragment = this.fragment;
        switch (i) {
            case 0:
                // For the YEMEK or HEMEN company, the fragment's own navigateToHome is used with
                // no argument. Every other company instead gets a new HomeActivity intent carrying
                // ToCategory.
                if (CompanyTypes.isYemek(serviceSelectionSearchResultsFragment.getCompanyStore().getCompany()) || CompanyTypes.isHemen(serviceSelectionSearchResultsFragment.getCompanyStore().getCompany())) {
                    serviceSelectionSearchResultsFragment.navigateToHome(null);
                    return;
                }
                int i2 = HomeActivity.DEFAULT_INDEX;
                Context requireContext = serviceSelectionSearchResultsFragment.requireContext();
                requireContext.getClass();
                // The context is checked for null before the intent is built, and the final
                // argument 2 is passed through to createIntent unchanged.
                Intent createIntent = HomeActivityIntents.createIntent(requireContext, HomeActivity.NavArg.ToCategory.INSTANCE, 2);
                // New task that clears the existing one
                createIntent.addFlags(268468224);
                // The listener returns right after starting the activity; the fragment itself
                // neither goes back nor finishes here.
                serviceSelectionSearchResultsFragment.startActivity(createIntent);
                return;
            case 1:
                serviceSelectionSearchResultsFragment.navigateBack();
                return;
            default:
                // Both text and hint are cleared, leaving the search view blank.
                serviceSelectionSearchResultsFragment.getBinding().materialTextViewServiceSelectionSearchSearchResultSearch.setText("");
                serviceSelectionSearchResultsFragment.getBinding().materialTextViewServiceSelectionSearchSearchResultSearch.setHint("");
                return;
        }
    }
}
