/*
 * Gives CardsFragment its dependencies and a component-aware Context when it attaches. Both
 * onAttach overloads first set up the wrapped context and then call inject, which fills the
 * analytics, company store and back-stack fields from the generated component once, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out LayoutInflaterContext wrappers tied
 * to this fragment, so anything inflated through them works with the fragment's context rather
 * than the bare host context.
 */
package com.branotra.sm.ui.account.cards;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CardsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Lazily created wrapper around the host context; it stays null until initComponentContext
     * first runs.
     */
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    public boolean injected;

    @Override
    public final void inject() {
        // The flag makes injection run once, even though both onAttach overloads call inject.
        if (!this.injected) {
            this.injected = true;
            CardsComponentContract component = (CardsComponentContract) generatedComponent();
            // Casting this to CardsFragment fails with ClassCastException for any other subclass.
            BaseBindingFragment fragment = (CardsFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            // Analytics tracker and company store come from the app-wide dependencies, while the
            // back-stack manager comes from the session held by the screen component.
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    public Hilt_CardsFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // Built once; later calls keep the first wrapper and the flag value read along with it.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the fix is disabled; then the cached
        // wrapper is returned, and one is created if none exists yet.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext context = this.componentContext;
        // A fragment reattached to a different activity fails this check, because the cached
        // wrapper would still refer to the earlier one.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fresh wrapper, so views it inflates use this fragment's
        // context rather than the activity's.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
