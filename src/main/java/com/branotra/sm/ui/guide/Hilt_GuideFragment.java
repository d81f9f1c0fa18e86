/*
 * Supplies GuideFragment with its injected dependencies and a wrapping context. Both onAttach
 * overloads create the wrapping context once and then inject. The injected flag turns a second
 * inject into a no-op, so attaching through both paths fills the fields only once. getContext
 * hands out the wrapper instead of the host context, and onGetLayoutInflater clones the inflater
 * around a new wrapper, so views inflated for this fragment see it as well.
 */
package com.branotra.sm.ui.guide;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.LayoutInflaterContext;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_GuideFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;

    public boolean hasComponentContext;

    public boolean injected;

    public Hilt_GuideFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built only on the first call, from the base fragment's context at that moment; later
            // calls keep this instance even if the host context changes.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            GuideFragmentEntryPoint entryPoint = (GuideFragmentEntryPoint) generatedComponent();
            // Throws ClassCastException if any class other than GuideFragment extends this one.
            BaseBindingFragment fragment = (GuideFragment) this;
            ScreenHost component = (ScreenHost) entryPoint;
            AppDependencies appDependencies = component.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, both the host context and the flag are unset, so null is returned. After
        // detach, the stored wrapper is still returned when the flag read in
        // ensureComponentContext was true.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // A wrapper that already exists must resolve to the activity now being attached, or
        // checkState throws. A first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates a new wrapper around the inflater the base class returns, separate
        // from componentContext.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }
}
