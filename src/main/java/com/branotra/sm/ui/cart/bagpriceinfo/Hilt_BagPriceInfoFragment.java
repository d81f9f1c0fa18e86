/*
 * Same attach-time injection setup for the bag price info fragment, built on the action-bar
 * binding fragment base. initContextWrapper5 creates the context wrapper once. inject fills the
 * analytics, company store and back-stack fields from the inherited generatedComponent. Both
 * onAttach overloads set up the wrapper before injecting, and getContext and onGetLayoutInflater
 * hand out wrapped contexts.
 */
package com.branotra.sm.ui.cart.bagpriceinfo;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.ui.fragment.FragmentComponentProvider;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;


public abstract class Hilt_BagPriceInfoFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Guards inject so the fields are assigned once even though both onAttach overloads call it.
     */
    public boolean injectionDone = false;
    /**
     * When true, getContext returns the wrapper even after the base context is gone.
     */
    public boolean contextCreated = false;
    public LayoutInflaterContext componentContext;

    public Hilt_BagPriceInfoFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper5();
        inject();
    }

    public final void initContextWrapper5() {
        // Built on the first call only; later calls leave the existing wrapper and flag untouched.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            final FragmentComponentProvider impl = (FragmentComponentProvider) generatedComponent();
            // The cast throws ClassCastException if this is not a BagPriceInfoFragment; fields are
            // then assigned through the base type that declares them.
            BaseBindingFragment fragment = (BagPriceInfoFragment) this;
            ScreenHost componentImpl = (ScreenHost) impl;
            fragment.analyticsWorker = componentImpl.router.analyticsTrackerProvider.get();
            fragment.companyStore = componentImpl.router.companyStoreProvider.get();
            fragment.fragmentBackStackManager = componentImpl.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // No host context and the flag false means null, with no wrapper built.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContextWrapper5();
        return componentContext;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // A repeated attach must come from the activity the existing wrapper resolves to, or
        // checkState throws.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper5();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned with a fresh wrapper around the inflater so inflated views reach this fragment's
        // component.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
