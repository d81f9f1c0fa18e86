/*
 * Injects the checkout time selection fragment's fields and wraps its context. Each onAttach
 * overload builds the wrapper once and then calls inject, which fills seven fields from the
 * component returned by generatedComponent, drawing some from app-wide dependencies and some from
 * the session component. getContext and the layout inflater hand out wrappers tied to this
 * fragment.
 */
package com.branotra.sm.ui.checkout.timeselection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CheckoutTimeSelectionFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    public LayoutInflaterContext componentContext;
    /**
     * False by default; when true, getContext returns a wrapper even while the base context is
     * null.
     */
    public boolean isContextInjected;
    /**
     * Makes inject run at most once even though both onAttach overloads call it.
     */
    public boolean isInjected;


    public Hilt_CheckoutTimeSelectionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists and its activity is a different
        // instance from the one attaching now.
        Preconditions.checkState((componentContext == null) || (ComponentManager.findActivity(componentContext) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, so it keeps the context seen on that first
        // attach.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!isInjected) {
            // Set before the fields are filled, so an exception midway is not retried on a later
            // attach.
            isInjected = true;
            // Throws ClassCastException unless the component implements
            // CheckoutTimeSelectionComponent and this is a CheckoutTimeSelectionFragment.
            CheckoutTimeSelectionComponent component = (CheckoutTimeSelectionComponent) generatedComponent();
            CheckoutTimeSelectionFragment fragment = (CheckoutTimeSelectionFragment) this;
            // Field injection from the generated fragment component.
            ScreenHost fragmentComponent = (ScreenHost) component;
            // Analytics, company store, map type store and custom texts come from router; both
            // navigation managers come from session.
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.checkoutFragmentBackStackManager = activityComponent.checkoutFragmentBackStackManagerProvider.get();
            fragment.mapTypeStore = singletonComponent.mapTypeStoreProvider.get();
            // This value comes from a method call on the session component rather than from a
            // provider.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            fragment.customTextsRepository = singletonComponent.customTextsRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach unless isContextInjected is true, in which case a wrapper is built
        // and returned anyway.
        if (super.getContext() == null && !isContextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
