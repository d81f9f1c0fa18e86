/*
 * Fills the dependency fields of AddCardFragment when it attaches, and hands out a wrapped
 * context. Both onAttach overloads run the same two steps. First, initializeComponentContext
 * builds one LayoutInflaterContext around the host context. Then inject casts the object from
 * generatedComponent() to ScreenHost and copies three provided values into the subclass fields.
 * The injected6 flag and the null check on componentContext make repeated calls harmless, so a
 * single attach through both overloads injects once. getContext and onGetLayoutInflater then
 * expose the wrapped context instead of the plain one.
 */
package com.branotra.sm.ui.account.cards.addcard;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;


public abstract class Hilt_AddCardFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Null until the first initializeComponentContext call; once set, it is never replaced.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Read at the same moment as the wrap is built; getContext uses it to decide what to return
     * while super has no context.
     */
    public boolean disableGetContextFix7;
    /**
     * Guards inject so that fields are filled at most once per instance.
     */
    public boolean injected6;
    public Hilt_AddCardFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when the wrapper is
        // created.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix7 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (injected6) {
            return;
        }
        injected6 = true;

        // The generated component must implement both AddCardEntryPoint and ScreenHost; otherwise
        // these casts throw ClassCastException.
        AddCardEntryPoint entryPoint = (AddCardEntryPoint) generatedComponent();
        AddCardFragment addCardFragment = (AddCardFragment) this;
        ScreenHost component = (ScreenHost) entryPoint;
        AppDependencies singletonComponent = component.router;
        // Analytics and the company store come from component.router, and the navigator from
        // component.session.
        addCardFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        addCardFragment.companyStore = singletonComponent.companyStoreProvider.get();
        addCardFragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, a context is only returned when the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix7) {
            return null;
        }
        // Once super has a context, callers get the LayoutInflaterContext wrapper rather than the
        // raw host context.
        initializeComponentContext();
        return componentContext;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrappedContext = componentContext;
        // Throws IllegalStateException if the already-built wrapper belongs to a different
        // activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater in a new LayoutInflaterContext tied to this fragment. Nothing is
        // cached between calls.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
