/*
 * Attaches Hilt-style injection to a product-detail list fragment. On attach it builds a context
 * wrapper once, then fills the analytics, company store and fragment navigator fields of the
 * ProductDetailListFragment subclass from the generated component. getContext and the layout
 * inflater both hand out that wrapper instead of the raw host context.
 */
package com.branotra.sm.ui.productdetail.detaillist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingFragment;

import app.product.detail.ProductDetailListFragment_GeneratedInjector;


import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProductDetailListFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public LayoutInflaterContext componentContext;

    public boolean contextFallbackDisabled;

    /**
     * Set before any provider is queried, so the two onAttach overloads together inject at most
     * once, and a provider that throws is not retried.
     */
    public boolean injected;

    public Hilt_ProductDetailListFragment(int layoutViewBinding) {
        super(layoutViewBinding);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    /** Injects the fragment's dependencies from the generated component, only once. */
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ProductDetailListFragment_GeneratedInjector injector = ((ProductDetailListFragment_GeneratedInjector) generatedComponent());
            ProductDetailListFragment unsafeCasted = (ProductDetailListFragment) this;
            ScreenHost screenHost = (ScreenHost) injector;
            AppDependencies appDependencies = screenHost.router;
            unsafeCasted.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            unsafeCasted.companyStore = appDependencies.companyStoreProvider.get();
            unsafeCasted.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Until initComponentManager has run, the flag is false, so a detached fragment returns
        // null here; once the flag reads true, the wrapper is returned even with no host.
        if (super.getContext() == null && !contextFallbackDisabled) {
            return null;
        }

        initComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, while componentContext is still null, or when the wrapper
        // resolves to the same activity; a different activity makes the check throw.
        Preconditions.checkState(
                componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(new LayoutInflaterContext(cloned, this));
    }

    public final void initComponentManager() {
        // The first call fixes both the wrapper and the flag, so a later host never replaces them.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextFallbackDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
