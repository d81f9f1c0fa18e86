/*
 * Injects dependencies into the bag type bottom sheet when it attaches, and wraps its context,
 * layout inflater and view model factory. generatedComponent lazily creates a ComponentManager
 * holder under componentLock and delegates to it. inject casts that result to
 * SelectBagTypeComponent and ScreenHost, then fills the analytics, bottom sheet, navigator and
 * company store fields. The context wrapper in componentManager is a separate object from
 * componentHolder and is built by ensureComponentManager on first attach.
 */
package com.branotra.sm.ui.selectbagtype;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.resources.ScreenHost;
import app.resources.AppDependencies;


import dagger.hilt.internal.Preconditions;

/**
 * This follows the same attach and injection flow as the screen fragments, and also lazily creates
 * the holder that generatedComponent() returns.
 */
public abstract class Hilt_SelectBagTypeDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile is required for the unsynchronized first null check to see a fully built holder
     * from another thread.
     */
    public volatile ComponentManager componentHolder;
    public LayoutInflaterContext componentManager;

    public Hilt_SelectBagTypeDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Double-checked locking ensures at most one ComponentManager is ever created for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        // Delegates on every call to the holder's own generatedComponent.
        return this.componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void inject() {
        // Both onAttach overloads reach this method, so the flag limits injection to the first
        // call.
        if (!injected) {
            injected = true;
            // The object returned by generatedComponent() must implement both SelectBagTypeComponent and
            // ScreenHost, or one of these casts throws.
            SelectBagTypeComponent entryPoint = (SelectBagTypeComponent) generatedComponent();
            SelectBagTypeDialogFragment fragment = (SelectBagTypeDialogFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            // Unlike the screen fragments, this dialog also receives a bottom sheet manager from
            // session.
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The view model factory is built from this fragment and the superclass default factory
        // through HiltViewModelFactories.createFactory.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContextVar = this.componentManager;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity; otherwise checkState throws.
        Preconditions.checkState(layoutInflaterContextVar == null || ComponentManager.findActivity(layoutInflaterContextVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Captured once in ensureComponentManager; when true, getContext keeps returning the wrapper
     * after the base context becomes null.
     */
    public boolean contextReady = false;
    /**
     * The lock is assigned only after the superclass constructor returns, so generatedComponent() must not run from
     * within that constructor.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
}
