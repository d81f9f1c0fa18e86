/*
 * Base for the delivered-order bottom sheet fragment; it ties dependency injection to the fragment
 * lifecycle. On either onAttach overload it wraps the host context in a LayoutInflaterContext
 * once, then fills four fields of the FoodOrderDeliveredFragment subclass from providers reached
 * through the generated component. That component comes from a ComponentManager that is created
 * lazily under a lock. getContext and onGetLayoutInflater hand out the wrapping context, and view
 * models get a factory built from this fragment and the default factory.
 */
package com.branotra.sm.ui.food.orders.orderrate;


import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_FoodOrderDeliveredFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is made; when true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Makes injection run at most once, even though both onAttach overloads call injectFields and
     * a fragment can be attached again.
     */
    public boolean injected;
    public LayoutInflaterContext contextWrapper = null;
    public final Object lock = new Object();
    /**
     * Volatile together with the lock gives double-checked creation, so a reading thread sees
     * either null or a fully built manager.
     */
    public volatile ComponentManager componentManager = null;

    @Override
    public final Context getContext() {
        // While detached this returns null, unless hasBaseContext was set true, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a second attach the existing wrapper must resolve to the same activity; otherwise
        // checkState fails with the message given.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapping context gives views inflated by this fragment the
        // injection-aware context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public Hilt_FoodOrderDeliveredFragment(int i) {
        super(i);
        this.hasBaseContext = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // The manager is created only on the first call; later calls reuse it.
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // Both values are set only on the first call, so later calls keep the context and flag
            // read the first time.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            // The flag is set before the provider lookups, so if a provider throws, later calls do
            // not try again.
            this.injected = true;
            // The component is treated first as FoodOrderDeliveredComponent and then as
            // ScreenHost, whose router leads to the app-wide providers and whose session leads to
            // the screen-level ones.
            FoodOrderDeliveredComponent component = (FoodOrderDeliveredComponent) generatedComponent();
            // This cast holds only when the runtime instance is a FoodOrderDeliveredFragment.
            FoodOrderDeliveredFragment fragment = (FoodOrderDeliveredFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.starDiscountScreenRestriction = singletonComponent.sheetListsProvider.get();
        }
    }
}
