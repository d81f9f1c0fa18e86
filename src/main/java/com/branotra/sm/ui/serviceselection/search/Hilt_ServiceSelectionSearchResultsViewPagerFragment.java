/*
 * Wires the search-results pager fragment to a fragment-scoped Dagger component and fills its
 * dependency fields on first attach. Each onAttach overload builds componentContext through
 * ensureContext and then runs inject. inject treats generatedComponent() as a ScreenHost and
 * copies the analytics, store, favourites and session values from router and the navigator from
 * session. getContext and onGetLayoutInflater return FragmentContextWrapper instances so callers
 * and inflated views reach the same component.
 */
package com.branotra.sm.ui.serviceselection.search;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_ServiceSelectionSearchResultsViewPagerFragment<VB extends ViewDataBinding>
        extends BaseBindingFragment<VB>  {
    public FragmentContextWrapper componentContext;

    public boolean usesFallbackContext;

    /**
     * Without an initializer this starts false, Java's default, so the first inject call performs
     * the lookups.
     */
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewContextWrapper = this.componentContext;
        // The attach fails unless this is the first one or the activity matches the one the cached
        // wrapper resolves to.
        h4.u.a(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public Hilt_ServiceSelectionSearchResultsViewPagerFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Similar to super.getContext(), avoid creating the view context wrapper unless necessary
        if (super.getContext() == null && !usesFallbackContext) {
          // Null comes back only if the host context is gone and the fallback flag is off.
          // Otherwise the cached wrapper is returned.
          return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper, so inflated views resolve through this fragment's
        // component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // The fallback flag is decided once, from the context present at the first wrapper
            // creation.
            usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag flips before the lookups, so repeated attaches run them at most once per
            // instance.
            injected = true;
            SearchResultsFragmentComponentEntry temSearchResultsFragmentComponentEntry = ((SearchResultsFragmentComponentEntry) generatedComponent());
            ServiceSelectionSearchResultsViewPagerFragment temServiceSelectionSearchResultsViewPagerFragment = (ServiceSelectionSearchResultsViewPagerFragment) this;
            ScreenHost temApplicationEntryPoint = (ScreenHost) temSearchResultsFragmentComponentEntry;
            AppDependencies temApplicationComponent = temApplicationEntryPoint.router;
            temServiceSelectionSearchResultsViewPagerFragment.analyticsWorker = temApplicationComponent.analyticsTrackerProvider.get();
            temServiceSelectionSearchResultsViewPagerFragment.companyStore = temApplicationComponent.companyStoreProvider.get();
            temServiceSelectionSearchResultsViewPagerFragment.fragmentBackStackManager = temApplicationEntryPoint.session.fragmentNavigatorProvider.get();
            temServiceSelectionSearchResultsViewPagerFragment.favouriteRepository = temApplicationComponent.favouriteRepositoryProvider.get();
            temServiceSelectionSearchResultsViewPagerFragment.sessionManager = temApplicationComponent.sessionManagerProvider.get();
        }
    }
}
