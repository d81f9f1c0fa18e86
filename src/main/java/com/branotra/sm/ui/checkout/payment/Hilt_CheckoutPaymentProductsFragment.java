/*
 * Gives the checkout products bottom sheet Hilt injection. Whichever onAttach overload runs, the
 * superclass attaches first and a fragment-bound context wrapper is created if none exists.
 * Injection then fills analytics and the company store from the app-wide dependencies, and the
 * bottom sheet holder and fragment navigator from the session component. Injection happens once
 * per instance, and the component manager is built on the first generatedComponent call and reused
 * afterwards.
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

public abstract class Hilt_CheckoutPaymentProductsFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Null until generatedComponent first runs. After that, every call reuses this manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public boolean contextWrapperDisabled = false;
    /**
     * Guards only the creation of the manager. Reads after creation go through the volatile field
     * without locking.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public Hilt_CheckoutPaymentProductsFragment(int layoutId) {
        // The layout id goes unchanged to the binding base class.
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
        // Delegates to the manager, which supplies the component object that inject casts to its
        // injector type.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this gives null, unless the flag set with the wrapper is true, in which
        // case the wrapper is returned.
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
        // A wrapper resolving to another activity means the fragment was reattached to a new host,
        // and this check throws instead of injecting again.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initContextWrapper() {
        // Later calls keep the first wrapper and the flag that was read with it.
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the lookups, so this block never runs twice for one instance.
            injected = true;
            CheckoutPaymentProductsFragment_GeneratedInjector injector =
                    (CheckoutPaymentProductsFragment_GeneratedInjector) generatedComponent();
            CheckoutPaymentProductsFragment fragment = (CheckoutPaymentProductsFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) injector;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
        }
    }
}
