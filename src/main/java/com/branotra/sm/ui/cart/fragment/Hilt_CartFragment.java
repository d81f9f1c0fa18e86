/*
 * Injects CartFragment's dependencies when it attaches and gives it a wrapped context. Both
 * onAttach overloads create a single LayoutInflaterContext around the host context, then call
 * inject. Only the first inject call does any work: it fills the tracker, stores, repositories,
 * marketing cloud manager, user cache and favourites from the app component, and the navigator and
 * cart helper from the activity component. getContext and the layout inflater expose the same
 * fragment-bound context.
 */
package com.branotra.sm.ui.cart.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

/**
 * Injection base for CartFragment. inject casts this to that class, and casts d() to
 * CartEmptyMarker and then to ScreenHost.
 */
public abstract class Hilt_CartFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean disableGetContext;
    /**
     * Guards inject so the field assignments happen only once per fragment instance, even across
     * repeated attaches.
     */
    public boolean injected;

    public Hilt_CartFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentContext;
        // An existing wrapper must belong to the activity now attaching; a different activity
        // fails the state check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new wrapper bound to this fragment, so inflated
        // views carry that context.
        return inflater.cloneInContext(
                new LayoutInflaterContext(inflater, this));
    }

    public final void setupComponentManager() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is gone and the flag read in
        // setupComponentManager is false.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        setupComponentManager();
        return componentContext;
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before any provider is resolved, so re-entry through the other onAttach overload
            // skips the work.
            injected = true;
            CartEmptyMarker shopItInternal = ((CartEmptyMarker) generatedComponent());
            CartFragment globallyUniqueName = (CartFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) shopItInternal;
            AppDependencies appComponent = fragmentComponent.router;
            globallyUniqueName.analyticsWorker = appComponent.analyticsTrackerProvider.get();
            globallyUniqueName.companyStore = appComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            globallyUniqueName.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            ProductRepository repository = appComponent.productRepositoryProvider.get();
            globallyUniqueName.preferenceStore = appComponent.preferenceStoreProvider.get();
            globallyUniqueName.marketingCloudManager = appComponent.marketingCloudManagerProvider.get();
            // The cart helper comes from createCartHelper on the activity component, called
            // directly rather than through a provider.
            globallyUniqueName.cartHelper = activityComponent.createCartHelper();
            globallyUniqueName.customTextsRepository = appComponent.customTextsRepositoryProvider.get();
            globallyUniqueName.userCacheHelper = appComponent.userCacheHelperProvider.get();
            globallyUniqueName.favouriteRepository = appComponent.favouriteRepositoryProvider.get();
        }
    }
}
