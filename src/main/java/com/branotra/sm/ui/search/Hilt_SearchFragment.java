/*
 * Injects SearchFragment's dependencies on first attach and wraps its context. Both onAttach
 * overloads build a LayoutInflaterContext around the host context, then call inject. inject casts
 * the component from generatedComponent() to the entry point and to ScreenHost, and copies
 * providers from router and session into the subclass's fields. getContext and onGetLayoutInflater
 * hand out contexts wrapped around this fragment.
 */
package com.branotra.sm.ui.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.manager.ad.AdDisplayPolicy;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_SearchFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Set from FragmentGetContextFix when the wrapper is built. While it is false, getContext
     * returns null after detach.
     */
    public boolean disableGetContextFix;
    public LayoutInflaterContext contextWrapper;
    /**
     * Set before any lookup, so inject's body runs at most once per instance, even if it throws.
     */
    public boolean injected;

    public Hilt_SearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // The fragment library may call both overloads for one attach. The null check in
        // initContextWrapper and the injected flag make the repeat do nothing.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message if a wrapper already exists for a different activity, that is,
        // if the instance attaches to a second host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper
                        == null
                        || ComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement both this entry point and ScreenHost, or these casts
            // throw ClassCastException.
            SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            // router supplies app-wide providers and session supplies activity-scoped ones. Each
            // get() result is stored once.
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityDependencies = screenHost.session;
            fragment.fragmentBackStackManager = activityDependencies.fragmentNavigatorProvider.get();
            fragment.deepLinkHandler = appDependencies.deepLinkDispatcherProvider.get();
            fragment.favouriteRepository = appDependencies.favouriteRepositoryProvider.get();
            fragment.deepLinkResolver = appDependencies.deepLinkResolverProvider.get();
            fragment.sharedPrefHandler = appDependencies.preferenceStoreProvider.get();
            AdDisplayPolicy adDisplayPolicy = appDependencies.adDisplayPolicyProvider.get();
            fragment.companyLanguageHelper = activityDependencies.createStoreParams();
            fragment.permissionEventHelper = appDependencies.permissionManagerProvider.get();
            fragment.cartManager = appDependencies.cartSubjectProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false, this returns
        // null instead of the held wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method.
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh LayoutInflaterContext bound to this fragment, so
        // inflated views see that context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
