/*
 * Wires dependency injection into the order-delivered bottom sheet. On attach it wraps the host
 * context once, builds a component lazily under a lock, and copies five provided objects into the
 * concrete fragment's fields. getContext and onGetLayoutInflater hand out LayoutInflaterContext
 * wrappers tied to this fragment instead of the raw host context. The view-model factory is built
 * from this fragment and the default factory. The contextWrapper and injected fields make repeated
 * attach calls do their work only once.
 */
package com.branotra.sm.ui.orderdelivered;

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
import injectors.OrderDeliveredBottomSheetDialogFragmentComponent;


import app.resources.AppDependencies;
import app.resources.ScreenHost;

import app.viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OrderDeliveredBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * built manager rather than a partly written reference.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set once by ensureContextWrapper; when true, getContext keeps returning the wrapper even
     * after the host context has gone null.
     */
    public boolean contextInjectable = false;
    public LayoutInflaterContext contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_OrderDeliveredBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test keeps later calls lock-free, and the second
        // test inside the lock stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so both overloads can run in one attach; the null and injected checks make the
        // second pass a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, meaning the same instance
        // is being attached to a second host; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null as a plain fragment would; in
        // every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextInjectable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a LayoutInflaterContext built from the
        // base inflater and this fragment, not the inflater's own context.
        return baseLayoutInflater.cloneInContext(new LayoutInflaterContext(baseLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContext(context, this);
            this.contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before any provider runs, so only the first call on an instance
            // assigns the fields.
            this.injected = true;
            // The component object must implement both this interface and ScreenHost, since it is
            // cast to each; router supplies app-wide providers and session the per-activity ones.
            OrderDeliveredBottomSheetDialogFragmentComponent orderDeliveredBottomSheetDialogFragmentComponent = (OrderDeliveredBottomSheetDialogFragmentComponent) generatedComponent();
            OrderDeliveredBottomSheetDialogFragment orderDeliveredBottomSheetDialogFragment = (OrderDeliveredBottomSheetDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) orderDeliveredBottomSheetDialogFragmentComponent;
            AppDependencies appDependencies = screenHost.router;

            orderDeliveredBottomSheetDialogFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            orderDeliveredBottomSheetDialogFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            orderDeliveredBottomSheetDialogFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            orderDeliveredBottomSheetDialogFragment.companyStore = appDependencies.companyStoreProvider.get();
            orderDeliveredBottomSheetDialogFragment.sharedPrefHandler = appDependencies.preferenceStoreProvider.get();
        }
    }
}
