/*
 * Base fragment that builds the wrapped Context and performs one-time member injection for
 * InboxAllFragment. Both onAttach overloads create the LayoutInflaterContext wrapper and then call
 * inject. inject fills the analytics tracker, company store and deep-link handler from app
 * dependencies, and the back stack manager from the session. getContext and onGetLayoutInflater
 * both return contexts that wrap this fragment.
 */
package com.branotra.sm.ui.inbox.all;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

public abstract class Hilt_InboxAllFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_InboxAllFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix left enabled, null is returned, as for a detached
        // fragment. With the fix disabled, a wrapper built earlier is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    public final void initComponentContext() {
        // The wrapper is built only once, so later calls keep the context from the first attach.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // If the fragment is attached again to a different activity, the existing wrapper would
        // still point at the old one, so the check below fails.
        if (this.componentContext != null && ComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context that carries this fragment, so views it inflates get
        // that wrapper instead of the plain activity context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // These casts assume the generated component implements both InboxAllFragmentMarker
            // and ScreenHost, and that this object is an InboxAllFragment.
            InboxAllFragmentMarker injector = (InboxAllFragmentMarker) this.generatedComponent();
            InboxAllFragment fragment = (InboxAllFragment) this;
            ScreenHost host = (ScreenHost) injector;
            AppDependencies appDependencies = host.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = host.session.fragmentNavigatorProvider.get();
            fragment.deepLinkHandler = appDependencies.deepLinkDispatcherProvider.get();
        }

    }
}
