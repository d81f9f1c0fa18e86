/*
 * Hooks MoneyWalletProfileFragment into its dependency component when it attaches. Either onAttach
 * overload wraps the host context once in a LayoutInflaterContext and then runs inject. inject
 * takes the analytics tracker and company store from the ScreenHost's router, and the fragment
 * navigator from its session, and stores them on the concrete fragment. The componentContext and
 * injected fields make both steps run at most once. getContext and the layout inflater hand out
 * the wrapper instead of the raw context.
 */
package com.branotra.sm.ui.account.moneywallet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import fragmentnav.FragmentNavigator2;
import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_MoneyWalletProfileFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Null until the first initComponentManager call and never replaced after that, so later
     * callers keep getting the wrapper built at the first attach.
     */
    public LayoutInflaterContext componentContext;
    public boolean contextFixDisabled;
    public boolean injected;

    public Hilt_MoneyWalletProfileFragment(int n) {
        super(n);
    }

    @Override
    public final void onAttach(Context context) {
        // The base onAttach runs first, so super.getContext() is already set when
        // initComponentManager wraps it.
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    public final void initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;

            // The component must implement both MoneyWalletProfileComponent and ScreenHost, and
            // this must be a MoneyWalletProfileFragment; otherwise a cast throws
            // ClassCastException.
            MoneyWalletProfileComponent component = (MoneyWalletProfileComponent) this.generatedComponent();
            MoneyWalletProfileFragment fragment = (MoneyWalletProfileFragment) this;
            ScreenHost it = (ScreenHost) component;
            AppDependencies dependencies = it.router;
            AnalyticsTracker provide = dependencies.analyticsTrackerProvider.get();
            fragment.analyticsWorker = provide;

            CompanyStore companyStore = dependencies.companyStoreProvider.get();
            fragment.companyStore = companyStore;

            FragmentNavigator2 fragmentNavigator2 = it.session.fragmentNavigatorProvider.get();
            fragment.fragmentBackStackManager = fragmentNavigator2;
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach contextFixDisabled is still false, so a null base context gives
        // null; once the flag is true, the old wrapper is returned even while detached.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        // A first attach has no wrapper yet and always passes; a later attach passes only if the
        // wrapper resolves to this same activity, else checkState throws IllegalStateException.
        boolean sameActivity = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layout inflation uses a clone bound to a new LayoutInflaterContext built from the inflater and this
        // fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
