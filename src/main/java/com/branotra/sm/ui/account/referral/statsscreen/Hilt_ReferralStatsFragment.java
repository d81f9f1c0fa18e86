/*
 * Wires the referral stats fragment into dependency injection when it attaches and substitutes a
 * wrapping context. Attaching through either onAttach overload builds componentContext once from
 * the host context and then calls inject. inject copies the analytics tracker, company store and
 * fragment navigator from the ScreenHost view of the component into the base fragment. Later
 * getContext calls and layout inflation go through that wrapper.
 */
package com.branotra.sm.ui.account.referral.statsscreen;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import dagger.hilt.internal.Preconditions;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_ReferralStatsFragment<VB extends androidx.viewbinding.ViewBinding> extends com.branotra.sm.ui.base.BaseBindingActionBarFragment<VB>  {
    public LayoutInflaterContext componentContext;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built; it decides whether getContext
     * may return the wrapper while the host context is null.
     */
    public boolean disableContextFix;

    /**
     * Guards inject so the fields are filled once, even though attachment can call it more than
     * once.
     */
    public boolean injected;

    public Hilt_ReferralStatsFragment(
            @androidx.annotation.LayoutRes
            int layoutId) {
        super(layoutId);
    }

    @java.lang.Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    public final void createComponentManager() {
        if (componentContext == null) {
            // super.getContext is used because this class's getContext returns the wrapper, which
            // does not exist yet at this point.
            Context parentContext = super.getContext();
            componentContext =
                    new LayoutInflaterContext(parentContext, this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Fill the base fragment's dependencies from the generated component.
            ReferralStatsEntryPoint entryPoint = (ReferralStatsEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (ReferralStatsFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies dependencies = screenHost.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        createComponentManager();
        return componentContext;
    }

    @java.lang.Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity than the one found from the existing wrapper;
        // the first attach passes because the wrapper is still null.
        Preconditions.checkState(
                componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createComponentManager();
        inject();
    }

    @java.lang.Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater returned is a clone bound to a new LayoutInflaterContext around the
        // parent inflater and this fragment, so views inflated here get the wrapped context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
