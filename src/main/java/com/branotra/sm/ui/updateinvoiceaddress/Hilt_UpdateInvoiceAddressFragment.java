/*
 * Injects analytics, company store, navigation and language-helper dependencies into the invoice
 * address fragment and supplies a component-aware context. Each onAttach overload calls super,
 * ensures the LayoutInflaterContext exists, then runs inject, which returns after its first run.
 * getContext and onGetLayoutInflater hand out wrappers bound to this fragment.
 */
package com.branotra.sm.ui.updateinvoiceaddress;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.branotra.sm.ui.base.BaseComposeFragment;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UpdateInvoiceAddressFragment extends BaseComposeFragment {
    public LayoutInflaterContext componentContext;
    public boolean parentContextAvailable = false;
    /**
     * Guards inject so the dependencies are taken once even though both attach callbacks call it.
     */
    public boolean fragmentInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        // The second onAttach overload in one attach returns here.
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        UpdateInvoiceAddressComponent updateInvoiceAddressComponent = (UpdateInvoiceAddressComponent) generatedComponent();
        // The cast requires the runtime class to be UpdateInvoiceAddressFragment.
        UpdateInvoiceAddressFragment fragment = (UpdateInvoiceAddressFragment) this;
        ScreenHost fragmentComponent = (ScreenHost) updateInvoiceAddressComponent;
        AppDependencies router = fragmentComponent.router;
        fragment.analyticsWorker = router.analyticsTrackerProvider.get();
        fragment.companyStore = router.companyStoreProvider.get();
        ActivityComponent session = fragmentComponent.session;
        fragment.fragmentBackStackManager = session.fragmentNavigatorProvider.get();
        // Unlike the other fields this comes from a session method call, not a provider get.
        fragment.companyLanguageHelper = session.createStoreParams();
    }

    // Returns null while detached unless the parent context is still available.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.parentContextAvailable) {
            // Returns null once detached unless the context fix flag is disabled.
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Computed once together with the wrapper, from the context at first creation.
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext extendedContextWrapper = this.componentContext;
        // Passes on first attach; a re-attach must target the activity the existing wrapper
        // belongs to.
        Preconditions.checkState(extendedContextWrapper == null || ComponentManager.findActivity(extendedContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment through the new wrapper.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }
}
