/*
 * Sets up dependency injection and the context for the ETA queue bottom sheet, and owns the
 * ComponentManager that supplies its generated component. onAttach builds the context wrapper,
 * then injects the analytics, bottom sheet and back-stack fields; each of these happens once.
 * generatedComponent creates the manager lazily on first use. View models come from a
 * HiltViewModelFactories factory wrapped around the default one.
 */
package com.branotra.sm.ui.etaqueue;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;
import injectors.EtaQueueComponent;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_EtaQueueDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created lazily in generatedComponent; because it is volatile, a thread that sees it non-null
     * also sees it fully built.
     */
    public volatile ComponentManager componentManager;

    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_EtaQueueDialogFragment(int layoutResID) {
        super(layoutResID);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // under componentManagerLock means two racing first calls build only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public LayoutInflaterContext componentContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // injected is set first, so any later attach through either overload skips the lookups.
        if (!injected) {
            injected = true;
            EtaQueueComponent component = (EtaQueueComponent) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (EtaQueueDialogFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies appComponent = fragmentComponent.router;
            fragment.analyticsWorker = appComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = appComponent.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no superclass context and disableGetContextFix false, null is returned; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view models are built through the factory HiltViewModelFactories makes from this
        // fragment and the superclass factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentContext;
        // Fails when an existing wrapper belongs to a different activity from the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a LayoutInflaterContext bound to this fragment instead of the plain
        // inflater context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
