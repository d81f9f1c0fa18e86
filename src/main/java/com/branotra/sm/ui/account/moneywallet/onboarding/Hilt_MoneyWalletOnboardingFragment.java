/*
 * Hooks MoneyWalletOnboardingFragment into its dependency component on attach. The first onAttach,
 * whichever overload runs, wraps the host context in a LayoutInflaterContext. inject then fills
 * five fields of the concrete fragment: the analytics tracker, company store and preference store
 * from the ScreenHost's router, and the fragment navigator and checkout back stack manager from
 * its session. componentContext and injected keep both steps to a single run, and getContext
 * returns the wrapper.
 */
package com.branotra.sm.ui.account.moneywallet.onboarding;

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
import com.branotra.sm.ui.base.BaseBindingFragment;
import fragmentnav.FragmentNavigator2;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import navigation.CheckoutFragmentBackStackManager;
import app.settings.PreferenceStore;


public abstract class Hilt_MoneyWalletOnboardingFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Built lazily by initComponentManager; while it is null the fragment has not attached yet.
     */
    public LayoutInflaterContext componentContext;
    public boolean contextFixDisabled;
    /**
     * Set at the start of inject, so every later onAttach skips the provider lookups.
     */
    public boolean injected;

    public Hilt_MoneyWalletOnboardingFragment(int n) {
        super(n);
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must come first, because initComponentManager reads super.getContext() to
        // build the wrapper.
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    public final void initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // The flag is read once, from the same context as the wrapper, and controls what
            // getContext returns after detach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be the ScreenHost, or the cast throws
            // ClassCastException.
            Object component = this.generatedComponent();
            // Throws ClassCastException if the concrete subclass is not
            // MoneyWalletOnboardingFragment.
            MoneyWalletOnboardingFragment fragment = (MoneyWalletOnboardingFragment) this;
            ScreenHost it = (ScreenHost) component;
            AppDependencies dependencies = it.router;

            AnalyticsTracker analyticsTracker = dependencies.analyticsTrackerProvider.get();
            fragment.analyticsWorker = analyticsTracker;

            CompanyStore companyStore = dependencies.companyStoreProvider.get();
            fragment.companyStore = companyStore;

            // The session is read once and supplies both the fragment navigator and the checkout
            // back stack manager.
            ActivityComponent session = it.session;
            FragmentNavigator2 fragmentNavigatorBackStack = session.fragmentNavigatorProvider.get();
            fragment.fragmentBackStackManager = fragmentNavigatorBackStack;

            PreferenceStore sharedPreference = dependencies.preferenceStoreProvider.get();
            fragment.sharedPrefHandler = sharedPreference;

            CheckoutFragmentBackStackManager checkoutFragmentBackStackManager = session.checkoutFragmentBackStackManagerProvider.get();
            fragment.checkoutFragmentBackStackManager = checkoutFragmentBackStackManager;
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned, as for a detached fragment;
        // otherwise the wrapper is built if needed and returned.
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
        // Passes on the first attach, when no wrapper exists; on a re-attach the wrapper must
        // resolve to this very activity, or checkState throws IllegalStateException.
        boolean sameActivity = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads repeat these two calls, and the null check and injected flag
        // turn the second run into a no-op.
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment go through a clone tied to a new LayoutInflaterContext built from the
        // inflater and this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
