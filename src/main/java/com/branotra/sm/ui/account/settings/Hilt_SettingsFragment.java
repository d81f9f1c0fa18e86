/*
 * Injects the settings fragment's dependencies and supplies it a wrapped context when it attaches.
 * Each onAttach overload builds componentContext from the host context if it is missing and then
 * calls inject once. inject reads providers through the ScreenHost view of the component. It fills
 * the base fragment's analytics, company store and navigator fields, plus the SettingsFragment
 * preference store. getContext and onGetLayoutInflater rely on that wrapper afterwards.
 */
package com.branotra.sm.ui.account.settings;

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

public abstract class Hilt_SettingsFragment<VB extends androidx.viewbinding.ViewBinding> extends com.branotra.sm.ui.base.BaseBindingActionBarFragment<VB>  {
    /**
     * createComponentManager only assigns this field when it is null, so later getContext calls
     * return the same object.
     */
    public LayoutInflaterContext componentContext;

    public boolean disableContextFix;

    public boolean injected;

    public Hilt_SettingsFragment(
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
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Fill the base fragment's dependencies from the generated component.
            SettingsFragmentEntryPoint entryPoint = (SettingsFragmentEntryPoint) generatedComponent();
            // The casts assume this object is a SettingsFragment and the component also implements
            // ScreenHost; otherwise a ClassCastException is thrown here. Only this class also
            // fills preferenceStore, after the shared fields, from the same AppDependencies taken
            // from router.
            BaseBindingFragment fragment = (SettingsFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies dependencies = screenHost.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.companyStore = dependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            ((SettingsFragment) this).preferenceStore = dependencies.preferenceStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before the wrapper exists, disableContextFix is still false, so a detached fragment gets
        // null here.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        createComponentManager();
        return componentContext;
    }

    @java.lang.Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Inflation uses a clone of the parent inflater bound to a LayoutInflaterContext made from
        // that inflater and this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
