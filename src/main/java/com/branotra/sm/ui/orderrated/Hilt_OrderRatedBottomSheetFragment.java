/*
 * Base for the order-rated bottom sheet that connects dependency injection to the fragment
 * lifecycle. Either onAttach overload first builds a LayoutInflaterContext wrapper over the
 * framework context. It then injects four fields into the concrete OrderRatedBottomSheetFragment
 * from a component that generatedComponent creates once and caches. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the plain context, and
 * getDefaultViewModelProviderFactory sends ViewModel creation through HiltViewModelFactories. The
 * injected flag and the null check on componentContext let each setup step run only once per
 * instance.
 */
package com.branotra.sm.ui.orderrated;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;


import app.resources.AppDependencies;
import app.resources.ScreenHost;

import dagger.hilt.internal.Preconditions;


import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_OrderRatedBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * Built once by ensureComponentContext and reused by getContext afterwards; onAttach(Activity)
     * checks a later attach against the activity behind it.
     */
    public LayoutInflaterContext componentContext;

    /**
     * This is volatile so that the unlocked first read in generatedComponent() sees a manager fully built by
     * another thread.
     */
    public volatile ComponentManager componentManager;

    /**
     * Read from the framework context when the wrapper is first built; when true, getContext skips
     * its early null return for a fragment whose framework context is gone.
     */
    public boolean disableGetContextFix = false;

    /**
     * Guards only the creation of componentManager inside generatedComponent; once it exists,
     * reads take no lock.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set by the first inject call; every later call sees it and returns at once.
     */
    public boolean injected = false;

    public Hilt_OrderRatedBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // With the flag off, a fragment whose framework context is null reports null rather than
        // handing out a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the inherited default factory to
        // HiltViewModelFactories.createFactory and returns whatever factory that builds.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // The condition holds only when no wrapper exists yet or ComponentManager.findActivity of it is this same
        // activity, as the message states.
        Preconditions.checkState(
                componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the state check, so a mismatched activity fails before any injection happens.
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // The flag is sampled only on this first build, from the same framework context the
            // wrapper was made from.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before any lookup, so a repeated or re-entrant call returns without touching the
            // component again.
            injected = true;
            Object entryPoint = generatedComponent();
            // Both casts require this object to be an OrderRatedBottomSheetFragment and the
            // component to be a ScreenHost; otherwise a ClassCastException stops injection.
            OrderRatedBottomSheetFragment fragment = (OrderRatedBottomSheetFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            // Analytics and company store come from router providers, bottom sheet manager and
            // navigator from session providers; each Provider.get runs at injection time.
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new LayoutInflaterContext around the framework inflater. Views inflated through the
        // clone get that context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
