/*
 * Base for the compose coupon fragment that wraps its context on attach. On the first attach only,
 * it copies an analytics tracker, a company store, a navigator and a store-parameters object from
 * the generated component into the CouponFragment fields. Both onAttach overloads build the
 * wrapper before calling inject, and getContext returns that wrapper once a base context exists.
 * The injected flag makes later attaches skip the assignments.
 */
package com.branotra.sm.ui.campaigns.coupon;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseComposeFragment;

public abstract class Hilt_CouponFragment extends BaseComposeFragment {
    public boolean hasBaseContext = false;
    public LayoutInflaterContext hiltContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only while there is no base context and the context-fix flag is off.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            this.hiltContext = new LayoutInflaterContext(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = this.hiltContext;
        // Rejects a second attach to a different activity once a wrapper exists.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Copies the component's bindings into the fragment, only on the first call.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            CouponEntryPoint entryPoint = (CouponEntryPoint) generatedComponent();
            // Throws ClassCastException if this instance is not a CouponFragment.
            CouponFragment fragment = (CouponFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // Created by a factory method on the session component at injection rather than taken
            // from a provider.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment see a context that wraps the original inflater and
        // this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
