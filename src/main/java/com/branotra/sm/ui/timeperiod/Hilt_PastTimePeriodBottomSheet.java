/*
 * Injects analytics, bottom-sheet and navigation dependencies into the past time period bottom
 * sheet and gives it a component-aware context. Each onAttach overload calls super, creates the
 * LayoutInflaterContext if absent, then injects once from a component built lazily under
 * componentLock. getContext and onGetLayoutInflater return wrappers bound to this fragment.
 */
package com.branotra.sm.ui.timeperiod;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import pastperiod.PastTimePeriodComponent;
import app.viewmodel.HiltViewModelFactories;

/**
 * inject casts this to PastTimePeriodBottomSheet, so that must be the runtime class.
 */
public abstract class Hilt_PastTimePeriodBottomSheet<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Stays null until first needed; ensureComponentContext creates it once and later attaches
     * reuse it.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Set before the fields are assigned; any later inject call returns immediately.
     */
    public boolean fragmentInjected;
    /**
     * When true, getContext does not return null after the fragment's own context disappears.
     */
    public boolean parentContextAvailable = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager assigned by
     * another thread.
     */
    public volatile ComponentManager componentManager = null;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_PastTimePeriodBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
        this.fragmentInjected = false;
    }

    public final void inject() {
        // Both attach overloads reach inject, and this guard stops the second call from reading
        // the providers again.
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        // The component must implement both PastTimePeriodComponent and ScreenHost, or
        // these casts throw ClassCastException.
        PastTimePeriodComponent pastTimePeriodComponent = (PastTimePeriodComponent) generatedComponent();
        // The base-class variable gives access to the fields being set.
        BaseBindingBottomSheetDialogFragment fragment = (PastTimePeriodBottomSheet) this;
        ScreenHost fragmentComponent = (ScreenHost) pastTimePeriodComponent;
        // The analytics tracker comes from the router; the bottom-sheet holder and navigator come
        // from the session.
        AppDependencies router = fragmentComponent.router;
        fragment.analyticsWorker = router.analyticsTrackerProvider.get();
        fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
        fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
    }

    // Returns null while detached unless the parent context is still available.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed in as the delegate to wrap.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes since no wrapper exists yet; a later attach must be to the
        // activity the wrapper already points at.
        Preconditions.checkState(this.componentContext == null || ComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a new wrapper around itself, so inflated views see a context tied to
        // this fragment.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Evaluated only alongside the first wrapper, not on later attaches.
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
