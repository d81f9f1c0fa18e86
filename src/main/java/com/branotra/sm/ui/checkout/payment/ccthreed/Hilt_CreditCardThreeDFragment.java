/*
 * Base fragment that sets up dependency injection for CreditCardThreeDFragment. Either onAttach
 * overload lazily builds a wrapped context and then fills the fragment's fields once from the
 * component's providers. getContext and the layout inflater hand out that wrapped context, so
 * views and lookups see the component. The onAttach(Activity) overload refuses to reattach to a
 * different activity.
 */
package com.branotra.sm.ui.checkout.payment.ccthreed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import threedsecure.ThreeDSecureFragmentHolder;

public abstract class Hilt_CreditCardThreeDFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext componentContext;
    /**
     * Read from FragmentGetContextFix in initialize. When true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Makes inject run only once, even though both onAttach overloads call it.
     */
    public boolean injected;

    public Hilt_CreditCardThreeDFragment(int layout) {
        super(layout);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initialize();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to a holder type and then to ScreenHost, whose router and
            // session expose the providers. Each get() supplies one field of the concrete
            // fragment.
            ThreeDSecureFragmentHolder holder = (ThreeDSecureFragmentHolder) generatedComponent();
            CreditCardThreeDFragment fragment = (CreditCardThreeDFragment) this;
            ScreenHost screenHost = (ScreenHost) holder;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.viewModelFactory = appDependencies.preferenceStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, returns null rather than a wrapper around a
        // stale context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initialize();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Passes when no wrapper exists yet or the wrapper belongs to this activity. Reattaching
        // to another activity fails the check below.
        if (!(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initialize();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated by this fragment get the component-aware
        // context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initialize() {
        // Builds the wrapper only on the first call, so later attaches reuse it. This needs
        // super.getContext() to be non-null, which holds after super.onAttach.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
