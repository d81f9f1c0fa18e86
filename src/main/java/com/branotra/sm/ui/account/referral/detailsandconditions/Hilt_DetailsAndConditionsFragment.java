/*
 * Sets up dependency injection and a wrapped context for the details-and-conditions fragment when
 * it attaches. Either onAttach overload first builds componentContext from the host context, then
 * runs inject once. inject casts the object from generatedComponent() to ScreenHost and copies
 * analytics, company store and navigator instances into the BaseBindingFragment fields. After
 * that, getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package com.branotra.sm.ui.account.referral.detailsandconditions;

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

public abstract class Hilt_DetailsAndConditionsFragment<VB extends androidx.viewbinding.ViewBinding> extends com.branotra.sm.ui.base.BaseBindingActionBarFragment<VB>  {
    /**
     * Created lazily by createComponentManager and kept for the fragment's lifetime; it is null
     * until the first attach or getContext call.
     */
    public LayoutInflaterContext componentContext;

    public boolean disableContextFix;

    /**
     * Set before any field is filled, so a second call to inject, such as from the other onAttach
     * overload, does nothing.
     */
    public boolean injected;

    public Hilt_DetailsAndConditionsFragment(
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
            Context parentContext = super.getContext();
            componentContext =
                    new LayoutInflaterContext(parentContext, this);
            // The flag is captured only when the wrapper is first built; until then it stays
            // false.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Fill the base fragment's dependencies from the generated component.
            DetailsAndConditionsEntryPoint entryPoint = (DetailsAndConditionsEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (DetailsAndConditionsFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies dependencies = screenHost.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned rather than building a
        // wrapper around a missing context.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        createComponentManager();
        return componentContext;
    }

    @java.lang.Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity fails this check; a first attach, with
        // no wrapper yet, always passes.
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
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
