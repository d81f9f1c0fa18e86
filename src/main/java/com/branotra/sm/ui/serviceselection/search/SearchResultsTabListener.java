/*
 * Reacts to tab selection in the results screen's active-company tab bar. The selected tab's
 * position indexes the fragment's active company list. That entry supplies the colour for both the
 * selected tab text and the indicator, and also the CompanyType passed to the view model's
 * switchCompany. Unselected and reselected tabs do nothing beyond a null check.
 */
package com.branotra.sm.ui.serviceselection.search;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.data.CompanyStore;

public final class SearchResultsTabListener implements TabLayout.OnTabSelectedListener {
    public final ServiceSelectionSearchResultsFragment fragment;

    public SearchResultsTabListener(ServiceSelectionSearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.getClass();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        tab.getClass();
        ServiceSelectionSearchResultsFragment serviceSelectionSearchResultsFragment = this.fragment;
        TabLayout tabLayout = serviceSelectionSearchResultsFragment.getBinding().tabLayoutActiveCompanies;
        Context requireContext = serviceSelectionSearchResultsFragment.requireContext();
        requireContext.getClass();
        // Unselected tab text always uses text_tertiary; only the selected colour changes with the
        // company.
        int color = ContextCompat.getColor(requireContext, ColorResources.text_tertiary);
        Context requireContext2 = serviceSelectionSearchResultsFragment.requireContext();
        requireContext2.getClass();
        // Tab positions must line up one to one with getActiveCompanies(). For example, selecting
        // the second tab reads entry 1, and a position past the end of the list throws
        // IndexOutOfBoundsException.
        tabLayout.setTabTextColors(color, ContextCompat.getColor(requireContext2, serviceSelectionSearchResultsFragment.getActiveCompanies().get(tab.getPosition()).getTabColorRes()));
        TabLayout tabLayout2 = serviceSelectionSearchResultsFragment.getBinding().tabLayoutActiveCompanies;
        Context requireContext3 = serviceSelectionSearchResultsFragment.requireContext();
        requireContext3.getClass();
        // The indicator gets the same company colour as the selected text, so the two change
        // together on every selection.
        tabLayout2.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext3, serviceSelectionSearchResultsFragment.getActiveCompanies().get(tab.getPosition()).getTabColorRes()));
        ServiceSelectionSearchViewModel serviceSelectionSearchViewModel = serviceSelectionSearchResultsFragment.getViewModel();
        CompanyStore.CompanyType companyType = serviceSelectionSearchResultsFragment.getActiveCompanies().get(tab.getPosition()).getCompanyType();
        serviceSelectionSearchViewModel.getClass();
        companyType.getClass();
        // Switches the search to the selected tab's company
        serviceSelectionSearchViewModel.switchCompany(companyType);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        tab.getClass();
    }
}
