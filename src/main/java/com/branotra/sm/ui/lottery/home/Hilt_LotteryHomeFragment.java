/*
 * Hilt base for the lottery home fragment. Attaching creates a wrapping context once and injects
 * analytics, company store and the fragment navigator from the generated component. Both onAttach
 * overloads lead to the same two steps, and the injected flag limits injection to one run.
 * getContext and onGetLayoutInflater expose wrappers rather than the host context. Reattaching to
 * a different activity is rejected by a precondition.
 */
package com.branotra.sm.ui.lottery.home;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.lottery.base.LotteryActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_LotteryHomeFragment<VB extends ViewBinding> extends LotteryActionBarFragment<VB> {
    /**
     * Null until the first attach or a getContext call that proceeds; after that, the same wrapper
     * is returned every time.
     */
    public LayoutInflaterContext componentManager;
    public boolean contextReady;
    public boolean injected;

    public Hilt_LotteryHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // contextReady comes from the library flag and decides whether getContext may still
            // answer after the host context is gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Guards against double injection when both onAttach variants run for the same attach.
        if (!this.injected) {
            this.injected = true;
            LotteryHomeEntryPoint entryPoint = (LotteryHomeEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (LotteryHomeFragment) this;
            ScreenHost component = (ScreenHost) entryPoint;
            // The entry point is cast to ScreenHost: app-wide providers come from its router, and
            // the navigator comes from its session.
            AppDependencies singletonComponent = component.router;
            // Fill the base fragment's dependencies from the component's providers
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless the flag allows the wrapper to be served.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares the stored wrapper's activity with the new one; a mismatch throws
        // IllegalStateException.
        Preconditions.checkState(this.componentManager == null || ComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloned = super.onGetLayoutInflater(savedInstanceState);
        // The layout inflater is cloned around a new wrapper, so views created through it see the
        // wrapped context.
        return layoutInflaterCloned.cloneInContext(new LayoutInflaterContext(layoutInflaterCloned, this));
    }
}
