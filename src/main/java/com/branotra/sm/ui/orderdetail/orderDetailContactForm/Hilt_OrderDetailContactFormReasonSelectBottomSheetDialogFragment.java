/*
 * Attaches a dependency component to the bottom sheet that lists contact reasons, and copies its
 * services into OrderDetailContactFormReasonSelectBottomSheetDialogFragment. Both onAttach
 * overloads call injectContext and then inject, and each does its work only once.
 * generatedComponent creates the ComponentManager lazily under componentLock. inject uses that
 * component, seen as ReasonSelectComponent and ScreenHost. getContext, onGetLayoutInflater and the
 * view model factory all go through this class instead of the plain fragment defaults.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;


public abstract class Hilt_OrderDetailContactFormReasonSelectBottomSheetDialogFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    public LayoutInflaterContext componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent never returns a partly constructed
     * manager. It is only assigned inside the lock.
     */
    public volatile ComponentManager componentManager;
    /**
     * Holds the FragmentGetContextFix flag. When true, getContext returns the wrapper even while
     * the fragment has no host context.
     */
    public boolean hasHiltContext = false;
    public final Object componentLock = new Object();
    /**
     * Set first in inject, so later attaches skip field injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    public Hilt_OrderDetailContactFormReasonSelectBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    // Assigned once; after this, every call returns the same manager's component.
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // returns the wrapper, building it if needed.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory comes from HiltViewModelFactories.createFactory, which is given this
        // fragment and the superclass default factory.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext context = componentContext;
        // A later attach must target the activity the existing wrapper resolves to. Any other
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a wrapper bound to this sheet.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void injectContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContext(context, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement both ReasonSelectComponent and ScreenHost, or a cast
            // throws ClassCastException. The bottom-sheet holder and the navigator come from
            // host.session, and analytics comes from host.router.
            ReasonSelectComponent component = (ReasonSelectComponent) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (OrderDetailContactFormReasonSelectBottomSheetDialogFragment) this;
            ScreenHost host = (ScreenHost) component;
            AppDependencies dependencies = host.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = host.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = host.session.fragmentNavigatorProvider.get();
        }
    }
}
