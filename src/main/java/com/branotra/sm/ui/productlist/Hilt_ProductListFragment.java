/*
 * Serves as the base of ProductListFragment, wrapping the fragment's context for Hilt and filling
 * the fragment's fields from generated providers. Either onAttach overload builds the wrapping
 * context once and then calls inject, which the injected flag limits to a single run. getContext
 * and onGetLayoutInflater both hand out wrapped contexts, so views this fragment inflates resolve
 * through it. inject casts this object to ProductListFragment, so only that subclass can extend
 * the class without a ClassCastException.
 */
package com.branotra.sm.ui.productlist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.settings.PreferenceStore;
import app.search.state.SearchFilterState;

public abstract class Hilt_ProductListFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Built on first attach around the superclass's base context, then reused on every later call.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, when the wrapper is built. When true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean disableGetContext;
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being assigned a
     * second time.
     */
    public boolean injected;

    public Hilt_ProductListFragment(int layoutRes) {
        super(layoutRes);
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper. Later attaches keep the old one, which is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the fragment reports null unless the fix flag was set when the wrapper
        // was built.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapping context, so every view inflated for this fragment
        // sees that context.
        return li.cloneInContext(new LayoutInflaterContext(li, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity, because the cached componentContext would
        // still wrap the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component is also a ScreenHost. Through it, router supplies the
            // app-wide providers and session supplies the activity-level ones.
            ProductListFragment_GeneratedInjector injector = (ProductListFragment_GeneratedInjector) generatedComponent();
            ProductListFragment fragment = (ProductListFragment) this;
            ScreenHost component = (ScreenHost) injector;
            AppDependencies appDependencies = component.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = component.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            ProductRepository repository = appDependencies.productRepositoryProvider.get();
            fragment.favouriteRepository = appDependencies.favouriteRepositoryProvider.get();
            fragment.deepLinkDispatcher = appDependencies.deepLinkDispatcherProvider.get();
            fragment.deepLinkResolver = appDependencies.deepLinkResolverProvider.get();
            fragment.pendingActionQueue = appDependencies.pendingActionQueueProvider.get();
            PreferenceStore preferenceStore = appDependencies.preferenceStoreProvider.get();
            // This helper is built fresh from the activity component instead of being taken from a
            // provider.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            appDependencies.createLocationManager();
            SearchFilterState searchFilterState = appDependencies.searchFilterStateProvider.get();
            fragment.adDisplayPolicy = appDependencies.adDisplayPolicyProvider.get();
            fragment.mapTypeStore = appDependencies.mapTypeStoreProvider.get();
            fragment.productReminderManager = appDependencies.productReminderManagerProvider.get();
        }
    }
}
