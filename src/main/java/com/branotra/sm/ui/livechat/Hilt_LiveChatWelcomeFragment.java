/*
 * Wires the live chat welcome screen into dependency injection. Whichever onAttach overload runs
 * first wraps the context in a LayoutInflaterContext and fills the fields once; the second call
 * does nothing. Only the analytics, company store and back stack manager are set. getContext hands
 * out the wrapper, or null while detached unless the context fix is disabled.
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
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_LiveChatWelcomeFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext contextWrapper;
    public boolean disableGetContextFix;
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
            // The wrapper is made once and kept; its activity is what onAttach(Activity) compares
            // against on later attaches.
            contextWrapper = new LayoutInflaterContext(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the injected fields from the fragment component, only once.
    @Override
    public final void inject() {
        if (!componentInjected) {
            componentInjected = true;
            LiveChatWelcomeFragmentEntryPoint entryPoint = (LiveChatWelcomeFragmentEntryPoint) generatedComponent();
            // The fields are assigned through the BaseBindingFragment type, so they are the ones
            // that class declares.
            BaseBindingFragment fragment = (LiveChatWelcomeFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = fragmentComponent.router;
            // Each provider is queried at most once per fragment, since componentInjected is
            // already true on any later call.
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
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
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a LayoutInflaterContext built on the inflater,
        // not the raw host context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public Hilt_LiveChatWelcomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
