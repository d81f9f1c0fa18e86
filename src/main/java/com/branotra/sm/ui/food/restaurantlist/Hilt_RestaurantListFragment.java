/*
 * Base of RestaurantListFragment that fills in its dependencies once the fragment is attached.
 * Both onAttach overloads lazily build the LayoutInflaterContext wrapper and then call inject.
 * inject takes providers from the generated component and assigns them to fields of the concrete
 * fragment, at most once. getContext hands out the wrapper instead of the base context, and
 * onGetLayoutInflater clones the inflater into a new wrapper so that inflated views see it too.
 */
package com.branotra.sm.ui.food.restaurantlist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_RestaurantListFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_RestaurantListFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.createComponentManager();
        this.inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads may run for one attachment, so this flag keeps injection to a
        // single pass.
        if (!this.injected) {
            this.injected = true;
            // The component must implement both RestaurantListEntryPoint and ScreenHost, and this
            // must be a RestaurantListFragment, or a ClassCastException is thrown here.
            ScreenHost screenHost = (ScreenHost) (RestaurantListEntryPoint) this.generatedComponent();
            RestaurantListFragment fragment = (RestaurantListFragment) this;
            AppDependencies dependencies = screenHost.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.sharedPrefHandler = dependencies.preferenceStoreProvider.get();
            // The value is requested but not stored.
            dependencies.restaurantEventLauncherProvider.get();
            fragment.deepLinkHandler = dependencies.deepLinkDispatcherProvider.get();
            fragment.referrerIdManager = dependencies.uniqueIdGeneratorProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // Before attachment this returns null, unless the context fix is disabled, in which case
        // the wrapper is built and returned even over a null base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.createComponentManager();
        return this.componentManager;
    }

    public final void createComponentManager() {
        // The wrapper is built only once, so it keeps the first base context it saw; later calls
        // reuse it.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; otherwise checkState throws IllegalStateException with this message.
        boolean ok = this.componentManager == null || ComponentManager.findActivity(this.componentManager) == activity;
        dagger.hilt.internal.Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }
}
