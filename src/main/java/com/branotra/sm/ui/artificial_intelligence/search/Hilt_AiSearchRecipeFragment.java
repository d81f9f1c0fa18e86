package com.branotra.sm.ui.artificial_intelligence.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import h4.u;

import di.ApplicationEntryPoint;

import session.UserSession;

import navigation.FragmentNavigator;

import xm.h;
import xm.l_2;

import ze.c;

/**
 * Subclasses must be AiSearchRecipeFragment, because injectFragment casts this to it.
 */
public abstract class Hilt_AiSearchRecipeFragment<VB extends ViewDataBinding> extends BaseBindingActionBarFragment<VB> {
    public l_2 contextWrapper;
    public boolean contextReady;
    public boolean injected;

    public Hilt_AiSearchRecipeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injection. The injected flag turns a duplicate call from
        // the other overload into a no-op.
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This holds when no wrapper exists or when h.c of it returns this activity. Reattaching
        // to another activity fails here.
        u.a(this.contextWrapper == null || h.c(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, so contextReady keeps the value from the first attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l_2(super.getContext(), this);
            this.contextReady = c.f(super.getContext());
        }
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the lookups, so a provider that throws is not asked again on
            // a later attach.
            this.injected = true;
            AiSearchRecipeFragment_GeneratedInjector fragmentComponentManager = (AiSearchRecipeFragment_GeneratedInjector) this.i();
            AiSearchRecipeFragment aiSearchRecipeFragment = ((AiSearchRecipeFragment) this);

            aiSearchRecipeFragment.userSession = (UserSession) ((ApplicationEntryPoint) fragmentComponentManager).applicationComponent.userSessionProvider.get();
            aiSearchRecipeFragment.companyStore = (CompanyStore) ((ApplicationEntryPoint) fragmentComponentManager).applicationComponent.companyStoreProvider.get();
            // Unlike the session and company store, the navigator is taken from activityComponent.
            aiSearchRecipeFragment.fragmentNavigator = (FragmentNavigator) ((ApplicationEntryPoint) fragmentComponentManager).activityComponent.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when the host context is absent and contextReady is false. In
        // every other case it returns the wrapper.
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
        // Each call clones the inflater over a new l_2 built on the base inflater.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }
}
