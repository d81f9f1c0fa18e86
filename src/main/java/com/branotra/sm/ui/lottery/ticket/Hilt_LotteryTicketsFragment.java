/*
 * Base class for the lottery tickets fragment that builds a component-backed context and fills the
 * fragment's dependencies from a generated component. Both attach callbacks run the same sequence:
 * create the wrapped context once, then inject once. getContext hands out that wrapped context,
 * and onGetLayoutInflater clones the inflater into one, so views inflated by the fragment see it.
 * The two flags make both steps idempotent across repeated attach calls.
 */
package com.branotra.sm.ui.lottery.ticket;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.lottery.base.LotteryActionBarFragment;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_LotteryTicketsFragment<VB extends ViewBinding> extends LotteryActionBarFragment<VB> {
    /**
     * Created lazily by initComponentManager and reused afterwards; it stays null until the first
     * attach or getContext call.
     */
    public LayoutInflaterContext componentContext;

    /**
     * Read from FragmentGetContextFix at component creation; it decides what getContext returns
     * while the base context is null.
     */
    public boolean disableGetContext;
    /**
     * Guards inject so the dependency fields are assigned only on the first attach.
     */
    public boolean injected;

    public Hilt_LotteryTicketsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    // Injects the fragment's dependencies once from the generated component.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast first to the entry point and then to ScreenHost, whose router
            // and session providers supply the three fields.
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (LotteryTicketsFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned; otherwise the wrapped context
        // is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext localComponentContext = this.componentContext;
        // A later attach must belong to the same activity as the context already wrapped; a
        // different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(localComponentContext == null || ComponentManager.findActivity(localComponentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    /**
     * Only the first call builds the context; later calls keep the existing one even if the base
     * context has changed.
     */
    public final void initComponentManager() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContext(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
