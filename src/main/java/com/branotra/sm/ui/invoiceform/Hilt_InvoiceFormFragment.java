/*
 * Base class for the invoice form fragment that injects its dependencies while it attaches. Either
 * onAttach overload builds the wrapped context once and then fills three fields of
 * InvoiceFormFragment from ScreenHost providers. The `injected` flag makes the repeated call
 * harmless. getContext and onGetLayoutInflater expose LayoutInflaterContext wrappers bound to this
 * fragment. The class casts itself to InvoiceFormFragment, so only that subclass may extend it.
 */
package com.branotra.sm.ui.invoiceform;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.invoice.form.InvoiceFormEntryPoint;
import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_InvoiceFormFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    /**
     * Created lazily by ensureComponentContext; null until the first attach or context request
     * that reaches it.
     */
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    /**
     * Both attach overloads run during one attach and both call inject, so this guard keeps the
     * injection to one pass.
     */
    public boolean injected;

    public Hilt_InvoiceFormFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            InvoiceFormFragment invoiceFormFragment = (InvoiceFormFragment) this;
            InvoiceFormEntryPoint invoiceFormEntryPoint = (InvoiceFormEntryPoint) generatedComponent();
            ScreenHost screenHost = (ScreenHost) invoiceFormEntryPoint;
            invoiceFormFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            invoiceFormFragment.companyStore = screenHost.router.companyStoreProvider.get();
            // Each field takes one value from its provider at attach time; a later provider change
            // does not reach this fragment.
            invoiceFormFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the fix-disable flag is set; with the flag set, the
        // previously built wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = componentContext;
        // Rejects reattaching to an activity other than the one the existing wrapper was built
        // from.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context bound to this fragment, so views inflated here see
        // it.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Read from the host context once, together with the wrapper, and never refreshed.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
