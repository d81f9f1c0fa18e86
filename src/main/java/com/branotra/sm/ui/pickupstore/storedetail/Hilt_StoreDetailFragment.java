/*
 * Base fragment that fills StoreDetailFragment's dependency fields when it attaches. Either
 * onAttach overload first calls ensureComponentManager, which wraps the fragment's context in a
 * LayoutInflaterContext once. It then calls inject, which takes each dependency from the
 * component's providers and assigns it to a subclass field. The injected flag lets injection run
 * at most once, even if both overloads fire. getContext and onGetLayoutInflater then hand out the
 * wrapped context instead of the raw one.
 */
package com.branotra.sm.ui.pickupstore.storedetail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreDetailFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    /**
     * Null until the first attach or getContext call creates it; after that it is reused, never
     * rebuilt.
     */
    public LayoutInflaterContext componentContext;

    /**
     * Set by the FragmentGetContextFix check. When true, getContext keeps returning the wrapped
     * context even after the base context has gone.
     */
    public boolean contextAvailable;

    public boolean injected;

    public Hilt_StoreDetailFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before any provider is read, so a second onAttach call skips this whole block.
            injected = true;
            // The generated component must be both a StoreDetailHost and a ScreenHost,
            // or these casts throw.
            StoreDetailHost host = (StoreDetailHost) generatedComponent();
            StoreDetailFragment fragment = (StoreDetailFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) host;
            // Most fields come from router's providers; the navigator, the analytics helper and
            // the back-stack source come from session.
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.mapTypeStore = singletonComponent.mapTypeStoreProvider.get();
            fragment.analyticsTracker = activityComponent.storeDetailAnalytics();
            fragment.favouritePickUpStoreManager = singletonComponent.favouritePickUpStoreManagerProvider.get();
            fragment.openTypeSource = activityComponent.checkoutFragmentBackStackManagerProvider.get();
            fragment.homeNavigator = singletonComponent.stateEmitterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext is built only once, so reattaching to a different activity than the one
        // it wraps fails this check rather than keep a context tied to the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a LayoutInflaterContext, so views inflated for this fragment
        // get the wrapped context.
        return baseInflater.cloneInContext(new LayoutInflaterContext(baseInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Read once, together with creating the wrapper; later changes to the flag are not
            // picked up.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
