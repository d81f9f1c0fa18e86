/*
 * Dependency-injection base for HelpAndSupportFragment. On first attach it wraps the host context
 * in a LayoutInflaterContext and then fills the fragment's injected fields from the generated
 * component. Both onAttach overloads run the same ensure-then-inject order, and flags make each
 * step happen only once. getContext returns the wrapper rather than the raw context. The layout
 * inflater is cloned onto a wrapper, so views inflated in this fragment see the component-aware
 * context too.
 */
package com.branotra.sm.ui.account.helpandsupport;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

public abstract class Hilt_HelpAndSupportFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Created lazily from the first non-null attach and then reused for the fragment's lifetime.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Taken from the FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean isContextAvailable;
    /**
     * Guards against injecting twice, since both onAttach overloads call inject.
     */
    public boolean injected;

    public Hilt_HelpAndSupportFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment is detached and the flag above is false.
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        // Does nothing after the first call, so a later attach keeps the first wrapper. The
        // Activity overload of onAttach checks that case.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement both this injector interface and ScreenHost, otherwise
            // the casts throw ClassCastException.
            HelpAndSupportFragmentInjector injector = (HelpAndSupportFragmentInjector) generatedComponent();
            BaseBindingFragment fragment = (HelpAndSupportFragment) this;
            ScreenHost dependencies = (ScreenHost) injector;
            AppDependencies appDependencies = dependencies.router;
            // Each provider is asked once, and the value is stored on the fragment's
            // BaseBindingFragment fields.
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = dependencies.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final LayoutInflaterContext contextWrapper = componentContext;
        // If a wrapper already exists from an earlier attach, it must belong to this same
        // activity, or checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater ret = super.onGetLayoutInflater(savedInstanceState);
        // Every call makes a new wrapper around the parent inflater, unlike the single cached
        // componentContext.
        return ret.cloneInContext(new LayoutInflaterContext(ret, this));
    }
}
