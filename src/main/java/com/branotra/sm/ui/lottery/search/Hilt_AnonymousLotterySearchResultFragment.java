/*
 * Gives AnonymousLotterySearchResultFragment its attach-time setup. When the fragment attaches, it
 * wraps the host context in a LayoutInflaterContext and then copies three dependencies from the
 * fragment's component into the subclass's fields. getContext and onGetLayoutInflater both hand
 * out that wrapper instead of the raw host context. Both onAttach overloads run the same two steps
 * in the same order: first ensureComponentManager, then inject.
 */
package com.branotra.sm.ui.lottery.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_AnonymousLotterySearchResultFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Created lazily by ensureComponentManager and reused afterwards. It stays null until the
     * first attach, or the first getContext call made while a base context exists.
     */
    public LayoutInflaterContext componentManager;
    /**
     * Set from FragmentGetContextFix in the same pass that builds the wrapper. While it is false,
     * getContext returns null once the base context is gone.
     */
    public boolean contextAvailable;
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being assigned
     * twice.
     */
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper is built over super.getContext(), the raw host context, because this
            // class's own getContext returns the wrapper itself.
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // These casts hold only for an AnonymousLotterySearchResultFragment whose component is
            // a ScreenHost. Anything else throws ClassCastException.
            ScreenHost fragmentComponent = (ScreenHost) ((LotteryResultsComponent) generatedComponent());
            AnonymousLotterySearchResultFragment anonymousLotterySearchResultFragment = (AnonymousLotterySearchResultFragment) this;
            // router supplies the analytics tracker and the company store. The fragment navigator
            // comes from session instead.
            AppDependencies screenHost = fragmentComponent.router;
            anonymousLotterySearchResultFragment.analyticsWorker = screenHost.analyticsTrackerProvider.get();
            anonymousLotterySearchResultFragment.companyStore = screenHost.companyStoreProvider.get();
            anonymousLotterySearchResultFragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null. Unless the fix flag is disabled,
        // null is returned here rather than a wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentManager;
        // A repeat attach must find the same activity behind the existing wrapper. A different
        // activity fails checkState with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public Hilt_AnonymousLotterySearchResultFragment(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a LayoutInflaterContext, so views inflated for this
        // fragment see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
