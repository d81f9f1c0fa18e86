/*
 * Base class for the special-offers list screen that wires injection into attach. On the first
 * attach it wraps the host context in a LayoutInflaterContext, reads the get-context flag, and
 * then inject() casts the inherited generatedComponent() to ScreenHost to fill the analytics,
 * company store and navigator fields. getContext() and onGetLayoutInflater hand out contexts
 * linked to this fragment. Wrapper creation and injection each run once, guarded by
 * componentContext being null and by the injected flag.
 */
package com.branotra.sm.ui.food.specialoffers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;


public abstract class Hilt_SpecialOffersListFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Created on first initialisation and returned by getContext() afterwards.
     */
    public LayoutInflaterContext componentContext;

    /**
     * Decides whether getContext() still returns the wrapper once the host context is null.
     */
    public boolean disableGetContextFix;

    /**
     * Set on the first inject() call so later attaches leave the fields alone.
     */
    public boolean injected;

    public Hilt_SpecialOffersListFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag recorded at first initialisation is true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentManagerContext();
        return componentContext;
    }

    /**
     * Passes on first attach, or on a repeat attach to the same activity that ComponentManager.findActivity reports for
     * the stored context.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after the check so a first attach, when componentContext is still null, passes
        // the check.
        initializeComponentManagerContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both calls are no-ops if super.onAttach(context) has already routed through
        // onAttach(Activity).
        initializeComponentManagerContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call gives a fresh clone bound to a new wrapper; the inflater from the superclass
        // is not changed.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void initializeComponentManagerContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Stored once alongside the wrapper and not re-read on later attaches.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated components.
    @Override
    public final void inject() {
        if (!injected) {
            // Set before the providers are queried, so a failed lookup is not repeated on a later
            // attach.
            injected = true;
            SpecialOffersListEntryPoint entryPoint = (SpecialOffersListEntryPoint) generatedComponent();
            // Throws ClassCastException if any class other than SpecialOffersListFragment extends
            // this base.
            BaseBindingFragment fragment = (SpecialOffersListFragment) this;
            // The component is a ScreenHost of the hand-written graph (app/resources), as for the other screens.
            app.resources.ScreenHost screenHost = (app.resources.ScreenHost) entryPoint;
            // analyticsWorker and companyStore come from router; fragmentBackStackManager comes
            // from the session.
            app.resources.AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
