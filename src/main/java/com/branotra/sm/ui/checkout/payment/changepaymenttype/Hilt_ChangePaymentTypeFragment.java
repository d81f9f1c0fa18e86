/*
 * Base fragment that sets up dependency injection for ChangePaymentTypeFragment. Attaching lazily
 * creates a wrapped context and then fills the fragment's fields once. getContext and the layout
 * inflater return that wrapper, and the Activity overload of onAttach rejects reattachment to a
 * different activity. Besides provider-backed services, inject also builds an InstallmentAdapter
 * with a fresh CultureStore.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.data.CultureStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import installment.ui.InstallmentAdapter;


import dagger.hilt.internal.Preconditions;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_ChangePaymentTypeFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built. It controls whether
     * getContext still answers once the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject, so the two onAttach paths do not assign the fields twice.
     */
    public boolean injected;

    public Hilt_ChangePaymentTypeFragment(int layout) {
        super(layout);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initialize();
        inject();
    }

    public final void initialize() {
        // Created only once. Later calls keep the wrapper bound to the first context, and
        // super.getContext() must already be non-null here.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ChangePaymentTypeComponent component = (ChangePaymentTypeComponent) generatedComponent();
            ChangePaymentTypeFragment fragment = (ChangePaymentTypeFragment) this;
            // The component is reached as ScreenHost. Router supplies app-wide services and
            // session supplies activity-scoped ones, such as the two back-stack managers.
            ScreenHost screenHost = (ScreenHost) component;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            ActivityComponent session = screenHost.session;
            fragment.fragmentBackStackManager = session.fragmentNavigatorProvider.get();
            fragment.checkoutFragmentBackStackManager = session.checkoutFragmentBackStackManagerProvider.get();
            fragment.companyLanguageHelper = session.createStoreParams();
            // The adapter is created directly rather than taken from a provider. Each injection
            // gets a new instance with its own CultureStore.
            InstallmentAdapter installmentAdapter = new InstallmentAdapter();
            installmentAdapter.cultureStore = new CultureStore();
            fragment.installmentAdapter = installmentAdapter;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is gone and the fix is active, instead of a wrapper
        // around it.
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
        // Fails only if a wrapper already exists and belongs to another activity. The first attach
        // always passes.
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
        // The cloned inflater uses the wrapper, so inflated views resolve through the component.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
