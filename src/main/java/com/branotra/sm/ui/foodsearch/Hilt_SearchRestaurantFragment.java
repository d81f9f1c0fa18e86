/*
 * Hilt base for SearchRestaurantFragment: on attach it wraps the context in a
 * LayoutInflaterContext and then fills the fragment's dependency fields once from the generated
 * component. getContext and the layout inflater both hand out that wrapper, so views inflated by
 * the fragment see the component-aware context.
 */
package com.branotra.sm.ui.foodsearch;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_SearchRestaurantFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Created lazily by ensureComponentManager on the first attach or getContext call, then
     * reused.
     */
    public LayoutInflaterContext componentManager;

    public boolean contextAvailable;

    /**
     * Keeps inject idempotent, since both onAttach overloads call it.
     */
    public boolean injected;

    public Hilt_SearchRestaurantFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper must exist before inject, because generatedComponent reads the
        // component through it.
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // Stores FragmentGetContextFix's disabled flag, which getContext checks once the base
            // context has gone.
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the marker interface, then to ScreenHost. Each field comes
            // from a provider on the app-level router, except fragmentBackStackManager, which
            // comes from the session.
            SearchRestaurantDependencies dependencies = (SearchRestaurantDependencies) generatedComponent();
            SearchRestaurantFragment fragment = (SearchRestaurantFragment) this;
            ScreenHost screenHost = (ScreenHost) dependencies;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.favoriteRestaurantManager = appDependencies.restaurantEventLauncherProvider.get();
            fragment.analyticsTracker = appDependencies.uniqueIdGeneratorProvider.get();
            fragment.deepLinkNavigator = appDependencies.deepLinkDispatcherProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is null and the flag is false. Otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a LayoutInflaterContext so inflated views see this
        // fragment's component.
        return lInflater.cloneInContext(new LayoutInflaterContext(lInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext manager = this.componentManager;
        // A second attach must resolve to the same activity. If it resolves to a different one,
        // checkState throws.
        Preconditions.checkState(manager == null || ComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
