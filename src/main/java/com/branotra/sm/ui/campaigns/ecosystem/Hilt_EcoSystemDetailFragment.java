/*
 * Supplies EcoSystemDetailFragment with a wrapped context and its injected dependencies. Each
 * onAttach overload builds a LayoutInflaterContext once through ensureComponentManager and then
 * calls inject. inject copies the analytics tracker, company store and fragment navigator from the
 * component's providers into BaseBindingFragment fields, at most once per instance. From then on,
 * getContext and onGetLayoutInflater hand out wrapper contexts in place of the plain host context.
 */
package com.branotra.sm.ui.campaigns.ecosystem;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import ecosystemdi.EcoSystemDetailEntryPoint;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_EcoSystemDetailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Built lazily and never reset, so it stays tied to the first host context.
     */
    public LayoutInflaterContext componentManager;
    public boolean hasHiltContext;
    public boolean injected;

    public Hilt_EcoSystemDetailFragment(int layoutId) {
        super(layoutId);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // When this flag is true, getContext keeps returning the wrapper after detach, when
            // super.getContext() is null.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set before the casts, so any repeated call from either onAttach overload returns at
        // once.
        this.injected = true;
        // The entry point is then used as ScreenHost; a component of another type
        // throws ClassCastException.
        EcoSystemDetailEntryPoint entryPoint = (EcoSystemDetailEntryPoint) generatedComponent();
        BaseBindingFragment fragment = (EcoSystemDetailFragment) this;
        ScreenHost fragmentComponent = (ScreenHost) entryPoint;
        AppDependencies singletonComponent = fragmentComponent.router;
        fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        fragment.companyStore = singletonComponent.companyStoreProvider.get();
        fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach both conditions hold, so null is returned rather than a wrapper
        // around a null context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentManager;
        // Throws IllegalStateException when the fragment is attached again to an activity other
        // than the one its existing wrapper resolves to.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on each call, separate from componentManager, so inflated views
        // see a wrapper context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
