/*
 * Attaches AiSearchRecipeFragment's context wrapper and dependencies. ensureContextWrapper wraps
 * the host context in a LayoutInflaterContext, then inject fills userSession, companyStore and
 * fragmentNavigator from the component returned by generatedComponent(). Both onAttach overloads
 * follow this order, and the contextWrapper and injected fields make repeat calls do nothing.
 * getContext and onGetLayoutInflater hand out wrappers rather than the base context and inflater.
 */
package com.branotra.sm.ui.artificial_intelligence.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ScreenHost;

import session.UserSession;

import fragmentnav.FragmentNavigator2;

import injection.LayoutInflaterContext;

public abstract class Hilt_AiSearchRecipeFragment<VB extends ViewDataBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext contextWrapper;
    /**
     * Copied from isFragmentGetContextFixDisabled when the wrapper is created. It decides whether
     * getContext may return the wrapper while the base context is null.
     */
    public boolean contextReady;
    public boolean injected;

    public Hilt_AiSearchRecipeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // Runs before ensureContextWrapper so that the wrapper is built from a non-null host
        // context.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is null and the check passes. A later attach to an
        // activity other than the wrapper's throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || injection.ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Requires a component implementing AiSearchRecipeFragment_GeneratedInjector and
            // ScreenHost. userSession and companyStore come from its router, and fragmentNavigator
            // comes from its session.
            AiSearchRecipeFragment_GeneratedInjector fragmentComponentManager = (AiSearchRecipeFragment_GeneratedInjector) this.generatedComponent();
            AiSearchRecipeFragment aiSearchRecipeFragment = ((AiSearchRecipeFragment) this);

            aiSearchRecipeFragment.userSession = (UserSession) ((ScreenHost) fragmentComponentManager).router.userSessionProvider.get();
            aiSearchRecipeFragment.companyStore = (CompanyStore) ((ScreenHost) fragmentComponentManager).router.companyStoreProvider.get();
            aiSearchRecipeFragment.fragmentNavigator = (FragmentNavigator2) ((ScreenHost) fragmentComponentManager).session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false, as before the
        // first attach.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater over a new LayoutInflaterContext built on the base inflater.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }
}
