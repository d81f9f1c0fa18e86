/*
 * Base for DynamicBannersFragment that supplies a LayoutInflaterContext as the fragment's context
 * and as its inflater's context, and injects the fragment's fields once on attach.
 * ensureComponentContext creates the wrapper lazily and then keeps it for the fragment's life. The
 * Activity onAttach rejects a second attach to a different activity with a failed state check.
 * inject reads the trackers, company store and deep link dispatcher from host.router and the
 * fragment navigator from host.session.
 */
package com.branotra.sm.ui.dynamicBanners;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_DynamicBannersFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean contextCheck;
    public boolean injected;

    public Hilt_DynamicBannersFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = componentContext;
        // True on first attach, when no wrapper exists yet, or when the wrapper resolves to this
        // same activity.
        boolean belongsToActivity = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                belongsToActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflaterContext context = new LayoutInflaterContext(
                base,
                this
        );
        // The clone inflates views against a wrapper built from the base inflater and this
        // fragment, not against the plain activity context.
        return base.cloneInContext(context);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when the fragment has no context and the Hilt flag was false; otherwise the
        // wrapper, created here if needed.
        if (super.getContext() == null && !contextCheck) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            BannersEntryPoint hiltEntryPoint = (BannersEntryPoint) generatedComponent();
            DynamicBannersFragment fragment = (DynamicBannersFragment) this;
            ScreenHost host = (ScreenHost) hiltEntryPoint;
            AppDependencies dependencies = host.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager =
                    host.session.fragmentNavigatorProvider.get();
            fragment.navigator = dependencies.deepLinkDispatcherProvider.get();
        }
    }
}
