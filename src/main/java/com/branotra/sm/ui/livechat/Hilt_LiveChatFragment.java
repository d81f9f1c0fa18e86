/*
 * Connects the live chat screen to dependency injection. On attach it wraps the fragment's context
 * in a LayoutInflaterContext, then fills LiveChatFragment's analytics, company, navigation and
 * deep link fields from the object returned by generatedComponent(). Both onAttach overloads run
 * the same two steps, and the null check in ensureContextWrapper and the componentInjected flag
 * make whichever call comes second do nothing. getContext and onGetLayoutInflater then hand out
 * the wrapper instead of the raw host context.
 */
package com.branotra.sm.ui.livechat;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

public abstract class Hilt_LiveChatFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext contextWrapper;
    /**
     * Read once, when the wrapper is made; until then it is false, so getContext returns null for
     * a fragment that was never attached.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the fields are filled, so a second onAttach skips injection and the fields keep
     * their first values.
     */
    public boolean componentInjected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContext(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the injected fields from the fragment component, only once.
    @Override
    public final void inject() {
        if (!componentInjected) {
            componentInjected = true;
            LiveChatFragmentEntryPoint entryPoint = (LiveChatFragmentEntryPoint) generatedComponent();
            LiveChatFragment fragment = (LiveChatFragment) this;
            // The object from d() must implement both the entry point and ScreenHost,
            // or these casts throw.
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            // The analytics, company and deep link objects come from router; only the back stack
            // manager comes from session.
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.deepLinkDispatcher = singletonComponent.deepLinkDispatcherProvider.get();
            fragment.deepLinkResolver = singletonComponent.deepLinkResolverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the flag says the fix is disabled, in
        // which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment already holds a wrapper for another
        // activity, as when a retained fragment is attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a fresh LayoutInflaterContext, so views inflated with it
        // see the wrapper rather than the host context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public Hilt_LiveChatFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
