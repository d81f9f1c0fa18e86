/*
 * Abstract base for the CMS fragment that ties Hilt field injection to attachment. Each onAttach
 * overload builds a context wrapper and then calls inject, which casts generatedComponent() to the
 * fragment's injector and fills seven CmsFragment fields from providers. getContext and
 * onGetLayoutInflater return wrapped contexts tied to this fragment.
 */
package com.branotra.sm.ui.cms;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

public abstract class Hilt_CmsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Starts false and is set from FragmentGetContextFix when the wrapper is first created; when
     * true, getContext returns the wrapper even without a host context.
     */
    public boolean hasHostContext;
    public LayoutInflaterContext componentContextWrapper;
    /**
     * Makes inject run only once per instance, even when both onAttach overloads run.
     */
    public boolean injected;

    public Hilt_CmsFragment(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, from the host context at first use, and later calls keep it.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast requires CmsFragment to be the concrete subclass; any other subclass fails with a
     * ClassCastException.
     */
    @Override // com.branotra.sm.ui.base.BaseBindingActionBarFragment
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            CmsFragment_GeneratedInjector injector = (CmsFragment_GeneratedInjector) generatedComponent();
            CmsFragment fragment = (CmsFragment) this;
            ScreenHost screenHost = (ScreenHost) injector;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.deepLinkRouter = appDependencies.deepLinkDispatcherProvider.get();
            fragment.favouriteRepository = appDependencies.favouriteRepositoryProvider.get();
            fragment.sharedPrefHandler = appDependencies.preferenceStoreProvider.get();
            fragment.mapTypeStore = appDependencies.mapTypeStoreProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContextWrapper;
        // Accepts a first attach or a re-attach to the same activity; attaching to a different
        // activity fails with this message.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper built from the inflater and this fragment, so
        // views inflated through it get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
