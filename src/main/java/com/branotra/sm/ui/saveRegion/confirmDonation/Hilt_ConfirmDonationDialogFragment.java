/*
 * Base of `ConfirmDonationDialogFragment` that prepares injection when it attaches. Both
 * `onAttach` overloads run `ensureComponentManager` and then `inject`. `inject` fetches the
 * component from the lazily built `ComponentManager` and fills three fields once. `getContext` and
 * `onGetLayoutInflater` return a `LayoutInflaterContext` wrapper, and
 * `getDefaultViewModelProviderFactory` passes the default factory through
 * `HiltViewModelFactories`.
 */
package com.branotra.sm.ui.saveRegion.confirmDonation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import entrypoint.ConfirmDonationEntryPoint;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_ConfirmDonationDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public LayoutInflaterContext componentManager;
    /**
     * Volatile so that the unlocked null check in `generatedComponent` only ever sees a fully
     * built manager.
     */
    public volatile ComponentManager component;
    public boolean disableGetContext = false;
    /**
     * Lock held only while `component` is first created.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ConfirmDonationDialogFragment(int layoutId) {
        super(layoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from building two managers.
        if (this.component == null) {
            synchronized (this.componentManagerLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // `HiltViewModelFactories.createFactory` receives this fragment and the default factory,
        // and its result replaces the default.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = this.componentManager;
        // The first attach passes because the wrapper is still null. A later attach from a
        // different activity makes `checkState` throw.
        Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // The flag is read once, from the context present at the first call.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Fails with ClassCastException unless the component is a `ConfirmDonationEntryPoint`
            // that is also a `ScreenHost`.
            ConfirmDonationEntryPoint confirmDonationEntryPoint = (ConfirmDonationEntryPoint) generatedComponent();
            ConfirmDonationDialogFragment confirmDonationDialogFragment = (ConfirmDonationDialogFragment) this;
            AppDependencies appDependencies = ((ScreenHost) confirmDonationEntryPoint).router;
            confirmDonationDialogFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            confirmDonationDialogFragment.bottomSheetHolder = appDependencies.bottomSheetManagerProvider.get();
            // The navigator comes from the session, while the other two fields come from the
            // router.
            confirmDonationDialogFragment.fragmentBackStackManager = ((ScreenHost) confirmDonationEntryPoint).session.fragmentNavigatorProvider.get();
        }
    }
}
