/*
 * Attaches dependency injection to the return shipment bottom sheet and owns the object that
 * supplies its component. generatedComponent() lazily builds one ComponentManager under a lock and
 * returns that manager's component. inject() reads the component once to fill the sheet's
 * analytics, bottom sheet and back stack fields. Either onAttach overload lets the base class
 * attach, builds a LayoutInflaterContext around the base context, then injects. getContext() and
 * onGetLayoutInflater() expose wrapping contexts in place of the raw ones, and the default view
 * model factory is built by HiltViewModelFactories from this sheet and the base factory.
 */
package com.branotra.sm.ui.orderdetail.returnshipment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import app.resources.ScreenHost;

/** Hilt_ReturnShipmentBottomSheetDialogFragment (injection generated). */
public abstract class Hilt_ReturnShipmentBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so a holder published by the double-checked lock in generatedComponent() is seen fully built by
     * other threads.
     */
    public volatile ComponentManager componentHolder;
    /**
     * Monitor for creating componentHolder. It is final and created with the instance, so every
     * thread locks the same object.
     */
    public final Object componentLock = new Object();
    public LayoutInflaterContext componentManager;
    public boolean hasParentContext = false;
    public boolean injected = false;

    public Hilt_ReturnShipmentBottomSheetDialogFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the holder exists. The second check inside the lock
        // stops two threads that both saw null from each building a holder.
        if (this.componentHolder == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        // Delegates to the single holder that the field keeps from its first creation onward.
        return this.componentHolder.generatedComponent();

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * Only builds while the field is null, so every later call keeps the first wrapper and the
     * flag read with it.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new LayoutInflaterContext(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Before any attach, the base context is null and the flag is false, so null is returned.
        // Once the flag is true, the stored wrapper is returned even without a base context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this sheet and the base class's factory to HiltViewModelFactories.createFactory,
        // and returns whatever it builds.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        // The first attach, with no manager yet, always passes. A repeat attach passes only if
        // ComponentManager.findActivity(componentManager) is the same activity object.
        boolean sameActivity = componentManager == null || ComponentManager.findActivity(componentManager) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the default inflater in a new LayoutInflaterContext, separate from the
        // stored componentManager, and clones the inflater onto it.
        return defaultLayoutInflater.cloneInContext(new LayoutInflaterContext(defaultLayoutInflater, this));

    }

    public final void inject() {
        // The flag is set first, so repeated calls do nothing. The casts throw ClassCastException
        // unless generatedComponent() yields a ScreenHost and this is a ReturnShipmentBottomSheetDialogFragment.
        if (!this.injected) {
            // Because no code resets the flag, a throw in the casts or provider calls below leaves
            // the sheet marked as injected.
            this.injected = true;
            ReturnShipmentBottomSheetComponent returnShipmentBottomSheetComponent = (ReturnShipmentBottomSheetComponent) generatedComponent();
            ReturnShipmentBottomSheetDialogFragment returnShipmentBottomSheetDialogFragment = (ReturnShipmentBottomSheetDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) returnShipmentBottomSheetComponent;
            returnShipmentBottomSheetDialogFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            returnShipmentBottomSheetDialogFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            returnShipmentBottomSheetDialogFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            CompanyStore companyStore = screenHost.router.companyStoreProvider.get();
        }
    }
}
