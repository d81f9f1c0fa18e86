/*
 * Base for the alternative-restaurant bottom sheet dialog. It builds a dependency component once,
 * wraps the fragment's context and fills the dialog's fields on attach. Both onAttach overloads
 * wrap the context and then inject, and the injected flag makes any repeat call a no-op.
 * getContext and onGetLayoutInflater hand out the wrapper, and the view-model factory is routed
 * through the injection factories.
 */
package com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_AlternativeRestaurantDialogFragment<VB extends ViewBinding> extends
        BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public Hilt_AlternativeRestaurantDialogFragment(int layoutId) {
        super(layoutId);
    }

    public boolean injected = false;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext parentContext = componentContext;
        // Fails if the fragment was already wrapped for one activity and is now attached to a
        // different one, since the cached wrapper would still point at the old activity.
        dagger.hilt.internal.Preconditions.checkState(
                parentContext == null || ComponentManager.findActivity(parentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        // Wraps only once. The flag is read from the base context at that moment and later decides
        // whether getContext may return the wrapper after the base context is gone.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get a wrapped context too.
        return li.cloneInContext(new LayoutInflaterContext(li, this));
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is missing, unless the flag captured at wrapping time
        // was true.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public LayoutInflaterContext componentContext;
    public boolean isHiltContext = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs once per instance. It casts the component to the screen host, takes the analytics
     * tracker and bottom sheet manager from the router's dependencies, and takes the navigator
     * from the session.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            AlternativeRestaurantDialogFragmentComponent component =
                    ((AlternativeRestaurantDialogFragmentComponent) generatedComponent());

            AlternativeRestaurantDialogFragment alternativeRestaurantDialogFragment =
                    (AlternativeRestaurantDialogFragment) this;

            ScreenHost screenHost =
                    (ScreenHost)
                            component;
            AppDependencies appDependencies =
                    screenHost.router;

            alternativeRestaurantDialogFragment.analyticsWorker =
                    appDependencies.analyticsTrackerProvider.get();

            alternativeRestaurantDialogFragment.bottomSheetHolder =
                    appDependencies.bottomSheetManagerProvider.get();

            alternativeRestaurantDialogFragment.fragmentBackStackManager =
                    ((ScreenHost) component).session.fragmentNavigatorProvider.get();
        }
    }
}
