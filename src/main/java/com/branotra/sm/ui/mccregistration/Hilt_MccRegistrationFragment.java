/*
 * Links dependency injection to the registration fragment's lifecycle. Both onAttach overloads
 * first ensure that a LayoutInflaterContext wrapping the host context exists, then call inject.
 * inject fills BaseBindingFragment's analytics, company store and navigator fields from the
 * component. getContext hands out that wrapper, and onGetLayoutInflater clones the inflater into a
 * new LayoutInflaterContext bound to this fragment.
 */
package com.branotra.sm.ui.mccregistration;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_MccRegistrationFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Created on the first ensureComponentManager call and kept afterwards; getContext returns it,
     * and the Activity onAttach checks against it.
     */
    public LayoutInflaterContext contextWrapper;
    /**
     * Set together with contextWrapper. While it is false, getContext returns null whenever the
     * fragment has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Both onAttach overloads call inject, so this flag makes sure the fields are assigned only on
     * the first call.
     */
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    // Lazily wraps the host context so that injection resolves against this fragment.
    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // Read only when the wrapper is first created, so later changes to the flag's source
            // are not picked up.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must be both a MccRegistrationComponent and a ScreenHost; otherwise
            // one of these casts throws ClassCastException.
            MccRegistrationComponent componentHolder = (MccRegistrationComponent) generatedComponent();
            // Casting this to MccRegistrationFragment means any other subclass of this base fails
            // here.
            BaseBindingFragment hiltFragment = (MccRegistrationFragment) this;
            ScreenHost screenHost = (ScreenHost) componentHolder;
            AppDependencies appDeps = screenHost.router;
            hiltFragment.analyticsWorker = appDeps.analyticsTrackerProvider.get();
            hiltFragment.companyStore = appDeps.companyStoreProvider.get();
            hiltFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // If the host context is gone and the flag is false, null is returned. Only with the flag
        // true does a missing host context still yield the wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.contextWrapper;
        // When a wrapper already exists, attaching to a different activity fails this check,
        // because the wrapper holds the first activity's context.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new LayoutInflaterContext is built on every call, so views inflated through this
        // inflater see a context tied to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    public Hilt_MccRegistrationFragment(int layoutId) {
        super(layoutId);
    }
}
