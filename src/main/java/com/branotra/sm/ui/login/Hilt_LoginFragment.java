/*
 * Supplies the login fragment with a wrapped context and fills its analytics tracker, company
 * store and navigator fields from the fragment's component. Both onAttach overloads first create
 * the wrapper through ensureComponentManager and then call inject. getContext hands out that
 * stored wrapper, while onGetLayoutInflater builds a fresh one around each inflater. The injected
 * flag and the null check on componentManager make both setup steps run once per instance.
 */
package com.branotra.sm.ui.login;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_LoginFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Created on the first ensureComponentManager call and then kept; getContext returns this same
     * object.
     */
    public LayoutInflaterContext componentManager;
    /**
     * Read when the wrapper is created; while false, getContext returns null once the fragment has
     * no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being set twice.
     */
    public boolean injected = false;

    public Hilt_LoginFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    // Wraps the host context once so that injection and inflation use this fragment's component.
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because this class's getContext calls
            // ensureComponentManager, which would recurse while componentManager is still null.
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast twice, to LoginFragmentComponent and then to ScreenHost; if
            // the object is not a ScreenHost, the cast throws ClassCastException.
            LoginFragmentComponent component = (LoginFragmentComponent) this.generatedComponent();
            // Assumes the concrete subclass is LoginFragment; any other subclass fails this cast.
            final LoginFragment loginFragment = (LoginFragment) this;
            final LoginFragmentComponent loginFragmentComponent = component;
            final ScreenHost screenHost = (ScreenHost) loginFragmentComponent;
            loginFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            loginFragment.companyStore = screenHost.router.companyStoreProvider.get();
            loginFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, the method returns null. Otherwise it returns
        // the wrapper, building it first if needed, so with the fix disabled a detached fragment
        // still gets the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrappedContext = this.componentManager;
        // A wrapper kept from an earlier attach must resolve to this same activity. A second
        // attach to a different activity fails this check before injection.
        Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the default inflater in a new LayoutInflaterContext on every call instead of
        // reusing componentManager; the cloned inflater gives that wrapper to the views it
        // inflates.
        return defaultInflater.cloneInContext(new LayoutInflaterContext(defaultInflater, this));
    }


}
