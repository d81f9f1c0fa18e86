/*
 * Injects the product detail fragment's dependencies on first attach and serves a context wrapper
 * tied to this fragment. App-level services come from the component's router and screen-level ones
 * from its session. The navigator is assigned before it is handed to setFragmentNavigator.
 * DetailItemAdapter.openCategory later reads companyStore, fragmentBackStackManager and
 * deepLinkHandler set here.
 */
package com.branotra.sm.ui.productdetail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.navigation.UniqueIdGenerator;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import app.product.detail2.ProductDetailCallback;

public abstract class Hilt_ProductDetailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;

    /**
     * Stays false until ensureContextWrapper sets it from FragmentGetContextFix. While false,
     * getContext returns null whenever the host context is null.
     */
    public boolean contextReady;
    public boolean injected = false;

    public Hilt_ProductDetailFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The wrapper is created only once, so later calls keep the context built at the first attach.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Injection runs once per instance. Both onAttach overloads can reach here, and later
        // calls return at once.
        if (!injected) {
            injected = true;
            // The component is cast first to ProductDetailCallback and then to ScreenHost, so it
            // must implement both or injection fails with a ClassCastException.
            ProductDetailCallback observer = (ProductDetailCallback) generatedComponent();
            ProductDetailFragment productDetailFragment = (ProductDetailFragment) this;
            ScreenHost screenHost = (ScreenHost) observer;
            AppDependencies dependencies = screenHost.router;
            productDetailFragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            productDetailFragment.companyStore = dependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            productDetailFragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // Must follow the line above: setFragmentNavigator receives the freshly injected
            // fragmentBackStackManager, and swapping the two lines would pass the field's earlier
            // value.
            productDetailFragment.setFragmentNavigator(productDetailFragment.fragmentBackStackManager);
            productDetailFragment.deepLinkHandler = dependencies.deepLinkDispatcherProvider.get();
            productDetailFragment.mapTypeStore = dependencies.mapTypeStoreProvider.get();
            productDetailFragment.preferenceStore = dependencies.preferenceStoreProvider.get();
            productDetailFragment.companyLanguageHelper = activityComponent.createStoreParams();
            UniqueIdGenerator uniqueIdGenerator = dependencies.uniqueIdGeneratorProvider.get();
            productDetailFragment.referrerIdManager = uniqueIdGenerator;
            productDetailFragment.adManager = dependencies.adDisplayPolicyProvider.get();
            productDetailFragment.configManager = dependencies.productReminderManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returning null here keeps callers from getting a wrapper before the fragment has a host
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentContext;
        // Throws when an existing wrapper belongs to a different activity than the one now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The cloned inflater carries this fragment's wrapper, so views it inflates resolve their
        // context through it.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
