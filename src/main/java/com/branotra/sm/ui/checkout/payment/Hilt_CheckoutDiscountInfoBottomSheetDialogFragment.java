/*
 * Adds Hilt injection to a bottom-sheet dialog fragment whose layout id passes through to the
 * binding base class. On either onAttach overload it wraps the attached context and injects four
 * fields. Analytics and the company store come from the app-wide dependencies, while the bottom
 * sheet holder and the fragment navigator come from the session component held by the fragment
 * component. The component manager is created on first use and shared after that, and the injected
 * flag stops injection from running twice.
 */
package com.branotra.sm.ui.checkout.payment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CheckoutDiscountInfoBottomSheetDialogFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Written once under componentLock. Being volatile makes the new manager visible to threads
     * that read it without taking the lock.
     */
    public volatile FragmentComponentManager generatedComponent;
    public boolean contextWrapperDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Set before any field is filled, so a second onAttach call skips injection entirely.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public Hilt_CheckoutDiscountInfoBottomSheetDialogFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag captured in initContextWrapper is true.
        // Otherwise it makes sure the wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper from an earlier attach resolves to another activity, so a retained
        // instance is stopped before it is injected against a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so the superclass one is left as is, and the clone resolves its
        // context through this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            CheckoutDiscountInfoBottomSheetDialogFragment_GeneratedInjector injector =
                    (CheckoutDiscountInfoBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            CheckoutDiscountInfoBottomSheetDialogFragment fragment = (CheckoutDiscountInfoBottomSheetDialogFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) injector;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            // These two come from the session component rather than from the app-wide
            // dependencies.
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
        }
    }
}
