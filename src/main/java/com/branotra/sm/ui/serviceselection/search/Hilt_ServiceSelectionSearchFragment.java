/*
 * Base class that wires dependency injection into the lifecycle of ServiceSelectionSearchFragment.
 * Each onAttach overload first creates the LayoutInflaterContext wrapper through
 * initComponentManager and then calls inject. inject copies the analytics tracker, company store
 * and fragment navigator from the ScreenHost dependencies into the fragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflation done by the fragment go
 * through a context tied to it. The injected flag keeps a repeated attach from injecting a second
 * time.
 */
package com.branotra.sm.ui.serviceselection.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ServiceSelectionSearchFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public LayoutInflaterContext componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_ServiceSelectionSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    // Fills the fragment's dependencies from its component, once.
    @Override
    public final void inject() {
        // The flag is checked and set first, so repeated calls inject only once, including calls
        // from both onAttach overloads.
        if (!injected) {
            injected = true;
            ServiceSelectionSearchComponent component = (ServiceSelectionSearchComponent) generatedComponent();
            BaseBindingFragment fragment = (ServiceSelectionSearchFragment) this;
            // The generated component must implement ScreenHost as well, or this cast
            // throws ClassCastException.
            ScreenHost fragmentDependencies = (ScreenHost) component;
            AppDependencies injectApplication = fragmentDependencies.router;
            fragment.analyticsWorker = injectApplication.analyticsTrackerProvider.get();
            fragment.companyStore = injectApplication.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentDependencies.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, as a detached fragment would. Only when the fix
        // flag is set does it fall through and return the wrapper anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        // Fails if a wrapper already exists for a different activity. initComponentManager never
        // replaces the cached componentManager, so it would keep pointing at the old host.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so views inflated for this fragment
        // get a context linked to the fragment.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    // Wraps the host context so the fragment's component can be resolved from it.
    public final void initComponentManager() {
        // The wrapper is created lazily and only once. disableGetContextFix is read at the same
        // moment and is not refreshed afterwards.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new LayoutInflaterContext(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
