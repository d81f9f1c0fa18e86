/*
 * Base class for the campaigns list fragment. It fills the fragment's dependencies from a
 * dependency-injection component when the fragment attaches, and serves a wrapper context and
 * layout inflater tied to the fragment. Both onAttach overloads build the wrapper once and then
 * inject; the injected flag turns the second call into a no-op. getContext and onGetLayoutInflater
 * hand out that wrapper rather than the host's own context.
 */
package com.branotra.sm.ui.inbox.campaign;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_InboxCampaignsFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Read once, together with the wrapper's creation; when true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Created lazily by initializeComponentContext and kept from then on; being non-null also
     * marks that a first attach has happened.
     */
    public LayoutInflaterContext componentContext;

    public Hilt_InboxCampaignsFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the screen host, whose router and session providers supply
            // each field; the cast to InboxCampaignsFragment means this base works only under that
            // subclass.
            InboxCampaignsEntryPoint inboxCampaignsEntryPoint = (InboxCampaignsEntryPoint) generatedComponent();
            InboxCampaignsFragment inboxCampaignsFragment = (InboxCampaignsFragment) this;
            ScreenHost screenHost = (ScreenHost) inboxCampaignsEntryPoint;
            inboxCampaignsFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            inboxCampaignsFragment.companyStore = screenHost.router.companyStoreProvider.get();
            inboxCampaignsFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            inboxCampaignsFragment.deepLinkDispatcher = screenHost.router.deepLinkDispatcherProvider.get();
            // Unlike the other fields, this value comes from a session method call rather than a
            // provider.
            inboxCampaignsFragment.companyLanguageHelper = screenHost.session.createStoreParams();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless the fix-disable flag
        // is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // A repeated attach is accepted only when it is to the same activity as the first; any
        // other activity fails the state check.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the fragment-bound wrapper context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // The null check means the wrapper is built only once, whether this is called from either
        // onAttach or from getContext.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
