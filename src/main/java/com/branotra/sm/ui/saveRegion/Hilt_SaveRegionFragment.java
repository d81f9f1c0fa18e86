/*
 * Base of `SaveRegionFragment` that sets up injection when the fragment attaches. Both `onAttach`
 * overloads build a wrapping `LayoutInflaterContext` once and then run `inject` once. `inject`
 * copies providers from the entry point's router (`AppDependencies`) and session
 * (`ActivityComponent`) into the fragment's fields. `getContext` and `onGetLayoutInflater` return
 * the wrapped context, so inflation and callers see it. Because `inject` casts `this` to
 * `SaveRegionFragment`, no other subclass can pass injection.
 */
package com.branotra.sm.ui.saveRegion;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SaveRegionFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    /**
     * Read from `FragmentGetContextFix` when the wrapper is built. When true, `getContext` keeps
     * returning the wrapper even after the fragment's own context is null.
     */
    public boolean disableGetContext;
    /**
     * Stops a second `onAttach` call from reassigning the injected fields.
     */
    public boolean injected;

    public Hilt_SaveRegionFragment(int layoutId) {
        super(layoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper, so later calls keep the context and flag taken
        // from the first host.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if `generatedComponent()` is not also a `ScreenHost`,
            // since router and session are read through that cast.
            SaveRegionEntryPoint saveRegionEntryPoint = (SaveRegionEntryPoint) generatedComponent();
            SaveRegionFragment saveRegionFragment = (SaveRegionFragment) this;
            AppDependencies appDependencies = ((ScreenHost) saveRegionEntryPoint).router;
            saveRegionFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            saveRegionFragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = ((ScreenHost) saveRegionEntryPoint).session;
            saveRegionFragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            saveRegionFragment.mapStore = appDependencies.mapTypeStoreProvider.get();
            saveRegionFragment.addressSelectionManager = appDependencies.deliveryRecipientHolderProvider.get();
            // Unlike the other fields, this value is built by `createStoreParams()` instead of
            // fetched from a provider.
            saveRegionFragment.companyLanguageHelper = activityComponent.createStoreParams();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached (own context null) with the flag false gives null, as a plain fragment would;
        // otherwise the wrapper is returned, built on demand.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = this.componentContext;
        // On the first attach `currentContext` is null and the check passes. If a later attach
        // comes from a different activity than the one behind the wrapper, `checkState` throws.
        Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone bound to a `LayoutInflaterContext` built from the
        // inflater and this fragment, so rows and views inflated by it see that wrapper.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
