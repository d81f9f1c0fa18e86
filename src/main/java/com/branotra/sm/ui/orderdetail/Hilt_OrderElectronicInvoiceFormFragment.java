/*
 * Injection base for the electronic-invoice form screen. Attaching wraps the host context once and
 * fills the analytics, company-store and navigator fields from providers reached through the
 * inherited generatedComponent(). getContext and onGetLayoutInflater return LayoutInflaterContext
 * wrappers tied to this fragment. Both onAttach overloads run the same wrap-then-inject sequence,
 * and the contextWrapper and injected fields turn a second run into a no-op.
 */
package com.branotra.sm.ui.orderdetail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;


import app.resources.AppDependencies;
import app.resources.ScreenHost;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OrderElectronicInvoiceFormFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext contextWrapper;
    public boolean contextInjectable;
    public boolean injected;

    public Hilt_OrderElectronicInvoiceFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Runs at most once per instance: later calls see the wrapper and return without re-reading
     * the context or the flag.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContext(context, this);
            this.contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            OrderElectronicInvoiceFormComponent orderElectronicInvoiceFormComponent = (OrderElectronicInvoiceFormComponent) generatedComponent();
            // The concrete cast checks the runtime type, while the BaseBindingFragment variable
            // type means the three fields written below are declared on that base.
            BaseBindingFragment orderElectronicInvoiceFormFragment = (OrderElectronicInvoiceFormFragment) this;
            ScreenHost screenHost = (ScreenHost) orderElectronicInvoiceFormComponent;
            AppDependencies appDependencies = screenHost.router;
            orderElectronicInvoiceFormFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();

            orderElectronicInvoiceFormFragment.companyStore = appDependencies.companyStoreProvider.get();
            orderElectronicInvoiceFormFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no host context and the flag captured in
        // ensureContextWrapper was false.
        if (super.getContext() == null && !this.contextInjectable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the fragment, already wrapped for one activity, is attached to another; a
        // first attach always passes.
        Preconditions.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        return baseLayoutInflater.cloneInContext(new LayoutInflaterContext(baseLayoutInflater, this));
    }
}
