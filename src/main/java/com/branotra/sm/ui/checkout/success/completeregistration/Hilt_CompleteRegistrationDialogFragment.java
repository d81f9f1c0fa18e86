/*
 * Gives the registration bottom sheet its injected fields and a component-aware context. On attach
 * it wraps the host context once, then fills the fields once from a component that
 * generatedComponent creates lazily under a lock. getContext and the layout inflater hand out
 * wrappers tied to this fragment, and the view model factory goes through HiltViewModelFactories.
 * Both onAttach overloads build the context before injecting.
 */
package com.branotra.sm.ui.checkout.success.completeregistration;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_CompleteRegistrationDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked read in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ComponentManager componentManager;
    public LayoutInflaterContext componentContext;
    public final Object lock = new Object();
    /**
     * Keeps injectIfNeeded to a single run even though both onAttach overloads call it.
     */
    public boolean isInjected = false;


    public Hilt_CompleteRegistrationDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner one, under the lock,
        // stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists and the activity found from
        // it is a different instance from the one now attaching.
        Preconditions.checkState((componentContext == null) || (ComponentManager.findActivity(componentContext) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!isInjected) {
            // The flag is set before injecting, so a failure part way through is not retried on a
            // later attach.
            isInjected = true;
            // These casts throw ClassCastException unless the component implements
            // CompleteRegistrationComponent and this object is a
            // CompleteRegistrationDialogFragment.
            CompleteRegistrationComponent component = (CompleteRegistrationComponent) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (CompleteRegistrationDialogFragment) this;
            // Field injection from the generated fragment component.
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    public boolean isContextInjected = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null and null is returned, unless isContextInjected is
        // true, in which case a wrapper is built and returned anyway.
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without their own factory come from the factory
        // HiltViewModelFactories derives from this fragment and the framework default.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
