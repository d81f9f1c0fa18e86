/*
 * Gives the restaurant-filter bottom sheet a context, a layout inflater and a view-model factory
 * tied to a fragment-level Dagger component, and fills its dependency fields once. Both onAttach
 * overloads first create componentContext through ensureContext and then call injectMembers.
 * injectMembers builds the component lazily through generatedComponent and copies provider values
 * into the FilterRestaurantsDialogFragment subclass. getContext and onGetLayoutInflater hand out
 * FragmentContextWrapper instances rather than the host's own context. The injected flag and
 * componentManager carry state across repeated attach calls, so the work runs only once.
 */
package com.branotra.sm.ui.foodfilterrestaurants;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branotra.sm.R;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.LayoutInflaterContext;
import dagger.hilt.internal.GeneratedComponentManager;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_FilterRestaurantsDialogFragment<VB extends ViewDataBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;

    public boolean usesFallbackContext;

    /**
     * volatile lets the unlocked first null check in generatedComponent see a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * This is the only monitor taken in generatedComponent, so threads racing on first access
     * create a single FragmentComponentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewContextWrapper = this.componentContext;
        // Re-attaching is accepted only for the activity the cached wrapper was built from. Any
        // other activity fails with the message shown, because the wrapper and the injected fields
        // belong to the first one.
        dagger.hilt.internal.Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    public Hilt_FilterRestaurantsDialogFragment() {
        // The layout id is fixed here, so subclasses cannot supply a different one.
        super(R.layout.fragment_restaurants_filters);
    }

    @Override
    public final Context getContext() {
        // Similar to super.getContext(), avoid creating the view context wrapper unless necessary
        if (super.getContext() == null && !usesFallbackContext) {
          // Null comes back only when the host context is gone and the fallback flag is off. With
          // the flag on, the cached wrapper is still returned after detach.
          return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that the Hilt
        // factory does not build itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater gives inflated views a context that leads back to this fragment's
        // component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // The flag is read once, from the context in place when the first wrapper is made.
            usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // The flag is set before any lookup, so a later onAttach never repeats the lookups,
            // even if one below threw.
            injected = true;
            FragmentComponentEntry temFragmentComponentEntry = ((FragmentComponentEntry) generatedComponent());
            FilterRestaurantsDialogFragment temFilterRestaurantsDialogFragment = (FilterRestaurantsDialogFragment) this;
            // The component object is also a ScreenHost. Its router field holds the app-wide
            // providers and its session field holds fragmentNavigatorProvider.
            ScreenHost temApplicationEntryPoint = (ScreenHost) temFragmentComponentEntry;
            AppDependencies temApplicationComponent = temApplicationEntryPoint.router;
            temFilterRestaurantsDialogFragment.analyticsWorker = temApplicationComponent.analyticsTrackerProvider.get();
            temFilterRestaurantsDialogFragment.preferenceHelper = temApplicationComponent.preferenceHelperProvider.get();
            temFilterRestaurantsDialogFragment.fragmentBackStackManager = temApplicationEntryPoint.session.fragmentNavigatorProvider.get();
        }
    }
}
