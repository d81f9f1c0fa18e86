/*
 * Prepares a view-binding bottom-sheet fragment for Hilt and acts as its own
 * GeneratedComponentManager, creating one ComponentManager on first request and delegating to it.
 * On attach it builds a LayoutInflaterContext wrapper once, then inject sets analyticsWorker,
 * bottomSheetHolder and fragmentBackStackManager from providers found through that component.
 * getContext and onGetLayoutInflater return wrappers, and the default ViewModel factory is built
 * by HiltViewModelFactories from this fragment.
 */
package com.branotra.sm.ui.moneypay;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

import injectors.MoneyPayQrLoginComponent;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_MoneyPayQrLoginOrRegisterFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext = false;
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees it fully
     * constructed.
     */
    public volatile ComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentsLock = new Object();

    public Hilt_MoneyPayQrLoginOrRegisterFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first test avoids the lock once the manager is set, and the
        // second stops two racing threads from each creating a ComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentsLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and disableGetContext was read as false
        // when the wrapper was created; otherwise the stored wrapper comes back.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Marked first, so whichever onAttach overload runs second skips the lookups.
            this.injected = true;
            MoneyPayQrLoginComponent moneyPayQrLoginComponent = (MoneyPayQrLoginComponent) generatedComponent();
            // These casts require the instance to be a MoneyPayQrLoginOrRegisterFragment and the
            // component to be both a MoneyPayQrLoginComponent and a ScreenHost; otherwise
            // ClassCastException is thrown.
            BaseBindingBottomSheetDialogFragment baseBindingBottomSheetDialogFragment = (MoneyPayQrLoginOrRegisterFragment) this;
            ScreenHost screenHost = (ScreenHost) moneyPayQrLoginComponent;
            AppDependencies appDependencies = screenHost.router;
            baseBindingBottomSheetDialogFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            baseBindingBottomSheetDialogFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            baseBindingBottomSheetDialogFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to HiltViewModelFactories, and
        // uses the result as the default factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        // Rejects a second attach to another activity, because the existing wrapper is kept rather
        // than rebuilt.
        Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(new LayoutInflaterContext(superInflater, this));
    }
}
