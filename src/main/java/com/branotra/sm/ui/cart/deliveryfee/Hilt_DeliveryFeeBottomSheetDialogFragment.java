/*
 * Injection base for the delivery fee bottom sheet. It builds a ComponentManager lazily and serves
 * it through generatedComponent(). Either onAttach overload creates a single LayoutInflaterContext
 * wrapper and then runs inject, which fills the tracker, bottom sheet manager and navigator fields
 * of DeliveryFeeBottomSheetDialogFragment. getContext and the cloned layout inflater both expose
 * that fragment-bound context, and view models get a Hilt factory built around the default one.
 */
package com.branotra.sm.ui.cart.deliveryfee;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_DeliveryFeeBottomSheetDialogFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public LayoutInflaterContext componentContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent() sees a fully published
     * manager.
     */
    public volatile ComponentManager generatedComponentHolder;
    /**
     * Holds the FragmentGetContextFix result read in setupComponentManager; when true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DeliveryFeeBottomSheetDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check ensures that threads racing here create only one.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new ComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity, otherwise the
        // state check throws.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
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
        return inflater.cloneInContext(
                new LayoutInflaterContext(inflater, this));
    }

    public final void setupComponentManager() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No host context and a false flag yield null; otherwise the wrapper is created if needed
        // and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        setupComponentManager();
        return componentContext;
    }

    public final void inject() {
        if (!injected) {
            // The flag is set first, so any later onAttach call on this instance skips injection.
            injected = true;
            GeneratedComponent globallyUniqueName = (GeneratedComponent) generatedComponent();
            DeliveryFeeBottomSheetDialogFragment Unit = (DeliveryFeeBottomSheetDialogFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) (Object) globallyUniqueName;
            AppDependencies appComponent = fragmentComponent.router;
            Unit.analyticsWorker = appComponent.analyticsTrackerProvider.get();
            // Needs generatedComponent() to be a ScreenHost. The tracker and bottom sheet manager come
            // from the app component, the navigator from the activity component.
            Unit.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            Unit.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to HiltViewModelFactories.createFactory together with this fragment instead of being
        // returned as is.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
